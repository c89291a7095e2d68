/*
 * Builds a collapsible question-and-answer list from the questions held in the shared
 * `MainMenu.basicInfoResponse`. `onCreate` wires the toolbar and then calls `FaqAnswerItems` once,
 * which adds one container to the master layout. For each question it adds a visible question row,
 * a hidden answer row and a divider. Tapping a question row flips its answer between shown and
 * hidden and swaps the arrow icon. Nothing is fetched here: the list depends entirely on data
 * another screen has already stored.
 */
package app.android.senikmarket;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public class FaqAnswer extends AppCompatActivity {

    /**
     * Host view from the layout; every generated row ends up inside a single child container added
     * to it.
     */
    LinearLayout linearLayoutMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the `activity_category` layout; it must supply a toolbar with `backward` and
        // `title` children and a `linearLayout` host, or the casts and calls below fail.
        setContentView(R.layout.activity_category);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        linearLayoutMaster = (LinearLayout) findViewById(R.id.linearLayout);
        ImageView imageViewBack = (ImageView) toolbar.findViewById(R.id.backward);

        // The back arrow only closes this activity, returning to whatever started it.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MainPage_TextViewFontKala title = toolbar.findViewById(R.id.title);
        title.setText("سوالات متداول");

        // Runs after `linearLayoutMaster` is assigned, since the list is attached to it.
        FaqAnswerItems();
    }

    private void FaqAnswerItems() {
        // With no stored response nothing is added, so the screen shows only the toolbar.
        if(MainMenu.basicInfoResponse != null) {

            // An empty question list returns before the container is created, so no empty block is
            // attached.
            if (MainMenu.basicInfoResponse.getQuestions().getData().size() == 0) {
                return;
            }

            final LinearLayout linearLayout = UIGenerator.linearLayoutGenerator(this, false, true);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayoutMaster.addView(linearLayout);

            // Each question index i produces three views in a fixed order: question row, answer
            // row, divider.
            for (int i = 0; i < MainMenu.basicInfoResponse.getQuestions().getData().size(); i++) {

                Log.d("basicInfoResponse: ", "" + i);

                final TableRow tableRowMenuMarket = UIGenerator.tableRowGenerator(this, false);
                tableRowMenuMarket.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                // `setPadding` takes raw pixels, so the 16 is not scaled by screen density.
                tableRowMenuMarket.setPadding(16, 16, 16, 16);

                final TableRow tableRowFaqAnswerMenuMarket = UIGenerator.tableRowGenerator(this, false);
                tableRowFaqAnswerMenuMarket.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                tableRowFaqAnswerMenuMarket.setPadding(16, 16, 16, 16);
                // The answer row starts collapsed (`GONE`), so it takes no space until its
                // question is tapped.
                tableRowFaqAnswerMenuMarket.setVisibility(View.GONE);

                final MainPage_TextViewFontKala faqQuestions = UIGenerator.buttonGenerator(this, MainMenu.basicInfoResponse.getQuestions().getData().get(i).getQuestion(), "#ffffff", R.drawable.ic_keyboard_arrow_down_black_24dp, true);
                faqQuestions.setGravity(Gravity.RIGHT);
                faqQuestions.setTextColor(Color.BLACK);
                faqQuestions.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                // Passing 0 as the icon gives the answer text no arrow drawable, unlike the
                // question.
                final TextView faqAnswer = UIGenerator.buttonGenerator(this, MainMenu.basicInfoResponse.getQuestions().getData().get(i).getAnswer(), "#ffffff", 0, true);
                faqAnswer.setGravity(Gravity.RIGHT);
                faqAnswer.setVisibility(View.GONE);
                faqAnswer.setTextSize(12);
                faqAnswer.setTextColor(Color.GRAY);
                faqAnswer.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                // The whole question row is the tap target, not just the text, so padding around
                // the text also toggles.
                tableRowMenuMarket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The answer text and its row are always changed together, so checking the
                        // text's visibility alone is enough to know the row's state.
                        if (faqAnswer.getVisibility() == View.GONE) {
                            faqAnswer.setVisibility(View.VISIBLE);
                            tableRowFaqAnswerMenuMarket.setVisibility(View.VISIBLE);
                            // Only the left drawable slot is set; the up arrow marks an expanded
                            // answer and the down arrow a collapsed one.
                            faqQuestions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_black_24dp, 0, 0, 0);
                        } else {
                            faqAnswer.setVisibility(View.GONE);
                            tableRowFaqAnswerMenuMarket.setVisibility(View.GONE);
                            faqQuestions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down_black_24dp, 0, 0, 0);
                        }
                    }
                });

                View line = new View(this);
                // A height of 1 pixel draws a thin gray divider under each question/answer pair.
                line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundColor(Color.GRAY);

                linearLayout.addView(tableRowMenuMarket);
                linearLayout.addView(tableRowFaqAnswerMenuMarket);
                linearLayout.addView(line);
                tableRowMenuMarket.addView(faqQuestions);
                tableRowFaqAnswerMenuMarket.addView(faqAnswer);
            }
        }
    }
}
