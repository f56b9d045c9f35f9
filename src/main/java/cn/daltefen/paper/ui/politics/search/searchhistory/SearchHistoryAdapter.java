/*
 * Shows saved search keywords between a header row at position 0 and a clear-all row after the
 * last keyword. It shows nothing at all when the history is empty. Adapter position p binds
 * history index p - 1. Tapping a keyword posts a SearchEvent carrying it, while the delete icon
 * and the clear row post a DeleteHistoryEvent on the default EventBus. The list changes only when
 * the owner later calls removeAt or clearAll.
 */
package cn.daltefen.paper.ui.politics.search.searchhistory;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;
import cn.daltefen.paper.event.DeleteHistoryEvent;
import cn.daltefen.paper.event.SearchEvent;
import cn.daltefen.paper.lib.click.ClickGuard;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索历史
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The list is used as given, so clearAll and removeAt also change the caller's list.
     */
    private List<PoliticsHistoryKeyword> history;

    public SearchHistoryAdapter(Context context, List<PoliticsHistoryKeyword> history) {
        this.history = history;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearAll() {
        history.clear();
        this.notifyDataSetChanged();
    }

    /**
     * position is a history index, as stored on the delete icon's tag, not an adapter position.
     */
    public void removeAt(int position) {
        history.remove(position);
        this.notifyItemRemoved(position);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view types come from getItemViewType: 0 is the header, 1 a keyword and 2 the
        // clear-all row. Any other value falls back to the header layout.
        switch (viewType) {
            case 0:
                holder = new ViewHolderHistory(inflater
                        .inflate(R.layout.item_search_history, parent, false));
                break;
            case 1:
                holder = new ViewHolderItem(inflater
                        .inflate(R.layout.item_search_keyword, parent, false));
                break;
            case 2:
                holder = new ViewHolderClear(inflater
                        .inflate(R.layout.item_search_clear_history, parent, false));
                break;
            default:
                holder = new ViewHolderHistory(inflater
                        .inflate(R.layout.item_search_history, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            // Shifts past the header row. With three keywords, adapter positions 1 to 3 bind
            // history indexes 0 to 2.
            position -= 1;
            ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
            viewHolderItem.keywordTv.setText(history.get(position).getKeyword());
            // The history index goes on the delete icon and the keyword text on the row, so the
            // click handlers use the values from the latest bind.
            viewHolderItem.deleteIv.setTag(position);
            viewHolderItem.item.setTag(history.get(position).getKeyword());
        }

    }

    @Override
    public int getItemCount() {
        // n keywords give n + 2 rows: the header, n keywords and the clear row. For example, 3
        // keywords give 5 rows. An empty history gives 0, which hides the header and the clear row
        // too.
        return (history.isEmpty() || history.size() <= 0) ? 0 : (history.size() + 2);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == (history.size() + 1)) {
            return 2;
        } else {
            return 1;
        }
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword_tv) TextView keywordTv;
        @BindView(R.id.delete_iv) ImageView deleteIv;
        @BindView(R.id.item_keyword) LinearLayout item;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.delete_iv)
        public void deleteKeyword(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            // The removal itself is left to the event's subscriber. The event carries the keyword
            // object, its history index and the "single" type.
            if (history.size() > 0) {
                int position = (int) deleteIv.getTag();
                EventBus.getDefault().post(new DeleteHistoryEvent(history.get(position), position, "single"));
            } else {
                // With an empty history there is nothing to delete, so the list is just redrawn
                // empty.
                history.clear();
                SearchHistoryAdapter.this.notifyDataSetChanged();
            }
        }

        @OnClick(R.id.item_keyword)
        public void itemClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            String key = (String) item.getTag();
            EventBus.getDefault().post(new SearchEvent(key));
        }
    }

    class ViewHolderClear extends RecyclerView.ViewHolder {

        @BindView(R.id.clear_history) TextView mClear;

        public ViewHolderClear(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.clear_history)
        public void clearClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            // The "all" type makes the subscriber delete every keyword. For this type the keyword
            // object and position are not read.
            EventBus.getDefault().post(new DeleteHistoryEvent(new PoliticsHistoryKeyword(), 0, "all"));
        }
    }

    /**
     * The header row has no bound fields and receives no data.
     */
    class ViewHolderHistory extends RecyclerView.ViewHolder {

        public ViewHolderHistory(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
