/*
 * Turns the result of a plate OCR request made by ScanActivity into that activity's result. On
 * success the plate number parsed from the response JSON is returned under SCAN_VEHICLE_NUMBER.
 * Either way the progress dialog is dismissed and the activity finished.
 */
package com.dorvoro.order.ui.scan;

import android.app.Activity;
import android.content.Intent;

import com.orhanobut.logger.Logger;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.dorvoro.order.common.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PlateOcrResultListener implements OnResultListener<OcrResponseResult> {
    final ScanActivity activity;

    PlateOcrResultListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OcrResponseResult result) {
        try {
            // The response must hold words_result.number; a missing key or malformed JSON throws
            // JSONException, which is printed before the finally block runs.
            JSONObject obj = new JSONObject(result.getJsonRes());
            String plateNumber = obj.getJSONObject("words_result").getString("number");
            Logger.d(plateNumber);
            Intent intent = new Intent();
            intent.putExtra("SCAN_VEHICLE_NUMBER", plateNumber);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs for both the parsed and the failed case, so the dialog shown by recognizePlate
            // is always dismissed once a response arrives.
            DialogUtils.dismissDialog();
            activity.finish();
        }
    }

    @Override
    public void onError(OCRError error) {
        // RESULT_OK without a plate: the caller shows that nothing was recognised.
        activity.setResult(Activity.RESULT_OK);
        DialogUtils.dismissDialog();
        activity.finish();
    }
}
