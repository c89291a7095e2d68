/*
 * Hosts the support screen: a toolbar with a back button, a ViewPager with two tabs holding a
 * ReadFragment and an UnReadFragment, a button that opens SendTicket, and a button that dials a
 * fixed number. On create and on every restart it checks for a stored username. With none, it
 * sends the user to Login and finishes. Otherwise it fetches the ticket index into the static
 * readData and UnReadData lists. The pager is moved to the unread tab on create and on each
 * resume.
 */
package app.android.senikmarket.ticket;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.Fragments.QrFragment;
import app.android.senikmarket.R;
import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_FontCache;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.ticket.Response.DataItem;
import app.android.senikmarket.ticket.Response.TicketResponse;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Ticket extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "Ticket";

    TabLayout tabLayout;
    ViewPager viewPager;

    FloatingActionButton floatingBtn;
    FloatingActionButton float_ticket_call;
    /**
     * Static lists filled by getTickets from the ticket index. They are separate from
     * ReadFragment.readData, which that fragment fills through its own request.
     */
    public static List<DataItem> readData;
    public static List<DataItem> UnReadData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView back = toolbar.findViewById(R.id.backward);
        MainPage_TextViewFontKala title = toolbar.findViewById(R.id.title);
        title.setText("پشتیبانی");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewPager = findViewById(R.id.ticket_viewPager);
        tabLayout = findViewById(R.id.ticket_tabLayout);
        floatingBtn = findViewById(R.id.float_ticket);
        float_ticket_call=findViewById(R.id.float_ticket_call);
        // The dial button is hidden whenever a business title from QrFragment is present, leaving
        // only the new-ticket button.
        if (!UIGenerator.isNullOrEmpty(QrFragment.biTitle)){
            float_ticket_call.setVisibility(View.GONE);
        }
        floatingBtn.setOnClickListener(this);
        float_ticket_call.setOnClickListener(this);
        List<Fragment> fragments=new ArrayList<>();
        // Position 0 is the read list and position 1 the unread list. The tab titles set below and
        // setCurrentItem(1) rely on this order.
        fragments.add(0,new ReadFragment());
        fragments.add(1,new UnReadFragment());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),this,fragments);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("خوانده شده");
        tabLayout.getTabAt(1).setText("خوانده نشده");
        // Each tab gets a custom TextView, inflated from custom_tab, with the cached font applied.
        for (int i=0 ; i<tabLayout.getTabCount() ; i++) {

            Typeface fontMenuKala = MainPage_FontCache.getTypeface(getString(R.string.kala_font), this);
            LayoutInflater inflater = LayoutInflater.from(this);
            TextView view = (TextView) inflater.inflate(R.layout.custom_tab, null);
            view.setTypeface(fontMenuKala);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        // Index 1 is the unread tab, so the screen opens on unread tickets.
        viewPager.setCurrentItem(1);
        // With no stored username the user is sent to Login and this activity finishes before any
        // fetch.
        if (UIGenerator.isNullOrEmpty(UIGenerator.usernameReturn(getApplicationContext()))){
            startActivity(new Intent(this,Login.class));
            finish();
        }else {
            getTickets();
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.float_ticket:
                startActivity(new Intent(this, SendTicket.class));
                break;
            case R.id.float_ticket_call:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. The chooser lets the user pick which app handles it.
                Uri call = Uri.parse("tel:" + "02100000000");
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                startActivity(Intent.createChooser(surf, ""));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming also returns the pager to the unread tab, so the tab the user chose before
        // leaving is not kept.
        viewPager.setCurrentItem(1);
    }

    void getTickets(){
        httpRequest.globalRequestSSL_GET("https://store.example/api/ticket/index", getApplicationContext(), new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                if (result!=null) {
                    Gson gson = new Gson();
                    try {
                        final TicketResponse response = gson.fromJson(result, TicketResponse.class);
                        readData=null;
                        UnReadData=null;
                        // The read and unread lists come from the same parsed response, and both
                        // static fields are overwritten on each successful fetch.
                        readData = response.getRead().getData();
                        ReadFragment.newInstance(result,"");
                        UnReadData = response.getUnRead().getData();
                        Log.i(TAG, "onSuccessResponse: read-->\n"+readData.toString());

                    }catch (Exception e){
                        throw e;
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The login check is repeated on restart. If the stored username was cleared while the
        // user was away, returning here leads to Login instead of a fetch.
        if (UIGenerator.isNullOrEmpty(UIGenerator.usernameReturn(getApplicationContext()))){
            startActivity(new Intent(Ticket.this,Login.class));
            finish();
        }else {
            getTickets();
        }
    }
}
