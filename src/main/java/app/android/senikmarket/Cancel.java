/*
 * Shows the cancel layout and logs the class name. Its one button starts History with the NEW_TASK
 * flag and a fade transition. This activity does not call finish itself.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.android.senikmarket.loginhistory.History;

public class Cancel extends AppCompatActivity
{
    private AppCompatButton goback;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel);

        Log.d("class","Cancel");

        goback=findViewById(R.id.goback);

        goback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Cancel.this,History.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Cancel.this.startActivity(intent);
                // Called right after startActivity so the fade animations apply to this
                // transition.
                Cancel.this.overridePendingTransition(R.anim.exit_fade, R.anim.enter_fade);
            }
        });
    }
}
