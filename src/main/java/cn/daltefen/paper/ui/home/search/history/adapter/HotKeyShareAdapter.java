/*
 * Binds hot-key records into share-layout rows. It uses the same tag-badge rules as the list
 * adapter, but with the "_no_night" drawables. The first three positions get rank drawables and
 * every later row shows a one-based number. The base adapter drives binding through convert, which
 * casts each item to SearchKey.
 */
package cn.daltefen.paper.ui.home.search.history.adapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SearchKey;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotKeyShareAdapter extends BaseQuickAdapter {

	public HotKeyShareAdapter(List list) {
		super(R.layout.item_search_hot_key_share, list);
	}

	protected void bindHotKey(BaseViewHolder holder, SearchKey item) {
		holder.setText(R.id.hot_keys_tv, item.getOvertWord());
		// The badge is hidden by default because recycled rows may still carry a badge from an
		// earlier record.
		holder.setVisible(R.id.hot_keys_icon, false);//默认不显示
		if (StringUtils.equals(item.getTagType(), "1")) {
			holder.setVisible(R.id.hot_keys_icon, true);
			holder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_bao_no_night);
		} else if (StringUtils.equals(item.getTagType(), "2")) {
			holder.setVisible(R.id.hot_keys_icon, true);
			holder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_hot_no_night);
		} else if (StringUtils.equals(item.getTagType(), "3")) {//最新
			holder.setVisible(R.id.hot_keys_icon, true);
			holder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_new_no_night);
		}
		// Positions here are zero-based: 0, 1 and 2 map to the first, second and third rank
		// drawables.
		int position = holder.getAdapterPosition();
		if (position < 1) {
			holder.setText(R.id.pos_num, "");
			holder.setBackgroundRes(R.id.pos_num, R.drawable.rank_first_no_night);
		} else if (position < 2) {
			holder.setText(R.id.pos_num, "");
			holder.setBackgroundRes(R.id.pos_num, R.drawable.rank_second_no_night);
		} else if (position < 3) {
			holder.setText(R.id.pos_num, "");
			holder.setBackgroundRes(R.id.pos_num, R.drawable.rank_third_no_night);
		} else {
			// The display number is one-based, so the row at position 3 shows "4".
			holder.setText(R.id.pos_num, Integer.toString(position + 1));
		}
	}

	@Override
	protected void convert(BaseViewHolder holder, Object item) {
		// This cast requires the list passed to the constructor to hold only SearchKey items.
		bindHotKey(holder, (SearchKey) item);
	}
}
