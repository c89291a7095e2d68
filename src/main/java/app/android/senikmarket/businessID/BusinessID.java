/*
 * Hosts the business section's main screen: a navigation drawer, a bottom sheet of three help
 * links, and a four-tab pager whose middle QR tab opens first. In onCreate, data that SplashScreen
 * left in static fields and the stored user role decide which drawer items are shown or renamed.
 * After that, every item gets the bundled font. onNavigationItemSelected maps drawer items to
 * other activities, browser intents or the version check. The version check in update posts to the
 * server and compares the returned version name with the installed one. onResume refreshes the
 * drawer header and clears two static QrFragment fields each time the screen returns to the
 * foreground.
 */
package app.android.senikmarket.businessID;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.Addresses;
import app.android.senikmarket.AllRoute;
import app.android.senikmarket.FaqAnswer;
import app.android.senikmarket.Follower.FollowerContent;
import app.android.senikmarket.Fragments.QrFragment;
import app.android.senikmarket.Page;
import app.android.senikmarket.Profile;
import app.android.senikmarket.R;
import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.Transaction;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.Webview;
import app.android.senikmarket.fonts.CustomTypefaceSpan;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.kasbOkar.KasbokarDetail;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokar;
import app.android.senikmarket.loginhistory.HistorySearchContent;
import app.android.senikmarket.loginhistory.historyContent;
import app.android.senikmarket.packages.PackagesActivity;
import app.android.senikmarket.status.Status;
import app.android.senikmarket.ticket.Ticket;
import app.android.senikmarket.ticket.ViewPagerAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.orm.SugarContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessID extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Tab strip and pager for the four fragments; setupWithViewPager links them in onCreate, so
     * tab index i always shows fragment i of listQr.
     */
    TabLayout tb;
    ViewPager vp;
    private NavigationView navigationView;
    /**
     * Volley queue created in onCreate; update depends on it, so update must not run before
     * onCreate has finished.
     */
    private RequestQueue requestQueue_businessId;
    /**
     * Installed versionCode, written only when a version-check response is parsed.
     */
    private int versioncode;
    /**
     * Holds the most recently opened bottom sheet; each tap on the trigger view builds a new one
     * and replaces the reference.
     */
    private BottomSheetDialog alertDialog;
    private ImageView bottomdialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_id);

        Toolbar toolbar = findViewById(R.id.toolbar_senik);
        setSupportActionBar(toolbar);
        // Sugar ORM is initialised here, before the pager creates fragments that may read the
        // local database.
        SugarContext.init(this);
        DrawerLayout drawer = findViewById(R.id.drawer_senik);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        Log.d("class::", "BusinessID");

        bottomdialog = findViewById(R.id.bottomdialog);
        // Each tap inflates a fresh bottom sheet and wires its three question rows. Each row opens
        // Webview with a different "site" extra, so all the help pages share one in-app viewer.
        bottomdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog = new BottomSheetDialog(BusinessID.this);
                alertDialog.setContentView(R.layout.dialog_bottomdialog);
                alertDialog.setCancelable(true);
                alertDialog.show();
                // These views exist only after setContentView on the sheet, so they are looked up
                // from the dialog rather than from the activity layout.
                TextView qust1 = alertDialog.findViewById(R.id.qu1);
                TextView qust2 = alertDialog.findViewById(R.id.qu2);
                TextView qust3 = alertDialog.findViewById(R.id.qu3);

                qust1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(BusinessID.this, Webview.class);
                        i.putExtra("site", "http://shop-info.example/explor");
                        // NEW_TASK is added the same way to all three links; the launch itself
                        // does not depend on it, because the context is an activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                });

                qust2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(BusinessID.this, Webview.class);
                        i.putExtra("site", "http://shop-info.example/adv");
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                });

                qust3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(BusinessID.this, Webview.class);
                        i.putExtra("site", "http://shop-info.example/academy");
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                });
            }
        });

        requestQueue_businessId = Volley.newRequestQueue(this);
        navigationView = findViewById(R.id.nav_view_business);
        navigationView.setNavigationItemSelectedListener(this);
        // A non-empty business list on SplashScreen means the user already has a business. In that
        // case the add-business item is relabelled as an edit action and the packages item is made
        // visible.
        if(SplashScreen.businnes==null || SplashScreen.businnes.getBusiness().size()==0){

        }else {
            navigationView.getMenu().findItem(R.id.nav_kasbokar).setTitle("ویرایش کسب و کار");
            navigationView.getMenu().findItem(R.id.nav_packages).setVisible(true);
        }

        // With no purchased packages, the item for the user's own business is hidden. With at
        // least one, the web panel item is shown instead, so the two visibility rules depend on
        // the same list.
        if(SplashScreen.packages==null||SplashScreen.packages.size()==0){
            navigationView.getMenu().findItem(R.id.nav_my_kasbokar).setVisible(false);
        }else {
            navigationView.getMenu().findItem(R.id.nav_panel).setVisible(true);

        }


        // Only the stored role "4" unlocks the inquiry item. The string comparison is null-safe
        // because the literal is the receiver.
        if ("4".equals(UIGenerator.returnByKey("role",this))) {
            navigationView.getMenu().findItem(R.id.nav_estelam).setVisible(true);
        }
        // Fonts are applied after every title change above, because setTypeFace wraps each item's
        // current title in a span. A later setTitle would replace the span and drop the custom
        // font.
        setTypeFace(navigationView.getMenu());
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.setDrawerIndicatorEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tb = findViewById(R.id.historyTL);
        vp = findViewById(R.id.historyVP);
        // Fragment order here fixes tab positions: 0 login history, 1 QR, 2 business search, 3
        // followed. MoveNext and setCurrentItem(1) rely on this order.
        List<Fragment> listQr = new ArrayList<>();
        listQr.add(historyContent.newInstance("0", ""));
        listQr.add(QrFragment.newInstance("", ""));
        listQr.add(HistorySearchContent.newInstance("1", ""));
        listQr.add(FollowerContent.newInstance("2",""));
        ViewPagerAdapter qrAdapter = new ViewPagerAdapter(this.getSupportFragmentManager(), this, listQr);
        vp.setAdapter(qrAdapter);

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom titles must be set
        // afterwards or they would be overwritten.
        tb.setupWithViewPager(vp);
        tb.getTabAt(0).setText("سوابق ورود");

        tb.getTabAt(1).setText("صفحه اصلی");

        tb.getTabAt(2).setText("کسب و کارها");
        tb.getTabAt(3).setText("دنبال شده ها");
        // Opens on the QR tab (index 1) instead of the first tab.
        vp.setCurrentItem(1);

    }


    /**
     * Switches any activity whose layout contains the same tab strip to the business-search tab
     * (index 2). The tab strip must already have at least three tabs; otherwise getTabAt returns
     * null.
     */
    public void MoveNext(Activity activity) {
        TabLayout tb = activity.findViewById(R.id.historyTL);
        tb.getTabAt(2).select();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each case starts one destination and breaks. The method always returns false, so the tapped
     * item is not shown as checked and the drawer is not closed here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_question:
                Intent intent_question=new Intent(this,FaqAnswer.class);
                startActivity(intent_question);
                break;

            case R.id.nav_close:
                // Logging out clears the stored credentials before opening Login. Calling finish
                // removes this screen, so Back cannot return to a signed-in view.
                UIGenerator.removeAlluserPass(this);
                Intent intent = new Intent(this, Login.class);
                startActivity(intent);
                finish();
                break;
            case R.id.nav_contactus:
                Intent intent_contact = new Intent(this, Page.class);
                intent_contact.putExtra("title", "ارتباط با ما");
                String content_contact_us ="s";
                intent_contact.putExtra("content",content_contact_us);
                startActivity(intent_contact);
                break;
            case R.id.nav_panel:
                // The panel opens in an external browser through ACTION_VIEW, not in the in-app
                // Webview.
                Intent i =new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://shop.example/panel/business/dashboard"));
                startActivity(i);
                break;
            case R.id.nav_address:
                Intent intent_address = new Intent(this, Addresses.class);
                startActivity(intent_address);
                break;
            case R.id.nav_my_kasbokar:
                Intent intent_my_kasbokar = new Intent(this, KasbokarDetail.class);
                startActivity(intent_my_kasbokar);
                break;
            case R.id.nav_packages:
                Intent intent_packages = new Intent(this, PackagesActivity.class);
                startActivity(intent_packages);
                break;
            case R.id.nav_support:
                Intent intent_support = new Intent(this, Ticket.class);
                startActivity(intent_support);
                break;
            case R.id.nav_transaction:
                Intent intentTransaction = new Intent(this, Transaction.class);
                startActivity(intentTransaction);
                break;
            case R.id.nav_estelam:
                Intent intenEstelam = new Intent(this, Status.class);
                startActivity(intenEstelam);
                break;
            case R.id.nav_kasbokar:
                Intent intent_aboutBusines=new Intent(this, NewKasbokar.class);
                startActivity(intent_aboutBusines);

                break;
            case R.id.nav_update:
                update(this);
                break;
            case R.id.nav_profile:
                Intent intent_profile = new Intent(this, Profile.class);
                startActivity(intent_profile);
                break;
            case R.id.nav_about:
                // SplashScreen.senik is static and may not be loaded. Any exception while reading
                // it falls through to the catch, which still opens the page with empty content.
                // Because of the ""+ concatenation, a null from getAbout would be passed on as the
                // text "null", not as an empty string.
                try {
                    String content_about = "";
                    Intent intent_about = new Intent(this, Page.class);
                    content_about= SplashScreen.senik.getAbout();
                    intent_about.putExtra("title", "درباره ما");
                    intent_about.putExtra("content",""+content_about);
                    startActivity(intent_about);
                }catch (Exception e){
                    Intent intent_about = new Intent(this, Page.class);
                    intent_about.putExtra("title", "درباره ما");
                    intent_about.putExtra("content","");
                    startActivity(intent_about);
                }
                break;
            case R.id.nav_rule:
                // Same fallback pattern as the about page, using the rules text.
                try {
                    String content_rule = "";
                    Intent intent_rule = new Intent(this, Page.class);
                    content_rule= SplashScreen.senik.getRule();
                    intent_rule.putExtra("title", "قوانین و مقررات");
                    intent_rule.putExtra("content",""+content_rule);
                    startActivity(intent_rule);
                }catch (Exception e){
                    Intent intent_about = new Intent(this, Page.class);
                    intent_about.putExtra("title", "قوانین و مقررات");
                    intent_about.putExtra("content","");
                    startActivity(intent_about);
                }
                break;
            case R.id.nav_policy:
                // Same fallback pattern, using the text returned by getAuthorize.
                try {
                    String content_policy="";
                    Intent intent_policy = new Intent(this, Page.class);
                    content_policy= SplashScreen.senik.getAuthorize();
                    intent_policy.putExtra("title", "حریم خصوصی");
                    intent_policy.putExtra("content",""+content_policy);
                    startActivity(intent_policy);
                }catch (Exception e){
                    Intent intent_policy = new Intent(this, Page.class);
                    intent_policy.putExtra("title", "حریم خصوصی");
                    intent_policy.putExtra("content","");
                    startActivity(intent_policy);
                }

                break;

            case R.id.nav_share:
                String txt = "https://shop.example/downloads";
                // txt is a non-empty constant, so this check always passes and the share chooser
                // always opens.
                if (!TextUtils.isEmpty(txt)) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "اشتراک گذاری نرم افزار");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
                    startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری نرم افزار"));
                }
                break;
        }
        return false;
    }

     /**
      * Shows a spinner and posts an empty form to the version route. On success, it reads
      * "newversion" and "description" from the JSON body and compares them with the installed
      * versionName. Both the success path and the error path dismiss the spinner, so it cannot
      * stay on screen after a reply.
      */
     void update(Context context) {
         ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("لطفا منتظر بمانید"); // Setting Message
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER); // Progress Dialog Style Spinner
        progress.show();
        StringRequest checkversion=new StringRequest(Request.Method.POST, new AllRoute().getcrrentversion, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    progress.dismiss();
                    // A body that is not JSON, or lacks either key, throws JSONException. That
                    // exception is only logged, and no dialog appears.
                    JSONObject object = new JSONObject(response);
                    String newversion = object.getString("newversion");
                    String description = object.getString("description");
                    PackageInfo pInfo = null;
                    try {
                        pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String version = pInfo.versionName;

                    versioncode = pInfo.versionCode;
                    // This is a plain string inequality, not an ordering. For example, an
                    // installed "1.2" against a server "1.1" still shows the dialog, while an
                    // exact match shows nothing.
                    if (!newversion.equals(version)) {
                        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_warning, null);
                        // This is the framework AlertDialog, not the appcompat Builder imported
                        // above. A custom layout supplies the buttons, so they must dismiss it
                        // themselves.
                        AlertDialog dialog
                                = new AlertDialog.Builder(context).create();
                        dialog.setView(dialogView);
                        dialog.setCancelable(true);
                        dialog.show();
                        Button btyes, btno;
                        TextView currentver, newver, des;
                        btyes=dialogView.findViewById(R.id.bt_positive);
                        btno=dialogView.findViewById(R.id.bt_negative);
                        currentver=dialogView.findViewById(R.id.currentver);
                        newver=dialogView.findViewById(R.id.newver);
                        des=dialogView.findViewById(R.id.description);
                        currentver.setText("ورژن فعلی : "+version);
                        newver.setText("ورژن جدید : "+newversion);
                        des.setText(description);

                        btyes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The positive button sends the user to the website in a browser
                                // instead of downloading a file, then closes the dialog.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example"));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        btno.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                progress.dismiss();
                Log.d("erorr____", String.valueOf(e));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // No form fields are sent; the request is a POST with an empty body.
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // The request runs asynchronously on Volley's queue, and its callbacks return on the main
        // thread, which allows the dialog work above.
        requestQueue_businessId.add(checkversion);
    }

     /**
      * Builds a simple two-button dialog. The positive button opens the given link with
      * ACTION_VIEW through the passed context. Builder buttons close the dialog automatically, so
      * only the negative handler dismisses explicitly.
      */
     void download(Context context, String link) {
        Builder builder = new Builder(context);
        builder.setMessage("نسخه جدید موجود است!");

        builder.setPositiveButton(
                "بروزرسانی",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent =new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        context.startActivity(intent);
                    }
                });



        builder.setNegativeButton(
                "انصراف",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });


        Dialog alertDialog = builder.create();
        alertDialog.show();


    }
    @Override
    protected void onResume() {
        super.onResume();


        // Both header views come from the first header of the drawer. The casts expect the layout
        // to use the custom font TextView class for these IDs.
        MainPage_TextViewFontKalaBold name_family = (MainPage_TextViewFontKalaBold) navigationView.getHeaderView(0).findViewById(R.id.name_family_navigation);
        MainPage_TextViewFontKalaBold number_phone = (MainPage_TextViewFontKalaBold) navigationView.getHeaderView(0).findViewById(R.id.phone_navigation);

        // Resets the static selection shared with QrFragment whenever this screen returns, so a
        // value from an earlier visit is cleared.
        QrFragment.bi = "";
        QrFragment.biTitle = "";
        // With a stored name, the header shows name and phone. Without one, it falls back to the
        // app's Persian name and hides the phone row.
        if (!UIGenerator.isNullOrEmpty(UIGenerator.nameReturn(getApplicationContext())))
        {
            name_family.setText(String.format("%s", UIGenerator.nameReturn(getApplicationContext())));
            number_phone.setText(String.format("%s", UIGenerator.PhoneReturn(getApplicationContext())));
        }else{
            name_family.setText(R.string.app_nameFarsi);
            number_phone.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the top-level items and one level of submenus; deeper nesting is not visited. A
     * submenu's own children are styled before the item that holds them.
     */
    private void setTypeFace(Menu mi) {
        int size = mi.size();

        for (int i = 0; i < size; i++) {
            MenuItem menuItem = mi.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, this);
                }
            }

            applyFontToMenuItem(menuItem, this);
        }
    }

    private void applyFontToMenuItem(MenuItem mi, Context con) {
        // The typeface is loaded from assets again for every item, so a menu of n items reads the
        // font file n times.
        Typeface font = Typeface.createFromAsset(getAssets(), con.getString(R.string.kala_font));
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length. Inclusive flags make text later
        // inserted at either end inherit the font.
        mNewTitle.setSpan(new CustomTypefaceSpan(con.getString(R.string.kala_font), font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);

    }

}
