package cn.daltefen.paper.skin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.daltefen.paper.util.cache2.CacheFiles
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * HomeTabView: the channel tab pictures of the skin in use, a folder per node id in the skin
 * folder (a GIF, a Lottie animation, the selected and the unselected picture); none without one.
 */
class HomeTabSkinManager private constructor() {

    /** A tab told that the skin's pictures changed. */
    interface Listener {
        fun onDataChanged()
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun manager(): HomeTabSkinManager = this

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** The node's folder, null when the skin has none for it. */
    fun getNodeDir(nodeId: String): String? =
        File(CacheFiles.getSkinDir(), nodeId).takeIf { it.isDirectory }?.absolutePath

    fun getNodeGifPath(nodeId: String): String? = nodeFile(nodeId, "tab.gif")?.absolutePath

    fun getNodeFile(nodeId: String): File? = nodeFile(nodeId, "tab.json")

    fun getNodeSelectedBitmap(nodeId: String): Bitmap? =
        nodeFile(nodeId, "selected.png")?.let { BitmapFactory.decodeFile(it.absolutePath) }

    fun getNodeUnselectedBitmap(nodeId: String): Bitmap? =
        nodeFile(nodeId, "unselected.png")?.let { BitmapFactory.decodeFile(it.absolutePath) }

    private fun nodeFile(nodeId: String, name: String): File? =
        getNodeDir(nodeId)?.let { File(it, name) }?.takeIf { it.isFile }

    companion object {
        @JvmStatic
        val instance = HomeTabSkinManager()
    }
}
