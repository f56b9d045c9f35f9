/*
 * Writes short-video episode rows through Room's episode DAO on a background thread, so callers
 * never block on the database.
 */
package cn.daltefen.paper.database.app

import cn.daltefen.paper.app.App
import cn.daltefen.paper.database.app.tables.ShortVideoEpisodeTable
import java.util.concurrent.Executors

// Saves the episode a short-video series was left at (ShortVideoDetailActivity.onStop).
object ShortVideoEpisodeTableHelper {

    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun insert(item: ShortVideoEpisodeTable) {
        // The single-thread executor runs inserts one at a time in call order, so when two rows
        // conflict, the later call's row is the one kept.
        executor.execute {
            AppDatabase.getDatabase(App.get(), executor).getShortVideoEpisodeDao().insert(item)
        }
    }
}
