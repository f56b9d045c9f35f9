package cn.daltefen.paper.ui.mine.setting.offlinereading

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads one saved offline package for the offline list page (written from its caller,
 * OfflineReadingRecActivity): unzips `<dir>/<name>.zip` next to itself once, reads `<name>.txt` (the
 * channel's contents) and hands its cards over. States as the list pages use them: 1 loading,
 * 4 content, 5 error (with the Throwable).
 */
class PlayerPool(activity: ComponentActivity) {
    private val disposables = CompositeDisposable()

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.dispose()
            }
        })
    }

    /** The package's text: its cards, pictures pointing into the unzipped directory. */
    class OfflineContBody(val contList: ArrayList<StreamBody>? = null) {
        fun list(): ArrayList<StreamBody>? = contList
    }

    fun load(path: String, state: (Pair<Int, Any?>) -> Unit, done: (OfflineContBody) -> Unit) {
        val filename = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."))
        val unzipPath = path.substring(0, path.lastIndexOf(".")) + "/"
        state(Pair(1, null))
        disposables.add(Observable.fromCallable { parse(path, unzipPath, filename) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                done(it)
                state(Pair(4, null))
            }, { state(Pair(5, it)) }))
    }

    private fun parse(path: String, unzipPath: String, filename: String): OfflineContBody {
        if (!FileUtils.isDir(unzipPath)) {
            ZipUtils.unzipFile(path, unzipPath)
        }
        val json = FileIOUtils.readFile2String(unzipPath + filename + ".txt")
        val body = Gson().fromJson(json, OfflineContBody::class.java) ?: OfflineContBody()
        body.contList?.forEach { it.pic = unzipPath + it.pic }
        return body
    }
}
