/*
 * Renders a ranked list of hot search keywords held in a single HotListInfo, and opens a keyword
 * search when a row is tapped. setData swaps the whole HotListInfo. addData appends the incoming
 * entries onto the held inner list. Both then refresh every row. Item count, binding and click
 * lookup all read the same nested list, so a position means the same entry everywhere. Binding
 * stores each row's position as the tag of its clickable layout. The click handler reads that tag
 * back to find the entry, logs an analytics event with the word, tag and 1-based position, then
 * routes to search.
 */
package cn.daltefen.paper.ui.post.today.hotSearchList.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchListAdapter extends RecyclerAdapter<HotListInfo> {
    /**
     * Single source for item count, binding and click lookup; addData mutates its inner list in
     * place rather than replacing it.
     */
    private HotListInfo hotListInfo;

    public HotSearchListAdapter(Context context, HotListInfo hotListInfo) {
        super(context);
        this.hotListInfo = hotListInfo;
    }

    @Override
    public void setData(HotListInfo info) {
        // Keeps the reference as given, so later addData calls append into this object's own list.
        hotListInfo = info;
        notifyDataSetChanged();
    }

    @Override
    public void addData(HotListInfo info) {
        // Pages with no data or an empty list return without a refresh; otherwise entries are
        // appended, which assumes the held HotListInfo already has data and a non-null list.
        ChannelContList data = info.getData();
        if (data == null) return;
        ArrayList<ListContObject> list = data.getList();
        if (list == null || list.isEmpty()) return;
        hotListInfo.getData().getList().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotKeyViewHolder(inflater.inflate(R.layout.item_search_hot_key, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the held list; a null entry returns early and leaves
        // the row's views as they were.
        final ListContObject listContObject = hotListInfo.getData().getList().get(position);
        if (listContObject == null) return;
        HotKeyViewHolder hotKeyViewHolder = (HotKeyViewHolder) holder;
        // The first three rows show a medal drawable with no text; from index 3 on, the 1-based
        // rank is printed with no background, e.g. position 3 shows "4".
        if (position < 1) {
            hotKeyViewHolder.posNumText.setText("");
            hotKeyViewHolder.posNumText.setBackgroundResource(R.drawable.rank_first);
        } else if (position < 2) {
            hotKeyViewHolder.posNumText.setText("");
            hotKeyViewHolder.posNumText.setBackgroundResource(R.drawable.rank_second);
        } else if (position < 3) {
            hotKeyViewHolder.posNumText.setText("");
            hotKeyViewHolder.posNumText.setBackgroundResource(R.drawable.rank_third);
        } else {
            hotKeyViewHolder.posNumText.setText(Integer.toString(position + 1));
            hotKeyViewHolder.posNumText.setBackgroundResource(0);
            hotKeyViewHolder.posNumText.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00A5EB));
        }
        // Only the last row hides its divider; INVISIBLE keeps the space, so every row has the
        // same height.
        hotKeyViewHolder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        hotKeyViewHolder.keyText.setText(listContObject.getOvertWord());
        // The icon is reset first because holders are recycled; only tag types "1", "2" and "3"
        // turn it back on, each with its own drawable.
        hotKeyViewHolder.keyIcon.setVisibility(View.INVISIBLE);
        //设置icon
        if (StringUtils.equals(listContObject.getTagType(), "1")) {
            hotKeyViewHolder.keyIcon.setVisibility(View.VISIBLE);
            hotKeyViewHolder.keyIcon.setBackgroundResource(R.drawable.icon_bao);
        } else if (StringUtils.equals(listContObject.getTagType(), "2")) {
            hotKeyViewHolder.keyIcon.setVisibility(View.VISIBLE);
            hotKeyViewHolder.keyIcon.setBackgroundResource(R.drawable.icon_hot);
        } else if (StringUtils.equals(listContObject.getTagType(), "3")) {
            hotKeyViewHolder.keyIcon.setVisibility(View.VISIBLE);
            hotKeyViewHolder.keyIcon.setBackgroundResource(R.drawable.icon_new);
        }
        //tag for onclick
        hotKeyViewHolder.rankLayout.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the data or the list is absent, so an empty HotListInfo shows no rows;
        // hotListInfo itself must be non-null.
        if ((hotListInfo.getData() == null || hotListInfo.getData().getList() == null)) {
            return 0;
        }
        return hotListInfo.getData().getList().size();
    }

    /**
     * Non-static inner class, so its click handler can read the adapter's hotListInfo.
     */
    class HotKeyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rankLayout;
        public TextView posNumText, keyText;
        public ImageView keyIcon;
        public View bottomLine;

        public HotKeyViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            rankLayout = view.findViewById(R.id.hot_search_layout);
            posNumText = view.findViewById(R.id.pos_num);
            keyText = view.findViewById(R.id.hot_keys_tv);
            keyIcon = view.findViewById(R.id.hot_keys_icon);
            bottomLine = view.findViewById(R.id.item_bottom_line);
            // The listener is set once per holder; which entry a click means comes from the tag
            // that is refreshed on every bind.
            rankLayout.setOnClickListener(this::onViewClick);
        }

        private void onViewClick(View view) {
            onItemClick(view);
        }

        public void onItemClick(final View view) {
            // The click is dropped when CallGuard reports a repeated call for this view id.
            if (CallGuard.isRepeatedCall(view.getId())) return;
            // Unboxes the Integer position stored by bindItemViewHolder.
            int pos = (int) view.getTag();
            final ListContObject listContObject = hotListInfo.getData().getList().get(pos);
            if (listContObject == null) return;
            HashMap<String, String> objectMap = new HashMap<>();
            objectMap.put("word", listContObject.getWord());
            // The tag type picks which tag value is logged; null or unrecognised types fall
            // through to the last branch, because StringUtils.equals tolerates null.
            if (StringUtils.equals(listContObject.getTagType(), "1")) {//fiery
                objectMap.put("tag", "");
            } else if (StringUtils.equals(listContObject.getTagType(), "2")) {//hot
                objectMap.put("tag", "");
            } else if (StringUtils.equals(listContObject.getTagType(), "3")) {//new
                objectMap.put("tag", "");
            } else {//normal
                objectMap.put("tag", "");
            }
            // The logged position is 1-based, to match the rank shown in the row.
            objectMap.put("position", Integer.toString(pos + 1));
            objectMap.put("page", "");
            AnalyticsHelper.trackEventWithMap("", objectMap);
            // The search uses getWord(), not the displayed getOvertWord().
            PageRouter.openSearchWithKeyword("", listContObject.getWord());
        }
    }
}
