/*
 * Opens the app database through greenDAO's DevOpenHelper and overrides the inherited upgrade
 * step. On upgrade it calls MigrationHelper.migrate, giving it a listener that creates and drops
 * all tables through DaoMaster, plus the DAO classes to migrate. The open and create behaviour is
 * inherited unchanged from the parent helper.
 */
package cn.daltefen.paper.data.greendao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.daltefen.paper.data.greendao.entity.ContMarkDisapproveKeywordDao;
import cn.daltefen.paper.data.greendao.entity.ContMarkPraiseKeywordDao;
import cn.daltefen.paper.data.greendao.entity.ContMarkReadKeywordDao;
import cn.daltefen.paper.data.greendao.entity.CourseHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.entity.DaoMaster;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfoDao;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.entity.VoteOptionKeywordDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 升级辅助类
 */
public class DatabaseOpenHelper extends DaoMaster.DevOpenHelper {

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        // The factory is passed straight to the parent. BaseDao passes null here.
        super(context, name, factory);
    }

    /**
     * On any version change, the eight listed DAO classes and the two callbacks below are handed
     * to MigrationHelper.migrate. A DAO class left off this list is not passed along.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener's callbacks forward MigrationHelper's ifNotExists and ifExists flags
        // unchanged to DaoMaster.createAllTables and DaoMaster.dropAllTables. The set of tables
        // built and removed is therefore whatever DaoMaster covers.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, OfflineDownInfoDao.class,
                HomeHistoryKeywordDao.class,
                PoliticsHistoryKeywordDao.class,
                ContMarkReadKeywordDao.class,
                ContMarkPraiseKeywordDao.class,
                ContMarkDisapproveKeywordDao.class,
                VoteOptionKeywordDao.class,
                CourseHistoryKeywordDao.class);
    }

}
