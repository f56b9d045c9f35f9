/*
 * Shows a dialog that reports a submission in three looks: uploading with a percentage, retry with
 * a cancel option, and finished. The caller creates it with newInstance, whose starting progress
 * initView reads back. The caller then drives it with updateState, passing a progress value and a
 * state number. setSubmitState swaps view visibility and click targets, while updateProgress only
 * moves the percentage text forward. Taps on the title and subtitle go to optional callbacks.
 * Subclasses can replace the progress and completion strings and the finished layout.
 */
package cn.daltefen.paper.ui.dialog.submit

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogCommentSubmitBinding

open class CommonSubmitFragmentV2 : VBCompatDialog<DialogCommentSubmitBinding>() {
    /**
     * Current state number. It starts at SUBMIT_STATE_INIT (0), and setSubmitState drops any
     * request equal to it.
     */
    private var state: Int = 0
    /**
     * Highest progress written to the text so far, seeded from the arguments in initView.
     * updateProgress refuses to store a lower value.
     */
    private var progress = 0F

    private var onPrimaryClickListener: (() -> Unit)? = null

    private var onRetryClickListener: (() -> Unit)? = null

    private var onCancelClickListener: (() -> Unit)? = null

    private var onFinishClickListener: (() -> Unit)? = null

    private var onDismissListener: (() -> Unit)? = null

    override fun layoutId() = R.layout.w1

    override fun getBindingClass(): Class<DialogCommentSubmitBinding> =
        DialogCommentSubmitBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.e)
        // Back presses and outside touches do not cancel the dialog, so closing it is left to code
        // that calls dismiss().
        isCancelable = false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Restores the value given to newInstance. Without arguments it starts at 0, which
        // updateProgress skips, so the percentage text stays unset.
        progress = arguments?.getFloat(KEY_UPLOAD_PROGRESS) ?: 0F
        binding?.apply {
            progressBar.setProgressFormatter { current, total ->
                formatProgress(current, total)
            }
            // Called directly because state already equals INIT here, so setSubmitState(INIT)
            // would return early without drawing anything.
            showUploadingState()
        }
    }

    private fun formatProgress(current: Int, total: Int): CharSequence {
        return ""
    }

    private fun showUploadingState() {
        binding?.apply {
            percentText.visibility = View.VISIBLE
            statusText.visibility = View.GONE
            statusLayout.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            subtitleText.visibility = View.GONE
            divider.visibility = View.GONE
            statusIcon.setImageResource(R.drawable.t2)

            titleText.setText(R.string.A4)
            // In the uploading look, a tap on the title is the primary action.
            titleText.setOnClickListener { handlePrimaryClick(it) }

            // Passing the field itself passes the less-than guard. For example, newInstance(40f)
            // shows the progress string formatted with 40.
            updateProgress(progress)
        }
    }

    /**
     * Both strings are formatted with the progress float as their argument, so an override must
     * point at a resource that accepts one.
     */
    @StringRes
    protected open fun getCompleteTextRes(): Int {
        return R.string.J4
    }

    @StringRes
    protected open fun getProgressTextRes(): Int {
        return R.string.K4
    }

    private fun updateProgress(progress: Float) {
        binding?.apply {
            // The bar is set before the guard, so a lower value still moves it. After 60, a call
            // with 30 draws the bar at 30 while the text stays at 60.
            progressBar.progress = progress.toInt()
            // Zero and backward values leave both the stored progress and the text untouched.
            if (progress == 0f || progress < this@CommonSubmitFragmentV2.progress) {
                return
            }
            this@CommonSubmitFragmentV2.progress = progress
            // Values of 100 and above use the completion string. For example, 100f picks
            // getCompleteTextRes and 99.5f picks the progress string.
            if (progress >= 100f) {
                percentText.text = getString(getCompleteTextRes(), progress)
            } else {
                percentText.text = getString(getProgressTextRes(), progress)
            }
        }
    }

    private fun showRetryState() {
        binding?.apply {
            percentText.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            statusLayout.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            subtitleText.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            statusIcon.setImageResource(R.drawable.u2)

            titleText.setText(R.string.A4)
            subtitleText.setText(R.string.N4)
            // The title text matches the uploading look, but here a tap means retry, and the
            // subtitle becomes the cancel action.
            titleText.setOnClickListener { handleRetryClick(it) }
            subtitleText.setOnClickListener { handleCancelClick(it) }
        }
    }

    /**
     * Open so a subclass can redraw the finished look. Of the three looks, only this one hides
     * submitText.
     */
    protected open fun showFinishState() {
        binding?.apply {
            percentText.visibility = View.GONE
            submitText.visibility = View.GONE
            statusText.visibility = View.GONE
            statusLayout.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            subtitleText.visibility = View.GONE
            divider.visibility = View.GONE
            statusIcon.setImageResource(R.drawable.v2)

            titleText.setText(R.string.M4)
            titleText.setOnClickListener { handleFinishClick(it) }
        }
    }

    private fun handlePrimaryClick(view: View) {
        onPrimaryClickListener?.invoke()
    }

    private fun handleRetryClick(view: View) {
        onRetryClickListener?.invoke()
    }

    private fun handleCancelClick(view: View) {
        onCancelClickListener?.invoke()
    }

    private fun handleFinishClick(view: View) {
        onFinishClickListener?.invoke()
    }

    private fun setSubmitState(
        submitState: Int
    ) {
        // Repeated states are dropped, so views are redrawn and click listeners rebound only on a
        // real change.
        if (state == submitState) {
            return
        }
        state = submitState
        // Numbers outside the four constants are stored but change nothing on screen.
        when (state) {
            SUBMIT_STATE_INIT, SUBMIT_STATE_UPLOADING -> {
                showUploadingState()
            }

            SUBMIT_STATE_RETRY -> {
                showRetryState()
            }

            SUBMIT_STATE_FINISH -> {
                showFinishState()
            }
        }
    }

    fun setOnPrimaryClickListener(callback: (() -> Unit)?) {
        onPrimaryClickListener = callback
    }

    fun setOnRetryClickListener(callback: (() -> Unit)?) {
        onRetryClickListener = callback
    }

    fun setOnCancelClickListener(callback: (() -> Unit)?) {
        onCancelClickListener = callback
    }

    fun setOnFinishClickListener(callback: (() -> Unit)?) {
        onFinishClickListener = callback
    }

    fun setOnDismissListener(callback: (() -> Unit)?) {
        onDismissListener = callback
    }

    fun isUploading() = state == SUBMIT_STATE_UPLOADING

    fun isDone() = state == SUBMIT_STATE_FINISH

    /**
     * Switches state first, then forwards progress only while uploading, so progress sent with
     * retry or finish is ignored. For example, updateState(55f, 1) from INIT draws the uploading
     * views and then writes 55.
     */
    fun updateState(
        progress: Float,
        submitState: Int
    ) {
        setSubmitState(submitState)
        if (state == SUBMIT_STATE_UPLOADING) {
            updateProgress(progress)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the dialog has been removed, for any dismissal that goes through this
        // override.
        onDismissListener?.invoke()
    }

    companion object {
        private const val KEY_UPLOAD_PROGRESS = "key_upload_progress"

        private const val SUBMIT_STATE_INIT = 0

        private const val SUBMIT_STATE_UPLOADING = 1

        private const val SUBMIT_STATE_RETRY = 2

        private const val SUBMIT_STATE_FINISH = 3

        /**
         * Progress goes into the arguments Bundle, which the fragment framework keeps across
         * recreation, and initView reads it back from there.
         */
        fun newInstance(progress: Float): CommonSubmitFragmentV2 {
            val args = Bundle()
            args.putFloat(KEY_UPLOAD_PROGRESS, progress)

            val fragment = CommonSubmitFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }
}
