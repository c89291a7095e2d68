/*
 * Gson wrapper that reads the JSON object under the key information into an Information model; it
 * is null when the key is absent.
 */
package app.android.senikmarket.response.newBasicInfo;

import app.android.senikmarket.model.basic_info.Information;

import com.google.gson.annotations.SerializedName;

public class BasicInfoSenik {
    @SerializedName("information")
    private Information basicInfoSenik;

    public Information getBasicInfoSenik() {
        return basicInfoSenik;
    }
}
