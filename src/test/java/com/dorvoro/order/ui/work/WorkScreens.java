package com.dorvoro.order.ui.work;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.jry.order.R;

/** Reaching the work tab's lists and reading what views show, for the tests of the work screens. */
public final class WorkScreens {
    private WorkScreens() {
    }

    /** Taps the main screen's work tab and returns its fragment. */
    public static WorkFragment workTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_tl)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (WorkFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    /** The list of page (0 to-do, 1 in work, 2 awaiting approval, inside its own pager). */
    public static RecyclerView list(WorkFragment work, int page) {
        Fragment fragment = work.getChildFragmentManager().getFragments().get(page);
        if (page == 2) {
            fragment = fragment.getChildFragmentManager().getFragments().get(0);
        }
        return fragment.getView().findViewById(R.id.recv);
    }

    /** The texts of the TextViews shown in view, in order, joined by "|". */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = text(((ViewGroup) view).getChildAt(i));
            text.append(text.length() > 0 && !child.isEmpty() ? "|" : "").append(child);
        }
        return text.toString();
    }

    /** Pulls the refresh layout down, as a finger would. */
    public static void pullDown(View layout) {
        long now = SystemClock.uptimeMillis();
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent event = MotionEvent.obtain(now, now, (int) step[0], 50, step[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
