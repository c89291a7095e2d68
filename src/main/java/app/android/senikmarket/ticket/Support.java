/*
 * Shows one ticket's conversation and lets the user post a reply. onCreate reads the ticket id
 * from the launching intent's "id" extra and calls getData. getData fetches the thread for that id
 * and replaces the container's views with the list from UIGenerator.loadDataSupport, or with an
 * empty-state text. A pull to refresh repeats getData. The reply button sends the id and the typed
 * text as form fields through httpRequest.signUP and closes the screen on success.
 */
package app.android.senikmarket.ticket;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.ticket.Response.SupportResponse;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class Support extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "Support";
    MainPage_EditTextFontKalaLight editText;
    LinearLayout layout;

    SwipeRefreshLayout refreshLayout;
    ImageButton btn;
    
    /**
     * The ticket id used by every request. It is set once in onCreate and used both in the fetch
     * URL and as the ticketID field of a reply.
     */
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        
        layout=findViewById(R.id.line_support);
        refreshLayout=findViewById(R.id.refresh_support);
        refreshLayout.setOnRefreshListener(this);
        btn=findViewById(R.id.send_answer_btn);
        btn.setOnClickListener(this);
        editText=findViewById(R.id.edittext_reply_sup);
        // getExtras() must be non-null, so this activity needs an intent carrying an "id" extra,
        // as ReadFragment supplies.
        id = getIntent().getExtras().getString("id");
        ImageView back=toolbar.findViewById(R.id.backward);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
    }

     void getData(){

         System.out.println("dataaaaaaaaaaaaaaaaaaaaaaa "+id);

         // The spinner is switched on here, so the first load and every manual refresh share one
         // path. It is switched off after a response is parsed.
         refreshLayout.setRefreshing(true);
        // The id is appended to the query string unchanged. For example, id "42" requests
        // ...answer?id=42.
        httpRequest.globalRequestSSL_GET("https://store.example/api/show/ticket/answer?id="+id, getApplicationContext(), new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Log.d("debugtag", ""+result);
                if (result != null) {

                    Gson gson = new Gson();
                    try {
                        final SupportResponse response = gson.fromJson(result, SupportResponse.class);

                        refreshLayout.setRefreshing(false);
                        // The old views are cleared before the new ones are added, so a refresh
                        // shows a single copy of the thread.
                        layout.removeAllViews();
                        // A null parse result shows the centred empty-state text in place of the
                        // thread.
                        if(response!=null) {
                            Log.i(TAG, "onSuccessResponse: "+response.getTicketComments().size());
                            layout.addView(UIGenerator.loadDataSupport(Support.this,response));
                        }else {
                            MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(getApplicationContext());
                            textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                            textView.setText("آیتمی موجود نیست!");
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextSize(20);
                            textView.setTextColor(Color.LTGRAY);
                            layout.addView(textView);
                        }

                    } catch (Exception e) {
                        // Rethrows parse or view errors so that they leave the callback instead of
                        // being swallowed.
                        throw e;
                    }

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.send_answer_btn:
               // An empty reply does nothing. Otherwise the send button is hidden and the progress
               // indicator is shown until one of the callbacks runs.
               if (!TextUtils.isEmpty(editText.getText().toString())) {
                   btn.setVisibility(View.GONE);
                   findViewById(R.id.progress_send).setVisibility(View.VISIBLE);
                   // httpRequest.postArray is a static list, so it is cleared before the two
                   // fields are added. Without this, entries left from an earlier request would be
                   // posted too.
                   httpRequest.postArray.clear();
                   UIGenerator.postArray postArray=new UIGenerator.postArray();
                   postArray.setName("ticketID");
                   postArray.setValue(""+id);
                   UIGenerator.postArray postArray2 = new UIGenerator.postArray();
                   postArray2.setName("caption");
                   postArray2.setValue(editText.getText().toString());
                   httpRequest.postArray.add(postArray);
                   httpRequest.postArray.add(postArray2);
                   httpRequest.signUP("https://store.example/api/ticket/ticketAnswer", httpRequest.postArray, Support.this, new httpRequest.VolleyCallback() {
                       @Override
                       public void onSuccessResponse(String result) {
                           // On success the screen closes without reloading the thread.
                           Toast.makeText(Support.this, "اطلاعات شما با موفقیت بروز شد.", Toast.LENGTH_SHORT).show();
                           finish();
                           Log.i(TAG, "onSuccessResponse: "+result);
                       }
                   },new httpRequest.VolleyCallbackError() {
                       @Override
                       public void onErrorResponse(VolleyError error) {
                           // The error path restores the send button so the reply can be retried,
                           // and the typed text stays in the field.
                           findViewById(R.id.progress_send).setVisibility(View.GONE);
                           btn.setVisibility(View.VISIBLE);
                           // networkResponse is null when no HTTP response arrived, and the check
                           // covers that case. A 422 gets a validation message and every other
                           // failure gets a general one.
                           if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                               Toast.makeText(Support.this, "اطلاعات وارد شده معتبر نیست.", Toast.LENGTH_SHORT).show();
                           } else {
                               Toast.makeText(Support.this, "خطا در بروز رسانی اطلاعات ، مجددا تلاش کنید.", Toast.LENGTH_SHORT).show();
                           }
                           if (error.networkResponse != null) {
                               Log.e(TAG, "onErrorResponse: "+new String(error.networkResponse.data));
                           }
                       }
                   });

               }
            break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
