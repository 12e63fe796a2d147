/*
 * Return-request screen for one ordered item. It shows the order passed under "return_item", lets
 * the user choose a refund method by tapping one of two check images, and sends a return with a
 * typed reason. A single click handler serves both images and the submit button. A non-null result
 * whose stats equal "success", ignoring case, goes back to the previous screen.
 */
package com.telralia.main.ui.cart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.databinding.FragmentRetunProductBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.MyOrderDetail;

public class RetunProductFragment extends Fragment implements View.OnClickListener {
    private FragmentRetunProductBinding binding;
    private CartViewModel viewModel;
    private SharedPreference preference;
    /**
     * "1" while ivcheckInstantTransfer is checked and "2" while ivBankTransfer is checked;
     * onCreateView resets both the field and the images to "1" each time the view is built.
     */
    private String paymentmethod = "1";
    private MyOrderDetail order;
    private String user_id = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRetunProductBinding.inflate( inflater, container, false);
        final View view = binding.getRoot();

        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        preference = new SharedPreference();
        user_id = preference.getValue(getActivity(), "user_id");
        paymentmethod = "1";
        binding.ivcheckInstantTransfer.setImageResource(R.drawable.checked_image_name);
        binding.ivBankTransfer.setImageResource(R.drawable.unchecked_image_name);

        binding.ivcheckInstantTransfer.setOnClickListener(RetunProductFragment.this);
        binding.ivBankTransfer.setOnClickListener(RetunProductFragment.this);
        binding.btnReturn.setOnClickListener(RetunProductFragment.this);

        // Any other result, or no result, leaves the screen open.
        viewModel.returnResultMutableLiveData.observe(getViewLifecycleOwner(), result->{
           if (result != null && result.getStats().equalsIgnoreCase("success")){
              getActivity().onBackPressed();
           }
        });

        viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.progressCircular.setVisibility(aBoolean?View.VISIBLE:View.GONE);
        });

        // Without arguments, order stays null and no item details are shown.
        if (getArguments() != null){
            order = getArguments().getParcelable("return_item");
            populateData(order);
        }

        binding.edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * The image path is appended to a fixed base address and loaded by Glide. Variant name and
     * type are joined with no separator, so "500" and "ml" read "Variant : 500ml".
     */
    private void populateData(MyOrderDetail order) {

        Glide.with(getActivity()).load("https://shop.example/"+order.getImage_title()).into(binding.productImage);
        binding.tvProductName.setText(order.getProduct_title());
        binding.tvVarient.setText("Variant : "+order.getVarient_name()+ order.getVarient_type());
        binding.tvQuantity.setText("Quantity : "+order.getQuantity());
        binding.tvProductPrice.setText(getActivity().getResources().getString(R.string.ruppes) + order.getVarient_price());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivcheckInstantTransfer:
                // Each choice checks its own image and unchecks the other, so exactly one refund
                // method is marked.
                paymentmethod = "1";
                binding.ivcheckInstantTransfer.setImageResource(R.drawable.checked_image_name);
                binding.ivBankTransfer.setImageResource(R.drawable.unchecked_image_name);
                break;
            case R.id.ivBankTransfer:
                paymentmethod = "2";
                binding.ivcheckInstantTransfer.setImageResource(R.drawable.unchecked_image_name);
                binding.ivBankTransfer.setImageResource(R.drawable.checked_image_name);
                break;
            case R.id.btnReturn:
                // The reason is trimmed before the check and before sending, so input with only
                // spaces is refused. The request reads the id from order, so it needs order set
                // from the arguments.
                if (!binding.edtReason.getText().toString().trim().isEmpty()){
                    getActivity().onNavigateUp();
                    viewModel.returnOrder(user_id, order.getOrder_details_id(), paymentmethod, binding.edtReason.getText().toString().trim());
                }else {
                    Toast.makeText(getActivity(), "Please enter reason", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
