/*
 * Grid adapter for one component section. It holds the section's component list and type, and
 * passes the type to every view holder as its span count. Drag moves reorder the list in place
 * with adjacent swaps and keep divider visibility in step with whichever item is last. Drag end is
 * forwarded to the listener, and item actions go through onItemAction, where the type picks
 * between remove and add.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YaoWenComponentsViewHolder;

import com.calnolor.paper.R;


import java.util.Collections;
import java.util.List;

public class YaoWenComponentsAdapter extends RecyclerAdapter<ComponentsObject> {

    /**
     * Taken from the section as is, and drags reorder this list in place.
     */
    protected final List<ComponentsObject> components;

    private final RecyclerView recyclerView;

    private final YaoWenManagerListener listener;

    protected final int spanCount;

    public YaoWenComponentsAdapter(Context context, RecyclerView recyclerView, ComponentsSection kv, YaoWenManagerListener listener) {
        super(context);
        this.components = kv.getComponents();
        this.recyclerView = recyclerView;
        this.spanCount = kv.getType();
        this.listener = listener;
    }

    private int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        // The absolute position can be NO_POSITION (-1) for a holder being removed, and inRange
        // rejects that value.
        return holder.getAbsoluteAdapterPosition();
    }

    private boolean inRange(int position) {
        return position >= 0 && position < components.size();
    }


    /**
     * Type 2 (the added section, whose icon subtracts) sends onRemoveComponent and type 3 (the
     * more section, whose icon adds) sends onAddComponent. Any other type, including the fixed
     * section 1, does nothing.
     */
    public void onItemAction(ComponentsObject componentsObject, int spanCount) {
        if (listener == null) {
            return;
        }
        if (spanCount == 2) {
            listener.onRemoveComponent(componentsObject);
        } else if (spanCount == 3) {
            listener.onAddComponent(componentsObject);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YaoWenComponentsViewHolder(inflater.inflate(R.layout.item_yao_wen_components, parent, false), this, spanCount);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof YaoWenComponentsViewHolder) {
            ((YaoWenComponentsViewHolder) holder).bind(components.get(position));
        }
    }

    @Override
    public void setData(ComponentsObject data) {

    }

    @Override
    public void addData(ComponentsObject data) {

    }

    @Override
    public int getItemCount() {
        // A null list reports no items, so bindItemViewHolder never indexes into it.
        return components != null ? components.size() : 0;
    }

    /**
     * Swapping neighbour by neighbour moves the dragged item to toPosition and shifts the items
     * between by one, which matches notifyItemMoved. For example, moving from 1 to 3 in [A,B,C,D]
     * gives [A,C,B,D] and then [A,C,D,B].
     */
    public void onItemDragMoving(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = getViewHolderPosition(from);
        int toPosition = getViewHolderPosition(to);
        if (!inRange(fromPosition) || !inRange(toPosition)) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(components, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(components, i, i - 1);
            }
        }

        // Runs before notifyItemMoved, while the child views still sit in their pre-move order, so
        // the child indices it reads refer to the old layout.
        updateDragVisibility(fromPosition, toPosition, from, to);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Hides the divider on the item that ends up last and shows it on the one that loses the last
     * place. Moving up from the last position shows the dragged holder's divider and hides it on
     * child fromPosition-1, which becomes last. Moving down into the last position shows it on the
     * displaced holder and hides it on child fromPosition, the dragged item.
     */
    private void updateDragVisibility(int fromPosition, int toPosition, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        if (fromPosition > toPosition && fromPosition == getItemCount() - 1) {

            if (from instanceof YaoWenComponentsViewHolder) {
                ((YaoWenComponentsViewHolder) from).getDividerView().setVisibility(View.VISIBLE);
            }

            View lastChildView = recyclerView.getChildAt(fromPosition - 1);
            if (lastChildView != null) {
                RecyclerView.ViewHolder lastChild = recyclerView.getChildViewHolder(lastChildView);
                if (lastChild instanceof YaoWenComponentsViewHolder) {
                    ((YaoWenComponentsViewHolder) lastChild).getDividerView().setVisibility(View.INVISIBLE);
                }
            }
        }

        if (fromPosition < toPosition && toPosition == getItemCount() - 1) {

            if (to instanceof YaoWenComponentsViewHolder) {
                ((YaoWenComponentsViewHolder) to).getDividerView().setVisibility(View.VISIBLE);
            }

            View lastChildView = recyclerView.getChildAt(fromPosition);
            if (lastChildView != null) {
                RecyclerView.ViewHolder lastChild = recyclerView.getChildViewHolder(lastChildView);
                if (lastChild instanceof YaoWenComponentsViewHolder) {
                    ((YaoWenComponentsViewHolder) lastChild).getDividerView().setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder itemHolder) {
        if (listener != null) {
            listener.onDragEnd(itemHolder);
        }
    }
}
