/*
 * Top-level Gson wrapper of a transaction detail reply, exposing only its paymentDetails object.
 */
package app.android.senikmarket.detail_transaction;

import com.google.gson.annotations.SerializedName;

public class DetailTransactionResponse {

	@SerializedName("paymentDetails")
	private PaymentDetails paymentDetails;

	public PaymentDetails getPaymentDetails(){
		return paymentDetails;
	}
}
