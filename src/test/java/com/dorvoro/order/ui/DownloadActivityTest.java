package com.dorvoro.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.me.HelperActivity;
import com.dorvoro.order.ui.me.HelperActivityTest;
import com.jry.order.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest extends ServerTest {

    /** The button's texts from now on. */
    private static List<String> texts(TextView button) {
        List<String> texts = new ArrayList<>();
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        return texts;
    }

    @Test
    public void downloadsTheSpecShowingItsProgressThenOpensItAndCloses() throws Exception {
        HelperActivity help = HelperActivityTest.help(mainScreen("13800000001"));
        Intent open = HelperActivityTest.document(help);
        DownloadActivity download = start(open);
        assertEquals("GPS车辆安装规范201910.pdf", ((TextView) download.findViewById(R.id.download_title)).getText().toString());
        TextView button = download.findViewById(R.id.download_btn);
        List<String> shown = texts(button);
        button.performClick();
        waitFor(download::isFinishing);

        // the 64 KB document is read in several pieces
        assertTrue(shown.toString(), shown.size() > 3 && shown.contains("100%") && shown.get(shown.size() - 1).equals("完成"));
        byte[] file = Files.readAllBytes(new File(open.getStringExtra("PATH")).toPath());
        assertTrue(file.length > 64 * 1024 && new String(file, "US-ASCII").startsWith("%PDF-1.4"));
        Intent view = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(Intent.ACTION_VIEW, HelperActivityTest.document(help).getAction());
    }

    @Test
    public void aFailedDownloadWritesNothingAndStays() {
        Intent open = HelperActivityTest.document(HelperActivityTest.help(mainScreen("13800000001")));
        DownloadActivity download = start(open);
        System.setProperty("order.server", "http://127.0.0.1:1/");
        try {
            download.findViewById(R.id.download_btn).performClick();
            long end = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            System.setProperty("order.server", SERVER.url());
        }
        assertFalse(new File(open.getStringExtra("PATH")).exists());
        assertFalse(download.isFinishing());
        assertNull(shadowOf(download).getNextStartedActivity());
    }
}
