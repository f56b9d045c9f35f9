/*
 * Shows content items as cards and keeps its own list of the items from each ChannelContList it
 * receives. During bind, each holder stores its item as the item view's tag and the author as the
 * avatar's tag. The click handlers read those tags back to open the author's home page or the
 * item's details, so a click acts on the item last bound to that view. CallGuard drops repeated
 * clicks.
 */
package cn.daltefen.paper.ui.post.inventory.content.cont.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class InventoryContAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Items stay in the order they were added, and the list's size is the item count.
     */
    ArrayList<ListContObject> contList;

    public InventoryContAdapter(Context context, ChannelContList topicContList) {
        super(context);
        contList = new ArrayList<>();
        // The first list must not be null. Its items go into a new ArrayList, so later clears and
        // additions do not touch the bean's own list.
        contList.addAll(topicContList.getContList());
    }

    @Override
    public void setData(ChannelContList data) {
        // setData replaces every item and addData adds to the end. Both redraw the whole list.
        contList.clear();
        contList.addAll(data.getContList());
        notifyDataSetChanged();
    }

    @Override
    public void addData(ChannelContList moreData) {
        contList.addAll(moreData.getContList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same card layout, and viewType is not consulted.
        return new InventoryContHolder(
                LayoutInflater.from(context).inflate(R.layout.item_cont_inventory, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        InventoryContHolder temp = (InventoryContHolder) holder;
        // Only the first row shows the top spacer: position 0 makes it visible and position 1
        // hides it.
        boolean isFirst = position == 0;
        temp.bind(contList.get(position), isFirst);
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    /**
     * Holds the views of one card and routes its clicks through the tags set in bind.
     */
    static class InventoryContHolder extends RecyclerView.ViewHolder {

        public Space divider;
        public ImageView image;
        public View vipIcon;
        public TextView nameView;
        public SongYaTextView titleView;
        public TextView descView;
        public TextView dateView;
        public View editorView;
        public PostPraiseView praiseView;
        /**
         * 内容卡片布局.
         */
        protected View cardLayout;

        public InventoryContHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            divider = rootView.findViewById(R.id.diver_top);
            image = rootView.findViewById(R.id.ici_image);
            vipIcon = rootView.findViewById(R.id.user_icon_vip);
            nameView = rootView.findViewById(R.id.ici_name);
            titleView = rootView.findViewById(R.id.ici_title);
            descView = rootView.findViewById(R.id.ici_desc);
            dateView = rootView.findViewById(R.id.ici_date);
            editorView = rootView.findViewById(R.id.ici_editor);
            praiseView = rootView.findViewById(R.id.ici_praise);
            cardLayout = rootView.findViewById(R.id.ici_layout_card);
            // The avatar and the name both lead to onUserClick, and the card leads to onItemClick.
            image.setOnClickListener(this::onImageClick);
            nameView.setOnClickListener(this::onNameClick);
            cardLayout.setOnClickListener(this::onCardClick);
        }

        private void onImageClick(View view) {
            onUserClick(view);
        }

        private void onNameClick(View view) {
            onUserClick(view);
        }

        private void onCardClick(View view) {
            onItemClick(view);
        }

        void bind(ListContObject content, boolean isFirst) {
            // The item itself is kept as tag for the card click
            itemView.setTag(content);
            // Holders are reused, so each bind must set the spacer's visibility both ways.
            divider.setVisibility(isFirst ? View.VISIBLE : View.GONE);
            UserInfo userInfo = content.getUserInfo();
            if (userInfo != null) {
                nameView.setText(userInfo.getSname());
                ImageLoader.getInstance()
                        .loadUrl(userInfo.getPic(), image, ImageLoader.headOptions());
                // INVISIBLE keeps the badge's space in the layout, where GONE would let the name
                // shift.
                vipIcon.setVisibility(
                        PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
                image.setTag(userInfo);
            } else {
                nameView.setText(null);
                image.setImageDrawable(null);
                vipIcon.setVisibility(View.INVISIBLE);
                image.setTag(null);
            }
            titleView.setText(content.getName());
            descView.setText(content.getSummary());
            dateView.setText(content.getPubTime());

            boolean hideFeedBack = PaperCheckUtils.isOneV(content.getClosePraise());
            // The praise view gets the item, then its praised state, then its id and count, on
            // every bind.
            praiseView.setListContObject(content);
            praiseView.setHasPraised(content.isPraised());
            praiseView.bindPraiseData(content.getContId(), content.getPraiseTimes(),
                    hideFeedBack, 5);
        }

        public void onUserClick(View view) {
            // Returns early when CallGuard reports a repeated call for this view.
            if (CallGuard.isRepeatedCall(view)) {
                return;
            }
            // The author is read from the avatar's tag even when the name was clicked, since only
            // the avatar carries it. The tag is null when the item had no user.
            UserInfo user = (UserInfo) image.getTag();
            if (user != null) {
                PageRouter.openUserHome(user);
            }
        }

        public void onItemClick(View view) {
            if (CallGuard.isRepeatedCall(view)) {
                return;
            }
            // Reads the item stored by the last bind and opens its details by id, with an empty
            // second argument.
            ListContObject content = (ListContObject) itemView.getTag();
            PageRouter.openInventoryDetails(content.getContId(), "");
        }
    }
}
