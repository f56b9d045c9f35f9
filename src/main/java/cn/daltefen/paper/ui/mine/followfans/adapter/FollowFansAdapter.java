/*
 * Feeds a RecyclerView with one row per user in a follow or fans list held by a FollowFansDetail.
 * The constructor takes the detail and keeps its user list. setData and addData change the
 * detail's list only when the incoming page has users, then refresh the whole view. Each bound row
 * shows a name, avatar, verification badge, description, label and follow control. Each row also
 * stores its UserInfo as a tag on the row layout, which the holder's click handler reads back to
 * open that user's home page.
 */
package cn.daltefen.paper.ui.mine.followfans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.FollowFansDetail;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class FollowFansAdapter extends RecyclerAdapter<FollowFansDetail> {

    /**
     * Holds the list that setData replaces and addData appends to.
     */
    private final FollowFansDetail detail;
    /**
     * List read by bindItemViewHolder and getItemCount; it is taken from the detail once, in the
     * constructor.
     */
    private final ArrayList<UserInfo> userList;

    public FollowFansAdapter(final Context context, final FollowFansDetail detail) {
        super(context);
        this.detail = detail;
        this.userList = detail.getUserList();
    }

    /**
     * Replaces the detail's user list only when the new page has at least one user. A null or
     * empty page keeps the old rows, though the view is refreshed either way.
     */
    @Override
    public void setData(FollowFansDetail item) {
        ArrayList<UserInfo> list = item.getUserList();
        if (list != null && !list.isEmpty()) {
            detail.setUserList(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the page's users to the detail's existing list, so the detail must already hold a
     * non-null list. A null or empty page adds nothing and only triggers a full refresh.
     */
    @Override
    public void addData(FollowFansDetail item) {
        ArrayList<UserInfo> list = item.getUserList();
        if (list != null && !list.isEmpty()) {
            detail.getUserList().addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowFansViewHolder(inflater.inflate(R.layout.item_follow_fans_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowFansViewHolder binder = ((FollowFansViewHolder) holder);
        UserInfo item = userList.get(position);
        TextUtils.isEmpty(item.getSname());
        String wemediaSName = item.getSname();
        binder.tvName.setText(wemediaSName);

        binder.tvName.requestLayout();

        boolean isShowVip = PaperCheckUtils.isAuthenticated(item);
        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without the badge
        // line up the same way.
        binder.ivVip.setVisibility(isShowVip ? View.VISIBLE : View.INVISIBLE);

        ImageLoader.getInstance()
                .loadUrl(item.getPic(), binder.ivIcon, ImageLoader.headOptions());

        // Falls back to the per-user description when the main description is empty. If both are
        // empty the view is hidden, so a user with neither text shows no description line.
        String desc = TextUtils.isEmpty(item.getDesc()) ? item.getPerDesc() : item.getDesc();
        boolean isDescEmpty = TextUtils.isEmpty(desc);
        binder.tvDesc.setVisibility(isDescEmpty ? View.GONE : View.VISIBLE);
        binder.tvDesc.setText(desc);

        String type = item.getUserLable();
        boolean isTypeEmpty = TextUtils.isEmpty(type);
        // An empty label hides the label view entirely instead of leaving a blank gap.
        binder.tvType.setVisibility(isTypeEmpty ? View.GONE : View.VISIBLE);

        binder.tvType.setText(type);

        // The follow control is hidden on the row that PaperCheckUtils reports as the current
        // user. Its state is only set for other users.
        boolean isCurrent = PaperCheckUtils.isCurrentUser(item);
        binder.orderView.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
        if (!isCurrent) {
            binder.orderView.setOrderState(item);
        }

        // The click handler reads the user back from this tag, so the tag must sit on the same
        // view that carries the listener.
        binder.itemLayout.setTag(R.id.tag_user_info, item);
        // Hides the divider under the last row. For example, with 3 users, position 2 gets no
        // divider while positions 0 and 1 show it.
        binder.oneLine.setVisibility(getItemCount() - 1 == position ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the detail had no list, so an adapter built from such a detail shows no
        // rows.
        return userList != null ? userList.size() : 0;
    }

    /**
     * Looks up each row's child views once, when the row is inflated, and wires the row click.
     */
    class FollowFansViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public ImageView ivVip;
        public TextView tvName;
        public TextView tvType;
        public TextView tvDesc;
        public PengPaiHaoCommonUserOrderView orderView;
        public ViewGroup itemLayout;
        public View oneLine;

        public FollowFansViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            ivIcon = view.findViewById(R.id.user_icon);
            ivVip = view.findViewById(R.id.icon_vip);
            tvName = view.findViewById(R.id.user_name);
            tvType = view.findViewById(R.id.user_type);
            tvDesc = view.findViewById(R.id.user_desc);
            orderView = view.findViewById(R.id.user_order);
            itemLayout = view.findViewById(R.id.item_layout);
            oneLine = view.findViewById(R.id.one_line);
            itemLayout.setOnClickListener(this::onItemClickInternal);
        }

        private void onItemClickInternal(View v) {
            onItemClick(v);
        }

        public void onItemClick(View view) {
            // The guard key is one constant shared by every row, so a quick second tap on any row
            // is dropped, not only a tap on the same row.
            if (CallGuard.isRepeatedCall(R.id.ioa_item)) {
                return;
            }
            UserInfo userInfo = (UserInfo) view.getTag(R.id.tag_user_info);
            PageRouter.openUserHome(userInfo);
        }
    }

}
