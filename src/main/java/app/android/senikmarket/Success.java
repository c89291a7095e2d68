/*
 * Confirmation screen whose two buttons both open History with a new-task flag and a fade
 * transition; this activity is not finished, so it stays below History.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.android.senikmarket.loginhistory.History;

public class Success extends AppCompatActivity {

    Button goback;
    Button job;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success);
        Log.d("class", "Success");

        goback = (Button) findViewById(R.id.goback);
        // The cast to AppCompatButton, a Button subclass, still fits the Button field.
        job = (AppCompatButton) findViewById(R.id.job);

        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Success.this, History.class);
                // Both handlers are identical, so either button leads to the same place with the
                // same animation.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.exit_fade, R.anim.enter_fade);
            }
        });

        job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Success.this, History.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.exit_fade, R.anim.enter_fade);
            }
        });

    }
}
