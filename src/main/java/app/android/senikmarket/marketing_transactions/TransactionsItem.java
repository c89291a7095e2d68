/*
 * Represents one transaction row that Gson fills from four snake_case keys. All values, including
 * the amount and the creation time, remain strings, so formatting and sorting are left to callers.
 */
package app.android.senikmarket.marketing_transactions;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem {

	/**
	 * The creation time is not parsed into a date type. Sorting these strings orders them
	 * character by character, which matches time order only if the server uses a fixed-width
	 * format.
	 */
	@SerializedName("transaction_created")
	private String transactionCreated;

	@SerializedName("transaction_amount")
	private String transactionAmount;

	@SerializedName("buyer_name")
	private String buyerName;

	@SerializedName("buyer_username")
	private String buyerUsername;

	public void setTransactionCreated(String transactionCreated){
		this.transactionCreated = transactionCreated;
	}

	public String getTransactionCreated(){
		return transactionCreated;
	}

	public void setTransactionAmount(String transactionAmount){
		this.transactionAmount = transactionAmount;
	}

	public String getTransactionAmount(){
		return transactionAmount;
	}

	public void setBuyerName(String buyerName){
		this.buyerName = buyerName;
	}

	public String getBuyerName(){
		return buyerName;
	}

	public void setBuyerUsername(String buyerUsername){
		this.buyerUsername = buyerUsername;
	}

	public String getBuyerUsername(){
		return buyerUsername;
	}

	@Override
 	public String toString(){
		return 
			"TransactionsItem{" + 
			"transaction_created = '" + transactionCreated + '\'' + 
			",transaction_amount = '" + transactionAmount + '\'' + 
			",buyer_name = '" + buyerName + '\'' + 
			",buyer_username = '" + buyerUsername + '\'' + 
			"}";
		}
}
