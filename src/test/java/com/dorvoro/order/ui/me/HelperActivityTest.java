package com.dorvoro.order.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dorvoro.order.common.AppDirUtils;
import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.DownloadActivity;
import com.dorvoro.order.ui.ExampleFragmentTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.jry.order.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperActivityTest extends ServerTest {

    /** The help screen the Me tab's row opens. */
    public static HelperActivity help(MainActivity main) {
        ExampleFragmentTest.tab(main, 3, MeFragment.class).getView().findViewById(R.id.video_player).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the document row; returns the screen it starts. */
    public static Intent document(HelperActivity help) {
        shadowOf(Looper.getMainLooper()).idle();
        help.findViewById(R.id.helper_document_tv).performClick();
        return shadowOf(help).getNextStartedActivity();
    }

    @Test
    public void videoRowsPlayTheirVideoAndTheDocumentIsDownloadedOrOpened() throws IOException {
        HelperActivity help = help(mainScreen("13800000001"));
        ExampleFragmentTest.playsItsLabel(help, help.findViewById(R.id.helper_video1_tv));
        ExampleFragmentTest.playsItsLabel(help, help.findViewById(R.id.helper_video2_tv));

        File spec = new File(AppDirUtils.getAppDir(), "GPS车辆安装规范201910.pdf");
        Intent download = document(help);
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(spec.getPath(), download.getStringExtra("PATH"));
        assertEquals(R.drawable.pdf, download.getIntExtra("DRAWABLE_ID", 0));

        assertTrue(spec.createNewFile());
        Intent view = document(help);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.jry.order.provider/appdata/" + spec.getName(), Uri.decode(view.getData().toString()));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
