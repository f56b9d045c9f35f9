/*
 * Binds hot-search entries into rows of a shareable ranking list, one row per ListContObject. Each
 * row shows the entry's word and an optional tag icon chosen by tag type. It also shows a rank
 * badge for the first three positions or a number after them, plus a divider under every row
 * except the last.
 */
package cn.daltefen.paper.ui.post.today.hotSearchList.adapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotSearchListShareAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem(baseViewHolder, (ListContObject) item);
    }

    public HotSearchListShareAdapter(List list) {
        super(R.layout.item_search_hot_key_share, list);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ListContObject listContObject) {
        baseViewHolder.setText(R.id.hot_keys_tv, listContObject.getOvertWord());
        boolean z = false;
        // Hides the icon first because the holder may be reused from a row that showed one; tag
        // types other than "1", "2" and "3" leave it hidden.
        baseViewHolder.setVisible(R.id.hot_keys_icon, false);
        if (StringUtils.equals(listContObject.getTagType(), "1")) {
            baseViewHolder.setVisible(R.id.hot_keys_icon, true);
            baseViewHolder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_bao_no_night);
        } else if (StringUtils.equals(listContObject.getTagType(), "2")) {
            baseViewHolder.setVisible(R.id.hot_keys_icon, true);
            baseViewHolder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_hot_no_night);
        } else if (StringUtils.equals(listContObject.getTagType(), "3")) {
            baseViewHolder.setVisible(R.id.hot_keys_icon, true);
            baseViewHolder.setBackgroundRes(R.id.hot_keys_icon, R.drawable.icon_new_no_night);
        }
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // The divider shows on all rows but the last: with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (adapterPosition != getItemCount() - 1) {
            z = true;
        }
        baseViewHolder.setVisible(R.id.item_bottom_line, z);
        // Positions 0, 1 and 2 get a badge drawable with empty text, and a position of -1 also
        // lands in the first branch; from position 3 on the text is the position plus one, so
        // position 3 shows "4".
        if (adapterPosition < 1) {
            baseViewHolder.setText(R.id.pos_num, "");
            baseViewHolder.setBackgroundRes(R.id.pos_num, R.drawable.rank_first_no_night);
        } else if (adapterPosition < 2) {
            baseViewHolder.setText(R.id.pos_num, "");
            baseViewHolder.setBackgroundRes(R.id.pos_num, R.drawable.rank_second_no_night);
        } else if (adapterPosition < 3) {
            baseViewHolder.setText(R.id.pos_num, "");
            baseViewHolder.setBackgroundRes(R.id.pos_num, R.drawable.rank_third_no_night);
        } else {
            baseViewHolder.setText(R.id.pos_num, Integer.toString(adapterPosition + 1));
        }
    }
}
