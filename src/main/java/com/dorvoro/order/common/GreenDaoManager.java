/*
 * Holds one greenDAO session for the order-db database in static fields. init must run before
 * getDaoSession, which returns null until then. init opens a writable database, builds the master
 * on it and takes a session from it.
 */
package com.dorvoro.order.common;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoro.order.mvp.greendao.SearchDaoMaster;
import com.dorvoro.order.mvp.greendao.SearchDaoSession;

import org.greenrobot.greendao.database.Database;

public class GreenDaoManager {
    private static SearchDaoMaster daoMaster;
    private static SearchDaoSession daoSession;
    private static SQLiteDatabase db;
    private static OrderOpenHelper dbHelper;

    public static SearchDaoSession getDaoSession() {
        return daoSession;
    }

    public static void init(Application app) {
        // A null cursor factory keeps SQLite's default cursors.
        dbHelper = new OrderOpenHelper(app, "order-db", null);
        db = dbHelper.getWritableDatabase();
        daoMaster = new SearchDaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    private static class OrderOpenHelper extends SearchDaoMaster.SearchOpenHelper {
        public OrderOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * This override does nothing on a version change, so existing tables and rows stay as they
         * are.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
        }
    }
}
