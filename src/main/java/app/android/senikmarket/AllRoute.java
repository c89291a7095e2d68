/*
 * Holds endpoint URL strings built by appending path names to one base API address.
 */
package app.android.senikmarket;

import androidx.appcompat.app.AppCompatActivity;

public class AllRoute extends AppCompatActivity {
    public String address = "https://store-api.example/api/";
    public String getcrrentversion = address + "getcrrentversion";
    public String businessInfo = address + "businessInfo";

}
