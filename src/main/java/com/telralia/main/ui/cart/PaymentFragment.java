/*
 * Shows a checkout summary for one order amount passed in the fragment arguments. The user picks
 * bank transfer or cash on delivery, can apply a coupon and can spend a wallet balance, and the
 * payable amount is then handed to RazorPaymentActivity. All pricing goes through the shared field
 * d_price. removeCoupon, calculateCODIfWalletAvailable and showCalcculation reset it from the base
 * price Str_price, adding 80 shipping when the amount is 499 or less. applyCoupon replaces it with
 * a discounted amount, and showWalletCalculation then subtracts the wallet from whatever d_price
 * holds. For bank transfer the continue button asks CartViewModel for an order id and LiveData
 * observers open the payment screen once it arrives; other cases open it directly.
 */
package com.telralia.main.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentPaymentBinding;
import com.telralia.main.ui.BaseFragment;
import com.telralia.main.ui.razorpay.RazorPaymentActivity;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Registers itself as the swipe listener and as the click listener for the two payment-method
 * image toggles; those events are handled in onRefresh and onClick below.
 */
public class PaymentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = "PaymentFragment";

    /**
     * Two-decimal pattern without grouping, used for wallet figures. Its output is also parsed
     * back with Double.parseDouble and passed to currencyFormat.
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");
    private static final DecimalFormat df1 = new DecimalFormat("0.0");
    private FragmentPaymentBinding binding;
    private CartViewModel viewModel;
    private List<Product> products;
    /**
     * Str_price is the base order amount from the arguments and the starting point of every
     * recomputation. CouponCode holds the accepted coupon id sent to the payment screen, and is
     * emptied whenever the coupon is dropped or rejected.
     */
    private String Str_price = "", user_id = "", cookie_Id = "", CouponCode = "", payment_mode = "";
    private SharedPreference preference;
    /**
     * buy_type chooses between the buy-now and pre-booking requests. wallet_balance is parsed
     * again each time the wallet step runs.
     */
    private String buy_type = "", wallet_balance = "";
    /**
     * d_price is the amount still payable after shipping, discount and wallet, and is the value
     * the continue button and the observers send on. d_wallet is the parsed wallet balance.
     */
    private double d_price = 0, d_wallet = 0;
    private int int_price = 0;
    private float f_price = 0;
    /**
     * Holds "banktranfer" or "cod", compared with exactly that spelling everywhere, or empty,
     * which the continue button rejects with a toast.
     */
    private String paymentmethod = "";
    /**
     * Set once a coupon of type "1" or "2" is accepted and cleared on any edit of the coupon
     * field, together with coupon_value, which holds the raw percentage or flat amount.
     */
    private boolean coupon_applied = false;
    private String coupon_value = "";
    /**
     * Product id, variant id and quantity for a single-item purchase, sent to viewModel.buyNow
     * when buy_type is "buy_now".
     */
    private String buyNow_product_Price = "", buyNow_Varient = "", buyNow_product_id = "", buyNow_contity = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        // The ViewModel is scoped to this fragment, so the LiveData observed below carries only
        // this screen's requests.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        preference = new SharedPreference();
        View view = binding.getRoot();

        paymentmethod = "";
        binding.swipeContainer.setOnRefreshListener(this);
        binding.checkCOD.setOnClickListener(this);
        binding.checkboxBankTransfer.setOnClickListener(this);
        // Both ids come from stored preferences and are passed to every ViewModel request.
        user_id = preference.getValue(getActivity(), "user_id");
        cookie_Id = preference.getValue(getActivity(), "device_id");


        // Bank transfer is preselected, so the wallet section and the request-based payment path
        // are the default; the empty assignment above is overwritten at once.
        paymentmethod = "banktranfer";
        binding.checkCOD.setImageResource(R.drawable.unchecked_image_name);
        binding.checkboxBankTransfer.setImageResource(R.drawable.checked_image_name);



        if (getArguments() != null) {
            buy_type = getArguments().getString("buy_type");
            buyNow_product_id = getArguments().getString("product_id");
            buyNow_Varient = getArguments().getString("varient_id");
            buyNow_contity = getArguments().getString("quantity");
            Str_price = getArguments().getString("price");
            // A missing wallet balance becomes "0", which hides the wallet rows below.
            wallet_balance = getArguments().getString("wallet_balance", "0");

            // Without a price nothing is computed and the summary views keep their layout values.
            // A price or wallet string that is not a number is caught and ignored.
            if (Str_price != null && !Str_price.equalsIgnoreCase("")) {
                try {
                    d_price = Double.parseDouble(Str_price);
                    // The cast truncates before comparing, so 499.99 counts as 499 and still gets
                    // shipping. For example, a price of 300 shows subtotal 300.00, shipping 80.00
                    // and total 380.00, and d_price becomes 380.
                    if ((int) d_price <= 499) {
                        binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                        double ShippingChagres = Double.parseDouble("80.00");
                        d_price = d_price + ShippingChagres;
                        binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    } else {
                        binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("0")));
                        binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));

                    }
                    // The wallet is applied after shipping has been added, so with a total of 380
                    // and a wallet of 100, showWalletCalculation leaves 280 to pay.
                    d_wallet = Double.parseDouble(wallet_balance);
                    if (d_wallet > 0) {
                        binding.layWall.setVisibility(View.VISIBLE);
                        binding.layWallet.setVisibility(View.VISIBLE);
                        showWalletCalculation(d_wallet, d_price);
                    } else {
                        binding.layWall.setVisibility(View.GONE);
                        binding.layWallet.setVisibility(View.GONE);
                    }

                } catch (Exception e) {

                }
            }
        }

        // Checks connectivity first, then routes by payment method. The request branches only
        // start a ViewModel call and rely on the preBookingCode or buyNowResponse observers to
        // open the payment screen.
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected(getActivity())) {

                    if (paymentmethod != null && !paymentmethod.equalsIgnoreCase("")) {
                        // Cash on delivery skips the server request and opens the payment screen
                        // at once with the current d_price, the coupon id and the trimmed note.
                        if (paymentmethod.equalsIgnoreCase("cod")) {
                            Intent i = new Intent(getActivity(), RazorPaymentActivity.class);
                            i.putExtra("total_price", String.valueOf(d_price));
                            i.putExtra("pre_booking_id", "");
                            i.putExtra("coupon_code", CouponCode);
                            i.putExtra("payment_mode", paymentmethod);
                            i.putExtra("note", binding.edtnotes.getText().toString().trim());
                            startActivity(i);
                        } else {
                            // d_price is already net of the wallet, so these branches run only
                            // when some amount is left after the wallet; a buy-now order also
                            // carries product, variant and quantity.
                            if (d_price > 0 && "buy_now".equalsIgnoreCase(buy_type)) {
                                viewModel.buyNow(user_id, cookie_Id, String.valueOf(d_price), buyNow_product_id, buyNow_Varient, buyNow_contity);
                            } else if (d_price > 0) {
                                viewModel.addPrebooking(user_id, cookie_Id, String.valueOf(d_price));
                            } else {
                                // Order fully covered by the wallet balance
                                Intent i = new Intent(getActivity(), RazorPaymentActivity.class);
                                // The amount sent is the wallet-used text written by
                                // showWalletCalculation, already formatted with two decimals, and
                                // the mode is "wallet" instead of the selected method.
                                i.putExtra("total_price", String.valueOf(binding.tvWallleUsedAmount.getText().toString().trim()));
                                i.putExtra("pre_booking_id", "");
                                i.putExtra("coupon_code", CouponCode);
                                i.putExtra("payment_mode", "wallet");
                                i.putExtra("note", binding.edtnotes.getText().toString().trim());
                                startActivity(i);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please select payment method", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                }
            }
        });


        // Fires when addPrebooking yields a non-empty code. That code becomes pre_booking_id, and
        // the wallet amount used is passed along with the remaining d_price.
        viewModel.preBookingCode.observe(getViewLifecycleOwner(), code -> {
            if (code != null && !code.equalsIgnoreCase("")) {
                Intent i = new Intent(getActivity(), RazorPaymentActivity.class);
                i.putExtra("total_price", String.valueOf(d_price));
                i.putExtra("pre_booking_id", code);
                i.putExtra("coupon_code", CouponCode);
                i.putExtra("wallet_balance", binding.tvWallleUsedAmount.getText().toString().trim());
                i.putExtra("payment_mode", "banktranfer");
                startActivity(i);
            }
        });

        // A buy-now response with a non-empty order id opens payment with that id in the
        // pre_booking_id extra; an empty id does nothing.
        viewModel.buyNowResponse.observe(getViewLifecycleOwner(), codOrderResponse -> {
            if (codOrderResponse != null && codOrderResponse.getResult().getOrder_id() != null && !codOrderResponse.getResult().getOrder_id().equalsIgnoreCase("")) {
                Intent i = new Intent(getActivity(), RazorPaymentActivity.class);
                i.putExtra("total_price", String.valueOf(d_price));
                i.putExtra("pre_booking_id", codOrderResponse.getResult().getOrder_id());
                i.putExtra("coupon_code", CouponCode);
                i.putExtra("payment_mode", paymentmethod);
                startActivity(i);
            }

        });


        // An empty or whitespace-only code sends no request. Otherwise the trimmed text and user
        // id go to the ViewModel, whose result arrives in the applyCoupon observer.
        binding.btnApplyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.edtCouponCode.getText().toString().trim().equalsIgnoreCase("")) {
                    viewModel.applyCoupon(binding.edtCouponCode.getText().toString().trim(), user_id);
                }
            }
        });


        viewModel.message.observe(getViewLifecycleOwner(), s -> {
            showToast(s);
        });

        // Shows the spinner while the ViewModel reports a request in progress and hides it
        // otherwise.
        viewModel.progress.observe(getViewLifecycleOwner(),
                aBoolean -> binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE));


        viewModel.couponMessage.observe(getViewLifecycleOwner(),
                s -> {
                });


        // The status is compared case-insensitively with "success". The result's coupon type then
        // decides the outcome: "1" is a percentage, "2" a flat amount, and "0" a rejection despite
        // the success status. Any other status shows the server message in red.
        viewModel.applyCoupon.observe(getViewLifecycleOwner(),
                applyCouponResult -> {
                    if (applyCouponResult != null) {
                        if (applyCouponResult.getStats().equalsIgnoreCase("success")) {
                            binding.tvCouponText.setVisibility(View.VISIBLE);
                            if (applyCouponResult.getResult().getCoupon_type().equalsIgnoreCase("1")) {
                                binding.tvCouponText.setTextColor(getActivity().getResources().getColor(R.color.color_primary));
                                binding.layDiscount.setVisibility(View.VISIBLE);
                                // CouponCode is set before calling applyCoupon because that method
                                // empties it again when the discount would exceed the order
                                // amount.
                                CouponCode = applyCouponResult.getResult().getCoupon_id();
                                binding.tvCouponText.setText("Congratulations! you are eligible for " + applyCouponResult.getResult().getCoupon_percentage() + "% discount on your order");
                                coupon_value = applyCouponResult.getResult().getCoupon_percentage();
                                applyCoupon(applyCouponResult.getResult().getCoupon_percentage(), applyCouponResult.getResult().getCoupon_type());
                                coupon_applied = true;
                            }

                            // Type "0" only shows the warning; it does not touch CouponCode or the
                            // totals.
                            if (applyCouponResult.getResult().getCoupon_type().equalsIgnoreCase("0")) {
                                binding.tvCouponText.setText("Warning : Coupon is either invalid ,expired or reached its usage limit !");
                                binding.tvCouponText.setTextColor(getActivity().getResources().getColor(R.color.red));
                            }

                            if (applyCouponResult.getResult().getCoupon_type().equalsIgnoreCase("2")) {
                                binding.tvCouponText.setTextColor(getActivity().getResources().getColor(R.color.color_primary));
                                binding.layDiscount.setVisibility(View.VISIBLE);
                                CouponCode = applyCouponResult.getResult().getCoupon_id();
                                binding.tvCouponText.setText("Congratulations! you are eligible for flat " + applyCouponResult.getResult().getCoupon_percentage() + " discount on your order");
                                coupon_value = applyCouponResult.getResult().getCoupon_percentage();
                                applyCoupon(applyCouponResult.getResult().getCoupon_percentage(), applyCouponResult.getResult().getCoupon_type());
                                coupon_applied = true;
                            }
                        } else {
                            binding.tvCouponText.setText(applyCouponResult.getMsg());
                            binding.tvCouponText.setTextColor(getActivity().getResources().getColor(R.color.red));
                            binding.tvCouponText.setVisibility(View.VISIBLE);
                        }
                    }
                });


        binding.edtCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the coupon text, even one letter, drops the applied coupon, so the
                // user has to press apply again.
                CouponCode = "";
                // Bank transfer resets through removeCoupon, which reapplies the wallet. Cash on
                // delivery resets through calculateCODIfWalletAvailable, which leaves the wallet
                // out.
                if (paymentmethod.equalsIgnoreCase("banktranfer")) {
                    removeCoupon();
                    coupon_applied = false;
                    coupon_value = "";
                    binding.tvCouponText.setVisibility(View.GONE);
                    binding.layDiscount.setVisibility(View.GONE);
                } else {
                    coupon_applied = false;
                    coupon_value = "";
                    binding.layDiscount.setVisibility(View.GONE);
                    binding.tvCouponText.setVisibility(View.GONE);
                    calculateCODIfWalletAvailable();
                }
            }
        });

        return view;
    }

    /**
     * Recomputes d_price from the base price Str_price, so a second coupon replaces the first
     * discount instead of stacking. Under bank transfer, type "1" is a percentage and type "2" a
     * flat amount. Each is rejected through removeCoupon when the net would fall below zero, or
     * for flat, when the amount is not smaller than the price. Otherwise 80 shipping is added when
     * the net is 499 or less, and the wallet is subtracted. Expects numeric Str_price and
     * coupon_percentage, or Double.parseDouble throws.
     */
    public void applyCoupon(String coupon_percentage, String coupon_type) {
        if (paymentmethod.equalsIgnoreCase("banktranfer")) {
            if (coupon_type.equalsIgnoreCase("1")) {
                binding.layDiscount.setVisibility(View.VISIBLE);
                // Example: a price of 600 with 10 percent gives a discount of 60 and a net of 540.
                // That is above 499, so d_price is 540 and the shipping line is left as it was.
                double price = Double.parseDouble(Str_price);
                double coupon = Double.parseDouble(coupon_percentage);
                double DiscountedAmt = getDiscount(price, coupon);
                double netamount = price - DiscountedAmt;
                // Only a percentage above 100 makes the net negative. Exactly 100 leaves a net of
                // 0, which takes the shipping branch and gives a total of 80.
                if (netamount < 0) {
                    binding.layDiscount.setVisibility(View.GONE);
                    CouponCode = "";
                    binding.tvCouponText.setText("Sorry! Order amount must be greater than discount amount.");
                    binding.tvCouponText.setTextColor(getActivity().getResources().getColor(R.color.red));
                    removeCoupon();
                    return;
                } else {
                    // Unlike the initial calculation, the net is compared without truncation, so
                    // 499.50 gets no shipping charge.
                    if (netamount <= 499) {
                        d_price = netamount + 80;
                        binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                        binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvDis.setText("-" + getActivity().getResources().getString(R.string.ruppes) + DiscountedAmt);
                        binding.tvDiscountName.setText("Discount(" + coupon_percentage + "%)");
                    } else {
                        d_price = netamount;
                        binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvDis.setText("-" + getActivity().getResources().getString(R.string.ruppes) + DiscountedAmt);
                        binding.tvDiscountName.setText("Discount(" + coupon_percentage + "%)");
                    }
                }
            } else if (coupon_type.equalsIgnoreCase("2")) {
                binding.layDiscount.setVisibility(View.VISIBLE);
                double price = Double.parseDouble(Str_price);
                double flat_discount = Double.parseDouble(coupon_percentage);
                double netamount = price - flat_discount;
                // The flat amount must be strictly below the price. For a price of 300 and a flat
                // 50, the net is 250 and shipping makes d_price 330.
                if (price > flat_discount) {
                    if (netamount <= 499) {
                        d_price = netamount + 80;
                        binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                        binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvDis.setText("-" + getActivity().getResources().getString(R.string.ruppes) + flat_discount);
                        binding.tvDiscountName.setText("Discount(" + flat_discount + ")");
                    } else {
                        d_price = netamount;
                        binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                        binding.tvDis.setText("-" + getActivity().getResources().getString(R.string.ruppes) + flat_discount);
                        binding.tvDiscountName.setText("Discount(" + flat_discount + ")");
                    }

                } else {
                    binding.layDiscount.setVisibility(View.GONE);
                    CouponCode = "";
                    binding.tvCouponText.setText("Sorry! Order amount must be greater than discount amount.");
                    binding.tvCouponText.setTextColor(getActivity().getResources().getColor(R.color.red));
                    removeCoupon();
                    return;
                }
            } else {
                // An unrecognised type leaves d_price unchanged but still falls through to the
                // wallet step below.
                Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_LONG).show();
            }

            // The wallet is applied to the discounted total, so layWall shows how much of the
            // wallet covers the new amount.
            d_wallet = Double.parseDouble(wallet_balance);
            if (d_wallet > 0) {
                binding.layWall.setVisibility(View.VISIBLE);
                showWalletCalculation(d_wallet, d_price);
            } else {
                binding.layWall.setVisibility(View.GONE);
            }
        } else {
            // For cash on delivery the wallet rows are hidden. Type "2" subtracts the amount as is
            // and any other type is treated as a percentage; for a price of 400 and a flat 100,
            // d_price becomes 300 plus 80 shipping, 380.
            binding.layWall.setVisibility(View.GONE);
            binding.layDiscount.setVisibility(View.VISIBLE);

            double price = Double.parseDouble(Str_price);
            double coupon = Double.parseDouble(coupon_percentage);
            double DiscountedAmt = coupon_type.equalsIgnoreCase("2") ? coupon : getDiscount(price, coupon);
            if (price - DiscountedAmt <= 499) {
                d_price = price - DiscountedAmt + 80;
                binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                binding.tvDis.setText("-" + getActivity().getResources().getString(R.string.ruppes) + DiscountedAmt);
                binding.tvDiscountName.setText("Discount(" + coupon_percentage + "%)");
            } else {
                d_price = price - DiscountedAmt;
                binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                binding.tvDis.setText("-" + getActivity().getResources().getString(R.string.ruppes) + DiscountedAmt);
                binding.tvDiscountName.setText("Discount(" + coupon_percentage + "%)");
            }
        }


    }

    /**
     * Percentage of a total: getDiscount(600, 10) returns 60.
     */
    public double getDiscount(double total, double dis_value) {
        return (total * dis_value) / 100;
    }

    /**
     * Formats a numeric string with thousands grouping and exactly two decimals, so "1234.5"
     * becomes "1,234.50" in a locale that uses those symbols. A non-numeric string makes
     * Double.parseDouble throw NumberFormatException.
     */
    public static String currencyFormat(String price) {
        DecimalFormat decim = new DecimalFormat("###,###,##0.00");
        return decim.format(Double.parseDouble(price));
    }

    @Override
    public void onRefresh() {
        // Stops the pull-to-refresh spinner at once; nothing is reloaded.
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when there is an active network and it reports itself connected.
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkboxBankTransfer:
                // Re-selecting bank transfer returns early because showWalletCalculation subtracts
                // the wallet from the current d_price, and a second call would deduct it again.
                if (paymentmethod.equalsIgnoreCase("banktranfer")) break;
                paymentmethod = "banktranfer";
                binding.checkCOD.setImageResource(R.drawable.unchecked_image_name);
                binding.checkboxBankTransfer.setImageResource(R.drawable.checked_image_name);
                // Coming from cash on delivery, d_price holds the full price with shipping, so the
                // wallet is applied to that amount. With a zero wallet the wallet rows are not
                // shown.
                d_wallet = Double.parseDouble(wallet_balance);
                if (d_wallet > 0) {
                    binding.layWallet.setVisibility(View.VISIBLE);
                    binding.layWall.setVisibility(View.VISIBLE);
                    showWalletCalculation(d_wallet, d_price);
                }
                break;
            case R.id.checkCOD:
                // Cash on delivery hides the wallet section and resets the totals to price plus
                // shipping, without any wallet deduction.
                paymentmethod = "cod";
                binding.checkCOD.setImageResource(R.drawable.checked_image_name);
                binding.checkboxBankTransfer.setImageResource(R.drawable.unchecked_image_name);
                binding.layWallet.setVisibility(View.GONE);
                calculateCODIfWalletAvailable();
                break;
        }
    }


    /**
     * Restores the totals as if no coupon had been applied: base price, 80 shipping when the
     * truncated price is 499 or less, then the wallet deduction when the balance is positive. An
     * empty price does nothing, and a parse error is caught and ignored, leaving the views as they
     * were.
     */
    public void removeCoupon() {

        if (Str_price != null && !Str_price.equalsIgnoreCase("")) {
            try {
                d_price = Double.parseDouble(Str_price);
                if ((int) d_price <= 499) {
                    binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                    double ShippingChagres = Double.parseDouble("80.00");
                    d_price = d_price + ShippingChagres;
                    binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                } else {
                    binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("0")));
                    binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                }

                d_wallet = Double.parseDouble(wallet_balance);
                if (d_wallet > 0) {
                    binding.layWall.setVisibility(View.VISIBLE);
                    showWalletCalculation(d_wallet, d_price);
                } else {
                    binding.layWall.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Same reset as removeCoupon, but it hides layWall and never deducts the wallet, so d_price is
     * the whole price plus any shipping.
     */
    public void calculateCODIfWalletAvailable() {

        if (Str_price != null && !Str_price.equalsIgnoreCase("")) {
            try {
                binding.layWall.setVisibility(View.GONE);
                d_price = Double.parseDouble(Str_price);
                if ((int) d_price <= 499) {
                    binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                    double ShippingChagres = Double.parseDouble("80.00");
                    d_price = d_price + ShippingChagres;
                    binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                } else {
                    binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("0")));
                    binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Splits price between wallet and cash, and stores the remaining cash in d_price. If price
     * exceeds the wallet, the whole wallet is used: 380 against 100 shows 100.00 used and 280.00
     * to pay. If they are equal, d_price becomes 0 and the cash rows are hidden. Otherwise the
     * wallet covers everything: 300 against 500 gives need_cash 200, avail_wall 500 - 200 = 300
     * shown as used, and d_price 0. Exceptions are only logged.
     */
    public void showWalletCalculation(double wallet, double price) {
        try {
            binding.tvWallleAmount.setText(String.valueOf(df.format(wallet)));
            double total, avail_wall, need_cash;
            if (price > wallet) {
                total = price - wallet;
                // price - total equals the wallet itself, so need_cash here holds the wallet
                // amount used, not the cash needed.
                need_cash = price - total;
                d_price = total;
                binding.tvWallleUsedAmount.setText(String.valueOf(df.format(need_cash)));
                binding.tvCashNeedAmount.setText(String.valueOf(df.format(total)));
                binding.tvCashNeedTitle.setVisibility(View.VISIBLE);
                binding.tvCashNeedAmount.setVisibility(View.VISIBLE);
                binding.tvWalletAmt.setText(String.valueOf("-" + df.format(need_cash)));
                binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(df.format(d_price))));

            } else if (price == wallet) {
                total =  price - wallet;
                d_price = total;
                binding.tvWallleUsedAmount.setText(String.valueOf(df.format(price)));
                binding.tvCashNeedAmount.setVisibility(View.GONE);
                binding.tvCashNeedTitle.setVisibility(View.GONE);
                binding.tvWalletAmt.setText(String.valueOf("-" + df.format(wallet)));
                binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(df.format(d_price))));
            } else {
                avail_wall = wallet;
                total = price;
                need_cash = avail_wall - total;
                avail_wall=avail_wall - need_cash;
                binding.tvWallleUsedAmount.setText(String.valueOf(df.format(avail_wall)));
                binding.tvCashNeedAmount.setVisibility(View.GONE);
                binding.tvCashNeedTitle.setVisibility(View.GONE);
                binding.tvWalletAmt.setText(String.valueOf("-" + df.format(avail_wall)));
                // Rounding the used amount to two decimals before subtracting means a price in
                // whole cents ends at exactly 0, even if the subtraction above left a tiny
                // floating-point error. That lets the continue button take the wallet-only path.
                avail_wall= Double.parseDouble(df.format(avail_wall));
                total= total - avail_wall;
                d_price = total;
                binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(df.format(d_price))));
            }

        }catch (Exception e){
            Log.e("Error","ERROR"+e.getMessage());

        }
    }



    /**
     * Recomputes price, subtotal, shipping and total from Str_price with the same 499 threshold,
     * without coupon or wallet. An empty price and parse errors leave the views untouched.
     */
    public void showCalcculation() {

        if (Str_price != null && !Str_price.equalsIgnoreCase("")) {
            try {
                d_price = Double.parseDouble(Str_price);
                if ((int) d_price <= 499) {
                    binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("80.00")));
                    double ShippingChagres = Double.parseDouble("80.00");
                    d_price = d_price + ShippingChagres;
                    binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                } else {
                    binding.tvPrice.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvSubtotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                    binding.tvShippingcharges.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf("0")));
                    binding.tvTotal.setText(getActivity().getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(d_price)));
                }
            } catch (Exception e) {

            }
        }


    }

}
