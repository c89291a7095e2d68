/*
 * Screen that shows the current business's name, ID and a QR code of that ID, plus its first
 * subscription package with purchase date, end date and days left, all read from static fields on
 * SplashScreen. When opened with a data URI, it also shows a result line driven by the URI's
 * success parameter. The text button shares a summary through the system chooser, and the image
 * button writes the QR bitmap to external storage and adds it to the gallery. onCreate must call
 * initViews before initData, because initData writes into the views that initViews looks up and
 * fills the bitmap and txtToShare fields that the click listeners read.
 */
package app.android.senikmarket.kasbOkar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.android.senikmarket.R;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.calender.MyPersianConvertor;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class KasbokarDetail extends AppCompatActivity {
    private static final String TAG = "KasbokarDetail";
    ImageView qr;
    MainPage_TextViewFontKala expire, eshterak, name, shenase,isSuccess;
    Button btnText, btnImage;
    /**
     * Set only in initData; it stays null when there is no business data or building it throws.
     */
    private Bitmap bitmap;
    /**
     * Starts empty so the text button does nothing until initData has built the summary.
     */
    String txtToShare="";
    /**
     * Sent with the storage request and matched in onRequestPermissionsResult to ignore results of
     * other requests.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST_CERTIFICATE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kasbokar_detail);
        Log.d("class::", "KasbokarDetail");
        UIGenerator.setUpToolbar(this, "مشخصات کسب و کار", findViewById(R.id.toolbar_kasbokarDetail));
        checkPermission_Certificate(this);
        // The result line is shown only when the intent has both extras and a data URI; other
        // launches leave it as the layout defines it.
        if (getIntent().getExtras() != null) {
            Uri navUrl = getIntent().getData();
            if (navUrl != null) {
                isSuccess = findViewById(R.id.issuccess);
                isSuccess.setVisibility(View.VISIBLE);

                Log.i("success", "onCreate: " + navUrl.getQueryParameter("success"));

                try{
                    // A missing or non-numeric success value makes parseInt throw; the catch logs
                    // it and leaves the line visible with its layout text. A value of 0 gives red
                    // failure text, and any other integer, for example 1 or 5, gives green success
                    // text.
                    if (Integer.parseInt(navUrl.getQueryParameter("success")) ==0) {
                        isSuccess.setText("عملیات پرداخت ناموفق بود");
                        isSuccess.setTextColor(Color.RED);
                    }
                    else {
                        isSuccess.setText("پرداخت با موفقیت انجام شد");
                        isSuccess.setTextColor(Color.GREEN);
                    }
                }
                catch (Exception e){
                    Log.e("kabokar", "onCreate: ",e );
                }

            }
        }
        initViews();
        initData();
    }


    /**
     * @param context :you can pass any context that you want to check permission
     **/
    private void checkPermission_Certificate(Activity context) {
        // Asks only when neither read nor write storage is granted; if either one is already held,
        // no request is made.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_MULTIPLE_REQUEST_CERTIFICATE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Index 0 is read and index 1 is write, matching the order of the array passed to
        // requestPermissions.
        if (requestCode == PERMISSIONS_MULTIPLE_REQUEST_CERTIFICATE) {
            if (grantResults.length > 0) {
                boolean WriteStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean ReadStoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!WriteStoragePermission || !ReadStoragePermission) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // After the user has chosen not to be asked again, the rationale check
                            // returns false and the app details settings screen is opened so the
                            // permission can be granted by hand; otherwise both permissions are
                            // requested again.
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                Intent i = new Intent();
                                i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(i);
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_MULTIPLE_REQUEST_CERTIFICATE);
                            }
                        }
                    }
                }
            }
        }
    }

    void initViews() {
        btnImage = findViewById(R.id.btn_share_image_id);
        btnText = findViewById(R.id.btn_share_text);
        btnText.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(txtToShare)){
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "اشتراک گذاری کسب و کار");
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, txtToShare);
                startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری کسب و کار"));
            }
        });
        btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever bitmap initData produced for the current business.
                saveFile(KasbokarDetail.this,bitmap,"qrcode");
            }
        });
        qr = findViewById(R.id.img_qr);
        expire = findViewById(R.id.expire_detail);
        eshterak = findViewById(R.id.eshterak_detail);
        name = findViewById(R.id.kasbokarName_detail);
        shenase = findViewById(R.id.shenase_detail);
    }

    void initData() {
        // Everything reads entry 0 of the business list. Any exception here, such as an empty
        // list, hands off to UIGenerator.login instead of showing partial data.
        if (SplashScreen.businnes != null) {
            try {
                name.setText(String.format("نام کسب و کار : %s", SplashScreen.businnes.getBusiness().get(0).getTitle()));
                shenase.setText(String.format("شناسه کسب و کار : %s", SplashScreen.businnes.getBusiness().get(0).getBusinessID()));
                // Encodes the business ID as plain text, with 1000 as the encoder's dimension; the
                // same bitmap is shown on screen and later saved by saveFile.
                QRGEncoder qrgEncoder = new QRGEncoder(String.valueOf(SplashScreen.businnes.getBusiness().get(0).getBusinessID()), null, QRGContents.Type.TEXT, 1000);
                qrgEncoder.setColorBlack(Color.BLACK);
                // Getting QR-Code as Bitmap
                bitmap = qrgEncoder.getBitmap();
                // Setting Bitmap to ImageView
                qr.setImageBitmap(bitmap);
                txtToShare=String.format("نام کسب و کار : %s \nشناسه کسب و کار : %s \nلینک دانلود اپلیکیشن : %s",SplashScreen.businnes.getBusiness().get(0).getTitle(),SplashScreen.businnes.getBusiness().get(0).getBusinessID(),"https://shop.example/downloads");
            } catch (Exception e) {
                UIGenerator.login(this);
            }
        }
        // substring(0, 10) keeps the first ten characters of each converted date-time, the date
        // part. A parse failure in different, or a missing package, falls to the catch, which
        // shows both labels with empty values.
        if (SplashScreen.packages != null) {
            try {
                eshterak.setText(String.format("اشتراک : %s" , SplashScreen.packages.get(0).getJsonMemberPackage().getName()));
                expire.setText(String.format("تاریخ خرید : %s \nتاریخ انقضا : %s \n %s روز باقیمانده", MyPersianConvertor.dominoPersianDateTimeConvertor(SplashScreen.packages.get(0).getCreatedAt()).substring(0, 10), MyPersianConvertor.dominoPersianDateTimeConvertor(SplashScreen.packages.get(0).getJsonMemberPackage().getPackageBuies().get(0).getEndDateTime()).substring(0, 10), different(SplashScreen.packages.get(0).getJsonMemberPackage().getPackageBuies().get(0).getEndDateTime())));
            } catch (Exception e) {
                eshterak.setText(String.format("اشتراک : %s","" ));
                expire.setText(String.format("تاریخ انقضا : %s", ""));
            }
        }

    }

    /**
     * Parses d as "yyyy-MM-dd HH:mm:ss", passes the current time and that instant to
     * UIGenerator.printDifference, and returns element 0, which initData shows as days remaining.
     * A string in another format throws ParseException to the caller.
     */
    String different(String d) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getTime returns the current instant whatever locale is given, so the locale does not
        // change the difference.
        Calendar instance = Calendar.getInstance(new Locale("fa-IR"));
        int[] different = UIGenerator.printDifference(instance.getTime(), sdf.parse(d));
        return String.valueOf(different[0]);
    }


    /**
     * Writes b as a JPEG at quality 100 into the root of external storage, then registers that
     * file with the gallery. Because counter stays 0, the file name is the same on every call.
     */
    public static void saveFile(Context context, Bitmap b, String picName) {
        Toast.makeText(context, "با موفقیت در گالری ذخیره شد", Toast.LENGTH_LONG).show();

        String root = Environment.getExternalStorageDirectory().toString();
        Integer counter = 0;

        File myDir = new File(root);
        String fname = "FitnessGirl" + counter + ".jpg";
        File file = new File(myDir, fname);

        OutputStream out = null;
        try {
            // If the file cannot be opened, the method returns before compressing or touching the
            // gallery.
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream even when flushing fails, so the file handle is
            // released before the gallery step.
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // insertImage reads the written file by its path and adds it to the gallery, using the
            // file name as both title and description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
