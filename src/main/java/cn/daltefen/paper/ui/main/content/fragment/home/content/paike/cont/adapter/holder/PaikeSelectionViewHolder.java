/*
 * Shows a titled card of selection items held in a nested vertical list. bind sets the title, then
 * either hides the card when there are no child items or builds a fresh adapter for them.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeSelectionRelateContAdapter;

import java.util.ArrayList;

public class PaikeSelectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_container)
    ViewGroup mCardContainer;

    @BindView(R.id.selection_title)
    TextView mSelectionTitle;

    @BindView(R.id.selection_recycler_view)
    RecyclerView mSelectionRecyclerView;

    public PaikeSelectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The title is set before the child check, so it is applied even when the card is hidden.
     */
    public void bind(final ListContObject listContObject) {
        mSelectionTitle.setText(listContObject.getTitle());

        ArrayList<ListContObject> selectionData = listContObject.getChildList();
        if (selectionData != null && selectionData.size() > 0) {
            mCardContainer.setVisibility(View.VISIBLE);
            // Unlike the recommendation card, each bind replaces the layout manager and the
            // adapter instead of reusing them.
            mSelectionRecyclerView.setNestedScrollingEnabled(false);
            mSelectionRecyclerView.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext()));
            PaikeSelectionRelateContAdapter adapter = new PaikeSelectionRelateContAdapter(
                    selectionData);
            mSelectionRecyclerView.setAdapter(adapter);
        } else {
            // Null or empty child lists hide the card with GONE.
            mCardContainer.setVisibility(View.GONE);
        }
    }

}
