/*
 * Turns a list of UserInfo into item views, each showing an avatar, an authenticated badge, a name
 * and an order control. onCreateViewHolder inflates the same layout for every position and wraps
 * it in ChildViewHolder, whose findViews caches the child views and wires avatar and name clicks.
 * bindChildView fills these from the user at that position. It also stores that user as the tag of
 * the name and avatar views, which onItemClick reads back to open the user's home page. The list
 * is kept as the reference passed in, and its size is the item count.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonRecommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class CommonRecommendChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<UserInfo> users;
    private final LayoutInflater inflater;

    public CommonRecommendChildAdapter(Context context, ArrayList<UserInfo> list) {
        this.context = context;
        this.users = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout params be resolved.
        View view = inflater.inflate(R.layout.pengpaihao_rec_common_item_view, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ChildViewHolder.
        ChildViewHolder childHolder = (ChildViewHolder) holder;
        bindChildView(childHolder, position);
    }

    public void bindChildView(ChildViewHolder holder, int position) {
        UserInfo listContObject = users.get(position);
        ImageLoader.getInstance().loadUrl(listContObject.getPic(),
                holder.avatarImage,
                ImageLoader.userAvatarOptions());

        // INVISIBLE rather than GONE keeps the badge's space in the layout when the user is not
        // authenticated.
        holder.vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(listContObject) ? View.VISIBLE : View.INVISIBLE);
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing name is
        // shown as an empty string.
        String UserName = TextUtils.isEmpty(listContObject.getSname()) ?
                "" : listContObject.getSname();
        holder.nameText.setText(UserName);
        // Hide the spacer when the name wraps onto more than one line
        holder.nameText.getViewTreeObserver()
                .addOnPreDrawListener(() -> {
                    // This check runs before each draw, after layout has measured the text, so
                    // getLineCount reflects the real wrap. Returning true lets the draw go ahead.
                    if (holder.nameText.getLineCount() > 1) {
                        holder.spaceView.setVisibility(View.GONE);
                    } else {
                        holder.spaceView.setVisibility(View.VISIBLE);
                    }
                    return true;
                });

        // These tags must be set before any click, because onItemClick casts the tag back to
        // UserInfo.
        holder.nameText.setTag(listContObject);
        holder.avatarImage.setTag(listContObject);
        // The order control is hidden when PaperCheckUtils.isOneG returns true for getIsSpecial.
        // setOrderState is still called either way, so the view holds this user's state.
        boolean isHideUserOrder = PaperCheckUtils.isOneG(listContObject.getIsSpecial());
        holder.userOrderView.setVisibility(isHideUserOrder ? View.GONE : View.VISIBLE);
        holder.userOrderView.setOrderState(listContObject);
    }

    @Override
    public int getItemCount() {
        // users must be non-null. PengpaihaoCommonRecViewHolder only builds this adapter with a
        // non-empty list.
        return users.size();
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public ImageView vipIcon;
        public TextView nameText;
        public PengPaiHaoCommonUserOrderView userOrderView;
        public Space spaceView;
        public LinearLayout cardLayout;

        public ChildViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        /**
         * Opens the home page of the user that bindChildView stored in the clicked view's tag.
         */
        public void onItemClick(View view) {
            UserInfo info = (UserInfo) view.getTag();
            PageRouter.openUserHome(info);
        }

        public void findViews(View view) {
            avatarImage = view.findViewById(R.id.card_img);
            avatarImage.setOnClickListener(v -> onItemClick(v));
            vipIcon = view.findViewById(R.id.card_vip);
            nameText = view.findViewById(R.id.card_name);
            nameText.setOnClickListener(v -> onItemClick(v));
            userOrderView = view.findViewById(R.id.user_order);
            cardLayout = view.findViewById(R.id.card_layout);
            spaceView = view.findViewById(R.id.space);
        }
    }
}
