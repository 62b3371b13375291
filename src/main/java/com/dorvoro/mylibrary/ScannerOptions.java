/*
 * Holds the settings ScannerView reads: the scan mode text, whether OCR_PLATE frames are saved,
 * the listener told of a saved file, and the tip's text size and colour. They are filled through
 * ScannerOptionsBuilder's chained setters and handed to ScannerView.setScannerOptions.
 */
package com.dorvoro.mylibrary;

import android.graphics.Color;

/**
 * 扫描选项: what ScannerView looks for ("ONE_D_MODE" 1-D barcodes, "OCR_PLATE" a frame saved for
 * plate recognition, none = every supported code) and how its tip looks.
 */
public final class ScannerOptions {

    /** Called with the file of a saved plate frame; no decoded text goes with it (text is null). */
    public interface OnImageSavedListener {
        void onImageSaved(String filePath, String text);
    }

    /**
     * Compared by equals with "ONE_D_MODE" and "OCR_PLATE"; null or any other text takes the
     * branch for neither.
     */
    String scanMode;
    boolean saveImage;
    OnImageSavedListener onImageSavedListener;
    int tipTextSize = 16;
    int tipTextColor = Color.WHITE;

    public static final class ScannerOptionsBuilder {
        /**
         * build returns this one instance, so setters called after build still change options
         * already handed out.
         */
        private final ScannerOptions options = new ScannerOptions();

        public ScannerOptionsBuilder setScanMode(String scanMode) {
            options.scanMode = scanMode;
            return this;
        }

        public ScannerOptionsBuilder setSaveImage(boolean saveImage) {
            options.saveImage = saveImage;
            return this;
        }

        public ScannerOptionsBuilder setOnImageSavedListener(OnImageSavedListener listener) {
            options.onImageSavedListener = listener;
            return this;
        }

        /** In sp. */
        public ScannerOptionsBuilder setTipTextSize(int size) {
            options.tipTextSize = size;
            return this;
        }

        public ScannerOptionsBuilder setTipTextColor(int color) {
            options.tipTextColor = color;
            return this;
        }

        public ScannerOptions build() {
            return options;
        }
    }
}
