/*
 * Ties the search schema together. createAllTables builds the SEARCH_BEAN table, SearchOpenHelper
 * runs it when the database is first created, and the master registers SearchBeanDao so that
 * newSession can pass its config to each SearchDaoSession.
 */
package com.dorvoro.order.mvp.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class SearchDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and to the master; raising it is what makes SQLite report an
     * upgrade on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SearchBeanDao.createTable(db, ifNotExists);
    }

    public static abstract class SearchOpenHelper extends DatabaseOpenHelper {
        public SearchOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false fits here because onCreate runs only when the database has just been created
            // and holds no tables.
            createAllTables(db, false);
        }
    }

    public SearchDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public SearchDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchBeanDao.class);
    }

    @Override
    public SearchDaoSession newSession() {
        // Defaults to a session-scoped identity map, so loading the same key twice in one session
        // returns the same object.
        return new SearchDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public SearchDaoSession newSession(IdentityScopeType type) {
        return new SearchDaoSession(db, type, daoConfigMap);
    }

}
