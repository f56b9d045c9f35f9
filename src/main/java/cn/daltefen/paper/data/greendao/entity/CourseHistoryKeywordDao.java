/*
 * Persists CourseHistoryKeyword objects in the course_history table through greenDAO, one row per
 * course id, chapter id, seek time and date. The entity's keyword, extraText and extraNumber
 * values are stored in COURSE_ID, CHAPTER_ID and SEEK_TIME. bindValues writes them in that order,
 * and both readEntity methods read them back through the matching setters. createTable builds the
 * table plus a unique index, and the read methods take a cursor offset that marks where this
 * entity's columns begin. The DDL, Properties, bindValues and readEntity must keep the same column
 * order.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Date;

/**
 * DAO for table "course_history".
*/
public class CourseHistoryKeywordDao extends org.greenrobot.greendao.AbstractDao<CourseHistoryKeyword, Long> {

    public static final String TABLENAME = "course_history";

    /**
     * Properties of entity CourseHistoryKeyword, one per column.
     */
    public static class Properties {
        /**
         * A bind parameter is ordinal + 1 and a cursor read is offset + ordinal, so SeekTime,
         * ordinal 3, is parameter 4 and is read at offset + 3.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property CourseId = new org.greenrobot.greendao.Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static org.greenrobot.greendao.Property ChapterId = new org.greenrobot.greendao.Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static org.greenrobot.greendao.Property SeekTime = new org.greenrobot.greendao.Property(3, Long.class, "seekTime", false, "SEEK_TIME");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(4, Date.class, "date", false, "DATE");
    }


    public CourseHistoryKeywordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the table and its index are created only when missing, so
        // repeating the call on an existing schema is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"course_history\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COURSE_ID\" TEXT NOT NULL ," + // 1: courseId
                "\"CHAPTER_ID\" TEXT NOT NULL ," + // 2: chapterId
                "\"SEEK_TIME\" INTEGER NOT NULL ," + // 3: seekTime
                "\"DATE\" INTEGER);"; // 4: date
        // An android SQLiteDatabase object is handed to the NBS instrumentation wrapper, and any
        // other Database runs the statement itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
        // The unique index covers course and date only. Two rows for the same course with the same
        // date fail even when their chapters differ. Rows with a NULL date never conflict, since
        // SQLite treats NULLs in a unique index as distinct.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_course_history_COURSE_ID_DATE_DESC ON \"course_history\"" +
                " (\"COURSE_ID\" ASC,\"DATE\" DESC);";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"course_history\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CourseHistoryKeyword entity) {
        // The reused statement is cleared so that a value skipped below, such as a null date,
        // writes NULL instead of the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite picks the rowid, and updateKeyAfterInsert stores
        // it on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The course id, chapter id and seek time are bound without null checks, matching their
        // NOT NULL columns, so all three must be set before saving.
        stmt.bindString(2, entity.getKeyword());
        stmt.bindString(3, entity.getExtraText());
        stmt.bindLong(4, entity.getExtraNumber());
 
        // The date is stored as epoch milliseconds, so a Date of 1000 ms is written as 1000. A
        // null date leaves DATE NULL.
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
    }
 
    /**
     * Same binding as above, done on a raw android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseHistoryKeyword entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getKeyword());
        stmt.bindString(3, entity.getExtraText());
        stmt.bindLong(4, entity.getExtraNumber());
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the first column of this entity's block in the cursor, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public CourseHistoryKeyword readEntity(Cursor cursor, int offset) {
        // The three NOT NULL columns are read directly. Only _id and DATE are null-checked, and
        // DATE is rebuilt as a Date from its millisecond value.
        CourseHistoryKeyword entity = new CourseHistoryKeyword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // courseId
            cursor.getString(offset + 2), // chapterId
            cursor.getLong(offset + 3), // seekTime
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)) // date
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseHistoryKeyword entity, long rowId) {
        // The rowid SQLite assigned is copied into the entity, so it can later be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseHistoryKeyword entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    

    @Override
    public void readEntity(Cursor cursor, CourseHistoryKeyword entity, int offset) {
        // Refreshes an existing entity in place with the same column-to-setter mapping used by the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.getString(offset + 1));
        entity.setExtraText(cursor.getString(offset + 2));
        entity.setExtraNumber(cursor.getLong(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    @Override
    public boolean hasKey(CourseHistoryKeyword entity) {
        // An entity without an id has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
