// Stand-in for Baidu OCR's OcrRequestParams: the image to read and the request's options.
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OcrRequestParams {
    private final Map<String, String> params = new HashMap<>();
    private File imageFile;

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public File getImageFile() {
        return imageFile;
    }
}
