/*
 * One progress-log entry of an order and the item type of OrderBean's orderLogs list: title and
 * text, status text, creation time and the creating user's id and name. Values move through plain
 * getters and setters with no checks, and the time stays an unparsed string.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;

public class OrderLogBean implements Serializable {

    private String LogText;
    private String OrderStatus;
    private String CreateTime;
    private String LogTitle;
    /**
     * Ties the entry to its order; primitive, so an unset id reads 0.
     */
    private int VehicleInstallOrderID;
    private String CreateUserName;
    /**
     * CreateUserID and RecID are primitive ints, 0 until set, while CreateUserName is a separate
     * string that nothing here derives from the id.
     */
    private int CreateUserID;
    private int RecID;

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUserID() {
        return CreateUserID;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public String getLogText() {
        return LogText;
    }

    public String getLogTitle() {
        return LogTitle;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public int getRecID() {
        return RecID;
    }

    public int getVehicleInstallOrderID() {
        return VehicleInstallOrderID;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserID(int createUserID) {
        CreateUserID = createUserID;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public void setLogText(String logText) {
        LogText = logText;
    }

    public void setLogTitle(String logTitle) {
        LogTitle = logTitle;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setRecID(int recID) {
        RecID = recID;
    }

    public void setVehicleInstallOrderID(int vehicleInstallOrderID) {
        VehicleInstallOrderID = vehicleInstallOrderID;
    }
}
