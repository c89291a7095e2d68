// Stand-in for the androidx databinding TextViewBindingAdapter (runtime AAR, not on Maven Central): sets
// the text only when it differs, so the cursor and watchers are left alone otherwise.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0) || TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
