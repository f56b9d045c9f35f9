/*
 * Binds the fragment's three views. After the parent binding runs, each view is looked up in
 * source by id and cast to its field's type, and target is kept for the binding's later use.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.area;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

public class ChangeAreaFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private ChangeAreaFragment target;

    @UiThread
    public ChangeAreaFragment_ViewBinding(ChangeAreaFragment target, View source) {
        super(target, source);
        this.target = target;

        // The quoted field name goes into the error thrown when the id is missing or the view has
        // another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

}
