/*
 * Places the binding root inside a SwipeLayout inflated from swipeback_layout, clears the window
 * backgrounds, and routes view lookups through that layout, which is attached after the base
 * helper.
 */
package cn.bratetia.android.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.bratetia.android.activity.swipe.SwipeLayout
import cn.bratetia.android.base.R

abstract class SwipeCompatActivity<T : ViewBinding> : CompatActivity<T>() {
    private lateinit var mSwipeLayout: SwipeLayout

    // Views are looked up inside the swipe container
    override fun <T : View?> findViewById(id: Int): T {
        // mSwipeLayout is lateinit and set only in setLayoutView, so a call before that throws.
        return mSwipeLayout.findViewById(id)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mSwipeLayout.attach(this)
    }

    override fun setLayoutView() {
        mSwipeLayout = LayoutInflater.from(this).inflate(R.layout.swipeback_layout,null) as SwipeLayout
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setBackgroundDrawable(null)
        // No layoutResId fallback here, so a null binding leaves no content set.
        binding?.let { setContentView(it.root) }
    }
}
