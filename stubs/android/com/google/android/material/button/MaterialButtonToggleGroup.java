// Stand-in for Material Components' MaterialButtonToggleGroup (material is not served by Maven Central): a
// horizontal LinearLayout that keeps one of its child buttons checked (shown as selected). A click on a child
// or check(id) checks it; the listeners hear the previously checked button go off, then the new one go on.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialButtonToggleGroup extends LinearLayout {

    private final List<OnButtonCheckedListener> listeners = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        listeners.add(listener);
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    public void check(int id) {
        if (id == checkedId)
            return;
        int previous = checkedId;
        checkedId = id;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(getChildAt(i).getId() == id);
        if (previous != View.NO_ID)
            for (OnButtonCheckedListener listener : listeners)
                listener.onButtonChecked(this, previous, false);
        for (OnButtonCheckedListener listener : listeners)
            listener.onButtonChecked(this, id, true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> check(v.getId()));
    }

    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }
}
