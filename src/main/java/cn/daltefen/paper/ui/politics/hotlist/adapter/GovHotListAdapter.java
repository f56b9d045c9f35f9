/*
 * Turns a hot list of users into recycler rows, one row per entry in the list's user list. setData
 * swaps in a new list, and addData appends another list's users into the current one; each is
 * followed by a full refresh. Each row gets its rank, avatar, authentication badge, name, optional
 * power number and optional description. The row card carries the user as its tag for the holder's
 * click handler.
 */
package cn.daltefen.paper.ui.politics.hotlist.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.hotlist.adapter.holder.GovHotItemViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

public class GovHotListAdapter extends RecyclerAdapter<UnityHotListCont> {

    /**
     * Must be non-null and have a non-null user list, since getItemCount and bindItem read it
     * without checks.
     */
    private UnityHotListCont hotList;

    public GovHotListAdapter(Context context, UnityHotListCont hotList) {
        super(context);
        this.hotList = hotList;
    }

    @Override
    public void setData(UnityHotListCont info) {
        this.hotList = info;
        this.notifyDataSetChanged();
    }

    @Override
    public void addData(UnityHotListCont cooperation) {
        // Appends into the user list object held by the current hotList, so that list grows in
        // place rather than being replaced.
        List<UserInfo> userList = this.hotList.getUserList();
        userList.addAll(cooperation.getUserList());
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.gov_unity_week_hot_list_item_view, parent, false);
        GovHotItemViewHolder itemHolder = new GovHotItemViewHolder(view);
        return itemHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        // Rows of any other holder type are left unbound; onCreateViewHolder here only makes
        // GovHotItemViewHolder.
        if (itemViewHolder instanceof GovHotItemViewHolder) {
            GovHotItemViewHolder unityHolder = (GovHotItemViewHolder) itemViewHolder;
            this.bindItem(unityHolder, position);
        }
    }

    public void bindItem(GovHotItemViewHolder viewHolder, final int position) {
        // The first three rows are highlighted: position 0 shows "1" on the FF00A5EB colour, while
        // position 3 shows "4" on FFC8C8C8.
        boolean chosen = position < 3;
        Resources resources = this.context.getResources();
        List<UserInfo> userList = this.hotList.getUserList();
        UserInfo userInfo = userList.get(position);
        viewHolder.orderNumView.setText(String.valueOf(position + 1));
        viewHolder.orderNumView.setBackgroundColor(resources.getColor(chosen ? R.color.FF00A5EB : R.color.FFC8C8C8));

        // 加载图像
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), viewHolder.iconView, ImageLoader.avatarOptions());
        // 是否加好v
        viewHolder.vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.nameView.setText(userInfo.getSname());
        viewHolder.nameView.requestLayout();
        boolean refreshPower = TextUtils.isEmpty(userInfo.getPowerNum());
        // An empty power number hides the whole power block.
        viewHolder.powerContainer.setVisibility(refreshPower ? View.GONE : View.VISIBLE);
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // Without welcome info or a configured name the label is not set here, so it keeps the
        // layout text or whatever an earlier binding of this recycled holder left.
        if (welcomeInfo != null) {
            String powerName = welcomeInfo.getConfig().getPowerNameHot();
            if (!TextUtils.isEmpty(powerName)) {
                viewHolder.powerLabel.setText(powerName);
            }
        }
        viewHolder.powerNumView.setText(userInfo.getPowerNum());
        boolean showInfo = TextUtils.isEmpty(userInfo.getStatDesc());
        // The description view is hidden when the description is empty and shown otherwise.
        viewHolder.infoView.setVisibility(showInfo ? View.GONE : View.VISIBLE);
        viewHolder.infoView.setText(userInfo.getStatDesc());
        // The holder's card click handler reads this tag to open the user's home page.
        viewHolder.cardLayout.setTag(userInfo);
    }

    @Override
    public int getItemCount() {
        return this.hotList.getUserList().size();
    }
}
