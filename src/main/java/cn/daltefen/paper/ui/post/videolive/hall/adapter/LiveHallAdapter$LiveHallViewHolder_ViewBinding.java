/*
 * Fills the seven view fields of a LiveHallAdapter.LiveHallViewHolder from its item view by id,
 * with no click handlers. Each field is type-checked except layout_date. The ids match, one to
 * one, the @BindView fields declared on that holder in LiveHallAdapter. unbind nulls the same
 * seven fields and throws IllegalStateException once the binding has been cleared.
 */
package cn.daltefen.paper.ui.post.videolive.hall.adapter;

import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.parse.LiveContParseLayout;

public class LiveHallAdapter$LiveHallViewHolder_ViewBinding implements Unbinder {
    private LiveHallAdapter.LiveHallViewHolder target;

    @UiThread
    public LiveHallAdapter$LiveHallViewHolder_ViewBinding(LiveHallAdapter.LiveHallViewHolder target, View source) {
        this.target = target;

        target.mLhStick = Utils.findRequiredViewAsType(source, R.id.lh_stick, "field 'mLhStick'", ImageView.class);
        target.mLhStickDateTime = Utils.findRequiredViewAsType(source, R.id.lh_stick_date_time, "field 'mLhStickDateTime'", TextView.class);
        target.mLhStickLayout = Utils.findRequiredViewAsType(source, R.id.lh_stick_layout, "field 'mLhStickLayout'", LinearLayout.class);
        target.mLhDateTime = Utils.findRequiredViewAsType(source, R.id.lh_date_time, "field 'mLhDateTime'", TextView.class);
        target.mLhContentLayout = Utils.findRequiredViewAsType(source, R.id.lh_contents_layout, "field 'mLhContentLayout'", LiveContParseLayout.class);
        // There is no type check here because the holder declares layout_date as a plain View.
        target.layout_date = Utils.findRequiredView(source, R.id.lh_layout_date, "field 'layout_date'");
        target.diver_top = Utils.findRequiredViewAsType(source, R.id.lh_diver_top, "field 'diver_top'", Space.class);
    }

    @Override
    public void unbind() {
        LiveHallAdapter.LiveHallViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used up, so any later unbind fails at the
        // check above.
        this.target = null;

        target.mLhStick = null;
        target.mLhStickDateTime = null;
        target.mLhStickLayout = null;
        target.mLhDateTime = null;
        target.mLhContentLayout = null;
        target.layout_date = null;
        target.diver_top = null;
    }
}
