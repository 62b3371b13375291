/*
 * Caches the logged-in user loaded from device storage, and answers account, key, id and role
 * questions, with empty strings or false when no user is stored. clearUser only drops the cache,
 * so the next getUser reads storage again.
 */
package com.dorvoro.order.common;

import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.dorvoro.order.app.App;
import com.dorvoro.order.entity.UserBean;

import java.util.regex.Pattern;

public class UserManager {
    private static UserBean currentUser;


    public static void clearUser(){
        currentUser = null;
    }


    /**
     * Eleven digits: a leading 1, a second and third digit from the listed pairs, then eight
     * digits. For example, 13812345678 matches as 1, 38 and 12345678.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        String telRegex = "^[1](([3][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}$";

        return Pattern.compile(telRegex).matcher(phoneNumber).matches();


    }

    public static String getLoginKey() {
        if (getUser() == null){
            return "";
        }
        return currentUser.getLoginKey();
    }
    public static String getAccount() {
        if (getUser() == null){
            return "";
        }
        return currentUser.getAccout();
    }
    /**
     * Reads storage only while the cache is null; the result may still be null.
     */
    public static UserBean getUser() {
        if (currentUser == null) {
            currentUser = (UserBean) DataHelper.getDeviceData(App.getContext(), "USER_DATA");
        }
        return currentUser;
    }

    public static String getObjectId() {
       if (getUser()!=null){
           return currentUser.getObjectID();
       }
        return "";
    }

    public static boolean isManagerType() {
        if (getUser()==null){
            return false;
        }
        // Roles are fixed code strings; a user matching none of the codes gets false from all
        // three checks.
        return currentUser.getUserType().equals("962");
    }

    public static boolean isInstallerType() {
        if (getUser()==null){
            return false;
        }
        return currentUser.getUserType().equals("961");
    }

    public static boolean isStaffType() {
        if (getUser()==null){
            return false;
        }
        return currentUser.getUserType().equals("963")||currentUser.getUserType().equals("951")
                ||currentUser.getUserType().equals("952");
    }
}
