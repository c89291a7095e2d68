/*
 * Builds three password fields at runtime under the layout's container. On submit, it fills the
 * static httpRequest.postArray with old_password, password and cf_password entries and posts them
 * to the change-password endpoint. A success callback shows the server's result text as a toast
 * and closes the screen.
 */
package app.android.senikmarket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.http_request.httpRequest;

public class ChangePassword extends AppCompatActivity {
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView back = toolbar.findViewById(R.id.backward);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linearLayout = findViewById(R.id.linearLayout);

        // All three fields use the same generator arguments and differ only in hint text. They are
        // added in this order, which is their on-screen order.
        final MainPage_EditTextFontKalaLight editTextPassword = UIGenerator.editTextFontKalaLightGenerator(this, "رمز عبور قبلی", 0, false, false, true);
        final MainPage_EditTextFontKalaLight editTextPassword2 = UIGenerator.editTextFontKalaLightGenerator(this, "رمز عبور جدید", 0, false, false, true);
        final MainPage_EditTextFontKalaLight editTextPassword_confirmation = UIGenerator.editTextFontKalaLightGenerator(this, "تکرار رمز عبور جدید", 0, false, false, true);

        linearLayout.addView(editTextPassword);
        linearLayout.addView(editTextPassword2);
        linearLayout.addView(editTextPassword_confirmation);

        findViewById(R.id.submit_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postArray is a static list shared through httpRequest, so it is cleared first.
                // Without this, entries from an earlier tap or another screen would be sent again;
                // each submit sends exactly these three.
                httpRequest.postArray.clear();
                UIGenerator.postArray postArray = new UIGenerator.postArray();
                postArray.setName("old_password");
                postArray.setValue(editTextPassword.getText().toString());
                httpRequest.postArray.add(postArray);
                UIGenerator.postArray postArray1 = new UIGenerator.postArray();
                postArray1.setName("password");
                postArray1.setValue(editTextPassword2.getText().toString());
                httpRequest.postArray.add(postArray1);
                UIGenerator.postArray postArray2 = new UIGenerator.postArray();
                postArray2.setName("cf_password");
                postArray2.setValue(editTextPassword_confirmation.getText().toString());
                httpRequest.postArray.add(postArray2);

                // Only a success callback is supplied. When it fires, the activity shows the
                // returned text and finishes, whatever that text says.
                httpRequest.globalRequestSSL("https://store-api.example/api/users/changePassword", httpRequest.postArray, ChangePassword.this, new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        UIGenerator.customToast(ChangePassword.this, result);
                        finish();
                    }
                });
            }
        });
    }
}
