/*
 * Holds a row view with two LinearLayout sections and two TextViews found by id, and passes clicks
 * on the second section on to a caller's listener.
 */
package cn.daltefen.paper.ui.holder.local

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.R

class PaperHolder0x100(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val llFirst = itemView.findViewById<LinearLayout>(R.id.pp)
    private val llSecond = itemView.findViewById<LinearLayout>(R.id.op)
    private val tvFirst = itemView.findViewById<TextView>(R.id.SJ)
    private val tvSecond = itemView.findViewById<TextView>(R.id.TJ)

    private fun click(l: View.OnClickListener, v: View) {
        l.onClick(v)
    }

    /**
     * A null listener changes nothing, so any listener set earlier stays; a non-null one is
     * wrapped and receives the tapped view through click.
     */
    fun setSecondClickListener(l: View.OnClickListener?) {
        l?.let {
            llSecond?.setOnClickListener { v->
                click(l,v)
            }
        }
    }

}
