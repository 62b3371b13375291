/*
 * A plain mutable holder for a message, two text strings, an image path and a state value; nothing
 * in it checks or links the fields.
 */
package com.dorvoro.order.entity;

public class TimeInfo {

    private String msg;
    private String smallText;
    private String bigText;
    private String imagePath;
    /**
     * Starts at 1 for objects made with the no-argument constructor; the five-argument constructor
     * overwrites it with whatever is passed, including 0 or negatives.
     */
    private int state = 1;

    public TimeInfo() {
    }

    public TimeInfo(String msg, String smallText, String bigText, String imagePath, int state) {
        this.msg = msg;
        this.smallText = smallText;
        this.bigText = bigText;
        this.imagePath = imagePath;
        this.state = state;
    }


    public String getBigText() {
        return bigText;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMsg() {
        return msg;
    }

    public String getSmallText() {
        return smallText;
    }

    public int getState() {
        return state;
    }

    public void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSmallText(String smallText) {
        this.smallText = smallText;
    }

    public void setState(int state) {
        this.state = state;
    }
}
