/*
 * Hosts a three-page tab screen. It inflates the history layout, wires a back button that closes
 * the activity, and fills a ViewPager with a login-history fragment followed by two
 * HistorySearchContent fragments created with first arguments "0" and "1". The tab strip is bound
 * to the pager, and then each tab gets its label by index.
 */
package app.android.senikmarket.loginhistory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;
import app.android.senikmarket.ticket.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class History extends AppCompatActivity {
    TabLayout tb;
    /**
     * Static, so it holds the pager of the most recently created History activity.
     */
    static ViewPager vp;
    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        back = findViewById(R.id.backward_history);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tb = findViewById(R.id.historyTL);
        vp = findViewById(R.id.historyVP);
        Log.d("class::","History");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(historyContent.newInstance("",""));
        fragmentList.add(HistorySearchContent.newInstance("0",""));
        fragmentList.add(HistorySearchContent.newInstance("1",""));
        // pass results to view pager adapter
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), History.this,fragmentList);
        vp.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) through getTabAt(2)
        // below return tabs only after this call and only while the list holds three fragments.
        tb.setupWithViewPager(vp);
        tb.getTabAt(0).setText("سوابق ورود");
        tb.getTabAt(1).setText("جستجو کسب و کار");
        tb.getTabAt(2).setText("جستجو");

    }
}
