/*
 * A hint bar for locking or unlocking 2x video speed: setLock and setUnLock each set the prompt
 * text and icon from one flag.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemBottomVideoSpeedBinding

class BottomVideoSpeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = ItemBottomVideoSpeedBinding.inflateInto(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun setLock(isLock: Boolean) {
        // false shows "slide down and release to lock 2x speed" and true shows "release to lock 2x
        // speed". setUnLock says cancel instead, and both methods use Y3 as the icon when the flag
        // is false.
        binding.speedText.text = if (!isLock) "下滑松手锁定2倍速" else "松手锁定2倍速"
        binding.iconImage.setImageResource(if (isLock) R.drawable.U2 else R.drawable.Y3)
    }

    fun setUnLock(isLock: Boolean) {
        binding.speedText.text = if (!isLock) "下滑松手取消2倍速" else "松手取消2倍速"
        binding.iconImage.setImageResource(if (isLock) R.drawable.d3 else R.drawable.Y3)
    }
}
