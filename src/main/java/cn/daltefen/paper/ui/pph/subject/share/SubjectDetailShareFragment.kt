/*
 * Shows a subject's share dialog: a horizontal list of poster previews above a single-line link
 * share bar. newInstance puts the subject id into the arguments, onCreate reads it back, initView
 * binds the views, and setupDialog attaches the key handler and share callback to the bound share
 * bar. Each showPoster call creates or refreshes the adapter, then starts coroutines that render
 * posters on the IO dispatcher and hand each local file path to the adapter on the main thread.
 * The coroutine scope is cancelled when the dialog is cancelled or dismissed, so renders still
 * running at that point never reach the adapter.
 */
package cn.daltefen.paper.ui.pph.subject.share

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.sharesdk.view.CommonShareDialogFragment
import cn.daltefen.sharesdk.view.SingleLineShareView
import cn.daltefen.sharesdk.view.linkCover.SingleLineLinkShareView
import cn.daltefen.paper.event.ShareEvent
import cn.daltefen.sharesdk.cover.PosterGenerator
import io.reactivex.disposables.CompositeDisposable
import com.calnolor.paper.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubjectDetailShareFragment : CommonShareDialogFragment() {

    companion object {
        private const val KEY_SUBJECT_ID = "key_phh_subject"
        /**
         * A null subjectId is stored as a null string, and onCreate's getString with a default of
         * "" turns it into an empty string.
         */
        fun newInstance(subjectId: String?): SubjectDetailShareFragment {
            val args = Bundle()
            val fragment = SubjectDetailShareFragment()
            args.putString(KEY_SUBJECT_ID, subjectId)
            fragment.arguments = args
            return fragment
        }
    }

    /** 蒙层透明度 */
    private var dimAmount = 0f
    /**
     * Passed to PosterGenerator with every poster render.
     */
    private var subjectId: String? = null
    private var linkShareView: SingleLineLinkShareView? = null
    private var posterList: RecyclerView? = null
    private var adapter: SubjectDetailShareAdapter? = null
    private var loading: CompositeDisposable? = null
    /**
     * SupervisorJob keeps one failed poster job from cancelling the others; after cancelScope the
     * scope stays cancelled, so coroutines launched later on it do not run.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    override fun getLayoutId(): Int {
        return R.layout.share_link_cover
    }

    /**
     * contentLayout and cancelView are fields of the base class, and a click on either one closes
     * the dialog.
     */
    override fun initView(decorView: View) {
        contentLayout = decorView.findViewById(R.id.content_layout)
        cancelView = decorView.findViewById(R.id.cancel)
        posterList = decorView.findViewById(R.id.rv_poster)
        linkShareView = decorView.findViewById(R.id.share_view)
        cancelView.setOnClickListener { onCancelClick(it) }
        contentLayout.setOnClickListener { onContentClick(it) }
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, subjectId stays null and dimAmount stays 0.
        val arguments = arguments ?: return
        subjectId = arguments.getString(KEY_SUBJECT_ID, "")
        // Falls back to a 0.5 dim when the caller never set "key_dimamount".
        dimAmount = arguments.getFloat("key_dimamount", 0.5f)
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        if (dialog != null) {
            dialog!!.setOnShowListener(this)
            dialog?.setOnKeyListener { _, keyCode, event -> onBackKey(keyCode, event) }
        }
        // The non-null assertion needs initView to have bound share_view before this runs.
        val share: SingleLineShareView = linkShareView!!
        share.setShareType(shareCallback)
    }

    override fun showPoster(info: ShareInfo, more: File?) {
        // This local copy shadows the field, so the null check and setInfo see one consistent
        // value.
        val adapter = adapter
        if (adapter == null) {
            // The first call builds the adapter, whose callback enables sharing; later calls only
            // swap in the new info.
            this.adapter = SubjectDetailShareAdapter({ setShareEnabled(true) }, info)
            posterList!!.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = this@SubjectDetailShareFragment.adapter
            }
        } else {
            adapter.setInfo(info)
        }
        if (loading == null) {
            loading = CompositeDisposable()
        }
        // The three blocks pick which posters to render. For example, bigPic "a", posterPic "b",
        // defaultPic "false" starts two jobs, the big one (true) and the poster one (false). Empty
        // bigPic, posterPic "b", defaultPic "true" starts only the third block's job.
        if (!TextUtils.isEmpty(info.bigPic)) {
            scope.launch {
                try {
                    val path = withContext(Dispatchers.IO) {
                        PosterGenerator.createPoster(info, true, subjectId)
                    }
                    // Resumes on Main after the IO render; the source URL is passed as the key
                    // that matches the local path to its item.
                    this@SubjectDetailShareFragment.adapter?.apply {
                        updateLocalPath(info.bigPic, path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (!TextUtils.isEmpty(info.posterPic)
            && ("false" == info.defaultPic || TextUtils.isEmpty(info.defaultPic))
        ) {
            scope.launch {
                try {
                    val path = withContext(Dispatchers.IO) {
                        PosterGenerator.createPoster(info, false, subjectId)
                    }
                    this@SubjectDetailShareFragment.adapter?.apply {
                        updateLocalPath(info.posterPic, path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (TextUtils.isEmpty(info.bigPic)
            && !TextUtils.isEmpty(info.posterPic)
            && "true" == info.defaultPic
        ) {
            scope.launch {
                try {
                    val path = withContext(Dispatchers.IO) {
                        PosterGenerator.createPoster(info, false, subjectId)
                    }
                    this@SubjectDetailShareFragment.adapter?.apply {
                        updateLocalPath(info.posterPic, path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onShareEvent(shareEvent: ShareEvent?) {
    }

    private fun onBackKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Only a back key press on ACTION_DOWN can be consumed, and only when
            // shouldInterceptBack returns true; every other key event is left to the dialog.
            return shouldInterceptBack()
        }
        return false
    }

    private fun onCancelClick(view: View) {
        close()
    }

    private fun onContentClick(view: View) {
        close()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancel and dismiss both cancel the scope, and cancelling an already cancelled scope has
        // no further effect.
        cancelScope()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cancelScope()
    }

    private fun cancelScope() {
        try {
            scope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDialogStyle(): Int {
        return super.getDialogStyle()
    }
}
