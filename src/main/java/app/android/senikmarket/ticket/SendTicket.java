/*
 * Lets the user write a ticket with a title and a body and send it to a chosen recipient. onCreate
 * fills the recipient dropdown with a fixed first entry, plus a second entry when
 * QrFragment.biTitle is set. Picking an entry in onItemClick sets receiveID. The send handler in
 * onClick checks that a recipient was picked and the title is not empty, then posts through a
 * Retrofit service whose OkHttp client carries a TokenInterceptor. The response callbacks restore
 * the button, then either close the screen on success or show an error message chosen by status
 * code.
 */
package app.android.senikmarket.ticket;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.Fragments.QrFragment;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.model.ErrorResponse;
import app.android.senikmarket.response.kasbokar.Msg;
import app.android.senikmarket.ticket.Response.SendTicketResponse;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SendTicket extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "SendTicket";

    MainPage_EditTextFontKalaLight title;
    MainPage_EditTextFontKalaLight text;
    MainPage_TextViewFontKala btn;
    ProgressBar progressBar;
    AutoCompleteTextView spinner;
    ImageView back;
    /**
     * "0" means no recipient has been chosen yet, and onClick refuses to send until onItemClick
     * replaces it.
     */
    String receiveID="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_ticket);

        title=findViewById(R.id.title_ticket);
        text=findViewById(R.id.text_ticket);
        btn=findViewById(R.id.btn_ticket);
        progressBar=findViewById(R.id.pb_send_ticket);
        spinner=findViewById(R.id.spinnerTicket);
        spinner.setOnItemClickListener(this);
        ArrayList<String> titleItem=new ArrayList<>();
        titleItem.add("مدیریت اپلیکیشن فروشگاه نمونه");
        // The second recipient is added only when a business title is present, so position 1 in
        // onItemClick exists only in that case.
        if (!UIGenerator.isNullOrEmpty(QrFragment.biTitle)){
            titleItem.add(QrFragment.biTitle);
        }
        generateSpinnerItem(titleItem);
        back=findViewById(R.id.backward_sendTicket);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_ticket:
                // Stops the send when no dropdown entry was picked, because receiveID would still
                // hold "0".
                if (receiveID.equals("0")){
                    Toast.makeText(this, "دریافت کننده را وارد کنید.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the title is required, and an empty body is sent as an empty string. When
                // the title is empty, the click does nothing and shows no message.
                if (!TextUtils.isEmpty(title.getText().toString())){

                    Log.i(TAG, "onClick: "+UIGenerator.businessReturn(this));
                    // The button is emptied and disabled while the progress bar shows, so a second
                    // tap cannot send the same ticket twice. Both onResponse and onFailure restore
                    // it.
                    btn.setText("");
                    btn.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);

                    // A new OkHttp client and Retrofit instance are built for every send. The
                    // interceptor is added to that client, so it applies to the sendTicket call
                    // made through it.
                    TokenInterceptor tokenInterceptor=new TokenInterceptor(this);
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(tokenInterceptor)
                            .build();
                    Retrofit adapter = new Retrofit.Builder()
                            .baseUrl("https://store.example/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build();

                    Api service= adapter.create(Api.class);

                    Call<SendTicketResponse> call = service.sendTicket(receiveID,title.getText().toString(), text.getText().toString());
                    // enqueue runs the request off the main thread, and Retrofit on Android
                    // delivers both callbacks on the main thread, so the views can be changed
                    // directly inside them.
                    call.enqueue(new Callback<SendTicketResponse>() {
                        @Override
                        public void onResponse(Call<SendTicketResponse> call, Response<SendTicketResponse> response) {
                            btn.setText("ثبت");
                            btn.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                            // isSuccessful is true only for codes 200 to 299. Only then are the
                            // fields cleared, the server's message shown and the activity closed.
                            if (response.isSuccessful()){
                                title.setText("");
                                text.setText("");
                                SendTicketResponse res = response.body();
                                Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                                finish();
                            }else {
                                Toast.makeText(getApplicationContext(), "ارسال نشد مجددا سعی کنید", Toast.LENGTH_LONG).show();
                            }
                            Gson gson2;
                            // For a failed request the generic message above has already been
                            // shown, and these cases add a more specific one. Any code other than
                            // 404, 500 or 422, including every success code, matches no case.
                            switch (response.code()) {
                                case 404:
                                    gson2 = new Gson();
                                    try {
                                        // errorBody().string() consumes the body, so each case
                                        // reads it exactly once. A 404 body is parsed as Msg and
                                        // its message is shown.
                                        Msg message = gson2.fromJson(response.errorBody().string(), Msg.class);
                                        UIGenerator.customToast(SendTicket.this, message.getMessage());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 500:
                                    try {
                                        Log.e("500", "onResponse: "+response.errorBody().string());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(SendTicket.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                    break;
                                case 422:

                                    gson2 = new Gson();
                                    try {
                                        ErrorResponse message = gson2.fromJson(response.errorBody().string(), ErrorResponse.class);
                                        // A 422 body is parsed as ErrorResponse and only the first
                                        // entry of its error list is shown. For example, with two
                                        // validation errors the user sees just the first one.
                                        UIGenerator.customToast(SendTicket.this, message.getError().get(0));

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<SendTicketResponse> call, Throwable t) {
                            btn.setText("ثبت");
                            btn.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                            Log.e(TAG, "onFailure: ", t);
                            Toast toast= Toast.makeText(getApplicationContext(),
                                    "ارسال نشد مجددا سعی کنید", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    });
                }
            break;
        }
    }

    private void generateSpinnerItem(ArrayList<String> data){
        // The list order fixes which position onItemClick receives, so the fixed entry is always
        // position 0.
        ArrayAdapter<String> arraySpinner = new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner,data);
        spinner.setAdapter(arraySpinner);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // the first item is the app's own support, any other the scanned business
        if (i==0){
            // receiveID is a string, so the fixed recipient is stored as "1", which differs from
            // the "0" that onClick treats as unset.
            receiveID= String.valueOf(1);
        }else{
            receiveID=QrFragment.bi;
        }
        Log.i(TAG, "onItemSelected: "+receiveID);

    }
}
