/*
 * Binds a list of users into rows that show avatar, VIP badge and name, and opens a user's home
 * page when the avatar or the name is tapped. Each bind stores the row's UserInfo as the tag of
 * both clickable views. The shared click handler reads the tag back from whichever view was
 * tapped, so the holder keeps no per-row state of its own.
 */
package cn.daltefen.paper.ui.post.topic.norm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class TopicMultiUserAdapter extends RecyclerView.Adapter<TopicMultiUserAdapter.UserViewHolder> {

    /**
     * The caller's list is kept as given, so item count and binding follow its current contents.
     */
    private final ArrayList<UserInfo> users;

    public TopicMultiUserAdapter(ArrayList<UserInfo> users) {
        this.users = users;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_multi_user_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        UserInfo user = users.get(position);

        holder.avatar.setTag(user);
        holder.nameView.setTag(user);
        ImageLoader.getInstance().loadUrl(user.getPic(), holder.avatar, ImageLoader.headOptions());
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // VIP and other users.
        holder.vipBadge.setVisibility(PaperCheckUtils.isVip(user) ? View.VISIBLE : View.INVISIBLE);
        holder.nameView.setText(user.getSname());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView vipBadge;
        public TextView nameView;

        public UserViewHolder(View itemView) {
            super(itemView);

            bindViews(itemView);
        }

        public void onItemClick(View view) {
            // The tag was set in onBindViewHolder, so a recycled holder opens the user it is
            // currently bound to.
            UserInfo user = (UserInfo) view.getTag();
            PageRouter.openUserHome(user);
        }

        public void bindViews(View itemView) {
            avatar = (ImageView) itemView.findViewById(R.id.author_img);
            vipBadge = (ImageView) itemView.findViewById(R.id.author_vip);
            nameView = (TextView) itemView.findViewById(R.id.author_name);

            avatar.setOnClickListener(this::onAvatarClick);
            nameView.setOnClickListener(this::onNameClick);
        }

        private void onAvatarClick(View v) {
            onItemClick(v);
        }

        private void onNameClick(View v) {
            onItemClick(v);
        }
    }


}
