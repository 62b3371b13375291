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


    /**
     * Allowed range is now plus or minus 10 years, ignoring leap days.
     */
    private static TimePickerDialog createDatePicker(Context context,
                                              String title, Type type, OnDateSetListener callback) {
        TimePickerDialog.Builder mDialogAll = new TimePickerDialog.Builder();

        mDialogAll.setTitleStringId(title);
        mDialogAll.setCyclic(false);
        mDialogAll.setType(Type.ALL);
        // 10L keeps the product in long: 315,360,000,000 ms overflows int.
        mDialogAll.setMinMillseconds(System.currentTimeMillis() - 10L * 365 * 24 * 60 * 60 * 1000);
        mDialogAll.setMaxMillseconds(System.currentTimeMillis() + 10L * 365 * 24 * 60 * 60 * 1000);
        mDialogAll.setCurrentMillseconds(System.currentTimeMillis());
        mDialogAll.setThemeColor(context.getResources().getColor(R.color.colorPrimary));
        mDialogAll.setType(type);
        mDialogAll.setWheelItemTextNormalColor(context.getResources().getColor(R.color.timetimepicker_default_text_color));
        mDialogAll.setWheelItemTextSelectorColor(context.getResources().getColor(R.color.black));
        mDialogAll.setWheelItemTextSize(12);
        mDialogAll.setCallBack(callback);
        return mDialogAll.build();
    }

}
