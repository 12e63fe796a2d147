/*
 * Shows one notification passed in the fragment arguments under the key "notification", filling
 * the title and body in onCreateView. onViewCreated runs after onCreateView and relies on the
 * notification read there; it decides whether the navigate button is shown and wires its tap. Only
 * offer notifications that point at a product or a category get the button. A tap opens the
 * product details screen when a product id is set, otherwise the product list for the category.
 */
package com.telralia.main.ui.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.telralia.R;
import com.telralia.databinding.FragmentNotificationDetailBinding;
import com.telralia.models.response.Notification;

public class NotificationDetailFragment extends Fragment {

    private FragmentNotificationDetailBinding binding;
    private Notification notification;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentNotificationDetailBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        if(getArguments() != null) {
            notification = getArguments().getParcelable("notification");
            binding.title.setText(notification.getTitle());
            binding.textDesc.setText(notification.getContent());

        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String  productId = notification.getProduct_id();
        String  categoryId = notification.getCategory_id();

        // A null type skips every branch below, so the button keeps the visibility set in the
        // layout.
        if(notification.getNotification_type() != null) {
            // The type match ignores case, so "offer" and "OFFER" count as offers too.
            if (notification.getNotification_type().equalsIgnoreCase("Offer")){
                if (productId != null && categoryId != null){
                    // Only the pair "0"/"0" hides the button; product "0" with category "7" shows
                    // it, and a tap then opens the list for category "7".
                    if (productId.equalsIgnoreCase("0") && categoryId.equalsIgnoreCase("0")){
                        binding.btnNavigate.setVisibility(View.GONE);
                    }
                    else {
                        binding.btnNavigate.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // A missing product or category id hides the button even for offers.
                    binding.btnNavigate.setVisibility(View.GONE);
                }
            }
            else {
                binding.btnNavigate.setVisibility(View.GONE);
            }

        }


        binding.btnNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The product id is sent under the key "category_id", the same key the category
                // branch uses for its id.
                if (!notification.getProduct_id().equalsIgnoreCase("0")) {
                    Bundle b = new Bundle();
                    b.putString("category_id", notification.getProduct_id());
                    b.putString("from", "Notification_detail");
                    Navigation.findNavController(view).navigate(R.id.action_notificationDetailFragment_to_productDetailsFragment,b);
                }
                else {
                    Bundle b = new Bundle();
                    b.putString("category_id", notification.getCategory_id());
                    b.putString("from", "Notification_detail");
                    Navigation.findNavController(view).navigate(R.id.action_notificationDetailFragment_to_nav_product,b);
                }

            }
        });
    }
}
