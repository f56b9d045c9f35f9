/*
 * Holds the views of one row in the hot list of government accounts and turns a tap on the row
 * into opening that user's page. The views are looked up once from the row layout when the holder
 * is built. Whoever binds data must fill those views and put the row's UserBody in the plain tag
 * of clickLayout, because the click handler reads only that tag.
 */
package cn.daltefen.paper.ui.pph.gov.hotlist.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import com.calnolor.paper.R
import mehdi.sakout.fancybuttons.FancyButton
import cn.daltefen.paper.util.ContentJumper

class GovHotItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var followButton: FancyButton? = null
        private set
    var avatarView: ImageView? = null
        private set
    var verifyIcon: ImageView? = null
        private set
    var nameView: TextView? = null
        private set
    var tagLayout: LinearLayout? = null
        private set
    var fansCountView: TextView? = null
        private set
    var descView: TextView? = null
        private set
    var contentView: TextView? = null
        private set
    var clickLayout: LinearLayout? = null
        private set
    init {
        bindViews(view)
    }

    /**
     * Public and also called from init; calling it again looks every view up anew and replaces the
     * click listener on clickLayout.
     */
    fun bindViews(bindSource: View) {
        followButton = bindSource.findViewById(R.id.Ux)
        avatarView = bindSource.findViewById(R.id.We)
        verifyIcon = bindSource.findViewById(R.id.th)
        nameView = bindSource.findViewById(R.id.Ye)
        tagLayout = bindSource.findViewById(R.id.Lz)
        fansCountView = bindSource.findViewById(R.id.Ze)
        descView = bindSource.findViewById(R.id.af)
        contentView = bindSource.findViewById(R.id.Xe)
        clickLayout = bindSource.findViewById(R.id.U4)
        clickLayout?.setOnClickListener {
            val body = it.tag
            // A tag that is missing or is not a UserBody makes the tap do nothing.
            if (body is UserBody) {
                openUserPage(body)
            }
        }
    }

    private fun openUserPage(body: UserBody) {
        ContentJumper.toUserPage(body)
    }

}
