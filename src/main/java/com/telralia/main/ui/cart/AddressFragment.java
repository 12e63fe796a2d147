/*
 * Shows a form for creating or editing a shipping address and sends it through CartViewModel.
 * onCreateView inflates the binding and reads the stored user id. onViewCreated then fills the
 * address-type, country and state spinners, limits the name fields to letters and spaces, and
 * wires the save button. When the arguments carry a ShippingAddress under "product", its id and
 * fields are loaded into the form, so the request carries that id. Saving runs every validator and
 * builds a ShippingAddrssRequest from the fields and spinner selections; an updateMessage emission
 * then shows a toast and leaves the screen.
 */
package com.telralia.main.ui.cart;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telralia.R;
import com.telralia.databinding.FragmentAddressBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.main.ui.utils.Utils;
import com.telralia.models.request.ShippingAddrssRequest;
import com.telralia.models.response.ShippingAddress;
import com.telralia.models.response.StatesResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddressFragment extends Fragment {

    private FragmentAddressBinding binding;
    private CartViewModel viewModel;
    private SharedPreference preference;
    /**
     * Read from preferences in onCreateView and sent as the last argument of every save request.
     */
    private String user_Id = "";
    private ArrayAdapter<CharSequence> adapter;
    /**
     * Filled by createTypeList; populateDate matches the stored address type against this list to
     * pick a spinner position.
     */
    private List<String> addressTypes;
    /**
     * State names parsed from the assets file, in file order. The state spinner's adapter is built
     * on this list, and populateDate searches it by name.
     */
    List<String> states;
    /**
     * Stays empty for a new address; set from the passed-in address when editing and sent as the
     * first request field.
     */
    private String shipping_id = "";
    public AddressFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddressBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        preference = new SharedPreference();
        // Read here, before onViewCreated wires the save button, so the id is in place before any
        // save.
        user_Id = preference.getValue(getActivity(), "user_id");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // Must run before the next line, which builds an adapter on addressTypes.
        createTypeList();

        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, addressTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnAddType.setAdapter(adapter);

        // The adapter field is reused for each spinner. Each setAdapter keeps its own reference,
        // so reassigning the field does not change spinners already set.
        adapter = ArrayAdapter.createFromResource(getActivity(), R.array.country,android.R.layout.simple_spinner_item );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCountry.setAdapter(adapter);

      // This replaces the adapter set on spnAddType a few lines above, so the entries shown come
      // from the add_types array resource. The type sent on save is whichever entry is selected
      // here.
      adapter = ArrayAdapter.createFromResource(getActivity(), R.array.add_types,android.R.layout.simple_spinner_item );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnAddType.setAdapter(adapter);

        // Reading the states JSON from assets

        String jsonFileString = Utils.getJsonFromAssets(getActivity(), "city_states.json");
        Log.i("data", jsonFileString);

        // Parsing the JSON into the POJO class
        Gson gson = new Gson();
        Type citiesList = new TypeToken<List<StatesResponse>>(){}.getType();

        // Gson parses the whole file as one StatesResponse object and getStates supplies the list.
        // If the JSON root does not fit that shape, users or its list can be null and the loop
        // below throws.
        StatesResponse users = gson.fromJson(jsonFileString, StatesResponse.class);
        states = new ArrayList<>();
        // Copies each name in order, so spinner position i is states index i, which populateDate
        // relies on.
        for (int i = 0; i < users.getStates().size(); i++) {
            states.add(users.getStates().get(i).getState());
            Log.i("data", "> Item " + i + "\n" + users.getStates().get(i).getState());
        }

        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, states);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCity.setAdapter(adapter);
        // Preselects position 19 of the states list; populateDate may move it when an address is
        // being edited.
        binding.spinnerCity.setSelection(19);

        // Returning the source accepts the insertion and returning "" drops it. The regex must
        // match the whole inserted text, so typing "a" is kept but pasting "Ann2" is dropped
        // entirely, not just the digit.
        binding.edtFirstName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                if (charSequence.equals("")) // for backspace
                {
                    return charSequence;
                }
                if (charSequence.toString().matches("[a-zA-Z ]+")) {
                    return charSequence;
                }
                return "";
            }
        }});

        // Same rule as the first-name filter: only letters and spaces can be inserted.
        binding.edtLastName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                if (charSequence.equals("")) // for backspace
                {
                    return charSequence;
                }
                if (charSequence.toString().matches("[a-zA-Z ]+")) {
                    return charSequence;
                }
                return "";
            }
        }});

        binding.btnSaveAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-short-circuit | makes every validator run, so each field sets or clears its
                // error at once instead of stopping at the first failure. Company name is not
                // validated and may be empty.
                if ( !validateName() | !validateLastName() | !validatePhoneNo() | !validateEmail() | !validateTownCity() | !validatePincode() | !validateStreetAddredd()) {
                    return;
                } else {

                    String firstName = binding.edtFirstName.getText().toString().trim();
                    String lastName = binding.edtLastName.getText().toString().trim();
                    String email = binding.edtEmail.getText().toString().trim();
                    String mobile = binding.edtPhone.getText().toString().trim();
                    String companyName = binding.edtCompayName.getText().toString().trim();
                    String country = binding.spinnerCountry.getSelectedItem().toString();
                    // This local shadows the states field and holds only the selected state name.
                    String states = binding.spinnerCity.getSelectedItem().toString();
                    String city = binding.edtCity.getText().toString().trim();
                    String pincode = binding.edtPincode.getText().toString().trim();
                    String street_address = binding.edtStreetAddress.getText().toString().trim();
                    String address_type = binding.spnAddType.getSelectedItem().toString();

                    // The constructor is positional. Swapping any of these String arguments still
                    // compiles but sends the values under the wrong fields.
                    ShippingAddrssRequest request = new ShippingAddrssRequest(shipping_id,firstName,lastName,companyName,country,street_address,
                            address_type, city, states, pincode, email, mobile, user_Id );
                    viewModel.addUpdateAddress(request);
                }
            }
        });

        viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });

        // The emitted value is ignored. Any emission reads the text from getUpdateMessage, shows
        // it, and pops back off this screen.
        viewModel.updateMessage.observe(getViewLifecycleOwner(), aBoolean -> {

            Toast.makeText(getActivity(), viewModel.getUpdateMessage(), Toast.LENGTH_LONG).show();

            getActivity().onBackPressed();
        });

        // Checked after every spinner and the states list are filled, so populateDate can select
        // positions within them.
        if (getArguments() != null) {
            ShippingAddress address = getArguments().getParcelable("product");
            if (address != null) {
                shipping_id = address.getShipping_address_id();
                populateDate(address);
            }
        }
    }

    /**
     * Copies the address into the form and always resets country to the first entry. State and
     * type are chosen by case-insensitive name match. The loops do not break, so the last match
     * wins. With no match, the earlier selection stays; for the state that is position 19.
     */
    public void populateDate(ShippingAddress address) {
        Log.d("TAG", "Address == " + address.getF_name());
        binding.edtFirstName.setText(address.getF_name());
        binding.edtLastName.setText(address.getL_name());
        binding.edtEmail.setText(address.getEmail_id());
        binding.edtPhone.setText(address.getContact_no());
        binding.edtCompayName.setText(address.getCompany_name());
        binding.spinnerCountry.setSelection(0);
        binding.edtCity.setText(address.getCity());
        binding.edtPincode.setText(address.getPostal_code());
        binding.edtStreetAddress.setText(address.getStreet_address());

        // From onViewCreated both lists are filled before this call, so the else branches apply
        // only when the lists are null.
        if (states != null) {
            for (int i =0; i < states.size(); i++) {
                if (states.get(i).equalsIgnoreCase(address.getState())) {
                    binding.spinnerCity.setSelection(i);
                }
            }

        }else {
            binding.spinnerCity.setSelection(0);
        }

        if (addressTypes != null) {
            for (int i =0; i < addressTypes.size(); i++) {
                if (addressTypes.get(i).equalsIgnoreCase(address.getAddress_type())) {
                    binding.spnAddType.setSelection(i);
                }
            }

        }else {
            binding.spnAddType.setSelection(0);
        }
    }


    private Boolean validateEmail() {
        String val = binding.edtEmail.getText().toString().trim();
        String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";

        if (val.isEmpty()) {
            binding.edtEmail.setError("Field cannot be empty");
            return false;
        } else if (!val.matches(emailPattern)) {
            binding.edtEmail.setError("Invalid email address");
            return false;
        } else {
            binding.edtEmail.setError(null);
            return true;
        }
    }

    /**
     * Checks only that the text is non-empty after trimming; the letters-only rule comes from the
     * input filter.
     */
    private Boolean validateName() {
        String val = binding.edtFirstName.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtFirstName.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtFirstName.setError(null);
            return true;
        }
    }

    private Boolean validateLastName() {
        String val = binding.edtLastName.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtLastName.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtLastName.setError(null);
            return true;
        }
    }


    /**
     * Checks only the trimmed length: "98765" gets an error, while any text of 10 or more
     * characters passes. There is no digit check in this method.
     */
    private Boolean validatePhoneNo() {
        String val = binding.edtPhone.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtPhone.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 10) {
            binding.edtPhone.setError("Enter valid phone number");
            return false;
        } else {
            binding.edtPhone.setError(null);
            return true;
        }
    }

    private Boolean validateStreetAddredd() {
        String val = binding.edtStreetAddress.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtStreetAddress.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtStreetAddress.setError(null);
            return true;
        }
    }

    private Boolean validateTownCity() {
        String val = binding.edtCity.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtCity.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtCity.setError(null);
            return true;
        }
    }

    /**
     * The postal code only has to be non-empty after trimming.
     */
    private Boolean validatePincode() {
        String val = binding.edtPincode.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtPincode.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtPincode.setError(null);
            return true;
        }
    }

    /**
     * Rebuilds the list on each call with four fixed entries, in the order populateDate indexes
     * them.
     */
    public void createTypeList() {
        addressTypes = new ArrayList<>();
        addressTypes.add("Home");
        addressTypes.add("Work");
        addressTypes.add("Office");
        addressTypes.add("Other");
    }
}
