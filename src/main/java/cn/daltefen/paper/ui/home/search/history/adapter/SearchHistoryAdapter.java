/*
 * Lists saved search keywords, one item_search_keyword row each, showing the keyword text and a
 * delete icon. Tapping the icon does not remove the row itself. Instead it posts a
 * DeleteKeywordEvent with the keyword and the holder's adapter position to the default EventBus,
 * leaving the removal to its subscriber.
 */
package cn.daltefen.paper.ui.home.search.history.adapter;

import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.greendao.entity.SearchKeyword;
import cn.daltefen.paper.event.DeleteKeywordEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchKeyword, BaseViewHolder> {

    public SearchHistoryAdapter(List<SearchKeyword> data) {
        super(R.layout.item_search_keyword, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKeyword item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, SearchKeyword searchKeyword) {
        helper.setText(R.id.keyword_tv, searchKeyword.getKeyword());
        View deleteView = helper.getView(R.id.delete_iv);
        deleteView.setOnClickListener(v -> postDeleteEvent(searchKeyword, helper, v));
    }

    private static void postDeleteEvent(SearchKeyword searchKeyword, BaseViewHolder helper, View v) {
        // The position is read at click time, so it reflects moves made since binding, and it can
        // be RecyclerView.NO_POSITION while the row is being removed.
        EventBus.getDefault().post(new DeleteKeywordEvent(searchKeyword, helper.getAdapterPosition()));
    }

}
