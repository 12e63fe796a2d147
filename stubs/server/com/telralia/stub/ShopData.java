// Stand-in for the shop server (the real one can't be had): the in-memory state it works from,
// seeded from stubs/shop-data.json, and the rows it answers with. Keys are the app's JSON keys.
package com.telralia.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
class ShopData {
    static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter NOTE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss");

    final Map<String, Object> seed;
    final String paymentSecret;
    final List<Map<String, Object>> categories, products, coupons, users, reviews, orders, notifications, contacts = new ArrayList<>();
    /** Addresses per user id. */
    final Map<String, List<Map<String, Object>>> addresses = new HashMap<>();
    /** Cart lines {product_id, varient_id, quantity} and wishlisted product ids per owner ("u:"+user id or "c:"+cookie id). */
    final Map<String, List<Map<String, Object>>> carts = new HashMap<>();
    final Map<String, Set<String>> wishlists = new HashMap<>();
    /** Notification ids read, as notification_id + "|" + owner. */
    final Set<String> reads = new HashSet<>();
    final Map<String, String> otps = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    ShopData(Path dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Map.class);
        }
        paymentSecret = str(seed, "payment_secret");
        categories = list(seed.get("categories"));
        products = list(seed.get("products"));
        coupons = list(seed.get("coupons"));
        users = list(seed.get("users"));
        reviews = list(seed.get("reviews"));
        LocalDateTime now = LocalDateTime.now();
        for (Map<String, Object> a : list(seed.get("addresses"))) {
            addresses.computeIfAbsent(str(a, "user_id"), k -> new ArrayList<>()).add(a);
            a.remove("user_id");
            bump("address", str(a, "shipping_address_id"));
        }
        notifications = list(seed.get("notifications"));
        for (Map<String, Object> n : notifications) {
            n.put("_at", now.minusHours(Long.parseLong(String.valueOf(n.remove("hours_ago")))));
            n.put("_owner", "");
            bump("notification", str(n, "notification_id"));
        }
        orders = list(seed.get("orders"));
        for (Map<String, Object> o : orders) {
            o.put("order_date", now.minusHours(Long.parseLong(String.valueOf(o.remove("placed_hours_ago")))).format(ORDER_TIME));
            Object delivered = o.remove("delivered_hours_ago");
            o.put("delivered_date", delivered == null ? "" : now.minusHours(Long.parseLong(delivered.toString())).format(ORDER_TIME));
            o.put("_user", o.remove("user_id"));
            o.put("_paid", str(o, "order_total"));
            o.put("_placed", true);
            o.put("details", details(str(o, "order_id"), list(o.remove("lines"))));
            bump("order", str(o, "order_id"));
        }
        for (Map<String, Object> u : users) bump("user", str(u, "id"));
        for (Map<String, Object> r : reviews) bump("review", str(r, "review_id"));
    }

    private void bump(String counter, String id) {
        counters.merge(counter, Integer.parseInt(id), Math::max);
    }

    String nextId(String counter) {
        return String.valueOf(counters.merge(counter, 1, Integer::sum));
    }

    // ---- look-ups ----

    static String str(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : v.toString();
    }

    static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> r : rows) if (str(r, key).equals(value)) return r;
        return null;
    }

    Map<String, Object> user(String id) {
        return id == null || id.isEmpty() ? null : find(users, "id", id);
    }

    Map<String, Object> product(String id) {
        return find(products, "product_id", id);
    }

    static Map<String, Object> variant(Map<String, Object> product, String varientId) {
        return product == null ? null : find(list(product.get("varients")), "varient_id", varientId);
    }

    Map<String, Object> category(String id) {
        return find(categories, "id", id);
    }

    /** Orders the user placed (pending online payments are left out), newest first. */
    List<Map<String, Object>> ordersOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders) if (Boolean.TRUE.equals(o.get("_placed")) && str(o, "_user").equals(userId)) out.add(0, o);
        return out;
    }

    static String owner(String userId, String cookieId) {
        return userId != null && !userId.isEmpty() ? "u:" + userId : "c:" + (cookieId == null ? "" : cookieId);
    }

    List<Map<String, Object>> cart(String owner) {
        return carts.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    Set<String> wishlist(String owner) {
        return wishlists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }

    /** On login the guest's cart and wishlist (by cookie id) move to the user. */
    void mergeGuest(String cookieId, String userId) {
        String guest = owner("", cookieId), user = owner(userId, "");
        if (cookieId == null || cookieId.isEmpty()) return;
        for (Map<String, Object> line : cart(guest)) {
            Map<String, Object> mine = find(cart(user), "varient_id", str(line, "varient_id"));
            int stock = toInt(str(variant(product(str(line, "product_id")), str(line, "varient_id")), "varient_stock"));
            if (mine == null) cart(user).add(line);
            else mine.put("quantity", String.valueOf(Math.min(stock, toInt(str(mine, "quantity")) + toInt(str(line, "quantity")))));
        }
        carts.remove(guest);
        wishlist(user).addAll(wishlist(guest));
        wishlists.remove(guest);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double toMoney(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    // ---- rows the app reads ----

    String avgStar(String productId) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> r : reviews)
            if (str(r, "product_id").equals(productId)) {
                sum += toMoney(str(r, "reviewRating"));
                n++;
            }
        return n == 0 ? "0" : String.format(Locale.US, "%.1f", sum / n);
    }

    /** The variant a listing shows: the first in stock, else the first. */
    static Map<String, Object> shownVariant(Map<String, Object> product) {
        List<Map<String, Object>> vs = list(product.get("varients"));
        for (Map<String, Object> v : vs) if (toInt(str(v, "varient_stock")) > 0) return v;
        return vs.get(0);
    }

    /** A Product row for the asking owner; quantity is what that owner's cart holds of the variant. */
    Map<String, Object> productRow(Map<String, Object> p, Map<String, Object> v, String owner) {
        Map<String, Object> line = find(cart(owner), "varient_id", str(v, "varient_id"));
        int qty = line == null ? 0 : toInt(str(line, "quantity"));
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"product_id", "product_title", "product_description", "product_health_benefits", "product_shelf_life"})
            row.put(k, str(p, k));
        row.put("is_active", "1");
        row.put("image_id", str(p, "product_id"));
        row.put("image_title", str(p, "image_title"));
        row.put("categoryTitle", str(category(str(p, "category_id")), "title"));
        for (String k : new String[]{"varient_name", "varient_type", "varient_price", "varient_dprice", "varient_id"}) row.put(k, str(v, k));
        row.put("isbestseller", str(p, "isbestseller"));
        row.put("avg_star", avgStar(str(p, "product_id")));
        row.put("isWishlistAdded", wishlist(owner).contains(str(p, "product_id")) ? 1 : 0);
        row.put("price", line == null ? str(v, "varient_dprice") : String.valueOf(qty * toInt(str(v, "varient_dprice"))));
        row.put("quantity", String.valueOf(qty));
        List<Map<String, Object>> images = new ArrayList<>();
        for (Object image : (List<Object>) p.get("images")) images.add(Map.of("image_title", image.toString()));
        row.put("details_images", images);
        row.put("varient_stock", str(v, "varient_stock"));
        return row;
    }

    Map<String, Object> productRow(Map<String, Object> p, String owner) {
        return productRow(p, shownVariant(p), owner);
    }

    /** Order lines as MyOrderDetail rows, with the product as it was when ordered. */
    List<Map<String, Object>> details(String orderId, List<Map<String, Object>> lines) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> p = product(str(line, "product_id")), v = variant(p, str(line, "varient_id"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("order_id", orderId);
            d.put("order_details_id", nextId("detail"));
            d.put("product_id", str(p, "product_id"));
            d.put("varient_id", str(v, "varient_id"));
            d.put("categoryTitle", str(category(str(p, "category_id")), "title"));
            d.put("product_title", str(p, "product_title"));
            for (String k : new String[]{"varient_name", "varient_type", "varient_price", "varient_dprice"}) d.put(k, str(v, k));
            d.put("quantity", str(line, "quantity"));
            d.put("image_title", str(p, "image_title"));
            d.put("refund_status", "0");
            out.add(d);
        }
        return out;
    }

    /** A copy without the stand-in's own bookkeeping keys (those starting with "_"). */
    static Object view(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet())
                if (!e.getKey().startsWith("_")) out.put(e.getKey(), view(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) o) out.add(view(x));
            return out;
        }
        return o;
    }

    /** The user as Login / Profile / VerifyOtpResult rows read it. */
    static Map<String, Object> login(Map<String, Object> u) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "mobile_no", "email", "firstname", "lastname", "profile_image"}) row.put(k, str(u, k));
        return row;
    }

    Map<String, Object> notify(String owner, String title, String content, String type, String productId, String categoryId) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notification_id", nextId("notification"));
        n.put("title", title);
        n.put("content", content);
        n.put("notification_type", type);
        n.put("product_id", productId);
        n.put("category_id", categoryId);
        n.put("_at", LocalDateTime.now());
        n.put("_owner", owner);
        notifications.add(n);
        return n;
    }

    Map<String, Object> notificationRow(Map<String, Object> n, String reader) {
        Map<String, Object> row = (Map<String, Object>) view(n);
        LocalDateTime at = (LocalDateTime) n.get("_at");
        row.put("created_at", at.format(DAY));
        row.put("created_at_time", at.format(NOTE_TIME));
        row.put("is_read", reads.contains(str(n, "notification_id") + "|" + reader) ? "1" : "0");
        return row;
    }
}
