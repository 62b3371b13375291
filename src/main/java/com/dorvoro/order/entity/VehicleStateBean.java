/*
 * Serializable holder for one checked item: an int check value, an image string, a remark and a
 * list of image paths that starts empty.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleStateBean implements Serializable {
    private int ItemCheck;
    private String ItemImage;
    private String ItemRemark;
    private ArrayList<String> imagePath = new ArrayList<>();

    /**
     * Resets the image, the remark and the path list but keeps ItemCheck. Afterwards getImagePath
     * returns null rather than an empty list, so setImagePath must supply a list before any paths
     * are added.
     */
    public void clear() {
        ItemImage = null;
        ItemRemark = null;
        imagePath = null;
    }

    public ArrayList<String> getImagePath() {
        return imagePath;
    }

    public int getItemCheck() {
        return ItemCheck;
    }

    public String getItemImage() {
        return ItemImage;
    }

    public String getItemRemark() {
        return ItemRemark;
    }

    public void setImagePath(ArrayList<String> imagePath) {
        this.imagePath = imagePath;
    }

    public void setItemCheck(int ItemCheck) {
        this.ItemCheck = ItemCheck;
    }

    public void setItemImage(String ItemImage) {
        this.ItemImage = ItemImage;
    }

    public void setItemRemark(String ItemRemark) {
        this.ItemRemark = ItemRemark;
    }
}
