/*
 * Shows the checkout screen: the cart lines with their total, the user's shipping addresses, and a
 * place-order button that hands off to payment. On view creation it reads the user and device ids
 * from preferences, connects both lists to their adapters and asks CartViewModel for the wallet
 * balance, the cart and the addresses. LiveData observers then fill the adapters and keep the
 * latest products, addresses and balance in fields. The place-order handler reads those fields, so
 * it can only move on once addresses have arrived. Address row actions come back through the
 * AddressRVAdapter callbacks, which call the view model and then request the addresses again.
 */
package com.telralia.main.ui.cart;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentCheckoutBinding;
import com.telralia.main.ui.adapters.AddressRVAdapter;
import com.telralia.main.ui.adapters.CheckoutListRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Product;
import com.telralia.models.response.ShippingAddress;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CheckoutFragment extends Fragment implements AddressRVAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentCheckoutBinding binding;
    private CheckoutListRVAdapter checkoutListRVAdapter;
    private CartViewModel viewModel;
    private AddressRVAdapter addressRVAdapter;
    private SharedPreference preference;
    /**
     * Both ids start empty and are replaced in onCreateView from the preference keys "user_id" and
     * "device_id"; every view-model call here passes user_id, and only fetchCart also takes the
     * device id.
     */
    private String user_id = "";
    private String cookie_id = "";
    /**
     * These three fields are written only by the observers and keep the last value each one
     * received; the place-order handler reads them at click time.
     */
    private List<ShippingAddress> addressList;
    private List<Product>products;
    /**
     * Holds the balance string from the wallet observer; the place-order handler forwards whatever
     * it holds at that moment.
     */
    private String wallet_amount ="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCheckoutBinding.inflate( inflater, container, false);
        final View view = binding.getRoot();
        // ViewModelProvider(this) scopes the view model to this fragment, so this screen gets its
        // own CartViewModel instance rather than one shared with other fragments.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        preference = new SharedPreference();
        user_id = preference.getValue(getActivity(), "user_id");
        cookie_id = preference.getValue(getActivity(), "device_id");
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false));
        addressRVAdapter = new AddressRVAdapter(getActivity(), this);
        binding.rvAddress.setAdapter(addressRVAdapter);

        binding.checkoutList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        checkoutListRVAdapter = new CheckoutListRVAdapter(getActivity());
        binding.checkoutList.setAdapter(checkoutListRVAdapter);
        // The requests start before the observers are attached; LiveData hands its latest value to
        // an observer once it becomes active, so results that arrive early still reach the UI.
        viewModel.getWalletBalance(user_id);
        viewModel.fetchCart(user_id, cookie_id);
        viewModel.getShippingAddress(user_id);
        binding.swipeContainer.setOnRefreshListener(this);

        viewModel.products.observe(getViewLifecycleOwner(), products -> {
            if (products != null){
                this.products = products;
                checkoutListRVAdapter.updateCheckoutList(products);
                // The total is read from the adapter after it takes the new list, so it matches
                // the rows shown; for example, a total of 1234.5 is shown as the rupee string
                // followed by "1,234.50".
                binding.tvTotalPrice.setText(getActivity().getResources().getString(R.string.ruppes) +currencyFormat(String.valueOf(checkoutListRVAdapter.getTotal())));
            }
        });

        viewModel.wallet_balance.observe(getViewLifecycleOwner(), walletBalanceResult->{
            if (walletBalanceResult != null){
                wallet_amount = walletBalanceResult.getBalance();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Keeps a reference to the emitted list so the place-order handler can check its size
            // and read its first entry.
            viewModel.alladdressList.observe(getViewLifecycleOwner(), addresses -> {
                if (addresses != null){
                    addressList= new ArrayList<>();
                    addressList = addresses;
                    addressRVAdapter.updateAddress(addresses);
                    addressRVAdapter.notifyDataSetChanged();
                }
            });

            binding.btnAddNewAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(v).navigate(R.id.action_checkoutFragment_to_addressFragment);
                }
            });

            viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean){
                    binding.progressCircular.setVisibility(View.VISIBLE);
                }else {
                    binding.progressCircular.setVisibility(View.GONE);
                }
            });

            binding.btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no addresses a toast blocks navigation. With exactly one address, that
                    // address is sent as the default before navigating. With several, the current
                    // default is left as it is.
                    if (addressList != null && addressList.size()>0){
                        if (addressList.size() == 1){
                            viewModel.setDefaultAddress(addressList.get(0).getShipping_address_id(), user_id);
                        }
                        // The payment screen gets the unformatted String.valueOf of the total, not
                        // the comma-grouped text shown in tvTotalPrice.
                        String price = String.valueOf(checkoutListRVAdapter.getTotal());
                        Bundle b = new Bundle();
                        b.putString("price", price);
                        b.putString("wallet_balance", wallet_amount);
                        b.putParcelableArrayList("products", (ArrayList<? extends Parcelable>) products);
                        Navigation.findNavController(getView()).navigate(R.id.action_checkoutFragment_to_paymentFragment, b);
                    }else {
                        Toast.makeText(getActivity(), "Please add shipping address to continue.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }catch (Exception e){}

    }


    /**
     * Parses the string as a double and formats it with two fixed decimals and comma grouping
     * every three digits: "1500" gives "1,500.00" and "0.5" gives "0.50". Text that is not numeric
     * makes parseDouble throw NumberFormatException.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat(
                "###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }


    /**
     * Opens the address screen with the chosen address under the key "product" and a "from" marker
     * of "checklist".
     */
    @Override
    public void onEditAdddress(ShippingAddress address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", address);
        bundle.putString("from", "checklist");
        Navigation.findNavController(getView()).navigate(R.id.action_checkoutFragment_to_addressFragment, bundle );
    }

    /**
     * Sends the new default and then asks for the address list again, so the alladdressList
     * observer redraws the rows with the new default.
     */
    @Override
    public void setDefaultAddress(String shippinf_address_id) {
        viewModel.setDefaultAddress(shippinf_address_id, user_id);
        viewModel.getShippingAddress(user_id);
    }

    @Override
    public void delete(String shippinf_address_id, String isDefault, String type) {
        // An address flagged "1" is the default and cannot be deleted. Any other value goes to the
        // confirmation dialog.
        if ("1".equalsIgnoreCase(isDefault)){
            Toast.makeText(getActivity(), "You cannot delete default address", Toast.LENGTH_LONG).show();
        }else {
            deleteAlert(shippinf_address_id, type);
        }
    }

    /**
     * Only stops the swipe spinner; unlike OrdersFragment, nothing is reloaded here.
     */
    @Override
    public void onRefresh() {
        binding.swipeContainer.setRefreshing(false);
    }


    /**
     * The type is placed in the message, so "Home" reads "Are you sure, you want to delete Home
     * address?". setCancelable(false) means a back press or an outside tap does not close the
     * dialog; only Yes or No does.
     */
    public void deleteAlert(String shipping_id, String type) {
        // Initialize a new instance of AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Set the alert dialog title
        builder.setTitle("Delete")
                // Display a message on alert dialog
                .setMessage("Are you sure, you want to delete "+type+" address?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete is followed by a fresh address request, so the list
                                // observer drops the removed row.
                                viewModel.deleteAddress(shipping_id, user_id);
                                viewModel.getShippingAddress(user_id);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }); // Display a negative button on alert dialog
        // Finally, make the alert dialog using builder

        AlertDialog dialog = builder.create();

        // Display the alert dialog on interface
        dialog.show();
    }
}
