/*
 * A single cell of the speed row, which inflates its layout into itself. Overriding setSelected
 * ties the text colour, the divider and the container background to the selection state. Because
 * of this, the dialog only has to toggle isSelected to restyle an item.
 */
package cn.daltefen.paper.ui.dialog.speed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSpeedSettingItemBinding

class SpeedSettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    val binding: ItemSpeedSettingItemBinding = ItemSpeedSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence?) {
        binding.speedText.text = text
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so that the view's selected state is already updated when the colours
        // change.
        super.setSelected(selected)
        binding.speedText.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.v0 else R.color.K0
            )
        )
        binding.divider.setBackgroundResource(if (selected) R.color.N else R.color.T)
        if (selected) {
            binding.container.setBackgroundResource(R.drawable.h)
        } else {
            // Clearing the background, rather than setting another resource, leaves unselected
            // items with no container background.
            binding.container.background = null
        }
    }
}
