/*
 * Persists ContMarkPraiseKeyword objects in the mark_praise table through greenDAO. A static
 * create/drop pair manages the schema. The bindValues overloads write id, keyword and date into
 * statement slots 1 to 3. The cursor readers rebuild entities from columns offset+0 to offset+2.
 * Property ordinals, the DDL column order, bind slots and cursor offsets are tied together, so
 * none of them can be reordered alone.
 */
package cn.daltefen.paper.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

public class ContMarkPraiseKeywordDao extends AbstractDao<ContMarkPraiseKeyword, Long> {

    /**
     * The DDL strings below repeat "mark_praise" literally rather than reading this constant.
     */
    public static final String TABLENAME = "mark_praise";

    /**
     * Ordinal 0 is the "_id" primary key, 1 is CONT_KEY (the entity's keyword) and 2 is DATE.
     * These positions are the cursor offsets the readers use.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContKey = new Property(1, String.class, "contKey", false, "CONT_KEY");
        public final static Property Date = new Property(2, Date.class, "date", false, "DATE");
    }

    public ContMarkPraiseKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the CREATE TABLE and CREATE UNIQUE INDEX statements,
        // so with ifNotExists true, existing objects are left alone. With false, the prefix is ""
        // and an existing table raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String aSql = "CREATE TABLE " + constraint + "\"mark_praise\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONT_KEY\" TEXT NOT NULL ," + // 1: contKey
                "\"DATE\" INTEGER);"; // 2: date
        // An SQLiteDatabase instance goes through NBSSQLiteInstrumentation.execSQL; any other
        // Database runs the SQL itself. The same branch is used for each statement.
        if(!((Object) db instanceof SQLiteDatabase))
        {
            db.execSQL(aSql);
        }else
        {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, aSql);
        }

        // Two rows sharing both CONT_KEY and DATE are rejected. Rows whose DATE is NULL are not
        // compared as equal by SQLite's unique index. This statement depends on the table created
        // just above.
        String bSql = "CREATE UNIQUE INDEX " + constraint + "IDX_mark_praise_CONT_KEY_DATE_DESC ON \"mark_praise\"" +
                " (\"CONT_KEY\" ASC,\"DATE\" DESC);";
        if(!((Object) db instanceof SQLiteDatabase))
        {
            db.execSQL(bSql);
        }else
        {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, bSql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the table's unique index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mark_praise\"";
        if(!((Object) db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        }else
        {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContMarkPraiseKeyword entity) {
        // Without this clear, an unbound slot for a null id or date would keep the value bound for
        // the previous entity when the statement is reused.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving slot 1 NULL lets SQLite pick the rowid, which updateKeyAfterInsert later stores
        // on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // There is no null check, in line with the NOT NULL constraint on CONT_KEY.
        stmt.bindString(2, entity.getKeyword());

        Date date = entity.getDate();
        if (date != null) {
            // The date is written as milliseconds since the epoch. For example, Date(5000L) is
            // stored as 5000.
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContMarkPraiseKeyword entity) {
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

    // Cursor reading hooks of the base DAO, delegating to readKey and readEntity


    public Long readKey(Cursor cursor, int offset) {
        // Only the primary key column is read. Returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public ContMarkPraiseKeyword readEntity(Cursor cursor, int offset) {
        // The keyword column is read without an isNull check because it is declared NOT NULL. A
        // NULL DATE becomes a null Date rather than Date(0).
        ContMarkPraiseKeyword entity = new ContMarkPraiseKeyword( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // contKey
                cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    @Override
    protected final Long updateKeyAfterInsert(ContMarkPraiseKeyword entity, long rowId) {
        // The rowid SQLite produced is written into the entity and returned as its key. For
        // example, rowid 12 gives getId() == 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContMarkPraiseKeyword entity) {
        // A null argument returns null instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, ContMarkPraiseKeyword entity, int offset) {
        // Overwrites all three fields of an existing instance from the row, using the same offsets
        // as the readEntity that constructs a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    @Override
    public boolean hasKey(ContMarkPraiseKeyword entity) {
        // The entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks this entity type as one the base DAO may update and refresh.
        return true;
    }
}
