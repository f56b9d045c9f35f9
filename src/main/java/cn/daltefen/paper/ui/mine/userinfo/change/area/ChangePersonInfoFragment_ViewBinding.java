/*
 * Binds the person-info change fragment's title text, title bar container and RecyclerView from
 * the layout, after the MineBaseFragment binding runs. No listener is set here.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.area;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

public class ChangePersonInfoFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private ChangePersonInfoFragment target;

    public ChangePersonInfoFragment_ViewBinding(ChangePersonInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Typed only as ViewGroup, so title_bar_frame may be any container class in the layout.
        target.titleBarFrame4 = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }
}
