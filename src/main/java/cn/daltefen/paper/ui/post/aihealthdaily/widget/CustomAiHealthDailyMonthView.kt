/*
 * Draws days of a month grid for the calendar library: a filled circle behind the selected day,
 * and the day number in a color chosen by selection and scheme state. applySkin takes paint colors
 * from skin resources. It runs at construction, whenever the window becomes visible, and on
 * day/night changes while the view is registered with DayNightSkinManager between attach and
 * detach. Scheme markers draw nothing.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.widget

import android.content.Context
import android.graphics.Canvas
import cn.daltefen.paper.skin.DayNightSkinManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.calnolor.paper.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class CustomAiHealthDailyMonthView(context: Context) : MonthView(context), SkinCompatSupportable {

    /**
     * Selection circle radius in pixels, computed in onPreviewHook.
     */
    private var circleRadius = 0
    /**
     * A nonzero value overrides the skin color of the selection circle; 0 means use R.color.z0.
     */
    private var customColor = 0

    init {
        applySkin()
    }

    override fun applySkin() {
        resetPaint()
        if (customColor != 0) {
            mSelectedPaint.color = customColor
        } else {
            mSelectedPaint.color = SkinCompatResources.getColor(context, R.color.z0)
        }
        mSelectTextPaint.color = SkinCompatResources.getColor(context, R.color.i0)
        mSchemeTextPaint.color = SkinCompatResources.getColor(context, R.color.p0)
        mCurMonthTextPaint.color = SkinCompatResources.getColor(context, R.color.K0)
        // postInvalidate redraws with the new colors and can be called off the UI thread.
        postInvalidate()
    }

    override fun onPreviewHook() {
        // Integer math: a 110 by 88 cell gives 88 / 11 = 8, times 5 = 40, so the circle stays a
        // little under half the smaller side.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.getInstance()
            .register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance()
            .unregister(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) applySkin()
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {}

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        resetPaint()
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2).toFloat(),
            circleRadius.toFloat(),
            mSelectedPaint
        )
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = (x + mItemWidth / 2).toFloat()
        val cy = y + mTextBaseLine
        val content = calendar.day.toString()
        // Selected wins over scheme, which wins over the plain current-month color.
        if (isSelected) {
            canvas.drawText(content, cx, cy.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(content, cx, cy.toFloat(), mSchemeTextPaint)
        } else {
            canvas.drawText(content, cx, cy.toFloat(), mCurMonthTextPaint)
        }
    }

    fun resetPaint() {
    }

}
