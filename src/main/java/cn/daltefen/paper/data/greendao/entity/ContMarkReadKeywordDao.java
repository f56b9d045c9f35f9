/*
 * Maps ContMarkReadKeyword objects to rows of the mark_read table and back for greenDAO.
 * createTable and dropTable run the schema statements, bindValues fills the parameters of a write
 * statement from an entity, and readKey and the two readEntity methods rebuild or refresh an
 * entity from a cursor row. All of them share one column order: 0 is _id, 1 is CONT_KEY, which
 * holds the entity's keyword, and 2 is DATE in epoch milliseconds. A change to one position must
 * be made in the DDL, Properties, both bindValues methods and both readEntity methods together.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Date;

/**
 * DAO for table "mark_read".
*/
public class ContMarkReadKeywordDao extends org.greenrobot.greendao.AbstractDao<ContMarkReadKeyword, Long> {

    public static final String TABLENAME = "mark_read";

    /**
     * Properties of entity ContMarkReadKeyword, one per column.
     */
    public static class Properties {
        /**
         * Ordinals match the column order: a bind parameter is ordinal + 1 and a cursor read is
         * offset + ordinal, so Date, ordinal 2, is parameter 3 and offset + 2.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property ContKey = new org.greenrobot.greendao.Property(1, String.class, "contKey", false, "CONT_KEY");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(2, Date.class, "date", false, "DATE");
    }


    public ContMarkReadKeywordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the table and its index are created only when absent, so a call
        // on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"mark_read\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONT_KEY\" TEXT NOT NULL ," + // 1: contKey
                "\"DATE\" INTEGER);"; // 2: date
        // An android SQLiteDatabase object runs the statement through the NBS instrumentation
        // wrapper, and any other Database implementation runs it directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
        // A second row with the same key text and the same date fails the unique index, for
        // example ("a", 1000) twice. Rows whose DATE is NULL never clash, because SQLite treats
        // NULLs in a unique index as distinct.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_mark_read_CONT_KEY_DATE_DESC ON \"mark_read\"" +
                " (\"CONT_KEY\" ASC,\"DATE\" DESC);";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mark_read\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, ContMarkReadKeyword entity) {
        // The statement is reused, so bindings are cleared first. A parameter left unbound below
        // then writes NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next rowid, and updateKeyAfterInsert
        // copies that rowid back to the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The keyword is bound with no null check to match the NOT NULL column, so it must be set
        // before the entity is saved.
        stmt.bindString(2, entity.getKeyword());
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
    }
 
    /**
     * Same binding as the method above, done on a raw android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContMarkReadKeyword entity) {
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
        // offset is the index of this entity's first column in the cursor row, so _id is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public ContMarkReadKeyword readEntity(Cursor cursor, int offset) {
        // CONT_KEY is read without a null check because its column is NOT NULL. A NULL DATE
        // becomes a null Date, not a Date of 0 ms.
        ContMarkReadKeyword entity = new ContMarkReadKeyword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // contKey
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContMarkReadKeyword entity, long rowId) {
        // The inserted row's rowid is written back, so later updates and deletes by key reach that
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContMarkReadKeyword entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    

    /**
     * Refreshes an existing entity in place, using the same column positions as the
     * constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ContMarkReadKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    @Override
    public boolean hasKey(ContMarkReadKeyword entity) {
        // Only an entity that already has an id counts as having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
