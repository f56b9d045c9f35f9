/*
 * A bottom sheet for choosing a playback speed. newInstance stores the current speed in the
 * arguments. initView builds one equally wide item per entry of PlaybackSpeeds.getSpeedList,
 * records each in itemViews by its position, and preselects the entry that matches the stored
 * speed. Tapping an item selects it and passes its speed to the listener; tapping speedText
 * dismisses the sheet. The listener is read at click time, so it can be set any time before a tap.
 */
package cn.daltefen.paper.ui.dialog.speed

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout

import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager

import cn.bratetia.android.viewbinding.dialog.VBCompatBottomSheetDialog
import cn.daltefen.paper.ui.dialog.speed.widget.SpeedSettingItemView

import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogFragmentSpeedSettingBinding


class SpeedSettingDialog : VBCompatBottomSheetDialog<DialogFragmentSpeedSettingBinding>() {

    /**
     * Keys run 0..n-1 in the order of the speed list; selectItem relies on this.
     */
    private val itemViews = SparseArray<View>()

    private var speedChangedListener: ((Float) -> Unit)? = null

    fun showDialog(fragmentManager: FragmentManager) {
        super.show(fragmentManager, SpeedSettingDialog::class.java.simpleName)
    }

    fun setOnSpeedChangedListener(listener: ((Float) -> Unit)?) {
        speedChangedListener = listener
    }

    companion object Factory {

        private const val KEY_CONT_DATA = "key_cont_data"

        fun newInstance(value: Float): SpeedSettingDialog =
            SpeedSettingDialog().apply {
                arguments = Bundle().apply {
                    putFloat(KEY_CONT_DATA, value)
                }
            }

        /**
         * The click handlers live in the companion, so the lambdas in initView pass the dialog to
         * them explicitly.
         */
        private fun onCloseClick(dialog: SpeedSettingDialog, view: View) {
            dialog.dismiss()
        }

        private fun onSpeedItemClick(dialog: SpeedSettingDialog, index: Int, speed: Float, view: View) {
            dialog.selectItem(index)
            // The highlight changes before the listener runs; with no listener, a tap only moves
            // the highlight.
            dialog.speedChangedListener?.invoke(speed)
        }
    }

    override fun layoutId(): Int {
        return R.layout.P1
    }

    override fun getBindingClass(): Class<DialogFragmentSpeedSettingBinding> {
        return DialogFragmentSpeedSettingBinding::class.java
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no arguments the speed is 1f; with arguments that lack the key, getFloat returns
        // 0f.
        val currentSpeed = arguments?.getFloat(KEY_CONT_DATA) ?: 1f
        (binding as? DialogFragmentSpeedSettingBinding)?.apply {
            speedText.setOnClickListener { view -> onCloseClick(this@SpeedSettingDialog, view) }
            val speedList = PlaybackSpeeds.getSpeedList()
            var currentIndex = 0
            var index = 0
            for (speed in speedList) {
                SpeedSettingItemView(speedLayout.context, null).let { itemView ->
                    itemView.setText(context?.getString(R.string.F, speed.toString()))
                    // Captured before index++ so that each lambda keeps its own position: the
                    // third speed gets itemIndex 2 while index moves on to 3.
                    val itemIndex = index
                    itemViews.put(index++, itemView)
                    itemView.setOnClickListener { view ->
                        onSpeedItemClick(this@SpeedSettingDialog, itemIndex, speed, view)
                    }
                    // Width 0 with weight 1 and height -1 (MATCH_PARENT) makes every item take an
                    // equal share of the row.
                    speedLayout.addView(itemView, LinearLayout.LayoutParams(0, -1).apply {
                        weight = 1f
                    })
                }
            }
            // indexOf needs an exact match: a stored 1.0f finds 1.0f, while an unlisted or 0f
            // value gives -1, which falls back to the first item.
            currentIndex = speedList.indexOf(currentSpeed)
            selectItem(if (currentIndex < 0) 0 else currentIndex)
        }
    }

    fun selectItem(select: Int) {
        // select must be one of the keys added in initView.
        itemViews[select].isSelected = true
        // Deselect every other item
        itemViews.forEach { index, itemView ->
            if (index != select) {
                itemView.isSelected = false
            }
        }
    }
}
