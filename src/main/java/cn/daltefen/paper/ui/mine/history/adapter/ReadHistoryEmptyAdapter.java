/*
 * Supplies the empty-state view for the read-history list: the base empty adapter asks for a
 * holder, which inflates a dedicated layout and wires its read-more button. A tap on that button
 * switches to a main child tab through the router and then records an analytics event, unless the
 * guard flags it as a repeated call for the same view id.
 */
package cn.daltefen.paper.ui.mine.history.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.util.PageRouter;

public class ReadHistoryEmptyAdapter extends EmptyAdapter {
    public ReadHistoryEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new ReadHistoryEmptyViewHolder(inflater.inflate(R.layout.view_empty_read_history, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
    }

    public class ReadHistoryEmptyViewHolder extends EmptyViewHolder {
        protected View readMoreView;

        ReadHistoryEmptyViewHolder(View view) {
            super(view);
        }

        public void onReadMoreClick(View view) {
            // Repeated taps are dropped by view id, so a quick double tap does not open the tab
            // twice.
            if (CallGuard.isRepeatedCallForId(view.getId())) {
                return;
            }
            PageRouter.openMainChildTab("25949");
            AnalyticsHelper.trackEvent("");
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            readMoreView = view.findViewById(R.id.read_more);
            // read_more must exist in view_empty_read_history; otherwise findViewById returns null
            // and setting the listener throws.
            readMoreView.setOnClickListener(this::clickReadMore);
        }

        private void clickReadMore(View v) { onReadMoreClick(v);}
    }
}
