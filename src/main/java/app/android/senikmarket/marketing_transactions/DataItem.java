/*
 * Holds one page of transaction data parsed by Gson. total_amount and total_rows arrive as strings
 * and must be parsed before any arithmetic. transactions is a list of TransactionsItem and stays
 * null if its key is missing.
 */
package app.android.senikmarket.marketing_transactions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

	@SerializedName("total_amount")
	private String totalAmount;

	@SerializedName("total_rows")
	private String totalRows;

	/**
	 * This class does not check that the list length matches total_rows.
	 */
	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public void setTotalRows(String totalRows){
		this.totalRows = totalRows;
	}

	public String getTotalRows(){
		return totalRows;
	}

	public void setTransactions(List<TransactionsItem> transactions){
		this.transactions = transactions;
	}

	public List<TransactionsItem> getTransactions(){
		return transactions;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"total_amount = '" + totalAmount + '\'' + 
			",total_rows = '" + totalRows + '\'' + 
			",transactions = '" + transactions + '\'' + 
			"}";
		}
}
