/*
 * Shows search suggestions as a list, one row per Suggests item, with each row's text parsed as
 * HTML so any markup in it renders as formatting.
 */
package cn.daltefen.paper.ui.home.search.adapter;

import android.text.Html;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.Suggests;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmartSearchAdapter extends BaseQuickAdapter<Suggests, BaseViewHolder> {

    public SmartSearchAdapter(List<Suggests> data) {
        super(R.layout.item_search_smart_key, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Suggests item) {
        bindSuggest(helper, item);
    }

    /**
     * Kept separate from convert so a subclass can override how a suggestion row is bound.
     */
    protected void bindSuggest(BaseViewHolder helper, Suggests item) {
        helper.setText(R.id.hot_keys_tv, Html.fromHtml(item.getText()));
    }
}
