/*
 * Lists inventory sets, each row showing a set's title above child entries built on the fly from
 * that set's child list. The adapter keeps its own flat list of sets from each ChannelContList
 * page, and the view holder turns one set into a title plus one inflated view per child. Clicks
 * find their data through view tags set while binding: the row holds the set, each child view
 * holds its entry, and the author icon and name hold the entry's UserInfo.
 */
package cn.daltefen.paper.ui.post.inventory.content.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class InventorySetAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Holds the sets shown, in order; getItemCount and bindItemViewHolder read positions from this
     * list, not from any ChannelContList.
     */
    ArrayList<ListContObject> items = new ArrayList<>();

    public InventorySetAdapter(Context context, ChannelContList data) {
        super(context);
        items.addAll(data.getContList());
    }

    @Override
    public void setData(ChannelContList data) {
        // Clearing first makes setData a full replacement, while addData below keeps existing sets
        // and appends the new page after them.
        items.clear();
        items.addAll(data.getContList());
        notifyDataSetChanged();
    }

    @Override
    public void addData(ChannelContList data) {
        items.addAll(data.getContList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_set_inventory, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListContObject item = items.get(position);
        ((UnionViewHolder) holder).bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class UnionViewHolder extends RecyclerView.ViewHolder {

        LayoutInflater inflater;
        public SongYaTextView titleView;
        public LinearLayout childContainer;

        public UnionViewHolder(View itemView) {
            // bindView runs before inflater is set, which works because inflater is read only by
            // addChildView during bind.
            super(itemView);
            bindView(itemView);
            inflater = LayoutInflater.from(itemView.getContext());
        }

        private void onTitleClick(View v) {
            onItemClick(v);
        }

        public void onItemClick(View v) {
            // Returns without navigating when CallGuard.isRepeatedCall reports this click as
            // repeated; the child and author handlers use the same guard.
            if (CallGuard.isRepeatedCall(v)) {
                return;
            }
            ListContObject parent = (ListContObject) itemView.getTag();
            // Opening from the title passes an empty first argument, where a child click passes
            // the child's contId; the set's contId goes second in both cases.
            PageRouter.openInventoryDetails("", parent.getContId());
        }

        void onChildClick(View v) {
            if (CallGuard.isRepeatedCall(v)) {
                return;
            }
            ListContObject parent = (ListContObject) itemView.getTag();
            ListContObject child = (ListContObject) v.getTag();
            PageRouter.openInventoryDetails(child.getContId(), parent.getContId());
        }

        void onAuthorClick(View v) {
            if (CallGuard.isRepeatedCall(v)) {
                return;
            }
            UserInfo userInfo = (UserInfo) v.getTag();
            PageRouter.openUserHome(userInfo);
        }

        void bind(ListContObject parent) {
            itemView.setTag(parent);
            titleView.setText(parent.getName());
            // Holders are recycled, so children from a previously bound set are removed before new
            // ones are added; without this, rows would accumulate child views.
            childContainer.removeAllViews();
            ArrayList<ListContObject> children = parent.getChildList();
            // A null child list leaves the row with only its title and an empty container.
            if (children == null) {
                return;
            }
            for (ListContObject child : children) {
                addChildView(child);
            }
        }


        private void addChildView(ListContObject data) {
            // Inflating with a null root gives the view no layout params, which is why
            // LinearLayout params are built and passed to addView below.
            View child = inflater.inflate(R.layout.item_union_inventory_child, null, false);
            child.setOnClickListener(this::onChildClick);
            child.setTag(data);
            UserInfo userInfo = data.getUserInfo();
            // Without a UserInfo, the author views keep their inflated state and get no click
            // listener or tag.
            if (userInfo != null) {
                ImageView headIcon = child.findViewById(R.id.uui_icon);
                TextView nameView = child.findViewById(R.id.uui_name);
                View authorVip = child.findViewById(R.id.author_vip);
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), headIcon, ImageLoader.headOptions());
                nameView.setText(userInfo.getSname());
                authorVip.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
                headIcon.setOnClickListener(this::onAuthorClick);
                nameView.setOnClickListener(this::onAuthorClick);
                nameView.setTag(userInfo);
                headIcon.setTag(userInfo);
            }
            TextView title = (TextView) child.findViewById(R.id.uui_title);
            title.setText(data.getName());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The one 15dp value, converted to pixels, is used for the top, right and left
            // margins; on a screen with density 2, for example, it becomes 30px each.
            int rightPadding = SizeUtils.dp2px(15f);
            lp.topMargin = rightPadding;
            lp.rightMargin = rightPadding;
            lp.leftMargin = rightPadding;
            childContainer.addView(child, lp);
        }

        public void bindView(View view) {
            titleView = view.findViewById(R.id.union_name);
            childContainer = view.findViewById(R.id.isi_container_child);
            titleView.setOnClickListener(this::onTitleClick);
        }
    }

}
