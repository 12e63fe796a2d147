/*
 * Lists the user's orders and lets each row ask for a cancellation, a return or an invoice.
 * onCreateView reads user_id, asks CartViewModel for the orders and attaches observers. The orders
 * fill MyOrdersRVAdapter or show the empty-state text, a cancel result shows a toast and reloads,
 * and an invoice URL opens in another app. Row actions arrive through the MyOrdersRVAdapter
 * callbacks. Cancel goes through a dialog that requires a reason, return moves to the return
 * screen with the order, and invoice asks the view model for a URL that the pdfUrl observer opens.
 */
package com.telralia.main.ui.cart;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentOrdersBinding;
import com.telralia.main.ui.adapters.MyOrdersRVAdapter;
import com.telralia.main.ui.adapters.OrdersRVAdapter;
import com.telralia.main.ui.simialrProduct.SimilarProductAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.MyOrderDetail;

public class OrdersFragment extends Fragment implements  SwipeRefreshLayout.OnRefreshListener, MyOrdersRVAdapter.OnItemClickListener{

        private FragmentOrdersBinding binding;
        private CartViewModel viewModel;
        private SharedPreference preference;
        /**
         * Read from the "user_id" preference in onCreateView and passed to every fetchOrders and
         * cancelOrder call.
         */
        private String userId = "";
        private String order_id = "";
        private MyOrdersRVAdapter myOrdersRVAdapter;
        private SimilarProductAdapter similarProductAdapter;
        private OrdersRVAdapter adapter;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

                binding =  FragmentOrdersBinding.inflate( inflater, container, false);
                viewModel = new ViewModelProvider(this).get(CartViewModel.class);
                preference = new SharedPreference();
                userId = preference.getValue(getActivity(), "user_id");
                View view = binding.getRoot();
                viewModel.fetchOrders(userId);
                binding.swipeContainer.setOnRefreshListener(this);

                binding.rvCart.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, true));
                adapter = new OrdersRVAdapter(getActivity());
                binding.rvCart.setAdapter(adapter);

                binding.rvCart.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false));
                // Passing this sends the rows' return, cancel and invoice taps to the callback
                // methods below.
                myOrdersRVAdapter = new MyOrdersRVAdapter(getActivity(), this);
                binding.rvCart.setAdapter(myOrdersRVAdapter);

                // Each emitted URL is opened with ACTION_VIEW, so the system picks an app that can
                // show it.
                viewModel.pdfUrl.observe(getViewLifecycleOwner(), url->{
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(browserIntent);
                });

                // A list with at least one order shows the rows; null or empty hides the list and
                // shows tvNoData.
                viewModel.myOrders.observe(getViewLifecycleOwner(), orderResponse -> {
                        if (orderResponse != null && orderResponse.size() > 0 ){
                                myOrdersRVAdapter.updateOrders(orderResponse);
                                binding.rvCart.setVisibility(View.VISIBLE);
                                binding.tvNoData.setVisibility(View.GONE);
                        }else {
                                binding.rvCart.setVisibility(View.GONE);
                                binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                });

                // Any non-null result counts as a submitted request; the reload that follows
                // refreshes the order statuses.
                viewModel.cancel_order.observe(getViewLifecycleOwner(), orderResponse -> {
                        if (orderResponse != null){
                                Toast.makeText(getActivity(), "Your cancel request submitted, amount will be credit to your wallet", Toast.LENGTH_LONG).show();
                                viewModel.fetchOrders(userId);
                        }
                });

                viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
                       binding.progressCircular.setVisibility(aBoolean?View.VISIBLE:View.GONE);
                });
                return view;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onRefresh() {
                // Reloads the orders, then stops the swipe spinner at once; while loading, the
                // progress observer shows progressCircular instead.
                viewModel.fetchOrders(userId);
                binding.swipeContainer.setRefreshing(false);
        }

        /**
         * The order goes under "return_item", the key RetunProductFragment reads from its
         * arguments.
         */
        @Override
        public void onRetunClick(MyOrderDetail order) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("return_item", order);
                Navigation.findNavController(getView()).navigate( R.id.action_ordersFragment_to_retunProductFragment, bundle);
        }

        @Override
        public void onCancelOrder(String orderId) {
                showDialoge(orderId);
        }

        /**
         * No result is handled here; the URL arrives through the pdfUrl observer set up in
         * onCreateView.
         */
        @Override
        public void onInvoice(String orderId) {
                viewModel.getInvoice(orderId);
        }
        /**
         * Builds the cancel dialog from layout_cancel and shows the order number. The order_id
         * parameter hides the field of the same name, so the value passed in is the one used.
         */
        public void showDialoge(String order_id) {
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.layout_cancel);
                TextView btnYes = dialog.findViewById(R.id.btnYes);
                TextView btnNo = dialog.findViewById(R.id.btnNo);
                TextView edtNote = dialog.findViewById(R.id.edtReason);
                TextView or_no = dialog.findViewById(R.id.text_Order_number);
                or_no.setText("Order No : " + order_id);
                btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // The reason is trimmed first, so "   " counts as empty: a toast
                                // appears and the dialog stays open. Otherwise the cancel is sent
                                // with the trimmed reason and the dialog closes.
                                if (!edtNote.getText().toString().trim().equalsIgnoreCase("") && edtNote.getText().toString().trim() != null ) {
                                        viewModel.cancelOrder(userId, order_id, edtNote.getText().toString().trim());
                                        dialog.dismiss();
                                }else {
                                     Toast.makeText(getActivity(), "Please enter cancel reason", Toast.LENGTH_SHORT).show();
                                }
                        }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                dialog.dismiss();
                        }
                });
                dialog.show();
        }
}
