/*
 * Gson model for one package entry: the JSON keys gift and amount become int fields, and a key
 * absent from the JSON leaves its field at 0.
 */
package app.android.senikmarket.get_packages;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("gift")
	private int gift;

	@SerializedName("amount")
	private int amount;

	public void setGift(int gift){
		this.gift = gift;
	}

	public int getGift(){
		return gift;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	/**
	 * For example, gift 10 and amount 100 print as PackagesItem{gift = '10',amount = '100'}.
	 */
	@Override
 	public String toString(){
		return 
			"PackagesItem{" + 
			"gift = '" + gift + '\'' + 
			",amount = '" + amount + '\'' + 
			"}";
		}
}
