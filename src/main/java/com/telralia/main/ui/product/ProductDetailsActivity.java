/*
 * Shows one product, loaded by id through ProductsViewModel, with a variant picker, a quantity
 * stepper, related products, a wishlist toggle, add to cart and buy now. The productDetail
 * observer sets the shared state the other handlers read: the variant list, the selected index
 * position and the product. The quantity lives in the tvQuantity text, which the stepper, the
 * price update and the cart and buy handlers all parse. The variant adapter's onCategoryClick
 * moves position. Tapping a related product reloads the whole screen in place for that product.
 */
package com.telralia.main.ui.product;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.databinding.FragmentProductDetailsBinding;
import com.telralia.main.ui.adapters.ProductRVAdapter;
import com.telralia.main.ui.adapters.VariantRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.AddWishlistResult;
import com.telralia.models.response.Product;
import com.telralia.models.response.Varient;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends AppCompatActivity implements VariantRVAdapter.OnItemClickListners, ProductRVAdapter.OnItemClickListner, SwipeRefreshLayout.OnRefreshListener {

    private ProductsViewModel viewModel;
    private FragmentProductDetailsBinding binding;
    private ProductRVAdapter productsRVAdapter;
    private VariantRVAdapter variantRVAdapter;
    private List<Varient> varients;
    /**
     * Holds the product id to load, read from the "category_id" intent extra; it is null when the
     * extra is absent.
     */
    private String categoryID = "";
    /**
     * Only seeds the quantity text and is reset on a related product tap; the steppers work from
     * the text itself.
     */
    private int quantity = 1;
    /**
     * Index into varients of the selected variant, shared by the price update, buy now and payment
     * code.
     */
    private int position = 0;
    private Product _product;
    private String android_id = "";
    private List<AddWishlistResult> wishlistResultList = new ArrayList<>();
    private String user_id = "";
    private SharedPreference preference;
    private String varient_id = "";
    private int address_size = 0;
    /**
     * Plain two-decimal format for the payment amount with no grouping, for example 3 × 49.5 gives
     * "148.50".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        binding = FragmentProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preference = new SharedPreference();
        if (getIntent() != null) {
            categoryID = getIntent().getStringExtra("category_id");
        }
        android_id = preference.getValue(this, "device_id");
        user_id = preference.getValue(this, "user_id");
        address_size = preference.getIntValue(this, "address_size");

        binding.tvQuantity.setText(String.valueOf(quantity));

        // The request is sent before the observer below is registered; LiveData delivers the
        // latest value on observe, so the reply is not missed.
        viewModel.getProductDetails(categoryID, android_id, user_id);
        viewModel.productDetail.observe(this, productDetailsResult -> {

            varients = productDetailsResult.getVarient_dropdown();
            // the new variant adapter starts on the first variant
            position = 0;
            _product = productDetailsResult.getProduct_details();
            populateData(productDetailsResult.getProduct_details(), productDetailsResult.getVarient_dropdown());
            // A null related list leaves any previously shown related products in place.
            if (productDetailsResult.getRelated_products() != null) {
                binding.rvProducts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                productsRVAdapter = new ProductRVAdapter(this, this);
                binding.rvProducts.setAdapter(productsRVAdapter);
                productsRVAdapter.updateProduct(productDetailsResult.getRelated_products());
            }
        });

        binding.btnPlus.setOnClickListener(v -> increaseQuantity());

        binding.btnMinus.setOnClickListener(v -> decreaseQuantity());

        binding.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (_product != null) {
                    viewModel.addWishlist(user_id, android_id, _product.getProduct_id());
                }
            }
        });

        // The wishlist result overrides the color set by populateData: green on true, gray on
        // false.
        viewModel.addedWishlist.observe(this, addWishlistResults -> {
            if (addWishlistResults) {
                binding.fav.setBackgroundResource(R.drawable.circle_green);
            } else {
                binding.fav.setBackgroundResource(R.drawable.circle_gray);
            }

        });
        // Both cart messages show a long Snackbar with the text from the view model.
        viewModel.cart_message.observe(this, s -> {
            Snackbar snackbar = Snackbar.make(binding.rootLayout, s, Snackbar.LENGTH_LONG);
            snackbar.show();
        });

        viewModel.add_cart_message.observe(this, s -> {
            Snackbar snackbar = Snackbar.make(binding.rootLayout, s, Snackbar.LENGTH_LONG);
            snackbar.show();
        });
        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // variantRVAdapter, varients and _product exist only after a product result with
                // them has arrived; until then the tap does nothing.
                if (variantRVAdapter == null || varients == null || _product == null) return;
                varient_id = variantRVAdapter.getVariantId();
                // fall back to the first variant when none is selected
                if (varient_id == null || varient_id.equalsIgnoreCase("")) {
                    varient_id = varients.get(0).getVarient_id();
                    // The last argument is always 0 from this screen, and the quantity is sent as
                    // the trimmed text of tvQuantity.
                    viewModel.addToCart(user_id, android_id, _product.getProduct_id(), varient_id, binding.tvQuantity.getText().toString().trim(), 0);

                }
                else
                    viewModel.addToCart(user_id, android_id, _product.getProduct_id(), varient_id, binding.tvQuantity.getText().toString().trim(), 0);

            }
        });

        binding.btnBuy.setOnClickListener(v -> {
            // A non-empty stored user id counts as logged in; otherwise the tap goes to the login
            // screen instead.
            if (user_id != null && !user_id.equalsIgnoreCase("")) {
                    if (varients == null || _product == null) return;
                    // The amount is the quantity times the selected variant's discounted price,
                    // for example 2 × "99.5" gives "199.00".
                    int qty = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
                    double price = Double.parseDouble(varients.get(position).getVarient_dprice());
                    double total = qty * price;
                    String value = df.format(total);
                    Bundle b = new Bundle();
                    b.putString("price", value);
                    b.putString("product_id", _product.getProduct_id());
                    b.putString("varient_id", varients.get(position).getVarient_id());
                    b.putString("quantity", binding.tvQuantity.getText().toString().trim());
                    b.putString("buy_type", "buy_now");

                    Navigation.findNavController(v).navigate(R.id.action_productDetailsFragment_to_paymentFragment, b);
            } else {
                Navigation.findNavController(v).navigate(R.id.action_productDetailsFragment_to_loginwithPasswordFragment);

            }
        });

        // The spinner follows the view model's progress flag.
        viewModel.progress.observe(this, aBoolean -> binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

    }

    /**
     * Fills the views from the product's own fields and shows single-unit prices after the
     * currency prefix. The original price is struck through by OR-ing STRIKE_THRU_TEXT_FLAG into
     * its existing paint flags. The description and health text are parsed as HTML. A fresh
     * VariantRVAdapter is created and attached on every call, replacing the previous one. The
     * wishlist background is green only when getIsWishlistAdded returns 1.
     */
    public void populateData(Product product, List<Varient> varient_dropdown) {
        binding.textCategoryName.setText(product.getCategoryTitle());
        binding.textProductName.setText(product.getProduct_title());
        binding.tvDiscontProductPrice.setText(getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_dprice()));
        binding.tvProductPrice.setText(getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_price()));
        binding.textProductDescription.setText(Html.fromHtml(product.getProduct_description()));
        binding.tvProductPrice.setPaintFlags(binding.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The image URL is a fixed base joined with the product's image title.
        Glide.with(this).load("https://images.example/" + product.getImage_title()).into(binding.productImage);
        binding.textHealthBenifit.setText(Html.fromHtml(product.getProduct_health_benefits()));
        binding.rvProductVariant.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this, RecyclerView.HORIZONTAL, false));
        variantRVAdapter = new VariantRVAdapter(this, this);
        binding.rvProductVariant.setAdapter(variantRVAdapter);
        variantRVAdapter.updateVariant(varient_dropdown);
        if (product.getIsWishlistAdded() == 1) {
            binding.fav.setBackgroundResource(R.drawable.circle_green);
        } else {
            binding.fav.setBackgroundResource(R.drawable.circle_gray);
        }
    }

    /**
     * Parses the amount as a double and formats it with grouping and two decimals using the
     * default locale's symbols, so "1234567.5" becomes "1,234,567.50" in an English locale.
     * Double.parseDouble ignores surrounding whitespace, so a trailing space is accepted; a
     * non-numeric string throws NumberFormatException.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    @Override
    public void onCategoryClick(String id, int pos) {
        position = pos;
        updatePrice();
    }

    public void increaseQuantity() {
        int quantity = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
        // The quantity stays within 1 to 10. The price is refreshed even when the limit blocks the
        // change. Nothing happens before the product has loaded.
        if (varients == null) return;
        if (quantity < 10) {
            display(quantity + 1);
        }
        updatePrice();
    }

    public void decreaseQuantity() {
        int quantity = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
        if (varients == null) return;
        if (quantity > 1) {
            display(quantity - 1);
        }
        updatePrice();
    }

    public void display(int number) {
        binding.tvQuantity.setText(String.valueOf(number));
    }

    /**
     * Recomputes both prices as the selected variant's price times the quantity in tvQuantity. For
     * example, quantity 3 with price "50" and discounted price "40" shows 150.00 struck through
     * and 120.00. It reads varients and position, so it needs a loaded product.
     */
    public void updatePrice() {
        double quantity = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
        double dprice = Double.parseDouble(varients.get(position).getVarient_dprice());
        double price = Double.parseDouble(varients.get(position).getVarient_price());
        double dtotal = dprice * quantity;
        double total = price * quantity;
        binding.tvProductPrice.setText(getResources().getString(R.string.ruppes) + currencyFormat("" + total));
        binding.tvDiscontProductPrice.setText(getResources().getString(R.string.ruppes) + currencyFormat(dtotal + " "));

    }

    @Override
    public void onProductClick(Product product, int position) {
        quantity = 1;
        varient_id = product.getVarient_id();
        binding.tvQuantity.setText(String.valueOf(quantity));
        viewModel.getProductDetails(product.getProduct_id(), android_id, user_id);
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void onFavClick(Product product, int pos, int type) {

    }

    @Override
    public void onRefresh() {
        binding.refresh.setRefreshing(false);
    }

    /**
     * Sends the same amount and arguments as the buy now button but navigates to the cart
     * destination, and does nothing when no user id is stored.
     */
    public void navigatePayment(View v) {
        if (user_id != null && !user_id.equalsIgnoreCase("")) {
            int qty = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
            double price = Double.parseDouble(varients.get(position).getVarient_dprice());
            double total = qty * price;
            String value = df.format(total);
            Bundle b = new Bundle();
            b.putString("price", value);
            b.putString("product_id", _product.getProduct_id());
            b.putString("varient_id", varients.get(position).getVarient_id());
            b.putString("quantity", binding.tvQuantity.getText().toString().trim());
            b.putString("buy_type", "buy_now");

            Navigation.findNavController(v).navigate(R.id.action_productDetailsFragment_to_nav_cart, b);
        }
    }
}
