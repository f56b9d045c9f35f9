/*
 * Stores OfflineDownInfo records in the offline_down_info table through greenDAO, twelve columns
 * of sizes, counters, state, text fields and a date. Column names do not follow the entity's
 * accessor names. bindValues writes getUrl to SAVE_PATH, getTotalBytes to COUNT_LENGTH,
 * getDownloadedBytes to READ_LENGTH, getIndex to CONNECTION_TIME, getStatus to STATE, getPath to
 * URL, getName to ITEM_ID, getCoverUrl to TITLE, getCategory to CREATE_TIME and getOwner to
 * RECORD_TOTAL. Both readEntity methods use the matching setters at the same positions, so an
 * entity written and read back keeps each value in its own field. Any change of position must be
 * made in the DDL, Properties, both bindValues methods and both readEntity methods together.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Date;

/**
 * DAO for table "offline_down_info".
*/
public class OfflineDownInfoDao extends org.greenrobot.greendao.AbstractDao<OfflineDownInfo, Long> {

    public static final String TABLENAME = "offline_down_info";

    /**
     * Properties of entity OfflineDownInfo, one per column.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 give the column order. A bind parameter is ordinal + 1 and a cursor
         * read is offset + ordinal, so ItemId, ordinal 7, is parameter 8 and is read at offset +
         * 7.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property SavePath = new org.greenrobot.greendao.Property(1, String.class, "savePath", false, "SAVE_PATH");
        /**
         * CountLength, ReadLength, ConnectionTime and State have primitive types and NOT NULL
         * columns. The other non-key columns may hold NULL.
         */
        public final static org.greenrobot.greendao.Property CountLength = new org.greenrobot.greendao.Property(2, long.class, "countLength", false, "COUNT_LENGTH");
        public final static org.greenrobot.greendao.Property ReadLength = new org.greenrobot.greendao.Property(3, long.class, "readLength", false, "READ_LENGTH");
        public final static org.greenrobot.greendao.Property ConnectionTime = new org.greenrobot.greendao.Property(4, int.class, "connectionTime", false, "CONNECTION_TIME");
        public final static org.greenrobot.greendao.Property State = new org.greenrobot.greendao.Property(5, int.class, "state", false, "STATE");
        public final static org.greenrobot.greendao.Property Url = new org.greenrobot.greendao.Property(6, String.class, "url", false, "URL");
        public final static org.greenrobot.greendao.Property ItemId = new org.greenrobot.greendao.Property(7, String.class, "itemId", false, "ITEM_ID");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(8, Date.class, "date", false, "DATE");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(9, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property CreateTime = new org.greenrobot.greendao.Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static org.greenrobot.greendao.Property RecordTotal = new org.greenrobot.greendao.Property(11, String.class, "recordTotal", false, "RECORD_TOTAL");
    }


    public OfflineDownInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index are created only if missing, so
        // running this on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"offline_down_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SAVE_PATH\" TEXT," + // 1: savePath
                "\"COUNT_LENGTH\" INTEGER NOT NULL ," + // 2: countLength
                "\"READ_LENGTH\" INTEGER NOT NULL ," + // 3: readLength
                "\"CONNECTION_TIME\" INTEGER NOT NULL ," + // 4: connectionTime
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"URL\" TEXT," + // 6: url
                "\"ITEM_ID\" TEXT," + // 7: itemId
                "\"DATE\" INTEGER," + // 8: date
                "\"TITLE\" TEXT," + // 9: title
                "\"CREATE_TIME\" TEXT," + // 10: createTime
                "\"RECORD_TOTAL\" TEXT);"; // 11: recordTotal
        // An android SQLiteDatabase object goes through the NBS instrumentation wrapper, and any
        // other Database executes the statement itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
        // ITEM_ID holds the value from getName. A second row with the same value and the same date
        // fails the unique index. A NULL in either column never conflicts, since SQLite treats
        // NULLs in a unique index as distinct.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_offline_down_info_ITEM_ID_DATE_DESC ON \"offline_down_info\"" +
                " (\"ITEM_ID\" ASC,\"DATE\" DESC);";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"offline_down_info\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, OfflineDownInfo entity) {
        // The reused statement is cleared so that every nullable field skipped below is stored as
        // NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns a rowid that updateKeyAfterInsert copies
        // back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Local variable names follow the column, not the getter. The entity's url goes to
        // SAVE_PATH, parameter 2, and each later text field likewise goes to the column its
        // variable is named after.
        String savePath = entity.getUrl();
        if (savePath != null) {
            stmt.bindString(2, savePath);
        }
        // The four numeric fields are bound with no null handling to their NOT NULL columns, in
        // order total bytes, downloaded bytes, index and status as parameters 3 to 6.
        stmt.bindLong(3, entity.getTotalBytes());
        stmt.bindLong(4, entity.getDownloadedBytes());
        stmt.bindLong(5, entity.getIndex());
        stmt.bindLong(6, entity.getStatus());
 
        // getPath fills the URL column, parameter 7.
        String countLengthText = entity.getPath();
        if (countLengthText != null) {
            stmt.bindString(7, countLengthText);
        }
 
        // getName fills ITEM_ID, parameter 8, which is part of the unique index.
        String readLength = entity.getName();
        if (readLength != null) {
            stmt.bindString(8, readLength);
        }
 
        // The date is stored in DATE, parameter 9, as epoch milliseconds.
        Date title = entity.getDate();
        if (title != null) {
            stmt.bindLong(9, title.getTime());
        }
 
        // getCoverUrl, getCategory and getOwner fill TITLE, CREATE_TIME and RECORD_TOTAL,
        // parameters 10 to 12.
        String url = entity.getCoverUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
 
        String itemId = entity.getCategory();
        if (itemId != null) {
            stmt.bindString(11, itemId);
        }
 
        String date = entity.getOwner();
        if (date != null) {
            stmt.bindString(12, date);
        }
    }
 
    /**
     * Same binding and column mapping as above, done on a raw android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDownInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String savePath = entity.getUrl();
        if (savePath != null) {
            stmt.bindString(2, savePath);
        }
        stmt.bindLong(3, entity.getTotalBytes());
        stmt.bindLong(4, entity.getDownloadedBytes());
        stmt.bindLong(5, entity.getIndex());
        stmt.bindLong(6, entity.getStatus());
 
        String countLengthText = entity.getPath();
        if (countLengthText != null) {
            stmt.bindString(7, countLengthText);
        }
 
        String readLength = entity.getName();
        if (readLength != null) {
            stmt.bindString(8, readLength);
        }
 
        Date title = entity.getDate();
        if (title != null) {
            stmt.bindLong(9, title.getTime());
        }
 
        String url = entity.getCoverUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
 
        String itemId = entity.getCategory();
        if (itemId != null) {
            stmt.bindString(11, itemId);
        }
 
        String date = entity.getOwner();
        if (date != null) {
            stmt.bindString(12, date);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id sits at the start of this entity's block of columns in the cursor, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OfflineDownInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so a missing value becomes null. The four NOT
        // NULL numeric columns are read directly, using getInt for the two int-typed ones.
        OfflineDownInfo entity = new OfflineDownInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savePath
            cursor.getLong(offset + 2), // countLength
            cursor.getLong(offset + 3), // readLength
            cursor.getInt(offset + 4), // connectionTime
            cursor.getInt(offset + 5), // state
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // itemId
            cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), // date
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // recordTotal
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OfflineDownInfo entity, long rowId) {
        // Stores the SQLite-assigned rowid on the entity, so it can later be found by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OfflineDownInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    

    /**
     * Refreshes an existing entity in place with the same mapping as the constructor call. For
     * example, offset + 1 (SAVE_PATH) goes to setUrl and offset + 6 (URL) goes to setPath.
     */
    @Override
    public void readEntity(Cursor cursor, OfflineDownInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotalBytes(cursor.getLong(offset + 2));
        entity.setDownloadedBytes(cursor.getLong(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
        entity.setCoverUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategory(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOwner(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    public boolean hasKey(OfflineDownInfo entity) {
        // A new entity whose id is still null has no key, so this returns false until an id is
        // assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
