/*
 * Maps PoliticsHistoryKeyword objects to the politics_history_keyword table. createTable and
 * dropTable issue the DDL, the bindValues methods write an entity into insert or update
 * statements, and the readKey and readEntity methods rebuild values from cursor columns starting
 * at a given offset. The column order id, KEYWORD, DATE is shared by the Properties ordinals, the
 * cursor offsets and the bind positions, which run one higher because SQL parameters start at 1.
 * Any column change must therefore update all three together. Ids come from SQLite's rowid through
 * updateKeyAfterInsert, and dates travel as epoch milliseconds.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Date;

/**
 * DAO for table "politics_history_keyword".
*/
public class PoliticsHistoryKeywordDao extends org.greenrobot.greendao.AbstractDao<PoliticsHistoryKeyword, Long> {

    public static final String TABLENAME = "politics_history_keyword";

    /**
     * Properties of entity PoliticsHistoryKeyword.<br/>
     * Can be used for referencing column names.
*/
public static class Properties {
        /**
         * Ordinal 0 matches cursor offset 0 and bind position 1. The flag true marks this property
         * as the primary key, stored in the _id column.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Keyword = new org.greenrobot.greendao.Property(1, String.class, "keyword", false, "KEYWORD");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(2, java.util.Date.class, "date", false, "DATE");
    }


    public PoliticsHistoryKeywordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Untyped overrides of the base DAO's abstract methods; they forward to the typed methods below.






    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeated call with ifNotExists
        // true does nothing instead of failing on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createTableSql = "CREATE TABLE " + constraint + "\"politics_history_keyword\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYWORD\" TEXT NOT NULL ," + // 1: keyword
                "\"DATE\" INTEGER);"; // 2: date
        // A plain SQLiteDatabase is routed through the monitoring agent
        boolean isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSQLiteDatabase) {
            db.execSQL(createTableSql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createTableSql);
        }
        // Add Indexes
        String createIndexSql = "CREATE UNIQUE INDEX " + constraint + "IDX_politics_history_keyword_KEYWORD_DATE_DESC ON \"politics_history_keyword\"" +
                " (\"KEYWORD\" ASC,\"DATE\" DESC);";
        // Runs after the table statement because the index refers to the table. The unique index
        // on (KEYWORD, DATE) rejects a second insert of keyword "tax" with date 1000. Two "tax"
        // rows with NULL dates are both accepted, since SQLite treats NULLs in a unique index as
        // distinct.
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createIndexSql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Dropping the table also removes its index in SQLite, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"politics_history_keyword\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, PoliticsHistoryKeyword entity) {
        // Positions are 1-based: 1 is id, 2 is KEYWORD and 3 is DATE. Clearing first means a null
        // id or date leaves its slot NULL instead of keeping the previous entity's value when the
        // statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // There is no null check, so a null keyword makes bindString throw before the statement
        // runs.
        stmt.bindString(2, entity.getKeyword());
 
        Date date = entity.getDate();
        if (date != null) {
            // Stored as Date.getTime milliseconds; a Date 1000 ms after the epoch is written as
            // 1000.
            stmt.bindLong(3, date.getTime());
        }
    }

    /**
     * Same bindings against a raw Android SQLiteStatement, so both versions must change in step
     * whenever the columns change.
     */
    protected final void bindValues(SQLiteStatement stmt, PoliticsHistoryKeyword entity) {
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

    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's columns begin in the cursor row, for example 0 for a plain
     * query on this table. KEYWORD is read without a NULL check because the column is NOT NULL.
     */
    public PoliticsHistoryKeyword readEntity(Cursor cursor, int offset) {
        PoliticsHistoryKeyword entity = new PoliticsHistoryKeyword(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(PoliticsHistoryKeyword entity, long rowId) {
        // Copies SQLite's rowid into the entity so later updates and deletes find the same row,
        // and returns it as the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(PoliticsHistoryKeyword entity) {
        // Returns null for a null entity, whereas hasKey would throw on one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Refills an existing object in place, using the same column mapping as the readEntity that
     * builds a new object.
     */
    @Override
    public void readEntity(Cursor cursor, PoliticsHistoryKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    /**
     * True whenever the id is set, for example after insert or after loading from a cursor.
     */
    @Override
    public boolean hasKey(PoliticsHistoryKeyword entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
