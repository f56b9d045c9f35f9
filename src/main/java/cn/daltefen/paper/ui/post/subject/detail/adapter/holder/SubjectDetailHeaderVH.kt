/*
 * Fills the header of a subject detail page from a SubjectDetailBody: cover image or 3D animation,
 * blurred backdrop, title, description and, for subject types "1" to "4", an order control with an
 * update-notify panel. bind is the entry point: it sets the top margin and backdrop visibility
 * from where the header is hosted, then, when the cover area is shown, chooses between the 3D
 * animation helper and the static cover before calling bindSpecialInfo. setCoverRatio switches the
 * cover and backdrop aspect ratios together, and the order control receives a NodeBody built from
 * the body.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.SubjectDetailBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.SpecialInfo
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.config.AppConfig

/**
 * 专题头部的ViewHolder
 */
class SubjectDetailHeaderVH(itemView: View,private val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(itemView) {
    private val contextLazy = lazy { itemView.context }
    private val context by contextLazy
    private val coverImage: ImageView = itemView.findViewById(R.id.LH)
    private val titleView: TextView = itemView.findViewById(R.id.E9)
    private val subtitleView: TextView = itemView.findViewById(R.id.OH)
    private val descriptionView: TextView = itemView.findViewById(R.id.JH)
    private val orderContainer: ViewGroup = itemView.findViewById(R.id.HH)
    private val orderView: NewSubjectOrderView = itemView.findViewById(R.id.FH)
    private val orderUpdateView: SubjectOrderUpdateView = itemView.findViewById(R.id.GH)
    private val divider: View = itemView.findViewById(R.id.o3)
    private val blurBackground: ImageView = itemView.findViewById(R.id.F2)
    private val coverContainer: FrameLayout = itemView.findViewById(R.id.MH)
    private val anim3DContainer: FrameLayout = itemView.findViewById(R.id.g0)
    private val anim3DHelper = Anim3DHolder(anim3DContainer, lifecycleOwner)
    private val bannerLayout: ConstraintLayout = itemView.findViewById(R.id.bg)
    /**
     * Computed once per holder as a dimension resource plus the status bar height; applied in bind
     * outside the home fragment when the blur effect is off.
     */
    private val defaultTopMargin =
        getContext().resources.getDimensionPixelOffset(R.dimen.j) + DensityUtils.getStatusBarHeight(getContext())

    private fun getContext(): Context {
        return context
    }

    /**
     * 加载SpecialInfo数据
     */
    private fun bindSpecialInfo(data: SpecialInfo) {
        // 标题为空时隐藏标题
        if (data.name.isNullOrBlank()) {
            titleView.isInvisible = true
        } else {
            titleView.isVisible = true
            titleView.text = data.name
        }
        coverContainer.isVisible = true
        val loadOptions = ImageLoader.createSubjectCoverOptions()
        // Prefers bigPic and falls back to pic when bigPic is null or blank; the same picture
        // feeds the cover and the blurred backdrop.
        val bigPic = if (!data.bigPic.isNullOrBlank()) {
            data.bigPic
        } else {
            data.pic
        }
        // With 3D data the static cover is hidden and not loaded, and its aspect ratio stays as
        // bind set it.
        if (data.mAnim3DBody?.mAnim3DImageBodyCover != null || data.mAnim3DBody?.mAnim3DImageBody != null) {
            // 有3D动画时，隐藏默认的专题封面图
            coverImage.isInvisible = true
        } else {
            coverImage.isInvisible = false
            setCoverRatio(isBigCover = !TextUtils.isEmpty(data.bigPic))
            ImageLoader.getInstance().load(bigPic, coverImage, loadOptions)
        }
        // The backdrop is loaded even when a 3D animation replaces the cover, blurred with radius
        // 300 and sampling 1.
        h4.ImageLoader.with(itemView.context).load(bigPic).transform(BlurTransformation(300, 1)).into(blurBackground)
    }

    /**
     * 是否是专题类型
     */
    private fun isValidSubjectType(subjectType: String?): Boolean {
        // Only the exact strings "1" to "4" count; TextUtils.equals treats null as unequal to
        // each, so a null type is not a subject.
        return TextUtils.equals(subjectType, "1") || TextUtils.equals(subjectType, "2") || TextUtils.equals(subjectType, "3") || TextUtils.equals(
            subjectType, "4"
        )
    }

    /**
     * 如果是大封面和方形封面的切换
     */
    private fun setCoverRatio(isBigCover: Boolean) {
        val coverContainerParams = coverContainer.layoutParams as ConstraintLayout.LayoutParams
        val blurBackgroundParams = blurBackground.layoutParams as ConstraintLayout.LayoutParams
        if (isBigCover) {
            // 更新宽高比属性
            coverContainerParams.dimensionRatio = context.getString(R.string.w3)
            blurBackgroundParams.dimensionRatio = context.getString(R.string.z3)
        } else {
            // 更新宽高比属性
            coverContainerParams.dimensionRatio = context.getString(R.string.B3)
            blurBackgroundParams.dimensionRatio = context.getString(R.string.v3)
        }
        // 重新设置布局参数
        coverContainer.layoutParams = coverContainerParams
        // Assigning the edited params back makes the views lay out again so the new ratios take
        // effect.
        blurBackground.layoutParams = blurBackgroundParams
    }

    fun bind(
        body: SubjectDetailBody?, type: String?,
        displayEffect: Boolean, //是否展示模糊背景
        isHomeFragment: Boolean,
        showBanner: Boolean, // 仅Fragment：是否显示横幅
        showTopDesc: Boolean // 仅Fragment：是否显示顶部（desc）
    ) {
        // Returns without touching any view when body or its specialInfo is null, so the header
        // keeps what the previous bind showed.
        if (body == null) {
            return
        }
        val specialInfo = body.specialInfo ?: return
        val isSubject = isValidSubjectType(type)
        // In the home fragment the backdrop is hidden and, with a banner, the top margin becomes
        // the item spacing; elsewhere the backdrop follows displayEffect, and without it the
        // margin becomes defaultTopMargin. Other cases leave the margin unchanged.
        if (isHomeFragment) {
            blurBackground.isVisible = false
            if (showBanner) {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.topMargin = AppConfig.getInstance().getItemSpacing()
                }.also {
                    itemView.layoutParams = it
                }
            }
        } else {
            if (displayEffect) {
                blurBackground.isVisible = true
            } else {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.topMargin = defaultTopMargin
                }.also {
                    itemView.layoutParams = it
                }
                blurBackground.isVisible = false
            }
        }

        // Filled outside the home fragment, or in it when showBanner is true. When both 3D bodies
        // exist, mAnim3DImageBody wins and gets the big-cover ratio; the cover body alone gets the
        // other ratio.
        if (showBanner || !isHomeFragment) {
            if (specialInfo.mAnim3DBody?.mAnim3DImageBodyCover != null || specialInfo.mAnim3DBody?.mAnim3DImageBody != null) {
                // 有3D动画时，隐藏默认的专题封面图
                coverImage.isInvisible = true
                val mAnim3DImageBody = specialInfo.mAnim3DBody.mAnim3DImageBody
                if (mAnim3DImageBody != null) {
                    anim3DHelper.bind(mAnim3DImageBody)
                    setCoverRatio(true)
                } else {
                    anim3DHelper.bind(specialInfo.mAnim3DBody.mAnim3DImageBodyCover)
                    setCoverRatio(false)
                }
            } else {
                coverImage.isInvisible = false
                anim3DHelper.bind(null)
            }

            titleView.isVisible = false
            bindSpecialInfo(specialInfo)
        } else {
            bannerLayout.isVisible = false
            titleView.isVisible = false
        }
        if (specialInfo.desc.isNullOrBlank()) {
            // For subjects the blank subtitle stays INVISIBLE and keeps its space; otherwise it is
            // GONE.
            subtitleView.visibility = if (isSubject) View.INVISIBLE else View.GONE
        } else {
            subtitleView.isInvisible = false
        }
        //预约更新按钮
        if (isSubject) {
            orderContainer.isVisible = true

			//拼接nodeBody的参数让专题可以预约
			val nodeBody = NodeBody()
			nodeBody.nodeId = specialInfo.nodeId
			// Order and update-notify flags are passed as the strings "1" or "0" taken from the
			// body's booleans.
			if (body.isOrder) {
				nodeBody.order = "1"
			} else {
				nodeBody.order = "0"
			}
			if (body.isUpdateNotify) {
				nodeBody.updateNotify = "1"
			} else {
				nodeBody.updateNotify = "0"
			}
			// When LogCopier.copy returns an object, its action id and type are set to the page id
			// and type before it is attached; on null the NodeBody carries no log object.
			LogCopier.copy(specialInfo.newLogObject)?.let { logObjectAction ->
				logObjectAction.extraInfo.act_object_id = logObjectAction.extraInfo.page_object_id
				logObjectAction.extraInfo.act_object_type =
					logObjectAction.extraInfo.page_object_type
				nodeBody.newLogObject = logObjectAction
			}
			nodeBody.subjectType = type

            orderView.nodeType = specialInfo.nodeType
            orderView.setOrderState(nodeBody)
            orderView.setPageType(9)
            // The listener captures this bind's nodeBody: a subscription shows the update panel
            // bound to it, and otherwise the panel is reset if isOrder is true, then hidden.
            orderView.setOnCardOrderOnlyForUpdateListener { isSubscribe, isOrder ->
				if (isSubscribe) {
					orderUpdateView.visibility = View.VISIBLE
					orderUpdateView.bindNode(nodeBody, "专题页")
				} else {
					if (isOrder) orderUpdateView.reset()
					orderUpdateView.visibility = View.GONE
				}
            }

        } else {
            orderContainer.isVisible = false
        }
        // Otherwise the description, order view and subtitle are all hidden, overriding the
        // subtitle choice above. The divider that follows shows only for a subject with a blank
        // description.
        if (showTopDesc || !isHomeFragment) {
            descriptionView.isVisible = !specialInfo.desc.isNullOrBlank()
            descriptionView.text = specialInfo.desc
        } else {
            descriptionView.isVisible = false
            orderView.visibility = View.GONE
            subtitleView.isVisible = false
        }
        //显示分隔符
        divider.isVisible =
            isSubject && specialInfo.desc.isNullOrBlank()
    }
}
