/*
 * Loads the user's shipping addresses through CartViewModel into AddressManageRVAdapter and
 * handles that adapter's callbacks. Setting a default or deleting goes through the view model, and
 * when its update status arrives the screen fetches the list again. Edit and add both navigate to
 * the same address form; only edit passes the chosen address in a bundle. The isUpdating flag ties
 * the replies to a request made from this screen.
 */
package com.telralia.main.ui.cart;

import android.content.DialogInterface;
import android.os.Bundle;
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

import com.telralia.R;
import com.telralia.databinding.FragmentManageAddressBinding;
import com.telralia.main.ui.adapters.AddressManageRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.ShippingAddress;

/**
 * The user's shipping addresses: set the default, delete, edit or add one. The number of
 * addresses is kept in the "address_size" preference.
 */
public class ManageAddressFragment extends Fragment implements AddressManageRVAdapter.OnItemClickListener {
    private FragmentManageAddressBinding binding;
    private CartViewModel viewModel;
    private AddressManageRVAdapter addressManageRVAdapter;
    private SharedPreference preference;
    /**
     * Read from preferences on each view creation and sent with every fetch, default and delete
     * request.
     */
    private String user_id = "";
    /**
     * Set while a default or delete request from this screen is answered, so the last answer is not
     * shown again when the list is rebuilt after coming back from the address form.
     */
    private boolean isUpdating = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentManageAddressBinding.inflate(inflater, container, false);
        final View view = binding.getRoot();
        // Tied to the fragment, not its view, so it outlives a trip to the address form. Its
        // LiveData still holds the last values when the new view observes them.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        preference = new SharedPreference();
        user_id = preference.getValue(getActivity(), "user_id");
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The fragment is the adapter's listener and receives its edit, default and delete taps.
        addressManageRVAdapter = new AddressManageRVAdapter(getActivity(), this);
        binding.rvAddress.setAdapter(addressManageRVAdapter);
        // Fetched on every visit, so an address added or edited in the form shows on return.
        viewModel.getShippingAddress(user_id);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.alladdressList.observe(getViewLifecycleOwner(), addresses -> {
            // A null list is ignored, so the adapter keeps what it showed before.
            if (addresses != null) {
                addressManageRVAdapter.updateAddress(addresses);
                // Saved for every fetched list, so the count follows each add, edit or delete once
                // the list is fetched again.
                preference.save(getActivity(), "address_size", addresses.size());
            }
        });

        viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        // setDefaultAddress and deleteAddress publish updateMessage, then updateAddress.
        viewModel.updateMessage.observe(getViewLifecycleOwner(), message -> {
            // A new view gets the last message replayed. The flag keeps it silent unless this
            // screen has just sent a request.
            if (isUpdating) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.updateAddress.observe(getViewLifecycleOwner(), status -> {
            if (isUpdating) {
                // Cleared before the refetch, so a status replayed later does not start another
                // fetch.
                isUpdating = false;
                // The list is fetched once the change is answered, so it shows the new state.
                viewModel.getShippingAddress(user_id);
            }
        });

        binding.btnAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_manageAddressFragment_to_addressFragment);
            }
        });
    }

    @Override
    public void onEditAdddress(ShippingAddress address) {
        Bundle bundle = new Bundle();
        // The address goes under the key "product". The add button navigates with no bundle, so
        // only edit carries an address to the form.
        bundle.putParcelable("product", address);
        Navigation.findNavController(getView()).navigate(R.id.action_manageAddressFragment_to_addressFragment, bundle);
    }

    @Override
    public void setDefaultAddress(String shipping_address_id) {
        // Set before the request, so both replies it triggers are handled here.
        isUpdating = true;
        viewModel.setDefaultAddress(shipping_address_id, user_id);
    }

    @Override
    public void delete(String shipping_address_id, String isDefault, String type) {
        // The default address cannot be deleted, as at checkout.
        if ("1".equalsIgnoreCase(isDefault)) {
            Toast.makeText(getActivity(), "You cannot delete default address", Toast.LENGTH_LONG).show();
        } else {
            deleteAlert(shipping_address_id, type);
        }
    }

    public void deleteAlert(String shipping_id, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // type is put into the message as given; for example, "Home" gives "Are you sure, you want
        // to delete Home address?". Because the dialog is not cancelable, it closes only through
        // Yes or No.
        builder.setTitle("Delete")
                .setMessage("Are you sure, you want to delete " + type + " address?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Set before deleteAddress, so the replies count as this screen's.
                                // "No" leaves the flag unchanged.
                                isUpdating = true;
                                viewModel.deleteAddress(shipping_id, user_id);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
