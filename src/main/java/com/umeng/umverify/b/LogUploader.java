/*
 * Moves queued log strings into the local store and uploads them. Each flushLogs round runs on
 * TaskExecutor: it polls one string from pending, inserts it into `__lmst`, reads up to 50 newest
 * rows, and posts them as {"logs": [...]}. A "success" reply deletes the whole table. After any
 * reply, the round clears running and calls flushLogs again, so rounds chain until the queue is
 * empty. appContext must be set before the first round, because DbManager binds its context from
 * it.
 */
package com.umeng.umverify.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.umeng.umverify.a.DbManager;
import com.umeng.umverify.c.PostTask;
import com.umeng.umverify.c.ResponseCallback;
import com.umeng.umverify.c.TaskDispatcher;
import com.umeng.umverify.utils.DebugLog;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogUploader {
    public static Context appContext;
    /**
     * Producers add strings here, and each round removes at most one of them.
     */
    public Queue<String> pending = new LinkedList<String>();
    /**
     * Set while a round is in flight so that a second flushLogs call does not start another round.
     * It is cleared by the request callbacks, or when nothing is queued or stored to send.
     */
    boolean running = false;

    private LogUploader() {}

    LogUploader(byte marker) {
        this();
    }

    public static final class Holder {
        private static final LogUploader instance = new LogUploader((byte) 0);

        public static LogUploader getInstance() {
            return instance;
        }
    }

    /**
     * Returns at once; all the work happens in the runnable handed to the executor.
     */
    public final void flushLogs() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // While a round is in flight, this call does nothing. The string it would have
                    // handled is still picked up, because the callback of the running round calls
                    // flushLogs again.
                    if (!running) {
                        DebugLog.debug("executeTask. size:" + pending.size());
                        running = true;
                        // With an empty queue the round ends at the flag reset below without any
                        // upload, so stored rows wait until a new string is queued.
                        if (pending != null && pending.size() > 0) {
                            DbManager dbManager = DbManager.getInstance(appContext);
                            // Exactly one string per round; for example, three queued strings take
                            // three rounds, each chained from the previous round's callback.
                            String log = pending.poll();
                            try {
                                DebugLog.debug("DBManager.insert --");
                                // An empty or null string is dropped from the queue without an
                                // insert. The round still goes on to read and upload the stored
                                // rows.
                                if (!TextUtils.isEmpty(log)) {
                                    dbManager.openDatabase();
                                    dbManager.database.beginTransaction();
                                    ContentValues values = new ContentValues();
                                    values.put("__ts", System.currentTimeMillis());
                                    values.put("__c", log);
                                    values.put("__s", "0");
                                    SQLiteDatabase database = dbManager.database;
                                    if (!(database instanceof SQLiteDatabase)) {
                                        database.insert("__lmst", null, values);
                                    } else {
                                        NBSSQLiteInstrumentation.insert((SQLiteDatabase) database, "__lmst", null, values);
                                    }
                                    dbManager.database.setTransactionSuccessful();
                                }
                            } catch (SQLiteDatabaseCorruptException e) {
                                // do nothing.
                            } catch (Throwable th) {
                                // do nothing.
                            } finally {
                                try {
                                    if (dbManager.database != null) {
                                        dbManager.database.endTransaction();
                                    }
                                } catch (Throwable ignored) {
                                    // do nothing.
                                }
                            }
                            dbManager.closeDatabase();

                            // selectLogs opens and closes its own database reference.
                            final List<String> listLogs = DbManager.getInstance(appContext).selectLogs();
                            // Rows are sent but stay stored until a "success" reply. After a
                            // failed post they are sent again in a later round, together with
                            // newer rows, capped at 50.
                            if (listLogs.size() > 0) {
                                JSONObject pram = new JSONObject();
                                JSONArray jsonArray = new JSONArray();
                                for (String adlog : listLogs) {
                                    jsonArray.put(adlog);
                                }
                                pram.put("logs", jsonArray);
                                // The post runs on TaskDispatcher, so the callbacks below run
                                // there and clear running from that thread.
                                TaskDispatcher.dispatch(new PostTask("https://ai.login.umeng.com/api/umed/mobile/log", pram, new ResponseCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            DebugLog.debug("result: " + result);
                                            // Only a reply body of exactly "success" deletes rows;
                                            // any other answer leaves them to be resent.
                                            if ("success".equals(result)) {
                                                DbManager dbManager = DbManager.getInstance(appContext);
                                                DebugLog.debug("DBManager.deleteAllData --");
                                                try {
                                                    dbManager.openDatabase();
                                                    dbManager.database.beginTransaction();
                                                    SQLiteDatabase database = dbManager.database;
                                                    if (!(database instanceof SQLiteDatabase)) {
                                                        // Deletes every row in the table, not only the up to
                                                        // 50 that were just sent.
                                                        database.execSQL("delete from __lmst");
                                                    } else {
                                                        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) database, "delete from __lmst");
                                                    }
                                                    dbManager.database.setTransactionSuccessful();
                                                } catch (SQLiteDatabaseCorruptException e) {
                                                    e.printStackTrace();
                                                } catch (Throwable th) {
                                                    DebugLog.error("deleteAllData error.");
                                                } finally {
                                                    try {
                                                        if (dbManager.database != null) {
                                                            dbManager.database.endTransaction();
                                                        }
                                                    } catch (Throwable ignored) {
                                                        // do nothing.
                                                    }
                                                }
                                                dbManager.closeDatabase();
                                                DebugLog.debug("deleteAllData finish.");
                                            }
                                            // The flag is cleared before calling flushLogs,
                                            // otherwise the chained round would see running and do
                                            // nothing.
                                            running = false;
                                            flushLogs();
                                        } catch (Exception e) {
                                            running = false;
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        try {
                                            DebugLog.debug("request failed");
                                            running = false;
                                            flushLogs();
                                        } catch (Exception e) {
                                            running = false;
                                        }
                                    }
                                }));
                            } else {
                                // Nothing was stored to send, for example because the insert
                                // failed, so the chain moves straight on to the next queued
                                // string.
                                running = false;
                                flushLogs();
                            }
                            // When a request is dispatched, its callbacks reset the running flag.
                            return;
                        }
                        running = false;
                    }
                } catch (Exception e) {
                    // Clearing the flag on any exception keeps later flushLogs calls from being
                    // blocked for good.
                    running = false;
                }
            }
        });
    }
}
