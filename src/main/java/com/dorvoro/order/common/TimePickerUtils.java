/*
 * Builds date-time picker dialogs with the shared look and a range of ten years either side of
 * now. The dialog is returned unshown, and the callback gets the chosen time.
 */
package com.dorvoro.order.common;

import android.content.Context;

import com.jry.order.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class TimePickerUtils {

    public static TimePickerDialog showDatePicker(Context context, OnDateSetListener callback) {
        return createDatePicker(context, context.getString(R.string.picker_date), Type.ALL, callback);
    }


    private static TimePickerDialog createDatePicker(Context context,
                                              String title, Type type, OnDateSetListener callback) {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();

        // The title string is passed as the title text itself.
        builder.setTitleStringId(title);
        builder.setCyclic(false);
        // The later setType(type) call decides the final type.
        builder.setType(Type.ALL);
        // 10L*365*24*60*60*1000 = 315,360,000,000 ms; the long literal keeps this product from
        // overflowing int.
        builder.setMinMillseconds(System.currentTimeMillis() - 10L * 365 * 24 * 60 * 60 * 1000);
        builder.setMaxMillseconds(System.currentTimeMillis() + 10L * 365 * 24 * 60 * 60 * 1000);
        builder.setCurrentMillseconds(System.currentTimeMillis());
        builder.setThemeColor(context.getResources().getColor(R.color.colorPrimary));
        builder.setType(type);
        builder.setWheelItemTextNormalColor(context.getResources().getColor(R.color.timetimepicker_default_text_color));
        builder.setWheelItemTextSelectorColor(context.getResources().getColor(R.color.black));
        // Wheel text size in the picker library's own unit.
        builder.setWheelItemTextSize(12);
        builder.setCallBack(callback);
        return builder.build();
    }

}
