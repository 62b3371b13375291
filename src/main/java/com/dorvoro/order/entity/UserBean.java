/*
 * Serializable holder for nine strings: a login key, a status, a message, two type values, an
 * object id, SF, an account and a password. It only stores and returns them, with no checks.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Field names keep their capitalization, and a reflection-based mapper such as Gson uses field
     * names as keys by default, so renaming one changes the key it reads or writes.
     */
    private String LoginKey;
    private String Status;
    private String Msg;
    private String Type;
    private String UserType;
    private String ObjectID;
    private String SF;
    private String accout;
    private String pwd;

    public String getAccout() {
        return accout;
    }

    public String getLoginKey() {
        return LoginKey;
    }

    public String getMsg() {
        return Msg;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSF() {
        return SF;
    }

    public String getStatus() {
        return Status;
    }

    public String getType() {
        return Type;
    }

    public String getUserType() {
        return UserType;
    }

    public void setAccout(String accout) {
        this.accout = accout;
    }

    public void setLoginKey(String loginKey) {
        // This setter assigns without this because the parameter differs in case from the field,
        // while setObjectID needs this because its parameter has the same spelling as the field.
        LoginKey = loginKey;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSF(String SF) {
        this.SF = SF;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
