/*
 * Shows either a plain text page or the contact screen, chosen from the title and content extras
 * of the launching intent. onCreate fills a generated text view with the content. For the contact
 * title, it swaps that view for the contact block, reading email, telephone, address and mobile
 * from either MainMenu.basicInfoResponse or SplashScreen.senik. The contentString field carries
 * the content into the click listeners, which repeat the same test to pick the same source when
 * opening Telegram, WhatsApp, the dialler, an email app or Instagram. Every listener swallows
 * exceptions, so a missing source or handler makes the tap do nothing.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public class Page extends AppCompatActivity{
    /**
     * Stays empty unless the intent carries non-empty content; it is a field rather than a local
     * because the listeners read it after onCreate and it is reassigned.
     */
    private String contentString = "";
    ImageButton back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        LinearLayout line=findViewById(R.id.linearLayout);
        LinearLayout linebottom=findViewById(R.id.linearLayoutBottom);
        MainPage_TextViewFontKala address=findViewById(R.id.address);
        MainPage_TextViewFontKala email=findViewById(R.id.email);
        MainPage_TextViewFontKala mobile=findViewById(R.id.mobile);
        MainPage_TextViewFontKala tellephone=findViewById(R.id.tell);
        back=findViewById(R.id.back_pages);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MainPage_TextViewFontKala txtTitle = findViewById(R.id.title_pages);
        txtTitle.setTextSize(15f);
        // The generated view starts with placeholder text that is replaced only when the intent
        // has extras; with no extras, the placeholder stays and the title is never set.
        MainPage_TextViewFontKala textView = UIGenerator.buttonGenerator(Page.this, "متن", "#ffffff", 0, false);
        // Match-parent width lets long content wrap across the whole line.
        textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textView.setPadding(24, 24, 24, 24);
        line.addView(textView);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = (String) extras.get("title");
            txtTitle.setText(title);
            // Null or empty content leaves contentString as the empty string, which the contact
            // checks below treat as no content.
            if (!UIGenerator.isNullOrEmpty((String) extras.get("content")))
                contentString = (String) extras.get("content");

            textView.setText(contentString);

            // With the contact title and empty content, MainMenu.basicInfoResponse is the source;
            // if it is null, nothing further changes and the empty text view stays, because the
            // senik branch is not reached in that case.
            if(title.equals("ارتباط با ما") && contentString.equals("")) {
                if (MainMenu.basicInfoResponse != null) {
                    txtTitle.setText("ارتباط با ما");
                    // Showing the bottom block and hiding the text view makes the contact details
                    // replace the page text.
                    linebottom.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    email.setText("ایمیل: " +MainMenu.basicInfoResponse.getInformation().getEmail());
                    tellephone.setText("تلفن: " + MainMenu.basicInfoResponse.getInformation().getTelephone());
                    address.setText("آدرس: " + MainMenu.basicInfoResponse.getInformation().getAddress());
                    mobile.setText("موبایل: " + MainMenu.basicInfoResponse.getInformation().getMobile());
                }
            }else if ( title.equals("ارتباط با ما") && SplashScreen.senik!=null)    {
                txtTitle.setText("ارتباط با ما");
                linebottom.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                email.setText("ایمیل: " + SplashScreen.senik.getEmail());
                tellephone.setText("تلفن: " + SplashScreen.senik.getTelephone());
                address.setText("آدرس: " + SplashScreen.senik.getAddress());
                mobile.setText("موبایل: " + SplashScreen.senik.getMobile());
            }else {
                txtTitle.setText(title);
                textView.setText(contentString);
            }
        }

        final ImageView telegram=findViewById(R.id.telegram);
        final ImageView whatsapp=findViewById(R.id.whatsapp);
        ImageView instagram=findViewById(R.id.instagram);
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch below drops any exception, such as missing extras, a null source or no
                // app able to open the address, so a failed tap does nothing.
                try {
                    // This is the same test as in onCreate, so the account opened belongs to the
                    // source whose details are shown; the Telegram web address is built from the
                    // stored handle.
                    if(getIntent().getExtras().get("title").equals("ارتباط با ما") && contentString.equals("")){
                        String url = "https://t.me/" + MainMenu.basicInfoResponse.getInformation().getTelegram();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }else {
                        String url = "https://t.me/" + SplashScreen.senik.getTelegram();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }catch (Exception e){}
            }
        });
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(getIntent().getExtras().get("title").equals("ارتباط با ما") && contentString.equals("")){
                        // WhatsApp opens through its send endpoint, with the mobile number
                        // appended unchanged as the phone query parameter.
                        String url = "https://api.whatsapp.com/send?phone=" + MainMenu.basicInfoResponse.getInformation().getMobile();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }else {
                        String url = "https://api.whatsapp.com/send?phone=" + SplashScreen.senik.getMobile();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }catch (Exception e){}
            }
        });
        tellephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(getIntent().getExtras().get("title").equals("ارتباط با ما") && contentString.equals("")){
                        Uri number = Uri.parse("tel:" + MainMenu.basicInfoResponse.getInformation().getTelephone());
                        // ACTION_DIAL only fills the dialler with the number and needs no call
                        // permission; the user still places the call.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        // createChooser with an empty title lets the user pick among dialler apps.
                        startActivity(Intent.createChooser(callIntent, ""));
                    }else {
                        Uri number = Uri.parse("tel:" + SplashScreen.senik.getTelephone());
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(Intent.createChooser(callIntent, ""));
                    }
                }catch (Exception e){}
            }
        });
        // The mobile label dials the mobile number rather than the telephone, using the same
        // choice of source.
        mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(getIntent().getExtras().get("title").equals("ارتباط با ما") && contentString.equals("")){
                        Uri number = Uri.parse("tel:" + MainMenu.basicInfoResponse.getInformation().getMobile());
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(Intent.createChooser(callIntent, ""));
                    }else {
                        Uri number = Uri.parse("tel:" + SplashScreen.senik.getMobile());
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(Intent.createChooser(callIntent, ""));
                    }
                }catch (Exception e){}
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(getIntent().getExtras().get("title").equals("ارتباط با ما") && contentString.equals("")){
                        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        // The message/rfc822 type limits the chooser to apps that handle email,
                        // and EXTRA_EMAIL prefills the recipient as a one-element array.
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{MainMenu.basicInfoResponse.getInformation().getEmail()});
                        startActivity(Intent.createChooser(emailIntent, ""));
                    }else {
                        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{SplashScreen.senik.getEmail()});
                        startActivity(Intent.createChooser(emailIntent, ""));
                    }
                }catch (Exception e){}
            }
        });

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(getIntent().getExtras().get("title").equals("ارتباط با ما") && contentString.equals("")){
                        // Instagram is opened at its web profile address built from the stored
                        // handle, with the same source choice as the other listeners.
                        String url = "https://www.instagram.com/" + MainMenu.basicInfoResponse.getInformation().getInstagram();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }else {
                        String url = "https://www.instagram.com/" + SplashScreen.senik.getInstagram();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }catch (Exception e){}
            }
        });
    }

}
