/*
 * Draws up to three overlapping user avatars in one row and, when the list holds more than three
 * users, adds a small badge with the total count; it also lets the skin framework re-apply its
 * background. showUserIcons rebuilds the whole child tree on each call. It inflates a list
 * container, adds one inflated image layout per shown user, then adds the optional badge, and only
 * then attaches the container to this layout. The SkinCompatBackgroundHelper reads background
 * attributes at construction and is told of later background changes, so applySkin can restore
 * them when the skin switches.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component115

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import kotlin.math.min

/**
 *  description: 图标frameLayout
 */
class SkinCardMultiUserIconFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val skinHelper = SkinCompatBackgroundHelper(this)

    init {
        skinHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * width and offset are in dp; each icon is a width-dp square, and neighbouring icons overlap
     * by offset dp.
     */
    fun showUserIcons(userList: ArrayList<*>, width: Int, offset: Int) {
        val needShowCount = min(userList.size.toDouble(), 3.0).toInt()

        // Old children are removed before the empty check, so an empty list also clears icons left
        // from an earlier call.
        removeAllViews()
        if (userList.isEmpty()) return


        val listLayout = LayoutInflater.from(context).inflate(
            R.layout.D5,
            this,
            false
        )

        val rlIcons = listLayout.findViewById<RelativeLayout>(R.id.bp)!!
        rlIcons.gravity = Gravity.CENTER_VERTICAL
        rlIcons.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Icons are added from the last shown index down to 0, so the first user is added last and
        // is drawn on top of the ones it overlaps.
        for (i in needShowCount - 1 downTo 0) {
            // Every shown element must be a UserBody, or this cast throws.
            val body = userList[i] as UserBody
            val imageLayout = LayoutInflater.from(context).inflate(
                R.layout.C5,
                this,
                false
            )
            val ivImage = imageLayout.findViewById<ImageView>(R.id.u1)!!
            val iconSize = DensityUtils.dp2px(width, context)
            val params = RelativeLayout.LayoutParams(
                iconSize,
                iconSize
            )
            // Each icon is shifted by one icon width minus the overlap per index; for example,
            // iconSize 40 px and offset 12 px give left margins 0, 28 and 56.
            params.leftMargin =
                (iconSize - DensityUtils.dp2px(offset, context)) * i
            ivImage.layoutParams = params
            //加载真实图标
            ImageLoader.getInstance().load(body.pic, ivImage, ImageLoader.getAvatarOptions())
            rlIcons.addView(imageLayout)
        }
        if (userList.size > 3) {
            val desLayout = LayoutInflater.from(context).inflate(
                R.layout.E5,
                this,
                false
            )
            val tvDes = desLayout.findViewById<TextView>(R.id.sx)!!
            // The badge shows the full list size, not the number of hidden users.
            tvDes.text = userList.size.toString()
            val desSize = DensityUtils.dp2px(11.0f, context)
            val params = RelativeLayout.LayoutParams(desSize, desSize)
            // This aligns the badge's right edge with the row's right edge: with three icons of 40
            // px and a 12 px overlap the row is 96 px wide, so a 22 px badge gets a left margin of
            // 74.
            params.leftMargin = needShowCount * DensityUtils.dp2px(width, context) - (needShowCount - 1) * DensityUtils.dp2px(offset, context) - desSize
            params.topMargin = DensityUtils.dp2px(1.0f, context)
            tvDes.layoutParams = params
            rlIcons.addView(desLayout)
        }
        addView(listLayout)
    }

    override fun applySkin() {
        skinHelper.applySkin()
    }

    /**
     * The helper is told of the new resource so a later applySkin reloads it instead of the one
     * from the XML attributes.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        skinHelper.onSetBackgroundResource(resId)
    }
}
