/*
 * A share dialog fragment that shows a generated poster image above a single-line share view.
 * showPoster builds the poster on an IO thread with SharePosterGenerator, then on the main thread
 * stores the returned path on the ShareInfo and decodes it into the cover image. If generation
 * fails, a toast is shown and the dialog closes. The subscription is kept so onDestroyView can
 * dispose it, and onCreate reads the dim amount that getDimAmount returns.
 */
package cn.daltefen.paper.ui.pph.subject.share

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.graphics.BitmapFactory

import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.sharesdk.view.CommonShareDialogFragment
import cn.daltefen.sharesdk.view.linkCover.SingleLineLinkShareView

import com.calnolor.paper.R

import cn.daltefen.paper.event.ShareEvent

import cn.daltefen.sharesdk.cover.SharePosterGenerator

import java.io.File

import cn.bratetia.utils.ToastUtils

import cn.daltefen.paper.data.observer.ObserverAdapter

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class WatchPosterShareFragment : CommonShareDialogFragment() {

    companion object {
        fun newInstance(): WatchPosterShareFragment {
            val args = Bundle()
            val fragment = WatchPosterShareFragment()
            // The bundle is empty, so onCreate later falls back to the 0.5 dim default.
            fragment.arguments = args
            return fragment
        }

        private fun generatePoster(
            shareInfo: ShareInfo,
            it: ObservableEmitter<String>
        ) {
            // Runs on the IO scheduler; an exception thrown by generate inside Observable.create
            // is delivered to onError, not thrown to the caller.
            it.onNext(SharePosterGenerator.generate(shareInfo))
            it.onComplete()
        }

        private class PosterLoadObserver(
            private val shareInfo: ShareInfo,
            private val fragment: WatchPosterShareFragment
        ) : ObserverAdapter<String>() {
            override fun onNext(imgPath: String) {
                shareInfo.checkedUrl = imgPath
                val view = fragment.coverImage
                // The decoded bitmap is skipped when coverImage is null; the path is still
                // recorded on shareInfo either way.
                if (view != null) {
                    (view as ImageView).setImageBitmap(BitmapFactory.decodeFile(imgPath))
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.showToast("海报获取失败")
                // A failed poster closes the whole dialog, not just the image.
                fragment.close()
            }
        }
    }

    private var coverShareView: SingleLineLinkShareView? = null
    private var dimAmount = 0f
    private var posterDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.home_live_watch_shared
    }

    override fun initView(bindSource: View) {
        contentLayout = bindSource.findViewById<FrameLayout>(R.id.content_layout)
        cancelView = bindSource.findViewById(R.id.cancel)
        coverImage = bindSource.findViewById(R.id.image_cover)
        coverShareView = bindSource.findViewById(R.id.share_view)
        cancelView.setOnClickListener { close() }
        contentLayout.setOnClickListener { close() }
        contentLayout.visibility = View.VISIBLE
    }

    override fun getDimAmount(): Float = dimAmount

    override fun showPoster(shareInfo: ShareInfo, listener: File?) {
        // A poster is generated only when sharePic is non-null and not blank; otherwise nothing is
        // started and posterDisposable stays null.
        shareInfo.sharePic?.takeIf { it.isNotBlank() }?.let {
            // doOnSubscribe saves the Disposable so onDestroyView can cancel a poster still being
            // built.
            Observable.create { emitter: ObservableEmitter<String> ->
                generatePoster(shareInfo, emitter)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> posterDisposable = d }
                .subscribe(PosterLoadObserver(shareInfo, this))
        }
    }

    override fun setupDialog(style: Bundle?) {
        if (dialog != null) {
            dialog?.setOnShowListener(this)
            dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // Only the back key's down event is handed to shouldInterceptBack; every other
                    // key event returns false and gets default handling.
                    return@setOnKeyListener shouldInterceptBack()
                }
                return@setOnKeyListener false
            }
        }
        coverShareView?.setShareType(shareCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle = arguments ?: return
        // With newInstance's empty bundle this yields 0.5; the field's 0f stays only when
        // arguments is null.
        dimAmount = args.getFloat("key_dimamount", 0.5f)
    }

    override fun onDestroyView() {
        // Disposing stops PosterLoadObserver, which holds this fragment, from touching the cover
        // image after the view is gone.
        posterDisposable?.dispose()
        posterDisposable = null
        super.onDestroyView()
    }

    @Suppress("EmptyMethod")
    fun handleEvent(event: ShareEvent?) {
    }
}
