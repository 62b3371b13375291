/*
 * Runs the app once under Robolectric, starting from its launcher activity. It follows the app to
 * the first screen that activity starts, brings that screen up, and prints its class name together
 * with the texts of its visible views. ServerTest supplies the server, the per-test reset and the
 * permissions, and its start and nextStarted helpers walk from one screen to the next.
 */
package com.dorvoro.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoro.order.testing.ServerTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program: the stand-in server, then the app from its launcher, as a fresh install with its
 * permissions granted. Prints the screen it reaches and the texts that screen shows.
 * Run with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch extends ServerTest {

    @Test
    public void run() {
        // The launcher activity is created first; nextStarted runs the looper until it starts
        // another activity, which the outer start then creates and resumes.
        Activity screen = start(nextStarted(start(launcherIntent())));
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println(screen.getClass().getSimpleName() + " shows: " + String.join(" | ", texts));
    }

    /** The texts of the visible views, or their hints where they are empty. */
    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, because its children are
        // never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field falls back to its hint, which may be null or empty and is then
            // filtered out below; texts are gathered depth-first in child order.
            CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
