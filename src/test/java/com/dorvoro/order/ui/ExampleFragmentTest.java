/*
 * Tests the main screen's example tab. Each video row must start the video player with a title and
 * URL taken from the row's label, and the document row must open a HelpDocumentDialog as a child
 * fragment. playsItsLabel is public and static so other screens' tests can check their video rows
 * the same way.
 */
package com.dorvoro.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.dialog.HelpDocumentDialog;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.me.VideoPlayActivity;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleFragmentTest extends ServerTest {

    /** Taps the video row and checks that the player is started with the video its label names; returns the intent. */
    public static Intent playsItsLabel(Activity screen, View row) {
        click(row);
        // getNextStartedActivity consumes the intent, so the next row's check sees only that row's
        // start.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        String title = play.getStringExtra("PLAY_TITLE");
        // The row label must be the title followed by "视频"; a label "X视频" gives title X, and the
        // URL must then end in "/X.mp4".
        assertEquals(text(row), title + "视频");
        assertTrue(play.getStringExtra("PLAY_URL"), play.getStringExtra("PLAY_URL").endsWith("/" + title + ".mp4"));
        return play;
    }

    @Test
    public void videoRowsPlayTheirVideoAndTheDocumentRowShowsTheExample() {
        MainActivity main = mainScreen("13800000001");
        View example = tab(main, 2, ExampleFragment.class).getView();
        playsItsLabel(main, example.findViewById(R.id.helper_video1_tv));
        playsItsLabel(main, example.findViewById(R.id.helper_video2_tv));

        click(example.findViewById(R.id.helper_document_tv));
        // The tab is fetched again to reach the fragment, and the dialog is expected to be its
        // first and only child fragment.
        Fragment dialog = tab(main, 2, ExampleFragment.class).getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof HelpDocumentDialog && ((HelpDocumentDialog) dialog).getDialog().isShowing());
    }
}
