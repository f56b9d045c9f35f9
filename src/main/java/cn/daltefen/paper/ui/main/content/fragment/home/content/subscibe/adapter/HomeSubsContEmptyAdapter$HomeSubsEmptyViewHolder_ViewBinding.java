/*
 * Looks up the three views of the subscription empty-state layout inside the source view and
 * stores them on the holder. This runs after the parent binding has done its own lookups. Each
 * lookup is required, so a view that is absent or of the wrong type makes the constructor fail.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subscibe.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

public class HomeSubsContEmptyAdapter$HomeSubsEmptyViewHolder_ViewBinding extends EmptyAdapter$EmptyViewHolder_ViewBinding {

    private HomeSubsContEmptyAdapter.HomeSubsEmptyViewHolder target;

    @UiThread
    public HomeSubsContEmptyAdapter$HomeSubsEmptyViewHolder_ViewBinding(
            HomeSubsContEmptyAdapter.HomeSubsEmptyViewHolder target, View source) {
        // The parent binding runs first, so the inherited holder fields are set before these
        // three.
        super(target, source);
        this.target = target;
        target.mEmptyImg = Utils
                .findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
        target.mEmptyMsg = Utils
                .findRequiredViewAsType(source, R.id.empty_msg, "field 'mEmptyMsg'", TextView.class);
        target.mSslBack = Utils
                .findRequiredViewAsType(source, R.id.ssl_back, "field 'mSslBack'", ImageView.class);
    }
}
