// Stand-in for Razorpay Checkout (com.razorpay.PaymentResultListener): the payment result an activity receives.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
