/*
 * Schema entry point for eight tables. It creates or drops every table by calling each DAO's
 * static createTable or dropTable in turn. Its constructor registers the same eight DAO classes
 * with the base master, which fills daoConfigMap. The newSession methods hand that map and the
 * shared database to a DaoSession. DevOpenHelper supplies the create step for a new database at
 * SCHEMA_VERSION.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Master of DAO (schema version 6): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed both to DevOpenHelper and to the base master. A database stored at a lower version is
     * sent to onUpgrade, which this abstract helper leaves to its subclasses.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, each table and index that already exists is skipped, so the call
        // can be repeated on an existing database.
        ContMarkDisapproveKeywordDao.createTable(db, ifNotExists);
        ContMarkPraiseKeywordDao.createTable(db, ifNotExists);
        ContMarkReadKeywordDao.createTable(db, ifNotExists);
        CourseHistoryKeywordDao.createTable(db, ifNotExists);
        HomeHistoryKeywordDao.createTable(db, ifNotExists);
        OfflineDownInfoDao.createTable(db, ifNotExists);
        PoliticsHistoryKeywordDao.createTable(db, ifNotExists);
        VoteOptionKeywordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, the first missing table throws, and the drops after it never run.
        ContMarkDisapproveKeywordDao.dropTable(db, ifExists);
        ContMarkPraiseKeywordDao.dropTable(db, ifExists);
        ContMarkReadKeywordDao.dropTable(db, ifExists);
        CourseHistoryKeywordDao.dropTable(db, ifExists);
        HomeHistoryKeywordDao.dropTable(db, ifExists);
        OfflineDownInfoDao.dropTable(db, ifExists);
        PoliticsHistoryKeywordDao.dropTable(db, ifExists);
        VoteOptionKeywordDao.dropTable(db, ifExists);
    }
    
    public static abstract class DevOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false gives plain CREATE statements. That is enough here because onCreate only runs
            // for a database file that has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /**
     * Each registration makes the base master build a config for that DAO in daoConfigMap.
     * DaoSession's constructor reads all eight entries from that map.
     */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContMarkDisapproveKeywordDao.class);
        registerDaoClass(ContMarkPraiseKeywordDao.class);
        registerDaoClass(ContMarkReadKeywordDao.class);
        registerDaoClass(CourseHistoryKeywordDao.class);
        registerDaoClass(HomeHistoryKeywordDao.class);
        registerDaoClass(OfflineDownInfoDao.class);
        registerDaoClass(PoliticsHistoryKeywordDao.class);
        registerDaoClass(VoteOptionKeywordDao.class);
    }
    
    public DaoSession newSession() {
        // The default session uses Session identity scope, so loading the same key twice within
        // the session returns the same cached object.
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }
    

    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
