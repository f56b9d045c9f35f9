/*
 * Handles one hold-to-talk button. Pressing checks the record-audio permission and starts the
 * recogniser. Moving above the button's top edge switches the header to the cancel prompt. Lifting
 * either stops or cancels the recording. Recogniser results fill the content text, and the last
 * one goes to submitTextDelayed, which opens the AI applet and logs an analytics event.
 * collapseListener is called on cancel and after a submit, so the owner can fold the panel back.
 * getPageName and submitTextDelayed are open for subclasses.
 */
package cn.daltefen.paper.widget.ai

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.speech.SpeechRecognizer
import com.calnolor.paper.databinding.LayoutAiVoiceViewBinding

/**
 * The AI voice input: held down, its button records through the speech SDK and shows the wave; released, the
 * recognised text is shown and asked (submitTextDelayed); slid away, the recording is cancelled.
 */
open class AiVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    protected val binding = LayoutAiVoiceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var collapseListener: (() -> Unit)? = null
    private val recognizer = SpeechRecognizer(object : SpeechRecognizer.Listener {
        // Partial results keep replacing the shown text. Only a result flagged isLast triggers a
        // submit.
        override fun onResult(text: String, isLast: Boolean) {
            binding.tvVoiceContent.text = text
            if (isLast) submitTextDelayed(text)
        }

        override fun onError(code: Int) {
            // Any error code shows a retry prompt. Nothing is submitted and the panel is not
            // collapsed.
            binding.tvVoiceContent.text = "没有听清，请再说一次"
        }
    })

    init {
        binding.icAiVoiceBtn.setOnTouchListener { button, event ->
            button.isPressed = event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE
            when (event.actionMasked) {
                // The pressed flag set just above is what startVoiceInput reads as the session
                // check, so on down it is true and only the permission decides.
                MotionEvent.ACTION_DOWN -> startVoiceInput({ button.isPressed }, { onLongPressStart(); startRecording() }, {})
                // event.y is relative to the button, so y < 0 means the finger is above its top
                // edge; for example, y = -5 shows the cancel prompt.
                MotionEvent.ACTION_MOVE -> updateCancelState(true, event.y < 0)
                // On lift, above the top edge cancels and collapses. Anywhere else stops, which
                // lets the recogniser deliver its last result.
                MotionEvent.ACTION_UP -> if (event.y < 0) cancelRecording() else stopRecording()
                MotionEvent.ACTION_CANCEL -> cancelRecording()
            }
            // Consuming every event keeps the move and up of the gesture coming to this button.
            true
        }
    }

    fun setCollapseToInitialStateListener(listener: () -> Unit) {
        collapseListener = listener
    }

    open fun getPageName() = "首页"

    fun onLongPressStart() {
        binding.tvVoiceContent.text = null
        binding.viewVoiceWave.isVisible = true
    }

    fun updateCancelState(pressed: Boolean, cancel: Boolean) {
        binding.layoutHeader.text = when {
            // The when checks !pressed first, so updateCancelState(false, true) still shows the
            // idle prompt.
            !pressed -> "按住说话"
            cancel -> "松手取消"
            else -> "松手发送，上滑取消"
        }
    }

    /** Voice input needs the microphone: onReady while the session is still held and recording is allowed. */
    fun startVoiceInput(isSessionActive: () -> Boolean, onReady: () -> Unit, onFailed: () -> Unit) {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        // The permission is only checked, not requested. Without it, onFailed runs instead.
        if (granted && isSessionActive()) onReady() else onFailed()
    }

    fun startRecording() {
        updateCancelState(true, false)
        recognizer.startListening()
    }

    fun stopRecording() {
        binding.viewVoiceWave.isVisible = false
        updateCancelState(false, false)
        recognizer.stopListening()
    }

    /**
     * Unlike stopRecording, this collapses at once, because no result will be submitted.
     */
    fun cancelRecording() {
        recognizer.cancel()
        binding.viewVoiceWave.isVisible = false
        updateCancelState(false, false)
        collapseListener?.invoke()
    }

    /** Asks the AI the recognised text after it has been shown a moment, and folds the panel back. */
    open fun submitTextDelayed(text: String) {
        // The 300 ms delay leaves the final text on screen before collapsing and opening the
        // applet. The analytics event below is sent immediately.
        postDelayed({
            collapseListener?.invoke()
            ContentJumper.openAiApplet(text, getPageName())
        }, 300L)
        Analytics.trackEvent("完成输入", getPageName())
    }
}
