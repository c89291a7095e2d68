/*
 * Gson fills both fields from JSON by their key annotations, and the getters read them back.
 */
package app.android.senikmarket.update;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse {
    @SerializedName("version")
    private String version;
    /**
     * The JSON key "app", not "url", fills this field.
     */
    @SerializedName("app")
    private String url;

    public UpdateResponse() {
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

}
