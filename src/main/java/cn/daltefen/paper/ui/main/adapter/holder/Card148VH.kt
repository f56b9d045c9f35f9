/*
 * Binds one feed card: a cover image or a 3D animation in its place, an optional headline and
 * title, a dislike icon, and up to three child rows taken from the body's serialized child list.
 * bindData fills the views and stores StreamBody objects in view tags, and the click handlers read
 * those tags back. A click on a secondary view is forwarded with callOnClick. A child-row click
 * first fires the cover click and then opens the child after a short delay.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.Anim3DImageBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.Anim3DHolder
import com.calnolor.paper.databinding.ItemCard148Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.util.ViewUtils

/**
 * [StreamBody] 流信息实体
 */
class Card148VH(viewContainer: Int, parent: ViewGroup, viewOwner: LifecycleOwner?, private val dataSource: Int, private val dislikeClickListener: ((View, Int, StreamBody?) -> Unit)?)  :
    VBWrapperVH<ItemCard148Binding, StreamBody>(viewContainer, parent, viewOwner) {

    /**
     * Built once in init around bannerLayout. Each bind passes it this item's 3D image body or
     * null.
     */
    private var anim3DHolder: Anim3DHolder? = null

    /**
     * Several views only forward to another view's click. bannerLayout and headlineText fire
     * avatarImage; countOne and iconOne fire labelOne; countTwo and iconTwo fire labelTwo; countThree
     * and iconThree fire labelThree. Each row then has a single handler that reads its tag.
     */
    init {
        binding?.apply {
            val lottieView = bannerLayout
            anim3DHolder = Anim3DHolder(lottieView,viewOwner)

            avatarImage.setOnClickListener(::onPicClick)
            iconImage.setOnClickListener { onDislikeClick(this@Card148VH, it) }
            bannerLayout.setOnClickListener { onFirstTitleClick(it) }
            headlineText.setOnClickListener { onFirstPicClick(it) }
            labelOne.setOnClickListener { onSecondDislikeClick(this@Card148VH, it) }
            countOne.setOnClickListener { onSecondTitleClick(it) }
            iconOne.setOnClickListener { onSecondPicClick(it) }
            labelTwo.setOnClickListener { onThirdDislikeClick(this@Card148VH, it) }
            countTwo.setOnClickListener { onThirdTitleClick(it) }
            iconTwo.setOnClickListener(::onSubTitleClick)
            labelThree.setOnClickListener { onThirdClick(this@Card148VH, it) }
            countThree.setOnClickListener(::onFourthClick)
            iconThree.setOnClickListener(::onFifthClick)
        }
    }

    /**
     * Picks the row's secondary text: the corner label when it has non-blank text, otherwise the
     * publish time, otherwise an empty string. Example: cornerLabelDesc "  " with pubTime "2h"
     * gives "2h".
     */
    private fun getDisplayDesc(streamBody: StreamBody?): String {
        return if (streamBody?.cornerLabelDesc.isNullOrBlank()) {
            streamBody?.pubTime.orEmpty()
        } else {
            streamBody?.cornerLabelDesc.orEmpty()
        }
    }

    /**
     * Fills only the first row and hides rows two and three. childList must hold at least one item
     * or indexing throws.
     */
    private fun bindOneChild(childList: ArrayList<StreamBody>) {
        binding?.apply {
            labelOne.tag = childList[0]
            countOne.text = getDisplayDesc(childList[0])
            labelOne.text = childList[0].name.orEmpty()
            groupOne.visibility = View.VISIBLE
            groupTwo.visibility = View.GONE
            groupThree.visibility = View.GONE
        }
    }

    /**
     * Two children use rows one and three, so row two stays hidden. childList[0] goes to labelOne
     * and childList[1] goes to labelThree, so clicks on the second child go through labelThree's
     * handler.
     */
    private fun bindTwoChildren(childList: ArrayList<StreamBody>) {
        binding?.apply {
            labelOne.tag = childList[0]
            countOne.text = getDisplayDesc(childList[0])
            labelOne.text = childList[0].name.orEmpty()
             ViewUtils.keepRightOfFirstLine(labelOne, 0)
            labelThree.tag = childList[1]
            countThree.text = getDisplayDesc(childList[1])
            labelThree.text = childList[1].name.orEmpty()
            groupOne.visibility = View.VISIBLE
            groupTwo.visibility = View.GONE
            groupThree.visibility = View.VISIBLE
        }
    }

    /**
     * Binds entries 0, 1 and 2 to rows one, two and three in order. A shorter list throws, and any
     * entries after index 2 are not shown.
     */
    private fun bindThreeChildren(childList: ArrayList<StreamBody>) {
        binding?.apply {
            labelOne.tag = childList[0]
            countOne.text = getDisplayDesc(childList[0])
            labelOne.text = childList[0].name.orEmpty()
              ViewUtils.keepRightOfFirstLine(labelOne, 0)
            labelTwo.tag = childList[1]
            countTwo.text = getDisplayDesc(childList[1])
            labelTwo.text = childList[1].name.orEmpty()
            ViewUtils.keepRightOfFirstLine(labelTwo, 0)
            labelThree.tag = childList[2]
            countThree.text = getDisplayDesc(childList[2])
            labelThree.text = childList[2].name.orEmpty()
            groupOne.visibility = View.VISIBLE
            groupTwo.visibility = View.VISIBLE
            groupThree.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the cover for the StreamBody held in the view's tag. If the tag is missing or is not a
     * StreamBody, the click does nothing.
     */
    private fun onPicClick(view: View?) {
        (view?.tag as? StreamBody)?.run { ContentJumper.jumpToCover(this) }
    }

    private fun onSubTitleClick(view: View?) {
        binding?.labelTwo?.callOnClick()
    }

    private fun onThirdClick(vh: Card148VH, view: View?) {
        vh.onChildClick(view, view?.tag)
    }

    private fun onFourthClick(view: View?) {
        binding?.labelThree?.callOnClick()
    }

    private fun onFifthClick(view: View?) {
        binding?.labelThree?.callOnClick()
    }

    /**
     * Calls the outer listener with absoluteAdapterPosition read at click time and with getBody().
     * If no listener is set, the click is ignored.
     */
    private fun onDislikeClick(vh: Card148VH, view: View?) {
        vh.dislikeClickListener?.invoke(view!!, vh.absoluteAdapterPosition, vh.getBody())
    }

    private fun onFirstTitleClick(view: View?) {
        binding?.avatarImage?.callOnClick()
    }

    private fun onFirstPicClick(view: View?) {
        binding?.avatarImage?.callOnClick()
    }

    /**
     * Handles labelOne. onThirdDislikeClick and onThirdClick do the same for labelTwo and
     * labelThree, passing the clicked label and its tag to onChildClick.
     */
    private fun onSecondDislikeClick(vh: Card148VH, view: View?) {
        vh.onChildClick(view, view?.tag)
    }

    private fun onSecondTitleClick(view: View?) {
        binding?.labelOne?.callOnClick()
    }

    private fun onSecondPicClick(view: View?) {
        binding?.labelOne?.callOnClick()
    }

    private fun onThirdDislikeClick(vh: Card148VH, view: View?) {
        vh.onChildClick(view, view?.tag)
    }

    private fun onThirdTitleClick(view: View?) {
        binding?.labelTwo?.callOnClick()
    }

    /**
     * Fires avatarImage's click first, so onPicClick opens the card's own cover. The chosen child
     * is then opened 100 ms later through a post on the clicked view. If the tag is not a
     * StreamBody, only the cover click happens.
     */
    private fun onChildClick(view: View?, tag: Any?) {
        binding?.apply {
            avatarImage.callOnClick()
            if (tag is StreamBody) {
                view?.postDelayed({ openStreamBody(tag) }, 100)
            }
        }
    }

    /**
     * This cast holds because onChildClick posts this call only after checking that the tag is a
     * StreamBody.
     */
    private fun openStreamBody(tag: Any?) {
        ContentJumper.jumpToContent(tag as StreamBody)
    }

    override fun bindData(obj: StreamBody?) {
        super.bindData(obj)
        if (obj == null) {
            return
        }
        binding?.apply {
            // onPicClick reads this tag, including when bannerLayout or headlineText forwards a
            // click.
            avatarImage.tag = obj
            ImageLoader.getInstance().loadImage(obj.pic.orEmpty(),avatarImage, ImageLoader.defaultOptions())
            // When coverType is "3", the headline text is hidden. Any other value, including null,
            // shows it.
            if (TextUtils.equals(obj.coverType, "3")) {
                headlineText.visibility = View.GONE
                dividerFour.visibility = View.GONE
            } else {
                headlineText.visibility = View.VISIBLE
                dividerFour.visibility = View.VISIBLE
            }
            val anyThumb = UserUtils.isAnyThumbsLevelLayoutType(obj)
            // The dislike icon needs both conditions: the data source must allow dislike and the
            // body must pass the thumbs-level layout check. If either is false, the icon is
            // hidden.
            iconImage.setVisibility(if (DataSources.showDislike(dataSource) && anyThumb) View.VISIBLE else View.GONE)

            // 详情3D播放
            val anim3DBody = obj.anim3DBody
            // The 3D view is used if either body is present, and the cover body wins when both
            // are. avatarImage is made INVISIBLE rather than GONE, and callOnClick still reaches
            // it from bannerLayout.
            if (anim3DBody != null && (anim3DBody.mAnim3DImageBodyCover != null || anim3DBody.mAnim3DImageBody != null)) {
                if (avatarImage.visibility != View.INVISIBLE) {
                    avatarImage.visibility = View.INVISIBLE
                }
                val imageBody: Anim3DImageBody? = anim3DBody.mAnim3DImageBodyCover ?: anim3DBody.mAnim3DImageBody
                anim3DHolder?.setImageBody(imageBody)
            } else {
                if (avatarImage.visibility != View.VISIBLE) {
                    avatarImage.visibility = View.VISIBLE
                }
                // Both branches call setImageBody. Each bind therefore hands the 3D holder this
                // body's image or null, and the earlier item's value is replaced.
                anim3DHolder?.setImageBody(null)
            }

            // A null or blank name hides bottomText. Its old text stays in the view but is not
            // shown.
            if (obj.name.isNullOrBlank()) {
                bottomText.visibility = View.GONE
            } else {
                bottomText.visibility = View.VISIBLE
                bottomText.text = obj.name
            }
            // An empty child list hides the whole child area and its divider. Otherwise the list
            // size chooses which row layout below is used.
            if (obj.serializeStreamBodyList().isEmpty()) {
                contentLayout.visibility = View.GONE
                dividerFour.visibility = View.GONE
            } else {
                dividerFour.visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
                obj.serializeStreamBodyList().let {
                    // Only one to three children are bound. With more, the first three are bound.
                    when (it.size) {
                        1 -> bindOneChild(it)
                        2 -> bindTwoChildren(it)
                        3 -> bindThreeChildren(it)
                        else -> bindThreeChildren(it)
                    }
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard148Binding> {
        return ItemCard148Binding::class.java
    }

}
