/*
 * ObjectBox cursor for NewLogDao entities that writes content, label and createTime. The nested
 * factory builds a cursor per transaction, and put reads the id back into the entity after
 * writing.
 */
package cn.daltefen.paper.lib.newbigdata.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class NewLogDaoCursor extends Cursor<NewLogDao> {
    /**
     * ObjectBox calls this to get a cursor bound to a given transaction and native cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<NewLogDao> {
        @Override
        public Cursor<NewLogDao> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new NewLogDaoCursor(transaction, cursorHandle, boxStore);
        }
    }

    private static final NewLogDaoEntityInfo.NewLogDaoIdGetter idGetter = NewLogDaoEntityInfo.ID_GETTER;

    /**
     * Property ids are read once from the entity info so put can pass them to the native call.
     */
    private static final int stringId1 = NewLogDaoEntityInfo.content.id;
    private static final int stringId2 = NewLogDaoEntityInfo.label.id;
    private static final int longId = NewLogDaoEntityInfo.createTime.id;

    public NewLogDaoCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, NewLogDaoEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(NewLogDao newLogDao) {
        return idGetter.getId(newLogDao);
    }

    @Override
    public long put(NewLogDao newLogDao) {
        int contentPropertyId;
        String content = newLogDao.getContent();
        // A null string is paired with property id 0, like the unused slots in the call below, so
        // no value is written for that property.
        if (content != null) {
            contentPropertyId = stringId1;
        } else {
            contentPropertyId = 0;
        }
        String label = newLogDao.getLabel();
        int labelPropertyId = label != null ? stringId2 : 0;
        // Writes all properties in one native call; the result is the stored id.
        long collect313311 = Cursor.collect313311(this.cursor, newLogDao.getId(), 3, contentPropertyId, content, labelPropertyId, label,
                0, null, 0, null, longId, newLogDao.getCreateTime(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back means a new entity carries its assigned id after put, and a
        // later put updates that same record.
        newLogDao.setId(collect313311);
        return collect313311;
    }
}
