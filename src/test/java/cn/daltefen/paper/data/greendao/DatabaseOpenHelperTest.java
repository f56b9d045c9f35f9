/*
 * Opens the helper's database on the Robolectric application, inserts one praise row through a
 * greenDAO session, runs onUpgrade from version 5 to the current schema version on the same
 * connection, and reads every row back through a fresh session. It passes only if the keyword and
 * the millisecond date survive.
 */
package cn.daltefen.paper.data.greendao;

import static org.junit.Assert.assertEquals;

import cn.daltefen.paper.data.greendao.entity.ContMarkPraiseKeyword;
import cn.daltefen.paper.data.greendao.entity.DaoMaster;
import cn.daltefen.paper.data.greendao.helper.DatabaseOpenHelper;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** A praise mark written to the greenDAO file is read back, and it survives the schema upgrade. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenHelperTest {

    @Test
    public void praiseMarkSurvivesUpgrade() {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(RuntimeEnvironment.getApplication(), "thepaper.db", null);
        Database db = helper.getWritableDb();
        new DaoMaster(db).newSession().getContMarkPraiseKeywordDao()
                .insert(new ContMarkPraiseKeyword(null, "comment-42", new Date(1000L)));

        // Called directly rather than through a version bump, so the upgrade runs on a database
        // that already holds a row.
        helper.onUpgrade(db, 5, DaoMaster.SCHEMA_VERSION);

        List<ContMarkPraiseKeyword> all = new DaoMaster(db).newSession().getContMarkPraiseKeywordDao().loadAll();
        assertEquals(1, all.size());
        assertEquals("comment-42", all.get(0).getKeyword());
        assertEquals(1000L, all.get(0).getDate().getTime());
        helper.close();
    }
}
