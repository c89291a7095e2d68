/*
 * Request payload for creating or updating a business record. A caller fills a Builder through
 * chained setters, then calls Build to copy those values into a KasbokarBody that has no setters.
 * KasBokarModel passes that body to setBusiness or updateBusiness, where Gson writes each field
 * under the JSON key named in its @SerializedName. Every value is a String, including ids, times
 * and coordinates, so the caller formats any numbers before setting them. Fields that were never
 * set stay null.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import com.google.gson.annotations.SerializedName;

/**
 * Only getters are exposed, so its 25 values are fixed once the constructor has copied them from a
 * Builder.
 */
public class KasbokarBody {

    /**
     * The server sees the JSON key, not the Java field name. Renaming a field leaves the request
     * unchanged, while editing the annotation string changes it.
     */
    @SerializedName("is_person")
    private String is_person;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * Sent as whatever text the caller set. No date format is checked or converted here.
     */
    @SerializedName("birthDay")
    private String birthDay;

    @SerializedName("nation_code")
    private String nation_code;

    @SerializedName("sex")
    private String sex;

    /**
     * Ids such as expert_id, province_id, city_id and senf_id are Strings here, even though City
     * and Expert expose int ids. Callers convert them, for example with
     * String.valueOf(city.getId()), before setting them.
     */
    @SerializedName("expert_id")
    private String expert_id;

    @SerializedName("company_name")
    private String company_name;

    @SerializedName("company_code")
    private String company_code;

    @SerializedName("person_side")
    private String person_side;

    @SerializedName("email")
    private String email;

    /**
     * Postal code, mobile and phone are kept as text, so leading zeros survive, unlike with an int
     * field.
     */
    @SerializedName("postal_code")
    private String postal_code;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address")
    private String address;

    /**
     * start_time and end_time pass through unparsed. Nothing here checks that the start comes
     * before the end.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    @SerializedName("province_id")
    private String province_id;

    @SerializedName("city_id")
    private String city_id;

    @SerializedName("senf_id")
    private String senf_id;

    /**
     * Stored and sent exactly as given, with no length or checksum check here.
     */
    @SerializedName("shebaNum")
    private String shebaNum;

    /**
     * Coordinates are text, so their precision is whatever the caller's formatting kept, for
     * example 35.7 versus 35.699912.
     */
    @SerializedName("latitude")
    private String latitude;

    /**
     * The key is capitalised Longitude while latitude is lowercase. The exact spelling is what
     * goes on the wire, so it must match the server's field name.
     */
    @SerializedName("Longitude")
    private String Longitude;

    /**
     * Carries the record id. KasBokarModel sends this same body type to both setBusiness and
     * updateBusiness, so whether id is filled is left to the caller.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;


    /**
     * Copies each Builder reference at this moment. Strings are immutable, so Builder setters
     * called later do not reach a body that is already built. A null builder throws
     * NullPointerException on the first read.
     */
    public KasbokarBody(Builder builder) {
        this.is_person = builder.is_person;
        this.name = builder.name;
        this.title = builder.title;
        this.birthDay = builder.birthDay;
        this.nation_code = builder.nation_code;
        this.sex = builder.sex;
        this.expert_id = builder.expert_id;
        this.company_name = builder.company_name;
        this.company_code = builder.company_code;
        this.person_side = builder.person_side;
        this.email = builder.email;
        this.postal_code = builder.postal_code;
        this.mobile = builder.mobile;
        this.phone = builder.phone;
        this.address = builder.address;
        this.start_time = builder.start_time;
        this.end_time = builder.end_time;
        this.province_id = builder.province_id;
        this.city_id = builder.city_id;
        this.senf_id = builder.senf_id;
        this.shebaNum = builder.shebaNum;
        this.latitude = builder.latitude;
        this.Longitude = builder.Longitude;
        this.id = builder.id;
        this.description = builder.description;

    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Getters return the stored value or null and never substitute a default.
     */
    public String getIs_person() {
        return is_person;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getNation_code() {
        return nation_code;
    }

    public String getSex() {
        return sex;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getPerson_side() {
        return person_side;
    }

    public String getEmail() {
        return email;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getSenf_id() {
        return senf_id;
    }

    public String getShebaNum() {
        return shebaNum;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    /**
     * Mutable holder for all 25 body fields, whose setters return this so calls can be chained.
     * One Builder can be reused because each Build takes a fresh copy. For example, calling Build,
     * then setId("7"), then Build again gives two bodies that differ only in id.
     */
    public static class Builder {

        /**
         * These annotations repeat the body's keys, so serializing a Builder directly with Gson
         * would give the same JSON.
         */
        @SerializedName("is_person")
        private String is_person;

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("birthDay")
        private String birthDay;

        @SerializedName("nation_code")
        private String nation_code;

        @SerializedName("sex")
        private String sex;

        @SerializedName("expert_id")
        private String expert_id;

        @SerializedName("company_name")
        private String company_name;

        @SerializedName("company_code")
        private String company_code;

        @SerializedName("person_side")
        private String person_side;

        @SerializedName("email")
        private String email;

        @SerializedName("postal_code")
        private String postal_code;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("phone")
        private String phone;

        @SerializedName("address")
        private String address;

        @SerializedName("start_time")
        private String start_time;

        @SerializedName("end_time")
        private String end_time;

        @SerializedName("province_id")
        private String province_id;

        @SerializedName("city_id")
        private String city_id;

        @SerializedName("senf_id")
        private String senf_id;

        @SerializedName("shebaNum")
        private String shebaNum;

        @SerializedName("latitude")
        private String latitude;

        @SerializedName("Longitude")
        private String Longitude;

        @SerializedName("id")
        private String id;

        @SerializedName("description")
        private String description;

        /**
         * Builder getters read back what has been set before Build and return null for anything
         * not yet set.
         */
        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public String getNation_code() {
            return nation_code;
        }

        public String getSex() {
            return sex;
        }

        public String getExpert_id() {
            return expert_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_code() {
            return company_code;
        }

        public String getPerson_side() {
            return person_side;
        }

        public String getEmail() {
            return email;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getSenf_id() {
            return senf_id;
        }

        public String getShebaNum() {
            return shebaNum;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return Longitude;
        }



        /**
         * Each setter overwrites any earlier value, so the last call wins, and passing null clears
         * the field.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBirthDay(String birthDay) {
            this.birthDay = birthDay;
            return this;
        }

        public Builder setNation_code(String nation_code) {
            this.nation_code = nation_code;
            return this;
        }

        public Builder setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public Builder setExpert_id(String expert_id) {
            this.expert_id = expert_id;
            return this;
        }

        public Builder setCompany_name(String company_name) {
            this.company_name = company_name;
            return this;
        }

        public Builder setCompany_code(String company_code) {
            this.company_code = company_code;
            return this;
        }

        public Builder setPerson_side(String person_side) {
            this.person_side = person_side;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPostal_code(String postal_code) {
            this.postal_code = postal_code;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setStart_time(String start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder setEnd_time(String end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setProvince_id(String province_id) {
            this.province_id = province_id;
            return this;
        }

        public Builder setCity_id(String city_id) {
            this.city_id = city_id;
            return this;
        }

        public Builder setSenf_id(String senf_id) {
            this.senf_id = senf_id;
            return this;
        }

        public Builder setShebaNum(String shebaNum) {
            this.shebaNum = shebaNum;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * The parameter is lowercase longitude and the field is Longitude, so the plain assignment
         * reaches the field without needing this.
         */
        public Builder setLongitude(String longitude) {
            Longitude = longitude;
            return this;
        }

        public String getIs_person() {
            return is_person;
        }

        /**
         * No setter validates its argument, so empty strings are stored and sent as empty strings.
         */
        public Builder setIs_person(String is_person) {
            this.is_person = is_person;
            return this;
        }

        /**
         * Spelled Build with a capital B. Each call creates a new KasbokarBody and leaves this
         * Builder's state unchanged.
         */
        public KasbokarBody Build() {
            return new KasbokarBody(this);
        }
    }
}
