/*
 * Provides the shared database plumbing for the app's repositories. The static fields helper and
 * daoSession, opened on "thepaper.db" by init(), are shared by every subclass, and each subclass
 * only supplies getDao() to pick its DAO from that session. init() must run before any repository
 * call, because ensureDaoSession dereferences helper. Write methods catch every exception, print
 * it and return false. loadAll and queryBuilder let exceptions through.
 */
package cn.daltefen.paper.data.greendao.repo;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.greendao.entity.DaoMaster;
import cn.daltefen.paper.data.greendao.entity.DaoSession;
import cn.daltefen.paper.data.greendao.helper.DatabaseOpenHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public abstract class BaseDao<T, K> {

    /**
     * These fields are static, so every repository shares one helper and one session; init()
     * replaces both.
     */
    protected static DatabaseOpenHelper helper;
    protected static DaoSession daoSession;

    public static void init() {
        // openHelper first closes any previous helper and session. Calling init() again therefore
        // reopens the database from scratch.
        helper = openHelper(PaperApp.appContext);
        ensureDaoSession();
        // Turns off write-ahead logging on the same database the session was built on.
        helper.getWritableDatabase().disableWriteAheadLogging();
    }

    /**
     * Identical to ensureDaoSession: a session is built only while daoSession is null. If helper
     * is still null, the call throws a NullPointerException.
     */
    private static void initDaoSession() throws SQLiteException {
        if (daoSession == null) {
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    private static void ensureDaoSession() throws SQLiteException {
        if (daoSession == null) {
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    /** Drops the entities the session keeps in memory; the tables stay as they are. */
    public static void clearCache() {
        // The null check allows calling this before init() or after releaseResources.
        if (daoSession != null) {
            daoSession.clearAllIdentityScopes();
        }
    }

    private static DatabaseOpenHelper openHelper(Context context) {
        releaseResources();
        // Uses the application context so the helper does not keep a reference to the caller's
        // context. A null factory is passed on.
        return new DatabaseOpenHelper(context.getApplicationContext(), "thepaper.db", null);
    }


    /**
     * Closes the helper before discarding the session's cached entities. Both fields end up null
     * so the next ensureDaoSession builds fresh ones.
     */
    private static void releaseResources() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            daoSession.clearAllIdentityScopes();
            daoSession = null;
        }
    }

    public boolean insert(T entity) {
        try {
            ensureDaoSession();
            // A successful insert with a null id receives its generated key through the DAO's
            // updateKeyAfterInsert.
            getDao().insert(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean update(T entity) {
        try {
            ensureDaoSession();
            getDao().update(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean delete(T entity) {
        try {
            ensureDaoSession();
            getDao().delete(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean insertAll(Iterable<T> entities) {
        try {
            ensureDaoSession();
            // insertInTx runs the batch in one transaction, so an exception part way through
            // commits none of it and this method returns false.
            getDao().insertInTx(entities);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteAll() {
        try {
            ensureDaoSession();
            // Clears only the table behind this repository's DAO.
            getDao().deleteAll();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean refresh(T entity) {
        try {
            ensureDaoSession();
            getDao().refresh(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<T> loadAll() {
        // Has no try/catch. The repositories override this method to turn any failure into an
        // empty list.
        initDaoSession();
        return getDao().loadAll();
    }

    /**
     * This method is package-private, so subclasses must sit in this package. It reads the static
     * daoSession, which must be non-null when it runs.
     */
    abstract AbstractDao<T, K> getDao();

    public QueryBuilder<T> queryBuilder() {
        // Exceptions from opening the database propagate to the caller.
        initDaoSession();
        return getDao().queryBuilder();
    }

}
