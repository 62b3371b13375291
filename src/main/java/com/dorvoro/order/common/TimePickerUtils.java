package com.dorvoro.order.common;

import android.content.Context;

import com.jry.order.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.c.a_2;
import com.jzxiang.pickerview.data.Type;

public class TimePickerUtils {

    public static TimePickerDialog showDatePicker(Context context, a_2 callback) {
        return createDatePicker(context, context.getString(R.string.picker_date), Type.ALL, callback);
    }


    /**
     * Allowed range is now plus or minus 10 years, ignoring leap days.
     */
    private static TimePickerDialog createDatePicker(Context context,
                                              String title, Type type, a_2 callback) {
        TimePickerDialog.a_2 mDialogAll = new TimePickerDialog.a_2();

        mDialogAll.a(title);
        mDialogAll.a(false);
        mDialogAll.a(Type.ALL);
        // 10L keeps the product in long: 315,360,000,000 ms overflows int.
        mDialogAll.c(System.currentTimeMillis() - 10L * 365 * 24 * 60 * 60 * 1000);
        mDialogAll.b(System.currentTimeMillis() + 10L * 365 * 24 * 60 * 60 * 1000);
        mDialogAll.a(System.currentTimeMillis());
        mDialogAll.a(context.getResources().getColor(R.color.colorPrimary));
        mDialogAll.a(type);
        mDialogAll.b(context.getResources().getColor(R.color.timetimepicker_default_text_color));
        mDialogAll.c(context.getResources().getColor(R.color.black));
        mDialogAll.d(12);
        mDialogAll.a(callback);
        return mDialogAll.a();
    }

}
