/*
 * Supplies the empty-state row for search results. Creating its holder sends analytics event "604"
 * with the empty-result type, a tab name and the search key from ForwardTypeMapper. Binding then
 * wires the holder's action button to an optional click listener.
 */
package cn.daltefen.paper.ui.home.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import com.calnolor.paper.R;

import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.channel.ForwardTypeMapper;

public class FeedbackEmptyAdapter extends EmptyAdapter {

    private View.OnClickListener clickListener;
    private String searchKeyword;

    @Override
    protected EmptyAdapter.EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        // Every holder created here is a SearchEmptyViewHolder, which bindEmptyViewHolder checks
        // before wiring the button.
        return new SearchEmptyViewHolder(inflater.inflate(R.layout.ai, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
        if (holder instanceof SearchEmptyViewHolder) {
            ((SearchEmptyViewHolder) holder).actionButton.setOnClickListener(this::onEmptyClick);
        }
    }

    /**
     * Forwards the click with the tapped view; with no listener set, the tap does nothing.
     */
    private void onEmptyClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    protected FeedbackEmptyAdapter() {
        super(null);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Non-static so that its constructor can read the adapter's searchKeyword for the analytics
     * tab.
     */
    public class SearchEmptyViewHolder extends EmptyViewHolder {
        public TextView actionButton;
        public View emptyView;

        public SearchEmptyViewHolder(View itemView) {
            super(itemView);
            // The event fires once per holder created, not on every bind, so rebinding an existing
            // holder reports nothing more.
            HashMap map = new HashMap<>(2);
            map.put("type", "搜索结果为空");
            map.put("tab", ForwardTypeMapper.tabName(searchKeyword));
            map.put("key", ForwardTypeMapper.searchKey);
            Analytics.trackEvent("604", map);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            emptyView = itemView.findViewById(R.id.vb);
            actionButton = itemView.findViewById(R.id.qJ);
        }
    }
}
