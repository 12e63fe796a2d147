/*
 * Displays the shopper's cart from CartViewModel and lets them change quantities, delete items,
 * refresh and proceed to checkout. onCreateView reads the user id, device id and message flags
 * from SharedPreference, sets up CartRVAdapter with this fragment as its listener, and may show a
 * cart popup and a scrolling banner. onViewCreated starts the cart fetch and observes the view
 * model's LiveData for products, messages and progress. Quantity changes call the view model and
 * then fetch the cart again, while deletions go through a confirmation dialog. Checkout needs a
 * network, a logged-in user, a non-empty cart and no variant with zero stock.
 */
package com.telralia.main.ui.cart;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.CartFragmentBinding;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.adapters.CartRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Product;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CartFragment extends Fragment implements CartRVAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Formats to two decimals; for example 3.5 becomes "3.50" and 2.456 becomes "2.46".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");
    private CartViewModel mViewModel;
    CartFragmentBinding binding;
    private SharedPreference preference;
    /**
     * Created in onCreateView and shown or hidden only through showDialog and hideDialog.
     */
    private ProgressDialog progressDialog;
    private String userId = "";
    /**
     * Device id from preferences, sent alongside userId on every cart call. Checkout separately
     * requires userId to be non-empty.
     */
    private String cookie_id = "";
    CartRVAdapter adapter;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    private int currentApiVersion;
    private String is_cart_message = "";
    private String cart_message = "";
    private String isMessage = "";
    private String stripMessage = "";
    /**
     * Position of the last item confirmed for deletion, set in deleteAlert.
     */
    private int pos = 0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = CartFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        preference = new SharedPreference();
        progressDialog = new ProgressDialog(getActivity());
        userId = preference.getValue(getActivity(), "user_id");
        cookie_id = preference.getValue(getActivity(),"device_id");
        is_cart_message = preference.getValue(getActivity(), "is_cart_mssage");
        cart_message = preference.getValue(getActivity(), "cart_mssage");
        binding.rvCart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CartRVAdapter(getActivity(), this);
        binding.rvCart.setAdapter(adapter);

        mViewModel.getShippingAddress(userId);

        binding.swipeContainer.setOnRefreshListener(this);


        ((MainActivity) getActivity()).fetchCartMain();

        // Only the stored value "1" shows the popup; null or any other value skips it.
        if (is_cart_message != null && is_cart_message.equalsIgnoreCase("1")) {
            showPopup("TelraLia", cart_message);
        }

        isMessage = preference.getValue(getActivity(), "is_strip_message");
        stripMessage = preference.getValue(getActivity(), "stripe_mssage");

        // When is_strip_message is absent, the banner's visibility is left as the layout defines
        // it. setSelected(true) is what lets a marquee TextView scroll.
        if (isMessage != null) {
            if (isMessage.equalsIgnoreCase("1")) {
                if (stripMessage != null && !stripMessage.equalsIgnoreCase("")) {
                    binding.MarqueeText.setText(stripMessage);
                    binding.MarqueeText.setVisibility(View.VISIBLE);
                    binding.MarqueeText.setSelected(true);
                } else {
                    binding.MarqueeText.setVisibility(View.GONE);
                }
            } else {
                binding.MarqueeText.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started before the observer below is attached. LiveData hands its latest value to an
        // observer when it becomes active, so an early result is not lost.
        mViewModel.fetchCart(userId, cookie_id);

        mViewModel.products.observe(getViewLifecycleOwner(), productList -> {
            // A non-null list, even an empty one, shows the list and the proceed button and sets
            // the badge to its size. Hiding them for an empty cart is left to cartSize.
            if (productList != null) {
                // LiveData observers run on the main thread, so this block runs at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        binding.rvCart.setVisibility(View.VISIBLE);
                        binding.layEmpty.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).getCardCount().setText(""+productList.size());
                        adapter.updateCart(productList);
                        binding.btnProceed.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                binding.layEmpty.setVisibility(View.VISIBLE);
                binding.rvCart.setVisibility(View.GONE);
                binding.btnProceed.setVisibility(View.GONE);
            }
        });


        binding.btnContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isNetworkConnected(getActivity())) {
                    Navigation.findNavController(view).navigate(R.id.nav_product);
                } else {
                    Snackbar snackbar = Snackbar.make(binding.coordinatorLayout,
                            getActivity().getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG);
                    snackbar.show();
                }

            }
        });

        mViewModel.add_cart_message.observe(getViewLifecycleOwner(), s -> {

            // Compared case-insensitively with the success text; only other messages are shown, so
            // routine quantity updates stay silent.
            if (!s.equalsIgnoreCase("Cart Updated Successfully")) {

                Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, s, Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        });

        mViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });

        // Asks MainActivity to fetch its cart again so its state follows the removal, then shows
        // the message.
        mViewModel.delete_message.observe(getViewLifecycleOwner(), s -> {
            ((MainActivity) getActivity()).fetchCartMain();
            Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, s, Snackbar.LENGTH_LONG);
            snackbar.show();
        });

        mViewModel.isItemDeleted.observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){

            }
        });

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isNetworkConnected(getActivity())) {
                    // TextUtils.isEmpty is true for null or "", and either sends the user to login
                    // with from=cart_fragment.
                    if (TextUtils.isEmpty(userId)) {
                        Bundle b = new Bundle();
                        b.putString("from", "cart_fragment");
                        Navigation.findNavController(view).navigate(R.id.action_nav_cart_to_loginwithPasswordFragment, b);
                    } else {

                        if (adapter.getAllProducts() != null && adapter.getAllProducts().size() > 0) {
                            // isOutOfStock stops at the first zero-stock item, while
                            // isOutOfStockPro names the last one. With a single such item, both
                            // refer to the same product.
                            if (isOutOfStock(adapter.getAllProducts()))  {
                                String pro = isOutOfStockPro(adapter.getAllProducts());
                                outOfStockAlert(pro + " out of stock. To see if more availble from another variant, go to product detail page.");
                            } else {
                                Bundle bundle = new Bundle();
                                List<Product> products = adapter.getAllProducts();
                                // The cast requires getAllProducts to return an ArrayList; any
                                // other List type throws ClassCastException here.
                                bundle.putParcelableArrayList("products",  (ArrayList<? extends Parcelable>) products);
                                Navigation.findNavController(view).navigate(R.id.action_nav_cart_to_checkoutFragment, bundle);
                            }

                        } else {
                            Snackbar snackbar = Snackbar.make(binding.coordinatorLayout,
                                    "Please add product into cart.", Snackbar.LENGTH_LONG);
                            snackbar.show();

                        }
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(binding.coordinatorLayout,
                            getActivity().getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG);
                    snackbar.show();
                }
            }
        });
    }

    @Override
    public void onDelete(Product product, int position) {
        deleteAlert(product, position);

    }

    @Override
    public void addUpadteCart(Product product, int action, int count) {
        if (count == 0) {
            Toast.makeText(getActivity(), "Count + "+count, Toast.LENGTH_SHORT).show();
        } else {
            Log.w("TAG", "Quantity " + product.getQuantity());
            mViewModel.addToCart(userId, cookie_id, product.getProduct_id(), product.getVarient_id(), "1", action);

            mViewModel.fetchCart(userId, cookie_id);
        }

    }

    @Override
    public void cartSize(int size) {
        if (size == 0) {
            binding.layEmpty.setVisibility(View.VISIBLE);
            binding.rvCart.setVisibility(View.GONE);
            binding.btnProceed.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToDetails(Product product) {
        Bundle b = new Bundle();
        // The product id is put under the key "category_id".
        b.putString("category_id", product.getProduct_id());
        Navigation.findNavController(getView()).navigate(R.id.action_nav_cart_to_productDetailsFragment, b);
    }

    @Override
    public void onRefresh() {

        // The refresh indicator is stopped right after the fetch is requested, not when data
        // arrives; loading is shown by the progress observer instead.
        if (isNetworkConnected(getActivity())) {
            mViewModel.fetchCart(userId, cookie_id);
            binding.swipeContainer.setRefreshing(false);
        } else {
            binding.swipeContainer.setRefreshing(false);
            Snackbar snackbar = Snackbar.make(binding.coordinatorLayout,
                    getActivity().getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    public void deleteAlert(Product product, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Delete")
                .setMessage("Are you sure, you want to delete item from cart ?")
                .setCancelable(false)
                // Set the action buttons
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int id) {
                               // The row is removed from the adapter before the server call, so
                               // the list changes at once. The next fetch replaces the list with
                               // whatever the server returns.
                               pos =  position;
                               adapter.removeAt(position);
                                     mViewModel.removeCart(userId, cookie_id, product.getProduct_id(), product.getVarient_id());
                                    dialog.dismiss();

                            }
                        })

                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public void outOfStockAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Alert!")
                .setMessage(msg)
                .setCancelable(false)
                // Set the action buttons
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Scans in order and returns true at the first product whose variant stock is the string "0";
     * stocks "5","0","3" return true at index 1. Any exception, such as a null stock, ends the
     * scan and returns false, because the flag is set only just before returning.
     */
    public boolean isOutOfStock(List<Product> products) {
        boolean outOfStock = false;
        try {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getVarient_stock().equalsIgnoreCase("0")) {
                    outOfStock = true;
                    return outOfStock;
                }
            }
        }catch (Exception e) {

        }

        return outOfStock;
    }

    /**
     * Has no early exit, so with several zero-stock items the label names the last one. Title and
     * name are joined by a space, but name and type directly: "Tee","Red","XL" gives "Tee RedXL".
     * Returns "" when none is found; an exception keeps whatever label was built before it.
     */
    public String isOutOfStockPro(List<Product> products) {
        String label = "";
        try {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getVarient_stock().equalsIgnoreCase("0")) {
                    label = products.get(i).getCategoryTitle() + " " + products.get(i).getVarient_name() + products.get(i).getVarient_type();
                }
            }
        }catch (Exception e){
            
        }
        
        return label;
    }

    /**
     * A dialog with a single OK button that cannot be cancelled; used for the stored cart message.
     */
    public void showPopup(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                // Set the action buttons
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Spinner dialog with a transparent window and an empty message. Both cancel paths are
     * disabled, so only hideDialog closes it.
     */
    private void showDialog() {
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setMessage("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void hideDialog() {
        // Dismisses only when the dialog exists and is showing, so calling it twice is harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so both a network and a
     * connected state are needed. The context must be non-null; getActivity returns null once the
     * fragment is detached.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
