/*
 * Maps HomeHistoryKeyword objects to rows of the home_history_keyword table and back for greenDAO.
 * createTable and dropTable run the schema statements, bindValues copies an entity into a write
 * statement's parameters, and readKey and the readEntity methods read a cursor row starting at a
 * given offset. The shared column order is _id, KEYWORD, then DATE as epoch milliseconds. Any
 * change to this order must be made in the DDL, Properties, both bindValues methods and both
 * readEntity methods at once.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Date;

/**
 * DAO for table "home_history_keyword".
*/
public class HomeHistoryKeywordDao extends org.greenrobot.greendao.AbstractDao<HomeHistoryKeyword, Long> {

    public static final String TABLENAME = "home_history_keyword";

    /**
     * Properties of entity HomeHistoryKeyword, one per column.
     */
    public static class Properties {
        /**
         * A bind parameter is ordinal + 1 and a cursor read is offset + ordinal, so Keyword,
         * ordinal 1, is parameter 2 and is read at offset + 1.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Keyword = new org.greenrobot.greendao.Property(1, String.class, "keyword", false, "KEYWORD");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(2, Date.class, "date", false, "DATE");
    }


    public HomeHistoryKeywordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the table and index are only created when absent, so the call can
        // run against an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"home_history_keyword\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYWORD\" TEXT NOT NULL ," + // 1: keyword
                "\"DATE\" INTEGER);"; // 2: date
        // An android SQLiteDatabase object runs the statement through the NBS instrumentation
        // wrapper, and any other Database runs it directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
        // The same keyword stored twice with the same date breaks the unique index and makes the
        // insert fail. With a NULL date it does not, because SQLite treats NULLs in a unique index
        // as distinct.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_home_history_keyword_KEYWORD_DATE_DESC ON \"home_history_keyword\"" +
                " (\"KEYWORD\" ASC,\"DATE\" DESC);";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"home_history_keyword\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, HomeHistoryKeyword entity) {
        // Bindings are cleared because the statement is reused. A skipped null id or date then
        // writes NULL instead of a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving _id unbound lets SQLite choose the rowid, which updateKeyAfterInsert then writes
        // back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The keyword has no null check because its column is NOT NULL, so it must be set before
        // saving.
        stmt.bindString(2, entity.getKeyword());
 
        Date date = entity.getDate();
        if (date != null) {
            // The date is stored as its epoch millisecond count.
            stmt.bindLong(3, date.getTime());
        }
    }
 
    /**
     * Same binding as above, for a raw android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeHistoryKeyword entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getKeyword());
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public HomeHistoryKeyword readEntity(Cursor cursor, int offset) {
        // KEYWORD is read directly because it is NOT NULL. DATE is null-checked so a missing date
        // stays null instead of turning into 0 ms.
        HomeHistoryKeyword entity = new HomeHistoryKeyword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HomeHistoryKeyword entity, long rowId) {
        // The entity receives its new rowid, so later updates and deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HomeHistoryKeyword entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    

    @Override
    public void readEntity(Cursor cursor, HomeHistoryKeyword entity, int offset) {
        // Refreshes an existing entity in place from the same column positions as the constructor
        // call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    @Override
    public boolean hasKey(HomeHistoryKeyword entity) {
        // A key exists only once the entity holds an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
