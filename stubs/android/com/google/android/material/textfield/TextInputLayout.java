// Stand-in for Material Components' TextInputLayout (material is not served by Maven Central): a vertical
// LinearLayout around its EditText with a message line added under it when needed. The line shows the error
// (in red) when there is one, else the helper text when enabled; setting a helper text enables it, an empty one
// disables it. The typeface goes to the EditText children and the message line. An android:hint given to the
// layout in XML goes to its EditText (when that has none).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    private static final int ERROR_COLOR = Color.rgb(0xB0, 0x00, 0x20);

    private final CharSequence hint;
    private TextView message;
    private CharSequence error;
    private CharSequence helperText;
    private boolean helperTextEnabled;
    private ColorStateList helperTextColor = ColorStateList.valueOf(Color.GRAY);
    private Typeface typeface;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (hint != null && child instanceof EditText && TextUtils.isEmpty(((EditText) child).getHint()))
            ((EditText) child).setHint(hint);
    }

    public void setError(CharSequence error) {
        this.error = error;
        showMessage();
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        helperTextEnabled = !TextUtils.isEmpty(helperText);
        showMessage();
    }

    public void setHelperTextEnabled(boolean enabled) {
        helperTextEnabled = enabled;
        showMessage();
    }

    public void setHelperTextColor(ColorStateList color) {
        helperTextColor = color;
        showMessage();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof EditText)
                ((EditText) getChildAt(i)).setTypeface(typeface);
        showMessage();
    }

    private void showMessage() {
        boolean showError = !TextUtils.isEmpty(error);
        boolean showHelper = !showError && helperTextEnabled && !TextUtils.isEmpty(helperText);
        if (!showError && !showHelper) {
            if (message != null)
                message.setVisibility(GONE);
            return;
        }
        if (message == null) {
            message = new TextView(getContext());
            message.setTextSize(12);
            addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        message.setVisibility(VISIBLE);
        message.setText(showError ? error : helperText);
        if (showError)
            message.setTextColor(ERROR_COLOR);
        else
            message.setTextColor(helperTextColor);
        if (typeface != null)
            message.setTypeface(typeface);
    }
}
