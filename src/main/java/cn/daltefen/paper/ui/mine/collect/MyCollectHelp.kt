/*
 * Builds the confirmation and name-entry dialogs for the collection screen. Each method inflates a
 * binding, wraps it in a PaperDialog that ignores outside touches, wires the buttons and shows the
 * dialog. The confirm dialogs check the network first and call the caller's lambda only when a
 * connection is found. The create and rename dialogs pass the typed name and the still-open dialog
 * to the lambda, so the caller decides when to dismiss it.
 */
package cn.daltefen.paper.ui.mine.collect

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import cn.daltefen.paper.app.App
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogCancelCollectHintBinding
import com.calnolor.paper.databinding.DialogNewCreatSortBinding
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * The Context is used to inflate layouts, build dialogs and read strings, while some strings and
 * network checks go through App.get() instead.
 */
class MyCollectHelp(content: Context) {

    private val context: Context = content

    /**
     * firstText only closes the dialog, and hintText confirms. With no connection it shows a toast
     * and skips deleteCollect. Otherwise it runs deleteCollect. In both cases the dialog is then
     * dismissed, so a failed network check never leaves the dialog open.
     */
    fun showDeleteCollectDialog(deleteCollect: () -> Unit) {
        DialogCancelCollectHintBinding.inflate(LayoutInflater.from(context), null, false).let { binding ->
            val dialog = PaperDialog(context, R.style.e)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(false)
            binding.secondText.setText(R.string.p4)
            binding.hintText.setText(R.string.jc)
            binding.firstText.setOnClickListener {
                dialog.dismiss()
            }
            binding.hintText.setOnClickListener {
                val networkEnable = NetworkUtil.isNetworkConnected(App.get())
                if (!networkEnable) {
                    ToastUtil.show(R.string.Y5)
                } else {
                    //真正的删除

                    deleteCollect()
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * The name is capped at 12 characters and counted live in thirdText. On confirm, an empty name
     * only shows a toast and leaves the dialog and keyboard up. A non-empty name with no network
     * shows a toast. Otherwise createSort gets the name and this dialog, which is not dismissed
     * here. The keyboard is hidden whenever the name is non-empty.
     */
    fun showCreateSortDialog(createSort: (String, PaperDialog) -> Unit) {
        DialogNewCreatSortBinding.inflateWithParent(LayoutInflater.from(context), null, false).let { binding ->
            val dialog = PaperDialog(context, R.style.e)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(binding.root)
            dialog.show()
            // The dialog is shown first, and the keyboard is requested 100 ms later through
            // DelayedRunner, tagged with this helper, rather than right away.
            DelayedRunner.postDelayed(this, 100L) {
                showSortNameKeyboard(binding)
            }
            //统计编辑框输入的字数
            binding.thirdText.text = context.getString(R.string.a1, 0)
            binding.editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.thirdText.text = context.getString(R.string.a1, s?.length)
                }

            })
            // Filters run in order, so ClipboardUtils' filter sees the input first and
            // LengthFilter(12) then caps the result. Pasting 20 characters leaves at most 12, so
            // the counter never goes past 12.
            binding.editText.filters = arrayOf<InputFilter>(
                ClipboardUtils.getInputFilter(),
                InputFilter.LengthFilter(12)
            )
            binding.secondText.text = App.get().getString(R.string.Z5)
            // Cancel sends analytics event "507" with a click_item entry before it hides the
            // keyboard and closes the dialog. The rename dialog's cancel sends no event.
            binding.firstText.setOnClickListener {
                val map = HashMap<String, String>()
                map["click_item"] = "取消"
                Analytics.onEvent("507", map)
                KeyboardUtil.hideKeyboard(binding.editText)
                dialog.dismiss()
            }
            binding.songYaText.setOnClickListener {
                val sortName = binding.editText.text.toString()
                if (sortName.isEmpty()) {
                    ToastUtil.show(R.string.M7)
                } else {
                    val networkEnable = NetworkUtil.isNetworkConnected(App.get())
                    if (!networkEnable) {
                        ToastUtil.show(R.string.Y5)
                    } else {
                        //创建分类

                        createSort(sortName, dialog)
                    }
                    KeyboardUtil.hideKeyboard(binding.editText)
                }
            }
        }
    }

    private fun showSortNameKeyboard(binding: DialogNewCreatSortBinding) {
        //弹出键盘
        KeyboardUtil.showKeyboard(binding.editText)
    }

    /**
     * Uses the same layout and flow as the delete dialog with different texts. The network check
     * uses isNetworkAvailable on this helper's context instead of isNetworkConnected on App.get().
     * The dialog closes after either outcome.
     */
    fun showSureDialog(doSure: () -> Unit) {
        DialogCancelCollectHintBinding.inflate(LayoutInflater.from(context), null, false).let { binding ->
            PaperDialog(context, R.style.e).let { dialog ->
                dialog.setContentView(binding.root)
                dialog.setCanceledOnTouchOutside(false)
                binding.secondText.setText(R.string.q4)
                binding.hintText.setText(R.string.x1)
                binding.firstText.setOnClickListener {
                    dialog.dismiss()
                }
                binding.hintText.setOnClickListener {
                    val networkEnable = NetworkUtil.isNetworkAvailable(context)
                    if (!networkEnable) {
                        ToastUtil.show(R.string.Y5)
                    } else {
                        doSure()
                    }
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    /**
     * Works like showCreateSortDialog, with the rename title, a different empty-name toast and no
     * analytics on cancel. The edit text starts empty rather than holding the current name.
     * Closing the dialog after a successful rename is again left to the caller.
     */
    fun showRenameDialog(rename: (String, PaperDialog) -> Unit) {
        DialogNewCreatSortBinding.inflateWithParent(LayoutInflater.from(context), null, false).let { binding ->
            val dialog = PaperDialog(context, R.style.e)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(binding.root)
            dialog.show()
            DelayedRunner.postDelayed(this, 100L) {
                showRenameKeyboard(binding)
            }
            //统计编辑框输入的字数
            binding.thirdText.text = context.getString(R.string.a1, 0)
            binding.editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.thirdText.text = context.getString(R.string.a1, s?.length)
                }

            })
            binding.editText.filters = arrayOf<InputFilter>(
                ClipboardUtils.getInputFilter(),
                InputFilter.LengthFilter(12)
            )
            binding.secondText.text = context.getString(R.string.m9)
            binding.firstText.setOnClickListener {
                KeyboardUtil.hideKeyboard(binding.editText)
                dialog.dismiss()
            }
            binding.songYaText.setOnClickListener {
                val sortName = binding.editText.text.toString()
                if (sortName.isEmpty()) {
                    ToastUtil.show(R.string.L7)
                } else {
                    val networkEnable = NetworkUtil.isNetworkConnected(App.get())
                    if (!networkEnable) {
                        ToastUtil.show(R.string.Y5)
                    } else {
                        rename(sortName, dialog)
                    }
                    KeyboardUtil.hideKeyboard(binding.editText)
                }
            }
        }
    }

    /**
     * This is the deferred target of the 100 ms post in showRenameDialog.
     */
    private fun showRenameKeyboard(binding: DialogNewCreatSortBinding) {
        //弹出键盘
        KeyboardUtil.showKeyboard(binding.editText)
    }


}
