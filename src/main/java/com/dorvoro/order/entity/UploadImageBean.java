/*
 * Pairs a position with a photo name and is Serializable, so it can be put into a Bundle or Intent
 * extra.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;

public class UploadImageBean implements Serializable {
    public int position;
    public String photoName;


    public UploadImageBean(int position, String photoName) {
        this.position = position;
        this.photoName = photoName;
    }
}
