package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calnolor.paper.databinding.ItemTitleAndMoreViewBinding

/** A card header: the title on the left and a "more" link that calls [setMoreListener]. */
class TitleAndMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemTitleAndMoreViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    fun setMoreListener(listener: () -> Unit) {
        binding.moreText.setOnClickListener { listener() }
    }
}
