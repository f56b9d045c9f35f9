package cn.daltefen.paper.lib.ext

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.click.ClickUtil

// Small view, size and pager helpers the pages and cards share. Sizes are pixels unless named dp.

private const val MARGIN_ANIMATION_MS = 300L

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** This many dp in pixels. */
fun Float.dp(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()

fun Float.toPx(context: Context): Int = dp(context)

fun Float.toPx(fragment: Fragment): Int = dp(fragment.requireContext())

/** The status bar's height, 0 when the system gives none. */
fun Context.statusBarHeight(): Int {
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** A repeated tap within the click window: the caller ignores it. */
fun View.ignorePreClickIn(): Boolean = ClickUtil.isFastClick(this)

// region margins and paddings

private fun View.margins(): ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams

fun View.setMarginTop(px: Int) {
    margins()?.let {
        it.topMargin = px
        layoutParams = it
    }
}

fun View.setTopMargin(px: Int) = setMarginTop(px)

fun View.setBottomMargin(px: Int) {
    margins()?.let {
        it.bottomMargin = px
        layoutParams = it
    }
}

fun View.getBottomMargin(): Int = margins()?.bottomMargin ?: 0

fun View.animationTopMargin(from: Int, to: Int) = animateMargin(from, to) { setTopMargin(it) }

fun View.animationBottomMargin(from: Int, to: Int) = animateMargin(from, to) { setBottomMargin(it) }

private fun animateMargin(from: Int, to: Int, apply: (Int) -> Unit) {
    ValueAnimator.ofInt(from, to).apply {
        duration = MARGIN_ANIMATION_MS
        addUpdateListener { apply(it.animatedValue as Int) }
        start()
    }
}

/** Moves the view below the status bar. */
fun View.adjustTop() = setMarginTop(context.statusBarHeight())

fun View.setPaddingTopByStatusHeight() = setPadding(paddingLeft, context.statusBarHeight(), paddingRight, paddingBottom)

/** Puts the status bar's height above [view]'s content. */
fun Activity.applyTopInsets(view: View) =
    view.setPadding(view.paddingLeft, statusBarHeight(), view.paddingRight, view.paddingBottom)

/** Keeps the content [px] below the view's top, e.g. under a skin's header. */
fun View.updateTopOffset(px: Int) = setPadding(paddingLeft, px, paddingRight, paddingBottom)

/** Extra room below the content, e.g. above a bottom bar. */
fun View.setExtendHeight(px: Int) = setPadding(paddingLeft, paddingTop, paddingRight, px)

fun View.setPaddingHorizontal(px: Int) = setPadding(px, paddingTop, px, paddingBottom)

fun View.setStartPadding(px: Int) = setPaddingRelative(px, paddingTop, paddingEnd, paddingBottom)

fun View.setEndPadding(px: Int) = setPaddingRelative(paddingStart, paddingTop, px, paddingBottom)

/** Rounds the view's corners: the shape background's radius, else the outline. */
fun View.setBackgroundCorner(radius: Float) {
    val shape = background as? GradientDrawable
    if (shape != null) {
        shape.mutate()
        shape.cornerRadius = radius
        return
    }
    if (radius <= 0f) {
        clipToOutline = false
        return
    }
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
    clipToOutline = true
}

fun View.setBackgroundCorner(radius: Int) = setBackgroundCorner(radius.toFloat())

// endregion

// region picture sizes

/**
 * Gives the view the picture's aspect ratio: as dimension ratio inside a ConstraintLayout,
 * else by setting the height from the laid-out width. Unknown sizes (0) change nothing.
 */
fun View.setSize(width: Int, height: Int) {
    if (width <= 0 || height <= 0) return
    val params = layoutParams ?: return
    if (params is ConstraintLayout.LayoutParams) {
        params.dimensionRatio = "h,$width:$height"
        layoutParams = params
    } else {
        post {
            if (this.width > 0) {
                params.height = this.width * height / width
                layoutParams = params
            }
        }
    }
}

fun View.setOnlySize(width: Int, height: Int) = setSize(width, height)

fun View.setJsonAspectRatio(width: Int, height: Int) = setSize(width, height)

// endregion

// region pagers

private fun ViewPager2.innerList(): RecyclerView? = getChildAt(0) as? RecyclerView

/** No overscroll glow at the ends. */
fun ViewPager2.initPager() {
    innerList()?.overScrollMode = View.OVER_SCROLL_NEVER
}

fun ViewPager2.setupViewPager2() = initPager()

fun ViewPager2.initViewPager2HasItemDecoration() = initPager()

fun setupPager(pager: ViewPager2) = pager.initPager()

fun ViewPager2.configurePager(offscreenLimit: Int) {
    initPager()
    offscreenPageLimit = offscreenLimit
}

fun ViewPager2.ensureOffscreenLimit(limit: Int) {
    if (offscreenPageLimit < limit) offscreenPageLimit = limit
}

/** Pages change by code only. */
fun ViewPager2.setNoSlide() {
    isUserInputEnabled = false
}

/** Horizontal drags need to go further before they turn the page, so vertical lists inside scroll freely. */
fun ViewPager2.hideDragSensitivity() {
    val list = innerList() ?: return
    try {
        val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        field.isAccessible = true
        field.set(list, (field.get(list) as Int) * 3)
    } catch (e: ReflectiveOperationException) {
        // The slop stays as it is.
    }
}

// endregion
