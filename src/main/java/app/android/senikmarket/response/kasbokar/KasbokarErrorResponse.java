/*
 * Gson model for an error body that pairs a top-level message with a nested errors object; each is
 * null when its key is absent.
 */
package app.android.senikmarket.response.kasbokar;

import com.google.gson.annotations.SerializedName;

public class KasbokarErrorResponse {

    @SerializedName("errors")
    private Errors errors;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Errors getErrors() {
        return errors;
    }
}
