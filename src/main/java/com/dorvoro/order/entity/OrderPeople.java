/*
 * Candidate installer in a picker: two ids, a name, a mobile and a numeric user type, all moved
 * through plain getters and setters with no checks.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;

/**
 * 选择安装人员的实体
 */
public class OrderPeople implements Serializable {

    /**
     * InstallPeopleID and UserID are separate ints, each 0 until set; neither accessor derives one
     * from the other.
     */
    private int InstallPeopleID;
    private String Mobile;
    private String PeopleName;
    /**
     * An int, while the role codes in People are strings, so comparing the two needs a conversion.
     */
    private int UserType;
    private int UserID;

    private boolean isCheck; //标志用户是否被选中

    public int getInstallPeopleID() {
        return InstallPeopleID;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPeopleName() {
        return PeopleName;
    }

    public int getUserID() {
        return UserID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setInstallPeopleID(int installPeopleID) {
        InstallPeopleID = installPeopleID;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPeopleName(String peopleName) {
        PeopleName = peopleName;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
