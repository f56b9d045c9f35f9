/*
 * Renders the user list of one GovMatrixDetail as rows with an avatar, a verified badge, a name, a
 * label, a description and a follow button. The adapter keeps the detail passed at construction
 * and changes its user list in place: setData replaces the list and addData appends to it, each
 * followed by a full notifyDataSetChanged. bindItemViewHolder stores each row's UserInfo as a tag
 * on the content layout, and the view holder's click handler reads that tag back to open that
 * user's home page.
 */
package cn.daltefen.paper.ui.politics.matrix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovMatrixDetail;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class GovMatrixAdapter extends RecyclerAdapter<GovMatrixDetail> {

    /**
     * setData and addData change this object's user list but never swap the detail itself.
     */
    private final GovMatrixDetail detail;

    public GovMatrixAdapter(Context context, GovMatrixDetail detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    public void setData(GovMatrixDetail govMatrixDetail) {
        ArrayList<UserInfo> userInfos = govMatrixDetail.getUserList();
        // A null or empty page keeps the current rows, so a refresh that returns no users does not
        // clear the list.
        if (userInfos != null && !userInfos.isEmpty()) {
            this.detail.setUserList(userInfos);
        }
        // Every row is redrawn instead of a changed range, even when no users were taken.
        notifyDataSetChanged();
    }

    @Override
    public void addData(GovMatrixDetail govMatrixDetail) {
        ArrayList<UserInfo> userInfos = govMatrixDetail.getUserList();
        if (userInfos != null && !userInfos.isEmpty()) {
            // Appending needs detail to already hold a non-null list; if it holds null, this call
            // throws NullPointerException.
            this.detail.getUserList().addAll(userInfos);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GovMatrixViewHolder(inflater.inflate(R.layout.item_gov_matrix_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GovMatrixViewHolder viewHolder = (GovMatrixViewHolder) holder;
        // Rows map directly onto the detail's user list positions with no header or footer offset.
        UserInfo userInfo = detail.getUserList().get(position);
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), viewHolder.icon, ImageLoader.avatarOptions());
        // INVISIBLE rather than GONE keeps the badge's space in the layout whether or not the user
        // is authenticated.
        viewHolder.vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.titleView.setText(userInfo.getSname());
        // An empty or null label hides the view entirely, so it takes no space.
        if (StringUtils.isEmpty(userInfo.getUserLable())) {
            viewHolder.labelView.setVisibility(View.GONE);
        } else {
            viewHolder.labelView.setVisibility(View.VISIBLE);
            viewHolder.labelView.setText(userInfo.getUserLable());
        }

        if (StringUtils.isEmpty(userInfo.getDesc())) {
            viewHolder.descView.setVisibility(View.GONE);
        } else {
            viewHolder.descView.setVisibility(View.VISIBLE);
            viewHolder.descView.setText(userInfo.getDesc());
        }
        // The follow button takes the whole UserInfo to show its current order state.
        viewHolder.followButton.setOrderState(userInfo);
        // Tagging the row with its UserInfo lets the single listener set up per holder find
        // whichever user is bound now, even after the holder is recycled.
        viewHolder.contentLayout.setTag(R.id.tag_user_info, userInfo);
    }

    @Override
    public int getItemCount() {
        // A detail with a null user list shows zero rows.
        return detail.getUserList() != null ? detail.getUserList().size() : 0;
    }

    class GovMatrixViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public ImageView vipIcon;
        public TextView titleView;
        public TextView labelView;
        public TextView descView;
        public PengPaiHaoCommonUserOrderView followButton;
        public LinearLayout contentLayout;

        public GovMatrixViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onItemClick(View v) {
            // ignore repeated clicks on the item
            if (CallGuard.isFastClick(R.id.ioa_item)) {
                return;
            }
            // The tag is the UserInfo set in bindItemViewHolder for the row bound at click time.
            UserInfo userInfo = (UserInfo) v.getTag(R.id.tag_user_info);
            PageRouter.openUserHome(userInfo);
        }

        public void bindViews(View v) {
            icon = v.findViewById(R.id.ioa_icon);
            vipIcon = v.findViewById(R.id.icon_vip);
            titleView = v.findViewById(R.id.ioa_title);
            labelView = v.findViewById(R.id.ioa_image);
            followButton = v.findViewById(R.id.btn_follow);
            contentLayout = v.findViewById(R.id.ioa_item);
            descView = v.findViewById(R.id.user_desc);
            // The listener is attached once per holder at creation, not on every bind.
            contentLayout.setOnClickListener(this::onContentClick);
        }

        private void onContentClick(View v) {
            onItemClick(v);
        }
    }
}
