// Stand-in for the shop server (the real one can't be had): a small HTTP server on 127.0.0.1 that
// answers every route the app calls (network/Constants.java) from its own in-memory state, seeded
// from stubs/shop-data.json. Every answer is {"stats","msg","result"}; failures are HTTP 200 with
// stats "failure". One-time codes and password resets are printed to System.out (the SMS/e-mail
// gateway's stand-in). Run: java com.telralia.stub.ShopServer <port> [data file].
package com.telralia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.telralia.stub.ShopData.find;
import static com.telralia.stub.ShopData.list;
import static com.telralia.stub.ShopData.money;
import static com.telralia.stub.ShopData.owner;
import static com.telralia.stub.ShopData.str;
import static com.telralia.stub.ShopData.toInt;
import static com.telralia.stub.ShopData.toMoney;
import static com.telralia.stub.ShopData.variant;
import static com.telralia.stub.ShopData.view;

@SuppressWarnings("unchecked")
public class ShopServer {
    /** Constants.VERSION + "/api/". */
    static final String API = "/beta/web_services/version_2/api/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ShopData data;
    private final Path uploads;
    private final SecureRandom random = new SecureRandom();

    public ShopServer(int port, Path dataFile) {
        try {
            data = new ShopData(dataFile);
            uploads = Files.createTempDirectory("shop-stand-in-uploads");
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    /** Stops answering and deletes the pictures uploaded while it ran. */
    public void stop() {
        http.stop(0);
        try (java.util.stream.Stream<Path> files = Files.walk(uploads)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            System.out.println("Could not delete " + uploads + ": " + e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    String base() {
        return "http://127.0.0.1:" + port();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer server = new ShopServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/shop-data.json"));
        server.start();
        System.out.println("Shop server stand-in listening on " + server.base() + "/");
    }

    // ---- HTTP ----

    /** A request's text fields (JSON body or multipart text parts) and uploaded files. */
    static class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String s(String key) {
            String v = f.get(key);
            return v == null ? "" : v.trim();
        }
    }

    static class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith(API)) {
                Req q = parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
                Map<String, Object> out;
                synchronized (data) {
                    out = route(path.substring(API.length()), q);
                }
                if (out == null) send(ex, 404, "application/json", gson.toJson(fail("Unknown route", null)).getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/invoice/")) {
                String text;
                synchronized (data) {
                    text = invoice(path.substring("/invoice/".length()));
                }
                if (text == null) send(ex, 404, "text/plain", "No such invoice".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            } else {
                Path file = uploadedFile(path);
                if (file == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, URLConnection.guessContentTypeFromName(file.toString()), Files.readAllBytes(file));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", gson.toJson(fail("Server error: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req parse(String contentType, byte[] body) {
        Req q = new Req();
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType, q);
        } else if (body.length > 0) {
            Map<String, Object> json = gson.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
            if (json != null) for (Map.Entry<String, Object> e : json.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = String.valueOf(((Double) v).longValue());
                if (v != null) q.f.put(e.getKey(), v.toString());
            }
        }
        return q;
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body on its boundary into text fields and files. */
    static void parseMultipart(byte[] body, String contentType, Req q) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start), headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers), file = FILENAME.matcher(headers);
            if (name.find()) {
                if (file.find()) q.files.put(name.group(1), new Upload(file.group(1), content));
                else q.f.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Stores an upload under uploads/<folder>/ and returns its new file name. */
    private String store(String folder, Upload upload) {
        String clean = Paths.get(upload.name).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
        String name = System.currentTimeMillis() + "_" + data.nextId("upload") + "_" + clean;
        try {
            Path dir = Files.createDirectories(uploads.resolve(folder));
            Files.write(dir.resolve(name), upload.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }

    /** Uploaded pictures are served where the app's image paths point: /uploads/profile/ and /beta/uploads/reviews/. */
    private Path uploadedFile(String path) {
        String[][] folders = {{"/uploads/profile/", "profile"}, {"/beta/uploads/reviews/", "reviews"}};
        for (String[] f : folders)
            if (path.startsWith(f[0])) {
                String name = path.substring(f[0].length());
                Path file = uploads.resolve(f[1]).resolve(name);
                if (!name.contains("/") && !name.contains("..") && Files.isRegularFile(file)) return file;
            }
        return null;
    }

    static Map<String, Object> ok(String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stats", "success");
        m.put("msg", msg);
        if (result != null) m.put("result", result);
        return m;
    }

    static Map<String, Object> fail(String msg, Object result) {
        Map<String, Object> m = ok(msg, result);
        m.put("stats", "failure");
        return m;
    }

    // ---- routes ----

    private Map<String, Object> route(String name, Req q) {
        switch (name) {
            case "signup": return signup(q);
            case "login": return login(q);
            case "forgotPassword": return forgotPassword(q);
            case "changePassword": return changePassword(q);
            case "viewProfile": return viewProfile(q);
            case "editProfile": return editProfile(q);
            case "getOtp": return getOtp(q);
            case "verifyOtp": return verifyOtp(q);
            case "addUpdateDeviceToken":
                data.tokens.put(owner(q.s("id"), q.s("cookie_id")), q.s("device_token"));
                return ok("Token updated", null);
            case "getHomeBanner": return ok("Home banners", data.seed.get("banners"));
            case "getCategory": return categories();
            case "getBestSellerProducts": return products(q, "isbestseller");
            case "getFeaturedProducts": return featured(q);
            case "productsListing": return productsListing(q);
            case "productsDetails": return productsDetails(q);
            case "getSimilarProducts": return similarProducts(q);
            case "searchProduct": return searchProduct(q);
            case "autocomplteProduct": return autocomplete(q);
            case "getTopDeals": return topDeals(q);
            case "addToWishlist": return addToWishlist(q);
            case "getWishlist": return getWishlist(q);
            case "addUpdateCart": return addUpdateCart(q);
            case "getCartListing": return cartListing(q);
            case "removeFromCart": return removeFromCart(q);
            case "addUpdateShippingAddress": return saveAddress(q);
            case "getShippingAddress": return addresses(q, "Shipping addresses");
            case "setDefaultShippingAddress": return setDefaultAddress(q);
            case "deleteShippingAddress": return deleteAddress(q);
            case "checkCouponCode": return checkCoupon(q);
            case "generateOrderId": return generateOrderId(q);
            case "generateOrder": return generateOrder(q);
            case "generateCodOrderId": return buyNowOrderId(q);
            case "addCodOrder": return addCodOrder(q);
            case "generateZeroOrder": return walletOrder(q);
            case "getAllOrders":
            case "getOrderListing": return orders(q);
            case "getInvoice": return getInvoice(q);
            case "cancelOrder": return cancelOrder(q);
            case "returnOrder": return returnOrder(q);
            case "checkBalance": return checkBalance(q);
            case "notificationListing": return notifications(q);
            case "updateNotificationReader": return readNotification(q);
            case "addReview": return addReview(q);
            case "reviewListing": return reviewListing(q);
            case "getAboutUs": return ok("About us", data.seed.get("aboutUs"));
            case "getFaq": return ok("FAQs", data.seed.get("faq"));
            case "getPrivacyPolicy": return page("privacy");
            case "getTC": return page("tc");
            case "getRefundPolicy": return page("refund");
            case "getTestimonials": return ok("Testimonials", data.seed.get("testimonials"));
            case "addContact": return addContact(q);
            default: return null;
        }
    }

    // ---- accounts ----

    private Map<String, Object> userByLogin(String emailOrMobile) {
        for (Map<String, Object> u : data.users)
            if (!emailOrMobile.isEmpty() && (str(u, "email").equalsIgnoreCase(emailOrMobile) || str(u, "mobile_no").equals(emailOrMobile))) return u;
        return null;
    }

    /** Refuses an e-mail or mobile number that another user already has. */
    private String takenBy(String email, String mobile, Map<String, Object> self) {
        for (Map<String, Object> u : data.users) {
            if (u == self) continue;
            if (!email.isEmpty() && str(u, "email").equalsIgnoreCase(email)) return "This email is already registered";
            if (!mobile.isEmpty() && str(u, "mobile_no").equals(mobile)) return "This mobile number is already registered";
        }
        return null;
    }

    private Map<String, Object> signup(Req q) {
        if (q.s("email").isEmpty() || q.s("password").isEmpty() || q.s("firstname").isEmpty() || q.s("mobile_no").isEmpty())
            return fail("Name, email, mobile number and password are required", null);
        if (!q.s("email").contains("@")) return fail("Invalid email address", null);
        String taken = takenBy(q.s("email"), q.s("mobile_no"), null);
        if (taken != null) return fail(taken, null);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", data.nextId("user"));
        u.put("firstname", q.s("firstname"));
        u.put("lastname", q.s("lastname"));
        u.put("email", q.s("email"));
        u.put("mobile_no", q.s("mobile_no"));
        u.put("password", q.f.get("password"));
        u.put("profile_image", "");
        u.put("wallet", money(0));
        data.users.add(u);
        data.mergeGuest(q.s("cookie_id"), str(u, "id"));
        return ok("Registered successfully", ShopData.login(u));
    }

    private Map<String, Object> login(Req q) {
        Map<String, Object> u = userByLogin(q.s("email"));
        if (u == null) return fail("No account found for this email or mobile number", null);
        if (!str(u, "password").equals(q.f.get("password"))) return fail("Incorrect password", null);
        data.mergeGuest(q.s("cookie_id"), str(u, "id"));
        return ok("Login successful", ShopData.login(u));
    }

    private Map<String, Object> forgotPassword(Req q) {
        Map<String, Object> u = userByLogin(q.s("mobile_or_email"));
        if (u == null) return fail("No account found for this email or mobile number", null);
        String token = Long.toHexString(random.nextLong());
        System.out.println("[mail stand-in] password reset for " + str(u, "email") + " / " + str(u, "mobile_no") + ": " + base() + "/reset/" + token);
        return ok("A password reset link has been sent to your registered email and mobile number", null);
    }

    private Map<String, Object> changePassword(Req q) {
        Map<String, Object> u = data.user(q.s("id"));
        if (u == null) return fail("User not found", null);
        if (!str(u, "password").equals(q.f.get("old_password"))) return fail("Old password is incorrect", null);
        String next = q.f.get("new_password");
        if (next == null || next.trim().isEmpty()) return fail("New password is required", null);
        if (!next.equals(q.f.get("confirm_password"))) return fail("New password and confirm password do not match", null);
        u.put("password", next);
        return ok("Password changed successfully", null);
    }

    private Map<String, Object> viewProfile(Req q) {
        Map<String, Object> u = data.user(q.s("id"));
        return u == null ? fail("User not found", null) : ok("Profile", ShopData.login(u));
    }

    private Map<String, Object> editProfile(Req q) {
        Map<String, Object> u = data.user(q.s("id"));
        if (u == null) return fail("User not found", null);
        if (q.s("firstname").isEmpty() || q.s("email").isEmpty() || q.s("mobile_no").isEmpty())
            return fail("Name, email and mobile number are required", null);
        String taken = takenBy(q.s("email"), q.s("mobile_no"), u);
        if (taken != null) return fail(taken, null);
        for (String k : new String[]{"email", "firstname", "lastname", "mobile_no"}) u.put(k, q.s(k));
        Upload picture = q.files.get("profile_image");
        if (picture != null && picture.bytes.length > 0) u.put("profile_image", store("profile", picture));
        return ok("Profile updated successfully", ShopData.login(u));
    }

    private Map<String, Object> getOtp(Req q) {
        String mobile = q.s("mobile_no");
        if (!mobile.matches("\\d{10}")) return fail("Enter a valid 10 digit mobile number", null);
        String code = String.format("%04d", random.nextInt(10000));
        data.otps.put(mobile, code);
        System.out.println("[SMS stand-in] OTP for " + mobile + ": " + code);
        return ok("OTP sent to " + mobile, null);
    }

    private Map<String, Object> verifyOtp(Req q) {
        String mobile = q.s("mobile_no");
        String code = data.otps.get(mobile);
        if (code == null || !code.equals(q.s("otp"))) return fail("OTP Not Matched.", null);
        data.otps.remove(mobile);
        Map<String, Object> u = find(data.users, "mobile_no", mobile);
        if (u == null) {
            u = new LinkedHashMap<>();
            u.put("id", data.nextId("user"));
            for (String k : new String[]{"firstname", "lastname", "email", "password", "profile_image"}) u.put(k, "");
            u.put("mobile_no", mobile);
            u.put("wallet", money(0));
            data.users.add(u);
        }
        data.mergeGuest(q.s("cookie_id"), str(u, "id"));
        return ok("OTP verified", List.of(ShopData.login(u)));
    }

    // ---- catalogue ----

    private Map<String, Object> categories() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("natural", new ArrayList<>());
        result.put("organic", new ArrayList<>());
        for (Map<String, Object> c : data.categories) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", str(c, "id"));
            row.put("title", str(c, "title"));
            // The app loads category images as given, so this one is a whole address.
            row.put("image", str(c, "image").isEmpty() ? "" : base() + "/uploads/category/" + str(c, "image"));
            ((List<Object>) result.get(str(c, "type"))).add(row);
        }
        return ok("Categories", result);
    }

    private List<Map<String, Object>> rows(List<Map<String, Object>> products, String owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : products) out.add(data.productRow(p, owner));
        return out;
    }

    private List<Map<String, Object>> flagged(String flag) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : data.products) if (str(p, flag).equals("1")) out.add(p);
        return out;
    }

    private Map<String, Object> products(Req q, String flag) {
        return ok("Best seller products", rows(flagged(flag), owner(q.s("id"), q.s("cookie_id"))));
    }

    private Map<String, Object> featured(Req q) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("organic", new ArrayList<>());
        result.put("natural", new ArrayList<>());
        String owner = owner(q.s("id"), q.s("cookie_id"));
        for (Map<String, Object> p : flagged("isfeatured"))
            ((List<Object>) result.get(str(data.category(str(p, "category_id")), "type"))).add(data.productRow(p, owner));
        return ok("Featured products", result);
    }

    private Map<String, Object> productsListing(Req q) {
        String category = q.s("category_id");
        if (!category.equals("0") && !category.isEmpty() && data.category(category) == null) return fail("Category not found", new ArrayList<>());
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : data.products)
            if (category.equals("0") || category.isEmpty() || str(p, "category_id").equals(category)) found.add(p);
        List<Map<String, Object>> rows = rows(found, owner(q.s("id"), q.s("cookie_id")));
        return ok(rows.isEmpty() ? "No products found" : rows.size() + " products", rows);
    }

    private Map<String, Object> productsDetails(Req q) {
        Map<String, Object> p = data.product(q.s("product_id"));
        if (p == null) return fail("Product not found", null);
        String owner = owner(q.s("id"), q.s("cookie_id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("product_details", data.productRow(p, owner));
        result.put("varient_dropdown", p.get("varients"));
        List<Map<String, Object>> related = new ArrayList<>();
        for (Map<String, Object> other : data.products)
            if (other != p && str(other, "category_id").equals(str(p, "category_id"))) related.add(other);
        result.put("related_products", rows(related, owner));
        return ok("Product details", result);
    }

    /** Products from the categories of an order's lines (or of one product), not already in it. */
    private Map<String, Object> similarProducts(Req q) {
        String key = q.s("order_id");
        List<String> categories = new ArrayList<>(), exclude = new ArrayList<>();
        Map<String, Object> order = find(data.orders, "order_id", key);
        if (order != null) {
            for (Map<String, Object> d : list(order.get("details"))) {
                exclude.add(str(d, "product_id"));
                categories.add(str(data.product(str(d, "product_id")), "category_id"));
            }
        } else if (data.product(key) != null) {
            exclude.add(key);
            categories.add(str(data.product(key), "category_id"));
        } else {
            return fail("Order not found", new ArrayList<>());
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : data.products)
            if (categories.contains(str(p, "category_id")) && !exclude.contains(str(p, "product_id"))) found.add(p);
        List<Map<String, Object>> rows = rows(found, owner(q.s("id"), q.s("cookie_id")));
        return ok(rows.isEmpty() ? "No similar products" : "Similar products", rows);
    }

    private List<Map<String, Object>> matching(String text) {
        List<Map<String, Object>> out = new ArrayList<>();
        String t = text.toLowerCase();
        if (!t.isEmpty()) for (Map<String, Object> p : data.products)
            if (str(p, "product_title").toLowerCase().contains(t) || str(data.category(str(p, "category_id")), "title").toLowerCase().contains(t)) out.add(p);
        return out;
    }

    private Map<String, Object> searchProduct(Req q) {
        List<Map<String, Object>> rows = rows(matching(q.s("search_text")), owner(q.s("id"), q.s("cookie_id")));
        return ok(rows.isEmpty() ? "No products found" : rows.size() + " products found", rows);
    }

    private Map<String, Object> autocomplete(Req q) {
        List<String> names = new ArrayList<>();
        String t = q.s("search_text").toLowerCase();
        if (!t.isEmpty()) for (Map<String, Object> p : data.products)
            if (str(p, "product_title").toLowerCase().contains(t)) names.add(str(p, "product_title"));
        return ok(names.isEmpty() ? "No suggestions" : "Suggestions", names);
    }

    private Map<String, Object> topDeals(Req q) {
        Map<String, Object> deals = (Map<String, Object>) data.seed.get("topDeals");
        Map<String, Object> result = new LinkedHashMap<>(deals);
        List<Map<String, Object>> superDeal = new ArrayList<>();
        for (Object id : (List<Object>) deals.get("superDeal")) superDeal.add(data.product(id.toString()));
        result.put("superDeal", rows(superDeal, owner(q.s("id"), q.s("cookie_id"))));
        return ok("Top deals", result);
    }

    // ---- wishlist and cart ----

    private Map<String, Object> addToWishlist(Req q) {
        if (data.product(q.s("product_id")) == null) return fail("Product not found", Map.of("isWishlistAdded", 0));
        Set<String> wishlist = data.wishlist(owner(q.s("id"), q.s("cookie_id")));
        boolean added = wishlist.add(q.s("product_id"));
        if (!added) wishlist.remove(q.s("product_id"));
        return ok(added ? "Added to wishlist" : "Removed from wishlist", Map.of("isWishlistAdded", added ? 1 : 0));
    }

    private Map<String, Object> getWishlist(Req q) {
        String owner = owner(q.s("id"), q.s("cookie_id"));
        List<Map<String, Object>> products = new ArrayList<>();
        for (String id : data.wishlist(owner)) products.add(data.product(id));
        List<Map<String, Object>> rows = rows(products, owner);
        return ok(rows.isEmpty() ? "Your wishlist is empty" : "Wishlist", rows);
    }

    /** action 0 adds varient_qty to the line, action 1 takes it off; never more than the variant's stock. */
    private Map<String, Object> addUpdateCart(Req q) {
        Map<String, Object> p = data.product(q.s("product_id")), v = variant(p, q.s("varient_id"));
        if (v == null) return fail("Product not found", Map.of("varient_stock", "0"));
        Map<String, Object> stock = Map.of("varient_stock", str(v, "varient_stock"));
        int qty = toInt(q.s("varient_qty")), action = toInt(q.s("action"));
        if (qty <= 0) return fail("Quantity must be at least 1", stock);
        if (action != 0 && action != 1) return fail("Unknown cart action", stock);
        List<Map<String, Object>> cart = data.cart(owner(q.s("id"), q.s("cookie_id")));
        Map<String, Object> line = find(cart, "varient_id", str(v, "varient_id"));
        int now = line == null ? 0 : toInt(str(line, "quantity"));
        int next = action == 0 ? now + qty : now - qty;
        int available = toInt(str(v, "varient_stock"));
        if (action == 0 && next > available)
            return fail(available == 0 ? str(p, "product_title") + " is out of stock" : "Only " + available + " in stock", stock);
        if (next <= 0) {
            cart.remove(line);
        } else if (line == null) {
            line = new LinkedHashMap<>();
            line.put("product_id", str(p, "product_id"));
            line.put("varient_id", str(v, "varient_id"));
            line.put("quantity", String.valueOf(next));
            cart.add(line);
        } else {
            line.put("quantity", String.valueOf(next));
        }
        return ok("Cart Updated Successfully", stock);
    }

    private Map<String, Object> cartListing(Req q) {
        String owner = owner(q.s("id"), q.s("cookie_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> line : data.cart(owner)) {
            Map<String, Object> p = data.product(str(line, "product_id"));
            Map<String, Object> row = data.productRow(p, variant(p, str(line, "varient_id")), owner);
            total += toInt(str(row, "price"));
            rows.add(row);
        }
        return ok(rows.isEmpty() ? "Your cart is empty" : rows.size() + " items, total " + total, rows);
    }

    private Map<String, Object> removeFromCart(Req q) {
        List<Map<String, Object>> cart = data.cart(owner(q.s("id"), q.s("cookie_id")));
        Map<String, Object> line = find(cart, "varient_id", q.s("varient_id"));
        Map<String, Object> v = variant(data.product(q.s("product_id")), q.s("varient_id"));
        Map<String, Object> stock = Map.of("varient_stock", v == null ? "0" : str(v, "varient_stock"));
        if (line == null || !str(line, "product_id").equals(q.s("product_id"))) return fail("This item is not in your cart", stock);
        cart.remove(line);
        return ok("Item removed from cart", stock);
    }

    // ---- addresses ----

    private List<Map<String, Object>> addressList(String userId) {
        return data.addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private Map<String, Object> addresses(Req q, String msg) {
        if (data.user(q.s("id")) == null) return fail("User not found", new ArrayList<>());
        List<Map<String, Object>> list = addressList(q.s("id"));
        return ok(list.isEmpty() ? "No address found" : msg, list);
    }

    private static final String[] ADDRESS_FIELDS = {"f_name", "l_name", "company_name", "country", "street_address", "address_type",
            "city", "state", "postal_code", "email_id", "contact_no"};

    private Map<String, Object> saveAddress(Req q) {
        if (data.user(q.s("id")) == null) return fail("User not found", null);
        for (String k : new String[]{"f_name", "street_address", "city", "state", "postal_code", "contact_no"})
            if (q.s(k).isEmpty()) return fail("Please fill in all required address fields", null);
        List<Map<String, Object>> list = addressList(q.s("id"));
        Map<String, Object> a;
        if (q.s("shipping_address_id").isEmpty()) {
            a = new LinkedHashMap<>();
            a.put("shipping_address_id", data.nextId("address"));
            a.put("default_checked", list.isEmpty() ? "1" : "0");
            list.add(a);
        } else {
            a = find(list, "shipping_address_id", q.s("shipping_address_id"));
            if (a == null) return fail("Address not found", null);
        }
        for (String k : ADDRESS_FIELDS) a.put(k, q.s(k));
        return addresses(q, q.s("shipping_address_id").isEmpty() ? "Address added successfully" : "Address updated successfully");
    }

    private Map<String, Object> setDefaultAddress(Req q) {
        List<Map<String, Object>> list = addressList(q.s("id"));
        Map<String, Object> a = find(list, "shipping_address_id", q.s("shipping_address_id"));
        if (a == null) return fail("Address not found", list);
        for (Map<String, Object> other : list) other.put("default_checked", other == a ? "1" : "0");
        return ok("Default address updated", list);
    }

    private Map<String, Object> deleteAddress(Req q) {
        List<Map<String, Object>> list = addressList(q.s("id"));
        Map<String, Object> a = find(list, "shipping_address_id", q.s("shipping_address_id"));
        if (a == null) return fail("Address not found", null);
        if (str(a, "default_checked").equals("1") && list.size() > 1) return fail("The default address can't be deleted", null);
        list.remove(a);
        return ok("Address deleted successfully", null);
    }

    // ---- coupons and orders ----

    private Map<String, Object> coupon(String codeOrId, String key) {
        for (Map<String, Object> c : data.coupons) if (!codeOrId.isEmpty() && str(c, key).equalsIgnoreCase(codeOrId)) return c;
        return null;
    }

    private static boolean expired(Map<String, Object> c) {
        return LocalDateTime.now().toLocalDate().isAfter(java.time.LocalDate.parse(str(c, "valid_until")));
    }

    private Map<String, Object> checkCoupon(Req q) {
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("coupon_type", "0");
        none.put("coupon_id", "");
        none.put("coupon_percentage", "0");
        Map<String, Object> c = coupon(q.s("coupon_code"), "coupon_code");
        if (c == null) return fail("Invalid coupon code", none);
        if (expired(c)) return fail("This coupon has expired", none);
        Map<String, Object> result = new LinkedHashMap<>();
        for (String k : new String[]{"coupon_type", "coupon_id", "coupon_percentage"}) result.put(k, str(c, k));
        return ok("Coupon applied", result);
    }

    /** Checks an order's user, lines and coupon; null when it can go ahead, else the failure. */
    private Map<String, Object> checkOrder(String userId, List<Map<String, Object>> lines, String couponId, Object result) {
        if (data.user(userId) == null) return fail("Please log in to place an order", result);
        if (lines.isEmpty()) return fail("Your cart is empty", result);
        if (!couponId.isEmpty()) {
            Map<String, Object> c = coupon(couponId, "coupon_id");
            if (c == null || expired(c)) return fail("Coupon is either invalid or expired", result);
        }
        for (Map<String, Object> line : lines) {
            Map<String, Object> p = data.product(str(line, "product_id")), v = variant(p, str(line, "varient_id"));
            if (v == null || toInt(str(line, "quantity")) > toInt(str(v, "varient_stock")))
                return fail(str(p, "product_title") + " is out of stock", result);
        }
        return null;
    }

    private Map<String, Object> newOrder(String userId, List<Map<String, Object>> lines, String mode, String couponId) {
        Map<String, Object> o = new LinkedHashMap<>();
        String id = data.nextId("order");
        o.put("order_id", id);
        o.put("order_status", mode);
        o.put("order_date", LocalDateTime.now().format(ShopData.ORDER_TIME));
        o.put("order_total", money(0));
        o.put("shipping_status", "0");
        o.put("delivered_date", "");
        o.put("details", data.details(id, lines));
        o.put("_user", userId);
        o.put("_coupon", couponId);
        o.put("_paid", money(0));
        o.put("_placed", false);
        data.orders.add(o);
        return o;
    }

    /** Takes the stock, records the total and what was paid, tells the user. */
    private void place(Map<String, Object> o, double total, double paid) {
        for (Map<String, Object> d : list(o.get("details"))) {
            Map<String, Object> v = variant(data.product(str(d, "product_id")), str(d, "varient_id"));
            v.put("varient_stock", String.valueOf(toInt(str(v, "varient_stock")) - toInt(str(d, "quantity"))));
        }
        o.put("order_total", money(total));
        o.put("_paid", money(paid));
        o.put("_placed", true);
        o.put("order_date", LocalDateTime.now().format(ShopData.ORDER_TIME));
        data.notify(owner(str(o, "_user"), ""), "Order placed", "Your order #" + str(o, "order_id") + " of " + money(total)
                + " has been placed (" + str(o, "order_status") + ").", "Order", "0", "0");
    }

    private List<Map<String, Object>> cartOf(String userId) {
        return data.cart(owner(userId, ""));
    }

    private Map<String, Object> addCodOrder(Req q) {
        double amount = toMoney(q.s("amount"));
        List<Map<String, Object>> cart = cartOf(q.s("id"));
        Map<String, Object> refused = checkOrder(q.s("id"), cart, q.s("coupon_id"), null);
        if (refused != null) return refused;
        if (!(amount > 0)) return fail("Invalid order amount", null);
        Map<String, Object> o = newOrder(q.s("id"), cart, "COD", q.s("coupon_id"));
        place(o, amount, 0);
        cart.clear();
        return ok("Order placed successfully. Order No " + str(o, "order_id"), null);
    }

    private Map<String, Object> walletOrder(Req q) {
        double amount = toMoney(q.s("amount"));
        List<Map<String, Object>> cart = cartOf(q.s("id"));
        Map<String, Object> refused = checkOrder(q.s("id"), cart, q.s("coupon_id"), null);
        if (refused != null) return refused;
        if (!(amount >= 0)) return fail("Invalid order amount", null);
        Map<String, Object> u = data.user(q.s("id"));
        double balance = toMoney(str(u, "wallet"));
        if (balance < amount) return fail("Insufficient wallet balance", null);
        u.put("wallet", money(balance - amount));
        Map<String, Object> o = newOrder(q.s("id"), cart, "Wallet", q.s("coupon_id"));
        place(o, amount, amount);
        cart.clear();
        return ok("Order placed successfully. Order No " + str(o, "order_id"), null);
    }

    /** A pending order for online payment of the cart; it is placed once generateOrder gets a valid signature. */
    private Map<String, Object> generateOrderId(Req q) {
        Map<String, Object> none = Map.of("order_id", "");
        double amount = toMoney(q.s("amount"));
        List<Map<String, Object>> cart = cartOf(q.s("id"));
        Map<String, Object> refused = checkOrder(q.s("id"), cart, "", none);
        if (refused != null) return refused;
        if (!(amount > 0)) return fail("Invalid order amount", none);
        Map<String, Object> o = newOrder(q.s("id"), cart, "Online", "");
        o.put("order_total", money(amount));
        o.put("_from_cart", true);
        return ok("Order id generated", Map.of("order_id", str(o, "order_id")));
    }

    /** Buy now: a pending order of one product variant and quantity, outside the cart. */
    private Map<String, Object> buyNowOrderId(Req q) {
        Map<String, Object> none = Map.of("order_id", "");
        Map<String, Object> p = data.product(q.s("product_id"));
        if (variant(p, q.s("varient_id")) == null) return fail("Product not found", none);
        if (toInt(q.s("quantity")) <= 0) return fail("Quantity must be at least 1", none);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("product_id", q.s("product_id"));
        line.put("varient_id", q.s("varient_id"));
        line.put("quantity", String.valueOf(toInt(q.s("quantity"))));
        Map<String, Object> refused = checkOrder(q.s("id"), List.of(line), "", none);
        if (refused != null) return refused;
        Map<String, Object> o = newOrder(q.s("id"), List.of(line), "Online", "");
        o.put("order_total", money(toMoney(q.s("amount"))));
        return ok("Order id generated", Map.of("order_id", str(o, "order_id")));
    }

    String signature(String orderId, String paymentId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.paymentSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Completes a pending order when the payment signature is HMAC-SHA256(order_id|payment_id) under the payment secret. */
    private Map<String, Object> generateOrder(Req q) {
        Map<String, Object> o = find(data.orders, "order_id", q.s("order_id"));
        if (o == null || !str(o, "_user").equals(q.s("id"))) return fail("Order not found", null);
        if (Boolean.TRUE.equals(o.get("_placed"))) return fail("This order is already placed", null);
        boolean signed = MessageDigest.isEqual(signature(q.s("order_id"), q.s("payment_id")).getBytes(StandardCharsets.UTF_8),
                q.s("signature").getBytes(StandardCharsets.UTF_8));
        if (!signed) return fail("Payment could not be verified; the order is unpaid", null);
        Map<String, Object> refused = checkOrder(q.s("id"), list(o.get("details")), q.s("coupon_id"), null);
        if (refused != null) return refused;
        double amount = toMoney(q.s("amount")), wallet = q.s("wallet").isEmpty() ? 0 : toMoney(q.s("wallet"));
        if (!(amount > 0) || !(wallet >= 0)) return fail("Invalid order amount", null);
        Map<String, Object> u = data.user(q.s("id"));
        double balance = toMoney(str(u, "wallet"));
        if (wallet > balance) return fail("Insufficient wallet balance", null);
        u.put("wallet", money(balance - wallet));
        o.put("_coupon", q.s("coupon_id"));
        o.put("_payment_id", q.s("payment_id"));
        place(o, amount + wallet, amount + wallet);
        if (Boolean.TRUE.equals(o.get("_from_cart"))) cartOf(q.s("id")).clear();
        return ok("Payment successful. Order No " + str(o, "order_id") + " is placed", null);
    }

    private Map<String, Object> orders(Req q) {
        if (data.user(q.s("id")) == null) return fail("User not found", new ArrayList<>());
        List<Map<String, Object>> orders = data.ordersOf(q.s("id"));
        return ok(orders.isEmpty() ? "No orders yet" : "My orders", view(orders));
    }

    private Map<String, Object> getInvoice(Req q) {
        Map<String, Object> o = find(data.orders, "order_id", q.s("order_id"));
        if (o == null || !Boolean.TRUE.equals(o.get("_placed"))) return fail("Order not found", null);
        return ok("Invoice", base() + "/invoice/" + str(o, "order_id"));
    }

    /** The invoice as a plain document. */
    private String invoice(String orderId) {
        Map<String, Object> o = find(data.orders, "order_id", orderId);
        if (o == null || !Boolean.TRUE.equals(o.get("_placed"))) return null;
        Map<String, Object> u = data.user(str(o, "_user"));
        StringBuilder s = new StringBuilder("TelraLia - Invoice for order #" + orderId + "\n");
        s.append("Date: ").append(str(o, "order_date")).append("\nCustomer: ").append(str(u, "firstname")).append(' ')
                .append(str(u, "lastname")).append(" <").append(str(u, "email")).append(">\nPayment: ").append(str(o, "order_status")).append("\n\n");
        int subtotal = 0;
        for (Map<String, Object> d : list(o.get("details"))) {
            int line = toInt(str(d, "varient_dprice")) * toInt(str(d, "quantity"));
            subtotal += line;
            s.append(String.format("%-32s %4s%-3s x %3s  %8s%n", str(d, "product_title"), str(d, "varient_name"), str(d, "varient_type"),
                    str(d, "quantity"), money(line)));
        }
        s.append("\nSubtotal: ").append(money(subtotal)).append("\nTotal: ").append(str(o, "order_total"));
        if (str(o, "shipping_status").equals("3")) s.append("\nCANCELLED");
        return s.append('\n').toString();
    }

    private Map<String, Object> cancelOrder(Req q) {
        Map<String, Object> o = find(data.orders, "order_id", q.s("order_id"));
        if (o == null || !Boolean.TRUE.equals(o.get("_placed")) || !str(o, "_user").equals(q.s("id"))) return fail("Order not found", null);
        if (str(o, "shipping_status").equals("2")) return fail("A delivered order can't be cancelled", null);
        if (str(o, "shipping_status").equals("3")) return fail("This order is already cancelled", null);
        o.put("shipping_status", "3");
        o.put("_cancel_note", q.s("cancel_note"));
        for (Map<String, Object> d : list(o.get("details"))) {
            Map<String, Object> v = variant(data.product(str(d, "product_id")), str(d, "varient_id"));
            v.put("varient_stock", String.valueOf(toInt(str(v, "varient_stock")) + toInt(str(d, "quantity"))));
        }
        double paid = toMoney(str(o, "_paid"));
        Map<String, Object> u = data.user(q.s("id"));
        u.put("wallet", money(toMoney(str(u, "wallet")) + paid));
        String credited = paid > 0 ? " " + money(paid) + " has been credited to your wallet." : "";
        data.notify(owner(q.s("id"), ""), "Order cancelled", "Your order #" + str(o, "order_id") + " has been cancelled." + credited, "Order", "0", "0");
        return ok("Order cancelled successfully." + credited, null);
    }

    private Map<String, Object> returnOrder(Req q) {
        for (Map<String, Object> o : data.ordersOf(q.s("id")))
            for (Map<String, Object> d : list(o.get("details"))) {
                if (!str(d, "order_details_id").equals(q.s("order_details_id"))) continue;
                if (!str(o, "shipping_status").equals("2")) return fail("Only delivered orders can be returned", null);
                LocalDateTime delivered = LocalDateTime.parse(str(o, "delivered_date"), ShopData.ORDER_TIME);
                if (LocalDateTime.now().isAfter(delivered.plusHours(24))) return fail("The return window of 24 hours has closed", null);
                if (!str(d, "refund_status").equals("0")) return fail("A return is already requested for this item", null);
                if (!q.s("refund_type").equals("1") && !q.s("refund_type").equals("2")) return fail("Please choose a refund method", null);
                d.put("refund_status", "1");
                d.put("_refund_type", q.s("refund_type"));
                d.put("_refund_note", q.s("refund_note"));
                return ok("Return requested successfully", null);
            }
        return fail("Order item not found", null);
    }

    private Map<String, Object> checkBalance(Req q) {
        Map<String, Object> u = data.user(q.s("id"));
        return u == null ? fail("User not found", Map.of("balance", money(0))) : ok("Wallet balance", Map.of("balance", str(u, "wallet")));
    }

    // ---- notifications ----

    private boolean visible(Map<String, Object> n, String reader) {
        return str(n, "_owner").isEmpty() || str(n, "_owner").equals(reader);
    }

    private Map<String, Object> notifications(Req q) {
        String reader = owner(q.s("id"), q.s("cookie_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(data.notifications);
        all.sort((a, b) -> ((LocalDateTime) a.get("_at")).compareTo((LocalDateTime) b.get("_at")));
        for (Map<String, Object> n : all) if (visible(n, reader)) out.add(data.notificationRow(n, reader));
        return ok(out.isEmpty() ? "No notifications" : "Notifications", out);
    }

    private Map<String, Object> readNotification(Req q) {
        String reader = owner(q.s("id"), q.s("cookie_id"));
        Map<String, Object> n = find(data.notifications, "notification_id", q.s("notification_id"));
        if (n == null || !visible(n, reader)) return fail("Notification not found", null);
        data.reads.add(str(n, "notification_id") + "|" + reader);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is_read", 1);
        result.put("modified_at", LocalDateTime.now().format(ShopData.ORDER_TIME));
        return ok("Notification marked as read", List.of(result));
    }

    // ---- reviews and content ----

    private Map<String, Object> addReview(Req q) {
        if (data.product(q.s("product_id")) == null) return fail("Product not found", null);
        double rating = toMoney(q.s("reviewRating"));
        if (!(rating >= 0.5 && rating <= 5)) return fail("Please give a rating from 0.5 to 5", null);
        if (q.s("reviewName").isEmpty()) return fail("Please enter your name", null);
        String image = "";
        Upload upload = q.files.get("reviewImage");
        if (upload == null && !q.s("reviewImage").isEmpty()) {
            try {
                upload = new Upload("review.jpg", Base64.getMimeDecoder().decode(q.s("reviewImage")));
            } catch (IllegalArgumentException e) {
                return fail("The review image could not be read", null);
            }
        }
        if (upload != null && upload.bytes.length > 0) image = store("reviews", upload);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("review_id", data.nextId("review"));
        r.put("product_id", q.s("product_id"));
        r.put("user_id", data.user(q.s("id")) == null ? "0" : q.s("id"));
        for (String k : new String[]{"reviewName", "reviewTitle", "reviewDescription", "reviewRating", "reviewEmail", "mobileNumber"}) r.put(k, q.s(k));
        r.put("adminReply", "");
        r.put("reviewImage", image);
        r.put("dateAdded", LocalDateTime.now().format(ShopData.DAY));
        data.reviews.add(r);
        return ok("Thank you for your review", r);
    }

    private Map<String, Object> reviewListing(Req q) {
        if (data.product(q.s("product_id")) == null) return fail("Product not found", new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : data.reviews) if (str(r, "product_id").equals(q.s("product_id"))) out.add(0, r);
        return ok(out.isEmpty() ? "No reviews yet" : "Reviews", out);
    }

    private Map<String, Object> page(String key) {
        return ok("Page", Map.of("pageDescription", str((Map<String, Object>) data.seed.get("pages"), key)));
    }

    private Map<String, Object> addContact(Req q) {
        if (q.s("name").isEmpty() || q.s("email").isEmpty() || q.s("note").isEmpty()) return fail("Name, email and message are required", null);
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : new String[]{"name", "email", "phone", "note"}) c.put(k, q.s(k));
        c.put("created_at", LocalDateTime.now().format(ShopData.ORDER_TIME));
        data.contacts.add(c);
        return ok("Thank you for contacting us. We will get back to you soon.", null);
    }
}
