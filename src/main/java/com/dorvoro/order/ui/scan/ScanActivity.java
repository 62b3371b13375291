/*
 * Scanner screen that returns what it reads to the activity that started it. start() launches it
 * for a result with a SCAN_TYPE extra, and initData configures the ScannerView from that type. In
 * plate OCR mode the saved frame image goes to the Baidu OCR SDK, and PlateOcrResultListener
 * delivers the plate. In one-dimensional barcode mode the completion listener returns the decoded
 * text under SCAN_CODE_NUMBER. The scanner view is resumed and paused along with the activity.
 */
package com.dorvoro.order.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.mylibrary.ScannerOptions;
import com.dorvoro.mylibrary.ScannerView;
import com.dorvoro.order.common.DialogUtils;

import java.io.File;

public class ScanActivity extends BaseActivity {

    public static void start(Activity context, String scanType, int requestCode) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("SCAN_TYPE", scanType);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.scanner_view)
    ScannerView mScanView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra must be present, since equals is called on it directly; any value other than
        // SCAN_OCR or SCAN_CODE leaves the builder at its defaults.
        String scanType = getIntent().getStringExtra("SCAN_TYPE");
        ScannerOptions.ScannerOptionsBuilder builder = new ScannerOptions.ScannerOptionsBuilder();
        if (scanType.equals("SCAN_OCR")) {
            builder.setScanMode("OCR_PLATE");
            builder.setSaveImage(true);
            // With image saving on, each capture is written to a file whose path starts a
            // recognition request; the text argument is not used.
            builder.setOnImageSavedListener((filePath, text) -> recognizePlate(new File(filePath)));
        } else if (scanType.equals("SCAN_CODE")) {
            builder.setScanMode("ONE_D_MODE");
            builder.setTipTextSize(14);
            builder.setTipTextColor(getResources().getColor(R.color.white));
        }
        mScanView.setScannerOptions(builder.build());

        // Registered for every scan type; it returns result.getText() under SCAN_CODE_NUMBER and
        // closes the screen.
        mScanView.setOnScannerCompletionListener((result, parsedResult, barcode) -> {
            Intent intent = new Intent();
            intent.putExtra("SCAN_CODE_NUMBER", result.getText());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 车牌识别
     *
     * @param file 车牌图片文件
     */
    public void recognizePlate(File file) {
        //百度车牌识别
        DialogUtils.showDialog(this, 1, "正在识别...");
        OcrRequestParams param = new OcrRequestParams();
        // Asks the OCR request to detect image direction along with the plate.
        param.putParam("detect_direction", "true");
        param.setImageFile(file);
        // The request is asynchronous: the dialog shown above stays up until
        // PlateOcrResultListener dismisses it on result or error.
        OCR.getInstance(this).recognizeLicensePlate(param, new PlateOcrResultListener(this));

    }


    @Override
    protected void onResume() {
        // The scanner view is resumed before the base class and, in onPause, paused before it.
        mScanView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScanView.onPause();
        super.onPause();
    }

}
