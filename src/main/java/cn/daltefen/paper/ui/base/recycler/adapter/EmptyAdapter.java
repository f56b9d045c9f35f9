/*
 * Wraps a RecyclerAdapter so that a list with no data shows a single placeholder row instead of
 * nothing. While the wrapped adapter is null or reports zero items, the count is 1 and that row
 * gets view type -1024. onCreateViewHolder and onBindViewHolder route that type to the
 * placeholder. Otherwise counts, view types, holder creation and binding pass straight through
 * with unchanged positions. Every observer registered here is also attached to the wrapped adapter
 * and kept in a list, so setWrappedAdapter can move the observers to a new wrapped adapter.
 */
package cn.daltefen.paper.ui.base.recycler.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.R;

public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects R.layout.paper_view_empty in createEmptyViewHolder.
     */
    private final int emptyLayoutRes;
    public RecyclerAdapter wrappedAdapter;
    protected Context context;
    protected LayoutInflater inflater;
    private View.OnClickListener emptyClickListener;
    /**
     * Read only in bindEmptyViewHolder, so a change affects only holders bound afterwards.
     */
    private boolean clickOnItemView;
    /**
     * Every observer currently registered on this adapter, in registration order.
     * setWrappedAdapter walks this list to move each observer between wrapped adapters.
     */
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    public EmptyAdapter(Context context) {
        this(context, 0);
    }

    /**
     * @param context
     * @param emptyLayoutRes 自定义空状态布局，为 0 时使用 R.layout.paper_view_empty
     * @see {@link EmptyViewHolder}
     */
    public EmptyAdapter(Context context, int emptyLayoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.emptyLayoutRes = emptyLayoutRes;
    }

    /**
     * The list's observers move from the old wrapped adapter to the new one. Setting null does not
     * notify, so the list refreshes only on its next layout pass.
     */
    public void setWrappedAdapter(RecyclerAdapter adapter) {
        // Each observer is detached from the old adapter before it is attached to the new one, so
        // the old adapter's notify calls no longer reach the list.
        for (RecyclerView.AdapterDataObserver observer : observers) {
            if (wrappedAdapter != null) {
                wrappedAdapter.unregisterAdapterDataObserver(observer);
            }
            if (adapter != null) {
                adapter.registerAdapterDataObserver(observer);
            }
        }
        this.wrappedAdapter = adapter;
        if (adapter != null) {
            notifyDataSetChanged();
        }
    }

    public RecyclerAdapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * 设置空状态的点击监听；clickOnItemView 为 true 时监听整个空状态视图，
     * 否则只监听被 `R.id.empty_click` 标记的子控件
     */
    public void setEmptyClickListener(boolean clickOnItemView, View.OnClickListener listener) {
        this.clickOnItemView = clickOnItemView;
        this.emptyClickListener = listener;
    }

    /**
     * Reads the wrapped adapter directly, so it needs one to be set, whereas getItemCount treats a
     * null wrapped adapter as empty.
     */
    public boolean isEmpty() {
        return wrappedAdapter.getItemCount() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1024 is the type getItemViewType returns for the placeholder row. Any other type
        // belongs to the wrapped adapter, so the wrapped adapter must not use -1024 itself.
        if (viewType == -1024) {
            return createEmptyViewHolder(parent);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new EmptyViewHolder(inflater.inflate(emptyLayoutRes == 0 ? R.layout.paper_view_empty : emptyLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are told apart by class. Positions go to the wrapped adapter
        // unchanged because the placeholder is shown only when that adapter has no rows.
        if (holder instanceof EmptyViewHolder) {
            bindEmptyViewHolder((EmptyViewHolder) holder);
        } else {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        // When the empty_click view is a TextView, its current text is read back and set again
        // parsed as HTML, so the layout can carry simple markup in that text.
        if (holder.emptyClickView instanceof TextView) {
            CharSequence text = ((TextView) holder.emptyClickView).getText();
            ((TextView) holder.emptyClickView).setText(Html.fromHtml(text.toString()));
        }
        // With clickOnItemView false, the listener goes on the view with id R.id.empty_click, so a
        // custom layout used that way must contain such a view.
        if (clickOnItemView) {
            holder.itemView.setOnClickListener(this::dispatchItemViewClick);
        } else {
            holder.emptyClickView.setOnClickListener(this::dispatchEmptyViewClick);
        }
    }

    /**
     * The listener is read at click time, so a listener set after binding is still used. While it
     * is null, clicks are ignored.
     */
    private void dispatchItemViewClick(View v) {
        if (emptyClickListener != null) {
            emptyClickListener.onClick(v);
        }
    }

    private void dispatchEmptyViewClick(View v) {
        if (emptyClickListener != null) {
            emptyClickListener.onClick(v);
        }
    }

    @Override
    public int getItemCount() {
        // Example: a wrapped adapter with 0 items gives 1, the placeholder; one with 12 items
        // gives 12.
        boolean isWrappedAdapterEmpty = wrappedAdapter == null || wrappedAdapter.getItemCount() == 0;
        if (isWrappedAdapterEmpty) {
            return 1;
        } else {
            return wrappedAdapter.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same emptiness test as getItemCount, so position 0 is the placeholder exactly
        // when the count is 1 because the data is empty.
        if (wrappedAdapter == null || wrappedAdapter.getItemCount() == 0) {
            return -1024;
        } else {
            return wrappedAdapter.getItemViewType(position);
        }
    }


    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers are also attached to the wrapped adapter so that its own notify calls reach
        // the RecyclerView; setWrappedAdapter moves them to a wrapped adapter set later.
        super.registerAdapterDataObserver(observer);
        observers.add(observer);
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        // Also removed from the list so that a later setWrappedAdapter does not re-attach it.
        observers.remove(observer);
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Forwarded so the wrapped adapter gets the same attach and detach calls as if it were set
        // on the list directly.
        if (wrappedAdapter != null) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }


    /**
     * ===
     * EmptyViewHolder 对应类型 -1024，作为唯一的空状态显示
     * ===
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null when the inflated layout has no view with id R.id.empty_click.
         */
        public View emptyClickView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            emptyClickView = rootView.findViewById(R.id.empty_click);
        }
    }
}
