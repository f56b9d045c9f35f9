/*
 * RecyclerView adapter that shows user search results, one row per UserInfo in the current
 * UserInfoList's search list, with the search keyword highlighted in names and descriptions.
 * setData replaces the list; addData appends the new page into the existing one. Both go through
 * the apply/append helpers and a full notifyDataSetChanged. Each bound row tags its container and
 * itemView with its UserInfo, and the ViewHolder's click handler reads that tag back to open the
 * user's page. A follow-state callback from a row posts an AttentionChangeEvent on the default
 * EventBus.
 */
package cn.daltefen.paper.ui.home.search.content.user;

import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AttentionChangeEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.text.KeywordHighlighter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.NetworkUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SearchContentUserAdapter extends RecyclerAdapter<UserInfoList> {
    /**
     * Current data; getItemCount and bindItemViewHolder dereference it, so it must be non-null
     * once the adapter is attached.
     */
    UserInfoList userInfoList;
    /**
     * Read at bind time and not followed by a notify, so setKeyword affects rows bound after the
     * change, not rows already on screen.
     */
    String keyword;
    String sourceTag;

    @Override
    public void setData(UserInfoList list) {
        UserInfoList userInfoList = list;
        applyUserInfoList(userInfoList);
    }

    @Override
    public void addData(UserInfoList list) {
        UserInfoList userInfoList = list;
        appendUsers(userInfoList);
    }

    public SearchContentUserAdapter(final Context context, UserInfoList userInfoList, String keyword, String sourceTag) {
        super(context);
        this.userInfoList = userInfoList;
        this.keyword = keyword;
        this.sourceTag = sourceTag;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUserInfoList(UserInfoList userInfoList) {
        // Keeps the caller's object itself; appendUserInfoList later adds into its search list.
        this.userInfoList = userInfoList;
        notifyDataSetChanged();
    }

    public void appendUserInfoList(UserInfoList userInfoList) {
        // Requires both the current and the incoming search lists to be non-null, since addAll on
        // a null argument throws NullPointerException. For example, 20 current users plus a page
        // of 10 gives 30 rows, and notifyDataSetChanged rebinds them all.
        this.userInfoList.getSearchList().addAll(userInfoList.getSearchList());
        notifyDataSetChanged();
    }

    public void applyUserInfoList(UserInfoList list) {
        setUserInfoList(list);
    }

    public void appendUsers(UserInfoList list) {
        appendUserInfoList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.search_user_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position indexes straight into the search list, so it must be below getItemCount.
        final UserInfo info = userInfoList.getSearchList().get(position);
        viewHolder.userContainer.setTag(info);
        // The avatar loads only when its URL is non-blank and a network is connected. Otherwise it
        // is made INVISIBLE, which keeps its space so the row layout does not shift.
        if (!StringUtils.isTrimEmpty(info.getPic()) && NetworkUtils.isConnected()) {
            viewHolder.userIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .display(info.getPic(), viewHolder.userIcon, ImageLoader.getDisplayOptions());
        } else {
            viewHolder.userIcon.setVisibility(View.INVISIBLE);
        }
        if (PaperCheckUtils.isVip(info)) {
            viewHolder.userIconVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.userIconVip.setVisibility(View.INVISIBLE);
        }

        // GONE removes the label entirely when it is empty or null, unlike the avatar, which keeps
        // its slot.
        if (StringUtils.isEmpty(info.getUserLable())) {
            viewHolder.userImage.setVisibility(View.GONE);
        } else {
            viewHolder.userImage.setVisibility(View.VISIBLE);
            viewHolder.userImage.setText(info.getUserLable());
        }
        boolean isNameExist = !TextUtils.isEmpty(info.getName());
        viewHolder.userName.setVisibility(isNameExist ? View.VISIBLE : View.GONE);
        // Text is still set on a hidden name view; a null name reaches the highlighter as null
        // text.
        setHighlightedText(viewHolder.userName, info.getName());

        boolean isDescExist = !TextUtils.isEmpty(info.getDesc());
        viewHolder.userIntro.setVisibility(isDescExist ? View.VISIBLE : View.GONE);
        setHighlightedText(viewHolder.userIntro, info.getDesc());

        viewHolder.userOrder.setOrderState(info);
        // The callback ignores its success argument, so every report from the order view posts the
        // event.
        viewHolder.userOrder.setOnCardOrderListener(SearchContentUserAdapter::postUpdateEvent);
        // itemView and userContainer carry the same tag; the click handler reads it from the
        // container.
        viewHolder.itemView.setTag(info);
    }

    private static void postUpdateEvent(boolean success) {
        EventBus.getDefault().post(new AttentionChangeEvent());
    }

    /**
     * Strips HTML markup to plain text before highlighting; for example, "<b>Ann</b> Lee" becomes
     * "Ann Lee", and KeywordHighlighter then marks the keyword within it. From API N the flags
     * overload is used, and older versions get the one-argument form.
     */
    private void setHighlightedText(TextView textView, String content) {
        String text;
        if (content == null) {
            text = null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            text = Html.fromHtml(content).toString();
        }
        KeywordHighlighter.highlight(textView, text, keyword);
    }

    @Override
    public int getItemCount() {
        // A null search list gives 0 rows; a null userInfoList itself is not guarded.
        return userInfoList.getSearchList() != null ? userInfoList.getSearchList().size() : 0;
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_icon) ImageView userIcon;
        @BindView(R.id.user_icon_vip) ImageView userIconVip;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.user_image) TextView userImage;
        @BindView(R.id.user_intro) TextView userIntro;
        @BindView(R.id.user_order) PengPaiHaoCommonUserOrderView userOrder;
        @BindView(R.id.user_container) LinearLayout userContainer;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.user_container)
        public void layoutContainerClick(View v) {
            // A fast repeat click on the same view id is ignored before any navigation.
            if (ClickFilter.isFastClick(v.getId())) {
                return;
            }
            // The tag set in bindItemViewHolder makes this handler independent of adapter
            // position, so it opens the UserInfo the row was last bound with.
            UserInfo info = (UserInfo) v.getTag();
            ContentJumper.jumpToUserInfo(info);
        }
    }
}
