/*
 * Gson model for a validation error body. Each JSON key names an input, such as mobile, email or
 * postal_code, and maps to a list of message strings for that input. Only getters exist because
 * Gson writes the private fields by reflection. A key absent from the response makes its getter
 * return null rather than an empty list, so callers must null-check before reading any message.
 */
package app.android.senikmarket.kasbOkar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * unused and CanBeFinal are suppressed because the fields are assigned only through reflection,
 * which static analysis cannot see.
 */
@SuppressWarnings({"unused", "CanBeFinal"})
public class Errors {

    // A list lets one input carry several messages at once; reading index 0 needs a prior null and
    // size check.
    @SerializedName("person_side")
    private List<String> personSide;

    @SerializedName("sex")
    private List<String> sex;

    @SerializedName("mobile")
    private List<String> mobile;

    @SerializedName("end_time")
    private List<String> endTime;

    @SerializedName("title")
    private List<String> title;

    @SerializedName("nation_code")
    private List<String> nationCode;

    @SerializedName("start_time")
    private List<String> startTime;

    @SerializedName("phone")
    private List<String> phone;

    @SerializedName("company_name")
    private List<String> companyName;

    @SerializedName("company_code")
    private List<String> companyCode;

    @SerializedName("worker")
    private List<String> worker;

    @SerializedName("postal_code")
    private List<String> postalCode;

    @SerializedName("region")
    private List<String> region;

    @SerializedName("email")
    private List<String> email;

    public List<String> getPersonSide() {
        return personSide;
    }

    public List<String> getSex() {
        return sex;
    }

    public List<String> getMobile() {
        return mobile;
    }

    public List<String> getEndTime() {
        return endTime;
    }

    public List<String> getTitle() {
        return title;
    }

    public List<String> getNationCode() {
        return nationCode;
    }

    public List<String> getStartTime() {
        return startTime;
    }

    public List<String> getPhone() {
        return phone;
    }

    public List<String> getCompanyName() {
        return companyName;
    }

    public List<String> getCompanyCode() {
        return companyCode;
    }

    public List<String> getWorker() {
        return worker;
    }

    public List<String> getPostalCode() {
        return postalCode;
    }

    public List<String> getRegion() {
        return region;
    }

    public List<String> getEmail() {
        return email;
    }
}
