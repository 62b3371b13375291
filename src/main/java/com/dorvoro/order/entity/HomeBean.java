/*
 * Summary snapshot: pass counts, per-status counts, two money-and-total figures named Current and
 * Last, and a list of recent order messages. The outer bean and its three static nested types all
 * implement Serializable, which the whole object graph needs when this bean is serialized; the
 * nested types need no outer instance. Every accessor copies values as given, and getters return
 * the stored objects, not copies.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    private int Pass;
    private int PassOnce;
    /**
     * Null until set, so getStatus().getStatus0() on a fresh bean throws NullPointerException.
     */
    private StatusBean Status;
    private DataBean Current;
    private DataBean Last;
    /**
     * The list is stored and returned by reference; it is null until set, so check before
     * iterating.
     */
    private List<MsgsBean> Msgs;


    public DataBean getCurrent() {
        return Current;
    }

    public DataBean getLast() {
        return Last;
    }

    public List<MsgsBean> getMsgs() {
        return Msgs;
    }

    public int getPass() {
        return Pass;
    }

    public int getPassOnce() {
        return PassOnce;
    }

    public StatusBean getStatus() {
        return Status;
    }

    public void setCurrent(DataBean current) {
        Current = current;
    }

    public void setLast(DataBean last) {
        Last = last;
    }

    public void setMsgs(List<MsgsBean> msgs) {
        Msgs = msgs;
    }

    public void setPass(int pass) {
        Pass = pass;
    }

    public void setPassOnce(int passOnce) {
        PassOnce = passOnce;
    }

    public void setStatus(StatusBean status) {
        Status = status;
    }

    /**
     * One count per status code; only codes 0, 1, 2, 3 and 9 have a slot, matching the os0 to os9
     * fields of MainNum.
     */
    public static class StatusBean implements Serializable {

        private int Status0;
        private int Status1;
        private int Status2;
        private int Status3;
        private int Status9;

        public int getStatus0() {
            return Status0;
        }

        public int getStatus1() {
            return Status1;
        }

        public int getStatus2() {
            return Status2;
        }

        public int getStatus3() {
            return Status3;
        }

        public int getStatus9() {
            return Status9;
        }

        public void setStatus0(int status0) {
            Status0 = status0;
        }

        public void setStatus1(int status1) {
            Status1 = status1;
        }

        public void setStatus2(int status2) {
            Status2 = status2;
        }

        public void setStatus3(int status3) {
            Status3 = status3;
        }

        public void setStatus9(int status9) {
            Status9 = status9;
        }
    }

    /**
     * Money is a double and Total an int; both read as zero until set.
     */
    public static class DataBean implements Serializable {

        private double Money;
        private int Total;

        public double getMoney() {
            return Money;
        }

        public int getTotal() {
            return Total;
        }

        public void setMoney(double money) {
            Money = money;
        }

        public void setTotal(int total) {
            Total = total;
        }
    }

    /**
     * One recent message tied to an order by VehicleInstallOrderID, with its WONO, title, status
     * text and creation time; the names overlap OrderLogBean's fields, but the two types are
     * unrelated here.
     */
    public static class MsgsBean implements Serializable {

        private String OrderStatus;
        private String WONO;
        private String LogTitle;
        private int VehicleInstallOrderID;
        private String CreateTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getLogTitle() {
            return LogTitle;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public int getVehicleInstallOrderID() {
            return VehicleInstallOrderID;
        }

        public String getWONO() {
            return WONO;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setLogTitle(String logTitle) {
            LogTitle = logTitle;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public void setVehicleInstallOrderID(int vehicleInstallOrderID) {
            VehicleInstallOrderID = vehicleInstallOrderID;
        }

        public void setWONO(String wono) {
            WONO = wono;
        }
    }
}
