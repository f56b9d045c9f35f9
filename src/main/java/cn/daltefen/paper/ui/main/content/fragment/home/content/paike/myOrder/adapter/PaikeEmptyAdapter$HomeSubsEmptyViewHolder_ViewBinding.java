/*
 * Binds the empty-state holder's message TextView after the base EmptyViewHolder binding runs.
 * findRequiredViewAsType throws if empty_msg is missing or is not a TextView.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

public class PaikeEmptyAdapter$HomeSubsEmptyViewHolder_ViewBinding extends EmptyAdapter$EmptyViewHolder_ViewBinding {
    private PaikeEmptyAdapter.HomeSubsEmptyViewHolder target;

    public PaikeEmptyAdapter$HomeSubsEmptyViewHolder_ViewBinding(PaikeEmptyAdapter.HomeSubsEmptyViewHolder homeSubsEmptyViewHolder, View view) {
        super(homeSubsEmptyViewHolder, view);
        this.target = homeSubsEmptyViewHolder;
        homeSubsEmptyViewHolder.mEmptyMsg = Utils.findRequiredViewAsType(view, R.id.empty_msg, "field 'mEmptyMsg'", TextView.class);
    }
}
