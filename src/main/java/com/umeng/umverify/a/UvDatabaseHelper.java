/*
 * Defines the "uv.db" database at version 1. onCreate makes table `__lmst` with an autoincrement
 * id, a `__ts` timestamp, `__c` content and a `__s` status column, and onUpgrade does nothing. A
 * single instance comes from Holder, built with the context stored by getInstance.
 */
package com.umeng.umverify.a;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public final class UvDatabaseHelper extends SQLiteOpenHelper {
    private String createTableSql = null;
    private static Context appContext;

    private UvDatabaseHelper(Context context) {
        super(context, "uv.db", null, 1);
    }

    UvDatabaseHelper(Context context, byte marker) {
        this(context);
    }

    /**
     * appContext is stored before Holder is first touched on the next line, so the helper is
     * always built with the first caller's context.
     */
    public static UvDatabaseHelper getInstance(Context context) {
        if (null == appContext) {
            appContext = context.getApplicationContext();
        }
        return Holder.instance;
    }

    @Override

    public final void onCreate(SQLiteDatabase database) {
        // "if not exists" makes the statement harmless if it runs again. A SQLException is
        // ignored, so a failed create leaves no table, and later queries then fail inside their
        // callers' catch blocks.
        try {
            this.createTableSql = "create table if not exists __lmst(id INTEGER primary key autoincrement, __ts BIGINT, __c TEXT, __s TEXT)";
            if (!(database instanceof SQLiteDatabase)) {
                database.execSQL("create table if not exists __lmst(id INTEGER primary key autoincrement, __ts BIGINT, __c TEXT, __s TEXT)");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) database, "create table if not exists __lmst(id INTEGER primary key autoincrement, __ts BIGINT, __c TEXT, __s TEXT)");
            }
        } catch (SQLException e) {
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    // Lazily created singleton, built with the context stored by getInstance.
    static final class Holder {
        private static final UvDatabaseHelper instance = new UvDatabaseHelper(appContext, (byte) 0);
    }
}
