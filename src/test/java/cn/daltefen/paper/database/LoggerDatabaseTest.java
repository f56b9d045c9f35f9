/*
 * Checks that a row written through the logger database's DAO can be read back by its string key,
 * with its content and status unchanged.
 */
package cn.daltefen.paper.database;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import cn.daltefen.paper.database.log.DataLoggerDao;
import cn.daltefen.paper.database.log.LoggerDatabase;
import cn.daltefen.paper.database.log.tables.DataLoggerTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A log row stored through the Room DAO comes back by its id. */
@RunWith(RobolectricTestRunner.class)
public class LoggerDatabaseTest {

    @Test
    public void logRowRoundTrip() {
        // The database lives only in memory, so nothing carries over between runs.
        // allowMainThreadQueries is needed because the DAO is called straight from the test
        // thread, and Room rejects main-thread queries otherwise.
        LoggerDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoggerDatabase.class)
                .allowMainThreadQueries()
                .build();
        DataLoggerDao dao = db.dataLoggerDao();

        dao.insert(new DataLoggerTable(0, "log-1", "{\"a\":1}", 2));

        // The lookup uses the string key given at insert, not the leading number.
        DataLoggerTable row = dao.query("log-1");
        assertEquals("{\"a\":1}", row.getContent());
        assertEquals(2, row.getStatus());
        // Closing an in-memory database drops its data.
        db.close();
    }
}
