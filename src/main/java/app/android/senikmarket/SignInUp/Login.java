/*
 * Hosts login and sign-up as two tabs over a ViewPager. Both pages are SignInUpFragment instances
 * created with a mode string. The login page sits at index 0 and sign-up at index 1, and the tab
 * titles are set in that same order. Each tab then gets a bold, centred, black custom TextView
 * that copies its title.
 */
package app.android.senikmarket.SignInUp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.ticket.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Login extends AppCompatActivity {

    MainPage_EditTextFontKalaLight  passwordText, cellPhoneText, codeText, name, family;
    int loginStatus = 0, user_id = 0;

    LinearLayout linearLayout;

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tabLayout = findViewById(R.id.tab_login_logout);
        viewPager = findViewById(R.id.viewPager_login_logout);

        // set viewPager --> ViewPagerAdapter
        List<Fragment> list = new ArrayList<>();
        SignInUpFragment signUpFragment = SignInUpFragment.newInstance("signUp");
        SignInUpFragment loginFragment = SignInUpFragment.newInstance("login");
        list.add(0, loginFragment);
        list.add(1, signUpFragment);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getApplicationContext(), list);
        viewPager.setAdapter(viewPagerAdapter);

        // setup access of tabLayout with viewPager
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager creates one tab per adapter page, so tabs 0 and 1 exist only because
        // the list holds two fragments. These texts replace whatever title the adapter supplies.
        tabLayout.getTabAt(0).setText("ورود");
        tabLayout.getTabAt(1).setText("ثبت نام");


        // The custom view copies each tab's current text, so the titles must be set before this
        // loop runs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            MainPage_TextViewFontKalaBold textView = new MainPage_TextViewFontKalaBold(getApplicationContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setText(tabLayout.getTabAt(i).getText());
            tabLayout.getTabAt(i).setCustomView(textView);
        }
    }
}
