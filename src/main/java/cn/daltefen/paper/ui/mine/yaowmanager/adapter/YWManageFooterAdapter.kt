/*
 * Shows a single footer row bound to manageObject's home-page recommend switch. Callers read that
 * switch's current state through the holder this adapter created.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.YaoWenManagerObject
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YWManageFooterVH
import com.calnolor.paper.R
import cn.daltefen.paper.yaowen.YaoWenRequestManager

class YWManageFooterAdapter(
    private val fragmentManager: FragmentManager,
    private val mController: YaoWenRequestManager
) : RecyclerView.Adapter<YWManageFooterVH>() {

    var manageObject: YaoWenManagerObject? = null
        @SuppressLint("NotifyDataSetChanged")
        set(body) {
            field = body
            // Every assignment rebinds the one row, so the switch reflects the new object.
            notifyDataSetChanged()
        }

    /**
     * The most recently created holder. isHomeRecommendOn reads the switch through it and reports
     * false before any holder exists.
     */
    private var footerHolder: YWManageFooterVH? = null

    override fun getItemCount(): Int {
        return 1
    }

    fun isHomeRecommendOn(): Boolean {
        return footerHolder?.isSwitchOn() ?: false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YWManageFooterVH {
        return YWManageFooterVH(
            R.layout.Kg,
            parent,
            fragmentManager,
            mController
        ).apply {
            // The provider reads manageObject each time it is invoked, so the holder also sees
            // later assignments.
            setDataProvider { manageObject }
        }.also {
            footerHolder = it
        }
    }

    override fun onBindViewHolder(holder: YWManageFooterVH, position: Int) {
        holder.bindData(manageObject?.homePageRecommendSwitch)
    }
}
