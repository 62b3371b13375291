// Stand-in for TimePickerDialog (com.jzxiang.pickerview): a dialog of year/month/day/hour/minute wheels that hands the picked time to its listener.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    /** The wheels of Type.ALL, the only type the app asks for. */
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private String title;
    private boolean cyclic = true;
    private long minMillis;
    private long maxMillis = Long.MAX_VALUE;
    private long currentMillis = System.currentTimeMillis();
    private int themeColor = Color.BLUE;
    private int normalColor = Color.GRAY;
    private int selectorColor = Color.BLACK;
    private int textSize = 12;
    private OnDateSetListener callback;
    private final NumberPicker[] wheels = new NumberPicker[UNITS.length];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("取消", v -> dismiss()));
        TextView titleView = label(title, Color.BLACK);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", v -> {
            if (callback != null) {
                callback.onDateSet(this, picked());
            }
            dismiss();
        }));
        root.addView(bar);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        Calendar now = calendar(currentMillis);
        for (int i = 0; i < UNITS.length; i++) {
            NumberPicker wheel = new NumberPicker(getContext());
            wheels[i] = wheel;
            // NumberPicker takes a text colour only from Android Q, so on older devices the
            // selector colour is not applied; the library's own wheels use it on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(selectorColor);
            }
            row.addView(wheel);
            // The normal colour goes to the unit labels here; in the library it colours the wheel
            // items that are not selected.
            row.addView(label(UNITS[i], normalColor));
        }
        // Only the year wheel follows the min and max here. The other wheels keep their full
        // ranges, and a time outside the range is clamped in picked() when the user confirms,
        // while the library narrows each wheel to the allowed times.
        setRange(0, calendar(minMillis).get(Calendar.YEAR), calendar(maxMillis).get(Calendar.YEAR), now.get(Calendar.YEAR));
        setRange(1, 1, 12, now.get(Calendar.MONTH) + 1);
        setRange(2, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, now.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
            setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), wheels[2].getValue());
        };
        wheels[0].setOnValueChangedListener(days);
        wheels[1].setOnValueChangedListener(days);
        root.addView(row);
        return root;
    }

    private TextView label(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = label(text, themeColor);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    private void setRange(int wheel, int min, int max, int value) {
        NumberPicker picker = wheels[wheel];
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(cyclic);
    }

    /** The wheels' time, kept within the allowed range. */
    private long picked() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue());
        return Math.max(minMillis, Math.min(maxMillis, picked.getTimeInMillis()));
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        /** Whether the wheels wrap round. */
        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        /** ALL is the only type. */
        public Builder setType(Type type) {
            // The argument is ignored and all five wheels always show, unlike the library, where
            // the type chooses which wheels show.
            return this;
        }

        public Builder setMinMillseconds(long min) {
            dialog.minMillis = min;
            return this;
        }

        public Builder setMaxMillseconds(long max) {
            dialog.maxMillis = max;
            return this;
        }

        public Builder setCurrentMillseconds(long current) {
            dialog.currentMillis = current;
            return this;
        }

        /** The colour of the buttons. */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /** The colour of the unit labels. */
        public Builder setWheelItemTextNormalColor(int color) {
            dialog.normalColor = color;
            return this;
        }

        /** The colour of the wheels' values. */
        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.selectorColor = color;
            return this;
        }

        /** In sp. */
        public Builder setWheelItemTextSize(int size) {
            dialog.textSize = size;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callback) {
            dialog.callback = callback;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
