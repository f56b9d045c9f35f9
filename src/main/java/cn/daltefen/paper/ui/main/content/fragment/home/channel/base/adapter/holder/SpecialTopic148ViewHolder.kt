/*
 * Binds one topic card: a cover image or an animated 3D cover, a title, up to three child rows and
 * a close button. Listeners are set once in init. The button, cover container, tags and icons all
 * pass their clicks to the cover image or to the matching name view, so there is one handler per
 * target. A name click first runs the cover click and then reports its own child 100 ms later.
 * Both handlers read their item from view tags that bind sets, and the close button posts the
 * adapter position and the bound item on the EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.ext.Cover3DAnimator

import com.calnolor.paper.R

import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.paper.lib.click.ClickFilter

import cn.daltefen.paper.event.ChildClickEvent

import cn.daltefen.paper.util.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * 专题148
 */
class SpecialTopic148ViewHolder(
    itemView: View,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(itemView) {

    private val coverImg: ImageView = itemView.findViewById(R.id.cover_img)
    private val coverParent: FrameLayout = itemView.findViewById(R.id.cover_parent)
    /**
     * Created once per holder; bind passes it an image, or null, for each item.
     */
    private val coverAnimator = Cover3DAnimator(coverParent, lifecycle)
    /**
     * This id comes from cn.daltefen.paper.R, while every other id here comes from
     * com.calnolor.paper.R.
     */
    private val title: TextView = itemView.findViewById(cn.daltefen.paper.R.id.title)
    private val close: ImageView = itemView.findViewById(R.id.close)
    private val container: ConstraintLayout = itemView.findViewById(R.id.container)
    private val tag1: TextView = itemView.findViewById(R.id.tag1)
    private val name1: TextView = itemView.findViewById(R.id.name1)
    private val tag2: TextView = itemView.findViewById(R.id.tag2)
    private val name2: TextView = itemView.findViewById(R.id.name2)
    private val tag3: TextView = itemView.findViewById(R.id.tag3)
    private val name3: TextView = itemView.findViewById(R.id.name3)
    private val space: View = itemView.findViewById(R.id.space)
    private val group1: Group = itemView.findViewById(R.id.group1)
    private val group2: Group = itemView.findViewById(R.id.group2)
    private val group3: Group = itemView.findViewById(R.id.group3)
    private val btnSpecialTopic: TextView = itemView.findViewById(R.id.btn_special_topic)
    private val vertical: View = itemView.findViewById(R.id.vertical)

    /**
     * The item from the last bind call, sent with the close event; it is null before bind runs or
     * when bind got null.
     */
    private var contObject: ListContObject? = null

    /**
     * The listeners look up their data when clicked, not when set, so they still work after the
     * holder is rebound to another item.
     */
    init {
        coverImg.setOnClickListener { onCoverClick(it) }
        coverParent.setOnClickListener { forwardCoverParentClick(it) }
        btnSpecialTopic.setOnClickListener { forwardButtonClick(it) }
        name1.setOnClickListener { onName1Click(it) }
        tag1.setOnClickListener { forwardTag1Click(it) }
        itemView.findViewById<View>(R.id.icon1).setOnClickListener { forwardIcon1Click(it) }
        name2.setOnClickListener { onName2Click(it) }
        tag2.setOnClickListener { forwardTag2Click(it) }
        itemView.findViewById<View>(R.id.icon2).setOnClickListener { forwardIcon2Click(it) }
        name3.setOnClickListener { onName3Click(it) }
        tag3.setOnClickListener { forwardTag3Click(it) }
        itemView.findViewById<View>(R.id.icon3).setOnClickListener { forwardIcon3Click(it) }
        close.setOnClickListener { onCloseClick(it) }
    }


    private fun forwardTag3Click(v: View) {
        // Both the tag and the icon of row three go to name3's handler, so the row reacts the same
        // wherever it is tapped.
        name3.callOnClick()
    }


    private fun forwardIcon3Click(v: View) {
        name3.callOnClick()
    }


    private fun onCloseClick(v: View) {
        // Rapid repeat taps on the same view id are dropped.
        if (!ClickFilter.isFastClick(v.id)) {
            // If the holder is detached, absoluteAdapterPosition is RecyclerView.NO_POSITION (-1).
            EventBus.getDefault().post(ChildClickEvent(absoluteAdapterPosition, contObject))
        }
    }

    private fun forwardButtonClick(btnSpecialTopic: View) {
        // The button acts exactly like a tap on the cover.
        coverImg.callOnClick()
    }

    private fun onName1Click(v: View) {
        // v.tag holds the child item that the bind helpers stored on this name view.
        onChildClick(v, v.tag)
    }

    private fun forwardTag1Click(v: View) {
        name1.callOnClick()
    }

    private fun forwardIcon1Click(v: View) {
        name1.callOnClick()
    }

    private fun onName2Click(v: View) {
        onChildClick(v, v.tag)
    }

    private fun forwardTag2Click(v: View) {
        name2.callOnClick()
    }

    private fun forwardIcon2Click(v: View) {
        name2.callOnClick()
    }

    private fun onName3Click(v: View) {
        onChildClick(v, v.tag)
    }

    /**
     * 获取标签
     */
    private fun getTagText(child: ListContObject?): String {
        // A blank label falls back to the publish time. For example, cornerLabelDesc " " with
        // pubTime "10:00" gives "10:00", and a null child gives "".
        return if (child?.cornerLabelDesc.isNullOrBlank()) {
            child?.pubTime.orEmpty()
        } else {
            child?.cornerLabelDesc.orEmpty()
        }
    }


    /**
     * 绑定单个子项
     */
    private fun bindSingleChild(list: ArrayList<ListContObject>) {
        // bind only calls this for a list of size 1, so index 0 exists.
        val child = list[0]
        name1.tag = child
        tag1.text = getTagText(child)
        name1.text = child.name ?: ""
        group1.visibility = View.VISIBLE
        group2.visibility = View.GONE
        group3.visibility = View.GONE

    }

    /**
     * 绑定两个子项
     */
    private fun bindTwoChildren(list: ArrayList<ListContObject>) {
        // Two children fill rows one and three and leave row two hidden.
        name1.tag = list[0]
        tag1.text = getTagText(list[0])
        name1.text = list[0].name ?: ""
        ViewUtils.applyTextStyle(name1, 0)
        name3.tag = list[1]
        tag3.text = getTagText(list[1])
        name3.text = list[1].name ?: ""
        group1.visibility = View.VISIBLE
        group2.visibility = View.GONE
        group3.visibility = View.VISIBLE
    }


    /**
     * 绑定三个子项
     */
    private fun bindThreeChildren(list: ArrayList<ListContObject>) {
        // bind uses this for any size of 3 or more, so only the first three children are shown.
        name1.tag = list[0]
        tag1.text = getTagText(list[0])
        name1.text = list[0].name ?: ""
        ViewUtils.applyTextStyle(name1, 0)
        name2.tag = list[1]
        tag2.text = getTagText(list[1])
        name2.text = list[1].name ?: ""
        ViewUtils.applyTextStyle(name2, 0)
        name3.tag = list[2]
        tag3.text = getTagText(list[2])
        name3.text = list[2].name ?: ""
        group1.visibility = View.VISIBLE
        group2.visibility = View.VISIBLE
        group3.visibility = View.VISIBLE
    }

    /**
     * 子元素点击
     */
    private fun onChildClick(view: View, tag: Any?) {
        // The cover's analytics run first. The child's analytics run only if the tag is a
        // ListContObject.
        coverImg.callOnClick()
        (tag as? ListContObject)?.let {
            // The 100 ms delay makes the child report run after the cover click has been handled.
            view.postDelayed({ Analytics.handleChildClick(it) }, 100)
        }
    }

    /**
     * 封面点击
     */
    private fun onCoverClick(v: View) {
        // The tag is null before bind runs or when the item is null, and then nothing is reported.
        val tag = v.tag
        if (tag is ListContObject) {
            Analytics.handleCoverClick(tag)
        }
    }

    /**
     * 转发封面容器的点击事件
     */
    private fun forwardCoverParentClick(v: View) {
        coverImg.callOnClick()
    }

    fun bind(parentObject: NodeObject?, childObject: ListContObject?, position: Int) {
        contObject = childObject
        // onCoverClick reads the item back from this tag.
        coverImg.tag = childObject
        // A null item or pic loads an empty string.
        ImageLoader.getInstance().load(childObject?.pic.orEmpty(), coverImg, ImageLoader.defaultOptions())
        // The space visibility set here is overwritten later by the child-list step or the null
        // branch. For example, coverType "3" with two children still ends with space VISIBLE.
        if (TextUtils.equals(childObject?.coverType, "3")) {
            btnSpecialTopic.visibility = View.GONE
            space.visibility = View.GONE
        } else {
            btnSpecialTopic.visibility = View.VISIBLE
            space.visibility = View.VISIBLE
        }
        val closeable = AdLabelHelper.canClose(childObject)
        close.visibility =
            if (parentObject?.nodeId.orEmpty() == "25949" && closeable) {
                View.VISIBLE
            } else {
                View.GONE
            }

        childObject?.let { child ->
            if (child.special3DAnimationInfo != null &&
                (child.special3DAnimationInfo?.special3DAnimationCover != null ||
                    child.special3DAnimationInfo?.special3DAnimationBig != null)
            ) {
                if (coverImg.visibility != View.INVISIBLE) {
                    // INVISIBLE keeps the static cover's room in the layout while the animation
                    // shows in its place.
                    coverImg.visibility = View.INVISIBLE
                }
                // The big image wins when both are present.
                val animImage = child.special3DAnimationInfo?.special3DAnimationBig
                    ?: child.special3DAnimationInfo?.special3DAnimationCover
                coverAnimator.setAnimImage(animImage)
            } else {
                if (coverImg.visibility != View.VISIBLE) {
                    coverImg.visibility = View.VISIBLE
                }
                // Passing null clears the animation left from an earlier item on this recycled
                // holder.
                coverAnimator.setAnimImage(null)
            }
            // A null or blank name hides the title.
            if (child.name.isNullOrBlank()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = child.name
            }
            val list = child.childList
            if (list.isNullOrEmpty()) {
                // With no children, the rows and the spacer are hidden together.
                container.visibility = View.GONE
                space.visibility = View.GONE
            } else {
                space.visibility = View.VISIBLE
                container.visibility = View.VISIBLE
                // Sizes 1 and 2 have their own layouts; any larger size goes to the three-row
                // layout.
                when (list.size) {
                    1 -> {
                        bindSingleChild(list)
                    }

                    2 -> {
                        bindTwoChildren(list)
                    }

                    else -> {
                        bindThreeChildren(list)
                    }
                }
            }
        } ?: run {
            // For a null item, coverImg's visibility and the animator stay as the previous bind
            // left them.
            title.visibility = View.GONE
            container.visibility = View.GONE
            space.visibility = View.GONE
        }
    }
}
