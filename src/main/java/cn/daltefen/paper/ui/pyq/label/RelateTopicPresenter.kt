/*
 * Fills the related-topic row from a loaded topic body. With no view nothing happens, and with no
 * topic the row is hidden. Otherwise the row opens the topic on tap, topic type 1 fills the
 * single-author layout and type 2 fills the participants layout.
 */
package cn.daltefen.paper.ui.pyq.label

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.PyqTopicContentBody
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R

// The related-topic row of a label page (LabelDetailFragment): one author (topic type 1) or up to three
// participants (type 2), and the topic title; tapping opens the topic or the author.
class RelateTopicPresenter(private val rootView: View?) {

    fun bind(body: PyqTopicContentBody) {
        val root = rootView ?: return
        val topic = body.topic
        if (topic == null) {
            root.visibility = View.GONE
            return
        }
        root.visibility = View.VISIBLE
        root.setOnClickListener { ContentJumper.open(topic) }
        when (topic.topicType) {
            1 -> bindSingle(root, topic.userInfo, topic.title)
            // Any other type leaves both layouts untouched, with only the row click set.
            2 -> bindMulti(root, topic.userList, topic.title)
        }
    }

    private fun bindSingle(root: View, user: UserBody?, title: String?) {
        root.findViewById<View>(R.id.lld_layout_relate_topic)?.visibility = View.VISIBLE
        // The title is set before the null-user return, so it shows even without an author.
        root.findViewById<TextView>(R.id.lld_topic_title)?.text = title
        if (user == null) return
        val icon = root.findViewById<ImageView>(R.id.lld_user_icon)
        val name = root.findViewById<TextView>(R.id.lld_user_name)
        val centerName = root.findViewById<TextView>(R.id.lld_user_name_center)
        if (icon != null) ImageLoader.getInstance().loadUrl(user.pic, icon, ImageLoader.headOptions())
        root.findViewById<View>(R.id.lld_user_vip)?.visibility =
            if (UserUtils.isAuthenticated(user)) View.VISIBLE else View.GONE
        name?.text = user.sname
        centerName?.text = user.sname
        root.findViewById<TextView>(R.id.lld_user_desc)?.text = user.perDesc
        // Without a description the name sits in the middle of the row.
        val descEmpty = user.perDesc.isEmpty()
        // INVISIBLE rather than GONE keeps each name's space in the layout while only one of the
        // two is seen.
        name?.visibility = if (descEmpty) View.INVISIBLE else View.VISIBLE
        centerName?.visibility = if (descEmpty) View.VISIBLE else View.INVISIBLE
        // These child listeners take taps on the icon and the names, so those taps open the
        // author; the rest of the row opens the topic.
        val openUser = View.OnClickListener { ContentJumper.open(user) }
        icon?.setOnClickListener(openUser)
        name?.setOnClickListener(openUser)
        centerName?.setOnClickListener(openUser)
    }

    private fun bindMulti(root: View, users: List<UserBody>?, title: String?) {
        root.findViewById<View>(R.id.llm_layout_relate_topic)?.visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.llm_topic_title)?.text = title
        val list = users.orEmpty()
        val icons = listOf(R.id.llm_user_icon1, R.id.llm_user_icon2, R.id.llm_user_icon3)
        // For example, five users show icons 1 to 3 and the count "5", while two users hide the
        // third icon and the count.
        icons.forEachIndexed { i, id ->
            val icon = root.findViewById<ImageView>(id) ?: return@forEachIndexed
            if (i < list.size) {
                icon.visibility = View.VISIBLE
                ImageLoader.getInstance().loadUrl(list[i].pic, icon, ImageLoader.headOptions())
            } else {
                icon.visibility = View.GONE
            }
        }
        root.findViewById<TextView>(R.id.llm_user_count)?.apply {
            visibility = if (list.size > 3) View.VISIBLE else View.GONE
            // The count text is set even when hidden, and it is the full list size, not the number
            // beyond three.
            text = list.size.toString()
        }
        // All names are joined, not just the three with icons; null and empty names are left out.
        root.findViewById<TextView>(R.id.llm_user_name)?.text =
            list.mapNotNull { it.sname }.filter { it.isNotEmpty() }.joinToString("、")
    }
}
