/*
 * Sends the delete request with the id as text through RxCacheUtils.ioToMain and tracks the
 * subscription in a CompositeDisposable. Success toasts and then calls onDeleted; a refused
 * request shows the server's message, or the generic failure text when it has none; a thrown error
 * shows the failure text.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import cn.daltefen.paper.R
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.util.PaperCheckUtils
import cn.daltefen.paper.util.cache2.RxCacheUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.disposables.CompositeDisposable

// Deletes a friends-circle post on the server (PyqBaseContAdapter, PengyouquanDetailPageAdapter);
// onDeleted runs only when the server confirms.
class PyqDeleteHelper {
    private val disposables = CompositeDisposable()

    fun deleteCont(contId: Long, onDeleted: () -> Unit) {
        disposables.add(
            RemoteDataSource.getInstance().deleteNote(contId.toString())
                .compose(RxCacheUtils.ioToMain())
                .subscribe({ result ->
                    if (PaperCheckUtils.isResultSuccess(result)) {
                        ToastUtils.showShort(R.string.delete_success)
                        onDeleted()
                    } else if (!result.resultMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(result.resultMsg)
                    } else {
                        ToastUtils.showShort(R.string.delete_fail)
                    }
                }, {
                    ToastUtils.showShort(R.string.delete_fail)
                })
        )
    }

    /**
     * Same call as deleteCont under a second name.
     */
    fun delete(contId: Long, onDeleted: () -> Unit) = deleteCont(contId, onDeleted)
}
