/*
 * Runs the final checkout step of an order, choosing between cash on delivery, wallet, or a
 * Razorpay checkout from the payment_mode intent extra. User details come from stored preferences
 * and order details from the launching intent. Cash and wallet orders go straight to CartViewModel
 * calls. Otherwise Razorpay Checkout opens, and its success callback forwards the order id,
 * payment id and signature to viewModel.addOrder. Results come back through LiveData observers set
 * up in onCreate; these call orderSuccess or orderFailed, which hide the web view and show the
 * result card with an animation.
 */
package com.telralia.main.ui.razorpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.telralia.R;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.cart.CartViewModel;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.AddOrdersResponse;
import com.telralia.models.response.CODOrderResponse;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class RazorPaymentActivity extends AppCompatActivity  implements PaymentResultWithDataListener {

    private TextView btnHome, tvOrderStatus, tvOrderGreeting,tvPayment,tvOrderNumberTitle,tvOrderNumber,tvQuery;
    private ProgressBar progressCircular;
    private SharedPreference preference;
    CartViewModel viewModel;
    /**
     * These start as empty strings, but getStringExtra returns null for a missing extra, so any of
     * them can be null after onCreate.
     */
    private String total_price = "", user_id = "", mobile = "", email = "", pre_boooking_id = "",coupon_code="",userName="",cookie_id="",payment_mode="",order_Id="",wallet_price="",note =""    ;
    private static final DecimalFormat df = new DecimalFormat("0.0000");
    private static final String TAG = RazorPaymentActivity.class.getSimpleName();
    private LottieAnimationView success,failure, animationSuccess,animationFailure;
    private int _price = 0;
    private WebView webView;
    private CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_payment);

        // Scoped to this activity, so the requests issued below and the observers registered later
        // share one CartViewModel instance.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);

        initView();

        preference = new SharedPreference();
        user_id = preference.getValue(this,  "user_id");
        userName = preference.getValue(this, "user_name");
        mobile = preference.getValue(this, "mobile_number");
        email = preference.getValue(this,  "email");
        cookie_id = preference.getValue(this,  "device_id");
        pre_boooking_id = getIntent().getStringExtra("pre_booking_id");
        note = getIntent().getStringExtra("note");
        // The observers are registered after these requests are sent. This works because LiveData
        // delivers the latest value once the activity reaches the started state.
        if(getIntent() != null){
            total_price = getIntent().getStringExtra("total_price");
            pre_boooking_id = getIntent().getStringExtra("pre_booking_id");
            coupon_code = getIntent().getStringExtra("coupon_code");
            payment_mode =  getIntent().getStringExtra("payment_mode");
            wallet_price = getIntent().getStringExtra("wallet_balance");
            // A null or empty payment_mode starts no request at all, so the screen stays as laid
            // out with no result shown.
            if(payment_mode != null && !payment_mode.equalsIgnoreCase("")){
                // Mode matching ignores case, so "COD" and "Wallet" also take these branches.
                if(payment_mode.equalsIgnoreCase("cod")){
                    viewModel.addCODOrder(total_price, coupon_code, user_id, cookie_id);
                }else if(payment_mode.equalsIgnoreCase("wallet")){
                    viewModel.getWalletAddOrder(user_id, cookie_id, total_price,coupon_code);
                } else if(total_price != null && !total_price.equalsIgnoreCase("")){
                    // Loads the checkout resources ahead of the open call in startPayment.
                    Checkout.preload(getApplicationContext());
                    startPayment();
                }
            }
        }


        viewModel.progress.observe(this, aBoolean -> progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RazorPaymentActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        viewModel.addOrdersResponse.observe(this, new Observer<AddOrdersResponse>() {
            @Override
            public void onChanged(AddOrdersResponse addOrdersResponse) {
                // The status check ignores case, so "SUCCESS" also counts. The server message is
                // passed to the result screen, but only orderFailed displays it.
                if(addOrdersResponse.getStats().equalsIgnoreCase("success")){
                    orderSuccess(addOrdersResponse.getMsg());
                }else{
                    orderFailed(addOrdersResponse.getMsg());
                }
            }
        });

        viewModel.codResponse.observe(this, new Observer<CODOrderResponse>() {
            @Override
            public void onChanged(CODOrderResponse response) {
                // The status string itself is passed as the message, so a failed cash order shows
                // that status as the payment line.
                if(response.getStats().equalsIgnoreCase("success")){
                    orderSuccess(response.getStats());
                }else{
                    orderFailed(response.getStats());
                }
            }
        });

        viewModel.codMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Shows the cash-order message as a short toast, separate from the result card.
                Toast.makeText(RazorPaymentActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Builds the checkout options and opens the Razorpay sheet over this activity. The order_id is
     * the pre_booking_id extra, and the amount comes from total_price. Any JSON or parsing
     * exception becomes a toast, and no callback fires.
     */
    public void startPayment() {
        final Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Sample Shop");
            options.put("description", "Payment");
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            options.put("order_id", pre_boooking_id);
            // amount is passed in the smallest currency unit
            double value = Double.parseDouble(total_price);
            // For example, a total_price of "149.50" becomes 14950. A null or non-numeric
            // total_price throws here and is caught below, so a toast appears and checkout never
            // opens.
            value = value * 100;
            options.put("amount", Math.round(value));

            // Fills the email and contact fields from the stored preferences, so the user does not
            // retype them.
            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", mobile);

            options.put("prefill", preFill);

            // Notes are added only when the intent supplied a non-empty note.
            if(note != null && !note.equalsIgnoreCase("")){
                options.put("notes", note);
            }

            // The result arrives through onPaymentSuccess or onPaymentError, because this activity
            // implements PaymentResultWithDataListener.
            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView and before any observer fires, or the result methods would
     * touch null views. Both success and animationSuccess look up the same id, so they refer to
     * one view, and the same holds for the failure pair.
     */
    private void initView() {

        success = (LottieAnimationView)findViewById(R.id.animationSuccess);
        failure = (LottieAnimationView)findViewById(R.id.animationFailure);
        tvPayment = (TextView) findViewById(R.id.tvPayment);
        btnHome = (TextView) findViewById(R.id.btnHome);
        progressCircular = (ProgressBar) findViewById(R.id.progress_circular);
        tvOrderStatus = findViewById(R.id.tvOrderStatus);
        tvOrderGreeting = findViewById(R.id.tvOrderGreeting);
        animationSuccess = findViewById(R.id.animationSuccess);
        animationFailure = findViewById(R.id.animationFailure);

        tvOrderNumberTitle = findViewById(R.id.tvOrderNumberTitle);
        tvOrderNumber = findViewById(R.id.tvOrderNumber);

        tvQuery = findViewById(R.id.tvQuery);
        webView = findViewById(R.id.webview);
        cardView = findViewById(R.id.cardView);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. MainActivity is then started, so back always returns to
        // the main screen rather than the cart.
        super.onBackPressed();
        Intent i = new Intent(RazorPaymentActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    public void addOrder(){

    }


    /**
     * The res argument is not displayed. The payment line instead shows the confirmation string
     * followed by the user's stored email.
     */
    public void orderSuccess(String res){
        webView.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        tvOrderStatus.setText(getResources().getString(R.string.order_placed));
        tvOrderStatus.setTextColor(getResources().getColor(R.color.color_primary));
        tvOrderGreeting.setText(getResources().getString(R.string.order_placed_greeting));
        tvPayment.setText(getResources().getString(R.string.order_confirmation)+ " "+ email);
        success.setVisibility(View.VISIBLE);
        failure.setVisibility(View.GONE);
        success.playAnimation();



    }
    /**
     * Unlike orderSuccess, this shows res as the payment line, so the caller's message reaches the
     * user.
     */
    public void orderFailed(String res){
        webView.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        tvOrderStatus.setText(getResources().getString(R.string.order_failed));
        tvOrderStatus.setTextColor(getResources().getColor(R.color.red));
        tvOrderGreeting.setText(getResources().getString(R.string.order_failed_greeting));
        tvPayment.setText(res);
        success.setVisibility(View.GONE);
        failure.setVisibility(View.VISIBLE);
        failure.playAnimation();
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            viewModel.addOrder(userName, "INR", "success", total_price, coupon_code, paymentData.getOrderId(), paymentData.getPaymentId(), paymentData.getSignature(), user_id, cookie_id,wallet_price);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            orderFailed("Payment error please try again");
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }
}
