/*
 * Binds search hot-key records into list rows, showing each record's word, an optional tag badge
 * and a rank marker taken from the row's adapter position. The base adapter calls convert for each
 * visible row, and convert casts the item to SearchKey and hands it to bindHotKey.
 */
package cn.daltefen.paper.ui.home.search.history.adapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SearchKey;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotKeyAdapter extends BaseQuickAdapter {

	public HotKeyAdapter(List list) {
		super(R.layout.item_search_hot_key, list);
	}

	protected void bindHotKey(BaseViewHolder holder, SearchKey item) {
		holder.setText(R.id.hot_keys_tv, item.getOvertWord());
		// Rows are recycled, so the badge is hidden first and is shown again only when the tag
		// type matches one of the three known codes.
		holder.setVisible(R.id.hot_keys_icon, false);//默认不显示
		// StringUtils.equals accepts null, so a record with no tag type falls through every branch
		// and keeps the badge hidden.
		if (StringUtils.equals(item.getTagType(), "1")) {
			holder.setVisible(R.id.hot_keys_icon, true);
			holder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_bao);
		} else if (StringUtils.equals(item.getTagType(), "2")) {
			holder.setVisible(R.id.hot_keys_icon, true);
			holder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_hot);
		} else if (StringUtils.equals(item.getTagType(), "3")) {//最新
			holder.setVisible(R.id.hot_keys_icon, true);
			holder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_new);
		}
		int position = holder.getAdapterPosition();
		if (position < 2) {
			holder.setText(R.id.pos_num, "");
			holder.setBackgroundRes(R.id.pos_num, R.drawable.rank_first);
		} else if (position < 3) {
			holder.setText(R.id.pos_num, "");
			holder.setBackgroundRes(R.id.pos_num, R.drawable.rank_second);
		} else if (position < 4) {
			holder.setText(R.id.pos_num, "");
			holder.setBackgroundRes(R.id.pos_num, R.drawable.rank_third);
		} else {
			holder.setText(R.id.pos_num, Integer.toString(position));
			// Resource 0 clears any rank drawable left on a recycled row, so that a plain number
			// is drawn instead.
			holder.setBackgroundRes(R.id.pos_num, 0);
			holder.setTextColor(R.id.pos_num, mContext.getResources().getColor(R.color.C_TEXT_FF00A5EB));
		}
	}

	@Override
	protected void convert(BaseViewHolder holder, Object item) {
		// The adapter is raw-typed, so the item arrives as Object and must be a SearchKey, or this
		// cast throws ClassCastException.
		bindHotKey(holder, (SearchKey) item);
	}
}
