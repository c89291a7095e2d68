package app.android.senikmarket.detail_transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "paymentDetails" of DetailTransactionResponse: the lines of one payment under "data".
 */
public class PaymentDetails{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
