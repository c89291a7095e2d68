/*
 * Gson fills the text, time and writer from the JSON. An absent user key leaves the writer null.
 */
package app.android.senikmarket.model.productDetail;

import app.android.senikmarket.kasbOkar.newkasbokar.User;

import com.google.gson.annotations.SerializedName;

/**
 * A product comment with its writer.
 */
public class CommentResponse {

	@SerializedName("comment")
	private String comment;

	/**
	 * "yyyy-MM-dd HH:mm:ss", UTC.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("user")
	private User user;

	public String getComment(){
		return comment;
	}

	/**
	 * Returns the raw UTC string, and converting it is left to the caller.
	 */
	public String getCreatedAt(){
		return createdAt;
	}

	public User getUser(){
		return user;
	}
}
