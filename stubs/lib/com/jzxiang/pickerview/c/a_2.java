// Stand-in for TimePickerDialog's OnDateSetListener: receives the picked time.
package com.jzxiang.pickerview.c;

import com.jzxiang.pickerview.TimePickerDialog;

public interface a_2 {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
