/*
 * Holds the single resultRate number that Gson reads from a JSON body; if the key is absent the
 * value stays at 0.0.
 */
package app.android.senikmarket.rate;

import com.google.gson.annotations.SerializedName;

public class RateResponse {

	@SerializedName("resultRate")
	private double resultRate;

	public void setResultRate(double resultRate){
		this.resultRate = resultRate;
	}

	public double getResultRate(){
		return resultRate;
	}

	/**
	 * Wraps the value in quotes, so a rate of 4.5 prints as RateResponse{resultRate = '4.5'}.
	 */
	@Override
 	public String toString(){
		return 
			"RateResponse{" + 
			"resultRate = '" + resultRate + '\'' + 
			"}";
		}
}
