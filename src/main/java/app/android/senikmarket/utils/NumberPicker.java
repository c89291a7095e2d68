package app.android.senikmarket.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

/**
 * The View only holds the count and limits; NumberPicker() builds the visible plus, count and
 * minus row.
 */
public class NumberPicker extends View implements View.OnClickListener {

    private MainPage_TextViewFontKalaBold plus;
    private MainPage_TextViewFontKalaBold mines;
    int value = 0;
    OnValueChanged onValueChanged;
     MainPage_TextViewFontKalaBold v;
    int min;
    int max;
    Context context;
    public NumberPicker(Context context) {
        super(context);
this.context=context;
    }
    //سازنده ویوی گروه انتخاب عدد

    public LinearLayout NumberPicker() {
// ویوی افقی ست میشود و جایگاه آن تعیین میشود
        LinearLayout ln=new LinearLayout(context);
        // The row starts hidden, so the caller must make it visible.
        ln.setVisibility(GONE);
        ln.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams l;
        l= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        l.gravity = Gravity.BOTTOM|Gravity.CENTER;
        ln.setLayoutParams(l);
        LinearLayout.LayoutParams l1,l2,l3;
        l1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        l2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        l3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        plus = new MainPage_TextViewFontKalaBold(context);
        plus.setLayoutParams(l2);

        plus.setTextSize(30);
        plus.setPadding(40, 5, 20, 5);
        plus.setText("+");

        plus.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        // l2 is already attached to plus and is the same object, so this gravity still applies at
        // layout.
        l2.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        v = new MainPage_TextViewFontKalaBold(context);
        // تعداد فعلی نمایش داده میشود
        v.setText("" + value);
        v.setPadding(30,10,30,10);
// امکان کلیک بر روی علامت جمع در ویو انتخاب عدد فراهم میشود
        plus.setOnClickListener(plus(v));
        l1.gravity = Gravity.CENTER;
        mines = new MainPage_TextViewFontKalaBold(context);
        mines.setText("-");
        mines.setTextSize(30);
        mines.setLayoutParams(l1);
        mines.setPadding(30, 5, 40, 5);

        mines.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        // This replaces the CENTER gravity set above; only the last value counts.
        l1.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
// امکان کلیک بر روی علامت منها در ویو انتخاب عدد فراهم میشود
        mines.setOnClickListener(mines(v));
// گزینه های ساخته شده به ویو افقی اضافه میشوند
        ln.addView(plus);
        ln.addView(v);
        ln.addView(mines);
        return ln;
    }
//متد کلیک بر روی علامت جمع
    View.OnClickListener plus(
            final MainPage_TextViewFontKalaBold tx) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // در صورت برابری تعداد با بیشترین تعداد سفارش تغییری انجام نمیشود
                // در غیر این صورت به تعداد سفارش 1 واحد اضافه میشود
                if (value == max)
                    return;
                else
                    value += 1;
                tx.setText(value + "");
                // There is no null check here, so setOnValueChangeListener must be called before
                // the row can be clicked.
                onValueChanged.onChanged(value, max, min);

            }
        };
    }

    public void setOnValueChangeListener(OnValueChanged onValueChangeListener) {
        this.onValueChanged = onValueChangeListener;

    }
// متد کلیک بر روی علامت منها
    View.OnClickListener mines(
            final MainPage_TextViewFontKalaBold tx) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // در صورت صفر بودن تعداد فقط تغییر اطلاع داده میشود
                // در غیر این صورت به تعداد سفارش 1 واحد کم میشود
                if (value == 0) {
                    // At zero the count stays, but the listener is still told. Plus at max returns
                    // without telling it.
                    onValueChanged.onChanged(value, max, min);

                    return;
                } else
                    value -= 1;
                tx.setText(value + "");
                onValueChanged.onChanged(value, max, min);
            }
        };
    }

    public void onClick(View v) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
// متد تعداد فعلی
    public int getValue() {
        return value;
    }
// متد کمترین تعداد
    public int getMin() {
        return min;
    }
    // متد بیشترین تعداد
    public int getMax() {
        return max;
    }
// دادن عدد جاری
    public void setValue(int value) {
        // The view v is null until NumberPicker() has built the row, so until then only the field
        // is stored.
        this.value = value;

        if (v != null) {
            v.setText("" + value);
            // The new listeners read the shared value field; recreating them only rebinds them to
            // v.
            plus.setOnClickListener(plus(v));
            mines.setOnClickListener(mines(v));
        }

    }
// کمترین میزان سفارش
    public void setMin(int min) {
        // The min value is stored and passed to the listener, but the clicks never check it.
        this.min = min;
    }
// بیشترین میزان سفارش
    public void setMax(int max) {
        // Plus stops only when the value equals max exactly.
        this.max = max;
    }
// اینترفیس مربوط به تغییر مقدار عددی
    public interface OnValueChanged {
        void onChanged(int value, int max, int min);
    }
}
