/*
 * Feeds the scan screen camera frames built in the test and checks what it hands back to the
 * device form. A barcode fills the device number of the row whose button opened the scan, a plate
 * code fills the plate field, and a blank frame closes the scan with a failure toast. showToCamera
 * builds an NV21 frame the size of the camera's preview and passes it through the shadow camera's
 * preview callback. scan opens the screen from the form, waits for it to finish and returns its
 * result to the form.
 */
package com.dorvoro.order.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;

import com.dorvoro.mylibrary.ScannerView;
import com.dorvoro.mylibrary.camera.open.OpenCamera;
import com.dorvoro.order.ui.device.DeviceStep1Activity;
import com.dorvoro.order.ui.device.FormTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.jry.order.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest extends FormTest {

    /**
     * Hands the camera one preview frame (NV21) that shows the code upright on the portrait screen:
     * the sensor's frame is landscape, so the picture is drawn turned into it.
     */
    private static void showToCamera(ScanActivity scan, BarcodeFormat format, String text, int size) throws Exception {
        ScannerView view = scan.findViewById(R.id.scanner_view);
        // The camera is reached through the ScannerView's private cameraManager and its openCamera
        // field, so renaming either field breaks this lookup.
        OpenCamera open = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "cameraManager"), "openCamera");
        Camera camera = open.getCamera();
        Camera.Size preview = camera.getParameters().getPreviewSize();
        int width = preview.width;
        int height = preview.height;
        // NV21 holds a full-size luma plane plus a half-size chroma plane, hence 3/2 bytes per
        // pixel; e.g. a 640×480 preview needs 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Setting every byte to 255 gives a white picture, the background the dark modules are
        // drawn on.
        Arrays.fill(frame, (byte) 255);
        // A null text leaves the frame blank, which is the case where no code can be found.
        if (text != null) {
            // The code is size wide and size/2 tall. The UTF-8 hint lets non-ASCII text, such as
            // the plate's first character, be encoded.
            BitMatrix code = new MultiFormatWriter().encode(text, format, size, size / 2,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            // left centres the code's width along the portrait width, which is the sensor's
            // height. top centres the code's height along the sensor's width.
            int left = (height - code.getWidth()) / 2;
            int top = (width - code.getHeight()) / 2;
            for (int row = 0; row < code.getHeight(); row++) {
                for (int col = 0; col < code.getWidth(); col++) {
                    if (code.get(col, row)) {
                        // Portrait row r maps to sensor column top + r, and portrait column c maps
                        // to sensor row height − 1 − left − c, which turns the picture a quarter
                        // turn into the landscape frame. For a 640×480 preview and a 200×100 code,
                        // left = 140 and top = 270, so the code's top-left module lands at index
                        // 270 + 339 × 640 = 217230.
                        frame[top + row + (height - 1 - left - col) * width] = 0;
                    }
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The scan screen the form's button opens for type, fed one frame, and its result handed back. */
    private static void scan(DeviceStep1Activity form, int button, String type, BarcodeFormat format, String text)
            throws Exception {
        // The plate button sits on the form itself, while the device buttons sit in the input
        // list, where row 1 is used.
        click(button == R.id.vehicle_scan ? form.findViewById(button)
                : row(form.findViewById(R.id.detail_input_recv), 1, button));
        Intent request = nextStarted(form);
        assertEquals(type, request.getStringExtra("SCAN_TYPE"));
        ScanActivity scan = start(request);
        // the white tip is drawn on the dark of a camera view
        assertEquals(Color.BLACK, ((ColorDrawable) scan.findViewById(R.id.scanner_view).getBackground()).getColor());
        showToCamera(scan, format, text, 200);
        // The scan screen finishes on its own after handling the frame, whether or not it read
        // anything.
        waitFor(scan::isFinishing);
        returnTo(form, request, scan);
    }

    @Test
    public void barcodeFillsTheDevicesNumber() throws Exception {
        DeviceStep1Activity form = form(5, 0);
        scan(form, R.id.device_scan_iv, "SCAN_CODE", BarcodeFormat.CODE_128, "860000000000555");
        RecyclerView devices = form.findViewById(R.id.detail_input_recv);
        assertEquals("860000000000555", text(row(devices, 1, R.id.device_id_et)));
        assertEquals("", text(row(devices, 0, R.id.device_id_et)));
    }

    @Test
    public void plateReadFromTheSavedFrameFillsThePlate() throws Exception {
        DeviceStep1Activity form = form(5, 0);
        scan(form, R.id.vehicle_scan, "SCAN_OCR", BarcodeFormat.QR_CODE, "粤B54321");
        assertEquals("粤B54321", text(form.findViewById(R.id.detail_vehicle_number_et)));
    }

    @Test
    public void plateNotRecognisedClosesTheScanAndTheFormSaysSo() throws Exception {
        DeviceStep1Activity form = form(5, 0);
        scan(form, R.id.vehicle_scan, "SCAN_OCR", null, null);
        assertEquals(form.getString(R.string.hint_scan_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form.findViewById(R.id.detail_vehicle_number_et)));
    }
}
