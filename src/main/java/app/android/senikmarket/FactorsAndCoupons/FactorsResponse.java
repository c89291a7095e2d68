package app.android.senikmarket.FactorsAndCoupons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/invoices. FactorCoupons reads only data[0].
 */
public class FactorsResponse{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
