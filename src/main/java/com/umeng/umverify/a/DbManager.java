/*
 * Gives the program one shared handle to the local log table. getInstance binds the application
 * context and the open helper on its first call with a non-null context. openDatabase and
 * closeDatabase count opens, so nested users share one SQLiteDatabase, and selectLogs reads the
 * newest stored entries inside a transaction. Every openDatabase must be paired with a
 * closeDatabase, because the database is closed only when the count falls back to zero.
 */
package com.umeng.umverify.a;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.umeng.umverify.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DbManager {

    /**
     * Set once by getInstance, so getInstance must have been called with a non-null context before
     * openDatabase.
     */
    private static SQLiteOpenHelper helper;
    private AtomicInteger refCount = new AtomicInteger();
    private static Context appContext;
    public SQLiteDatabase database;

    /**
     * Only the first call with a non-null context binds anything, and later contexts are ignored.
     * The returned singleton is the same object whatever context is passed.
     */
    public static DbManager getInstance(Context context) {
        if (null == appContext && context != null) {
            appContext = context.getApplicationContext();
            helper = UvDatabaseHelper.getInstance(appContext);
        }
        return Holder.INSTANCE;
    }

    private DbManager() {

    }

    DbManager(byte marker) {
        this();
    }

    // Reference counted: only the first opener actually opens the database.
    public final synchronized SQLiteDatabase openDatabase() {
        // A count going from 0 to 1 opens the database; going from 1 to 2 hands back the same
        // handle without reopening it.
        if (this.refCount.incrementAndGet() == 1) {
            this.database = helper.getWritableDatabase();
        }
        return this.database;
    }

    /**
     * For example, two opens and one close leave the count at 1 and the database open; the second
     * close reaches 0 and closes it. Errors from close are swallowed.
     */
    public final synchronized void closeDatabase() {
        try {
            if (this.refCount.decrementAndGet() == 0) {
                this.database.close();
            }
        } catch (Throwable ignored) {
            // do nothing.
        }
    }

    /**
     * Returns up to 50 `__c` values, newest `__ts` first. On any failure it returns whatever rows
     * were read before the failure, which may be an empty list.
     */
    public final List<String> selectLogs() {
        DebugLog.debug("DBManager.select --");

        List<String> logs = new ArrayList<String>();
        Cursor cursor = null;
        try {
            this.openDatabase();
            this.database.beginTransaction();
            SQLiteDatabase database = this.database;
            // A non-null handle always passes this instanceof test, so the query goes through the
            // instrumented rawQuery.
            if (!(database instanceof SQLiteDatabase)) {
                cursor = database.rawQuery("select *  from __lmst order by __ts desc LIMIT 50 ", null);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) database, "select *  from __lmst order by __ts desc LIMIT 50 ", null);
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String s = cursor.getString(cursor.getColumnIndex("__c"));
                    logs.add(s);
                }
            }
            this.database.setTransactionSuccessful();
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
        } catch (Throwable th) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignored) {
                // do nothing.
            }
            // endTransaction runs even after a failure, so the transaction begun above is not left
            // open on this shared handle.
            try {
                if (this.database != null) {
                    this.database.endTransaction();
                }
            } catch (Throwable ignored) {
                // do nothing.
            }
        }
        // Reached on error paths too, because every exception is caught above, so the open made at
        // the start is always balanced.
        closeDatabase();
        return logs;
    }

    /**
     * The JVM initializes this holder on first access, which creates the singleton lazily and only
     * once.
     */
    static final class Holder {
        private static final DbManager INSTANCE = new DbManager((byte) 0);
    }
}
