/*
 * Shows order statuses as swipeable tabs, one page per status returned by the server. onCreate
 * wires the toolbar's back arrow to finish the activity, then starts one asynchronous status
 * request through getData. When the reply arrives, each status's name and value become a
 * StatusFragment, and the fragments go to a ViewPagerAdapter. The TabLayout is then linked to the
 * pager, and each tab gets its name and a custom text view in the app font. inflate_title and
 * generateLine build, in code, a bold heading above a red rule.
 */
package app.android.senikmarket.status;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_FontCache;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.status.response.Statuses;
import app.android.senikmarket.ticket.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Status extends AppCompatActivity {
    ViewPager vp;
    TabLayout tb;
    private static final String TAG = "Status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // The pager and tabs are looked up before getData is called, because the response callback
        // uses both fields.
        tb=findViewById(R.id.tab_status);
        vp=findViewById(R.id.vp_status);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar's title text so only the toolbar's own layout content is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView imageView = toolbar.findViewById(R.id.backward);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
    }

    /**
     * Converts density-independent pixels to whole pixels for this screen, and the cast drops the
     * fraction: 5 dp at density 1.5 gives 7.5 and returns 7.
     */
    int convertDPUnit(int dpValue) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue,
                r.getDisplayMetrics()
        );
    }

    void getData() {
        UIGenerator.getApiWithClient(this).getStatusesSefareshat().enqueue(new Callback<List<Statuses>>() {
            @Override
            public void onResponse(Call<List<Statuses>> call, Response<List<Statuses>> response) {
                // Retrofit leaves the body null for a non-2xx reply. Then only the status code is
                // logged, the pager keeps no adapter and no tabs appear.
                if (response.body() == null) {
                    Log.e(TAG, "onResponse: " + response.code());
                    return;
                }
                Log.i(TAG, "onResponse111: "+response.body().toString());
                List<Fragment> fragments = new ArrayList<>();

                // Page order follows the server list. The fragment at index i gets the i-th
                // status's display name and its value, which the page uses to query its orders.
                for (int i = 0; i < response.body().size(); i++) {
                    fragments.add(StatusFragment.newInstance(response.body().get(i).getName(),response.body().get(i).getValue()));

                }
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Status.this, fragments);

                vp.setAdapter(viewPagerAdapter);
                // Linking rebuilds the tabs from the adapter, one per fragment, so tab titles and
                // custom views must be applied after this call or they would be discarded.
                tb.setupWithViewPager(vp);

                // Indexes by the response list and relies on there being exactly one tab per
                // status. The names replace the titles the adapter supplied.
                for (int i = 0; i < response.body().size(); i++) {
                    tb.getTabAt(i).setText(response.body().get(i).getName());

                }
                for (int i = 0; i < tb.getTabCount(); i++) {
                    Typeface typeface = MainPage_FontCache.getTypeface(getString(R.string.kala_font), Status.this);
                    // Each tab gets its own freshly inflated view with a null parent, because
                    // TabLayout attaches it and one view cannot sit in two tabs.
                    TextView tv = (TextView) LayoutInflater.from(Status.this).inflate(R.layout.custom_tab, null);
                    tv.setTypeface(typeface);
                    tb.getTabAt(i).setCustomView(tv);
                }

            }

            @Override
            public void onFailure(Call<List<Statuses>> call, Throwable t) {

                // A network or parsing failure is only logged. The screen keeps empty tabs and
                // nothing retries.
                Log.e(TAG, "onFailure: ", t);

            }
        });
    }

    /**
     * Builds a full-width frame holding a vertical column: the given name in bold, right-aligned,
     * above a red rule from generateLine. Margins and paddings here are raw pixels, not dp.
     */
    private FrameLayout inflate_title(String name) {
        FrameLayout main = new FrameLayout(this);
        FrameLayout.LayoutParams main_param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        main_param.setMargins(0, 10, 5, 5);

        main.setLayoutParams(main_param);


        MainPage_TextViewFontKala title = new MainPage_TextViewFontKala(this);

        FrameLayout.LayoutParams shop = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        shop.gravity = Gravity.CENTER_VERTICAL;
        title.setPadding(5, 10, 0, 5);
        title.setLayoutParams(shop);
        title.setText("نمایش همه ");
        title.setGravity(Gravity.LEFT);
        title.setTag(name);
        title.setTextColor(Color.BLACK);


        LinearLayout vertival_main = new LinearLayout(this);
        FrameLayout.LayoutParams param_line_main = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        vertival_main.setLayoutParams(param_line_main);
        vertival_main.setPadding(5, 5, 5, 5);
        vertival_main.setOrientation(LinearLayout.VERTICAL);
        vertival_main.setGravity(Gravity.CENTER_VERTICAL);


        MainPage_TextViewFontKalaBold main_title = new MainPage_TextViewFontKalaBold(this);
        LinearLayout.LayoutParams param_main_title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param_main_title.gravity = Gravity.RIGHT;

        main_title.setLayoutParams(param_main_title);
        main_title.setPadding(0, 10, 5, 5);
        main_title.setTextSize(14);
        main_title.setTextColor(Color.BLACK);
        main_title.setText(name);
        main_title.setGravity(Gravity.RIGHT);


        vertival_main.addView(main_title);
        vertival_main.addView(generateLine());
        main.addView(vertival_main);
        return main;
    }

    /**
     * Returns a full-width red bar 6 pixels high, with 10 px above and 5 px below. Its
     * LinearLayout parameters only take effect inside a LinearLayout parent.
     */
    FrameLayout generateLine() {
        FrameLayout main_line = new FrameLayout(this);
        LinearLayout.LayoutParams param_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6);
        param_line.setMargins(0, 10, 0, 5);
        main_line.setLayoutParams(param_line);
        main_line.setBackgroundColor(ContextCompat.getColor(this, R.color.Red));
        return main_line;
    }

}
