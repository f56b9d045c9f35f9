/*
 * Maps VoteOptionKeyword objects to the vote_option table. createTable and dropTable issue the
 * DDL, the bindValues methods write an entity into statements, and the readKey and readEntity
 * methods rebuild values from cursor columns starting at a given offset. The column order id,
 * VOTE_ID, OPTION_ID, DATE is shared by the Properties ordinals, the cursor offsets and the bind
 * positions, which run one higher because SQL parameters start at 1. These three must stay in
 * step. Ids come from SQLite's rowid through updateKeyAfterInsert, and dates are stored as epoch
 * milliseconds.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Date;

/**
 * DAO for table "vote_option".
*/
public class VoteOptionKeywordDao extends org.greenrobot.greendao.AbstractDao<VoteOptionKeyword, Long> {

    public static final String TABLENAME = "vote_option";

    /**
     * Properties of entity VoteOptionKeyword.<br/>
     * Can be used for referencing column names.
*/
public static class Properties {
        /**
         * Ordinal 0 matches cursor offset 0 and bind position 1. The flag true marks this property
         * as the primary key, stored in the _id column.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property VoteId = new org.greenrobot.greendao.Property(1, String.class, "voteId", false, "VOTE_ID");
        public final static org.greenrobot.greendao.Property OptionId = new org.greenrobot.greendao.Property(2, String.class, "optionId", false, "OPTION_ID");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(3, java.util.Date.class, "date", false, "DATE");
    }


    public VoteOptionKeywordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Untyped overrides of the base DAO's abstract methods; they forward to the typed methods below.






    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so repeating the call with
        // ifNotExists true changes nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createTableSql = "CREATE TABLE " + constraint + "\"vote_option\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VOTE_ID\" TEXT NOT NULL ," + // 1: voteId
                "\"OPTION_ID\" TEXT NOT NULL ," + // 2: optionId
                "\"DATE\" INTEGER);"; // 3: date
        // A plain SQLiteDatabase is routed through the monitoring agent
        boolean isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSQLiteDatabase) {
            db.execSQL(createTableSql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createTableSql);
        }
        // Add Indexes
        String createIndexSql = "CREATE UNIQUE INDEX " + constraint + "IDX_vote_option_VOTE_ID_OPTION_ID_DESC ON \"vote_option\"" +
                " (\"VOTE_ID\" ASC,\"OPTION_ID\" DESC);";
        // Runs after the table exists because the index refers to it. Both indexed columns are NOT
        // NULL, so the uniqueness always applies: a second row with voteId "v1" and optionId "o2"
        // is rejected whatever its date, while "v1" with "o3" is accepted.
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createIndexSql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // SQLite removes the table's index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"vote_option\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, VoteOptionKeyword entity) {
        // Positions are 1-based: 1 is id, 2 is VOTE_ID, 3 is OPTION_ID and 4 is DATE. Clearing
        // first means a null id or date leaves its slot NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Neither string is null-checked, so a null voteId or optionId makes bindString throw
        // before the statement runs.
        stmt.bindString(2, entity.getVoteId());
        stmt.bindString(3, entity.getOptionId());
 
        Date date = entity.getDate();
        if (date != null) {
            // Date.getTime milliseconds; a Date 1000 ms after the epoch is written as 1000.
            stmt.bindLong(4, date.getTime());
        }
    }

    /**
     * Same bindings against a raw Android SQLiteStatement, so keep both versions identical
     * whenever the columns change.
     */
    protected final void bindValues(SQLiteStatement stmt, VoteOptionKeyword entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getVoteId());
        stmt.bindString(3, entity.getOptionId());
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's columns begin in the cursor row. Only _id and DATE are checked
     * for NULL, because both string columns are declared NOT NULL.
     */
    public VoteOptionKeyword readEntity(Cursor cursor, int offset) {
        VoteOptionKeyword entity = new VoteOptionKeyword(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // voteId
            cursor.getString(offset + 2), // optionId
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)) // date
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(VoteOptionKeyword entity, long rowId) {
        // Copies SQLite's rowid into the entity so later updates and deletes find the same row,
        // and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(VoteOptionKeyword entity) {
        // Returns null for a null entity, whereas hasKey would throw on one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Refills an existing object in place, using the same offsets as the readEntity that builds a
     * new object.
     */
    @Override
    public void readEntity(Cursor cursor, VoteOptionKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVoteId(cursor.getString(offset + 1));
        entity.setOptionId(cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
    }

    /**
     * True whenever the id is set, for example after insert or after loading from a cursor.
     */
    @Override
    public boolean hasKey(VoteOptionKeyword entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
