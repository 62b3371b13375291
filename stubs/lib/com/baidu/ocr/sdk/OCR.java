// Stand-in for Baidu OCR's OCR client: no recognition service; the plate is read from a barcode (QR code etc.) in the image, decoded with zxing.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class OCR {
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            // No access token is needed here. Baidu's client must be initialised with one before
            // it recognises anything.
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Reads the plate in the background and answers on the main thread with
     * {"words_result":{"number":plate}}, or with an error when the image holds no readable code.
     * "detect_direction" = "true" makes the decoder search harder (turned and skewed codes).
     */
    public void recognizeLicensePlate(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        new Thread(() -> {
            try {
                String plate = decode(params);
                // Only the number is given. Baidu's answer also carries other fields, such as the
                // plate colour.
                String json = new JSONObject().put("words_result", new JSONObject().put("number", plate)).toString();
                OcrResponseResult result = new OcrResponseResult(json);
                mainHandler.post(() -> listener.onResult(result));
            } catch (Exception e) {
                OCRError error = new OCRError("no plate in " + params.getImageFile(), e);
                mainHandler.post(() -> listener.onError(error));
            }
        }, "ocr").start();
    }

    private static String decode(OcrRequestParams params) throws Exception {
        Bitmap bitmap;
        try (InputStream in = new BufferedInputStream(new FileInputStream(params.getImageFile()))) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if ("true".equals(params.getParam("detect_direction"))) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        return result.getText();
    }
}
