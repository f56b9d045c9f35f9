/*
 * Binds a RewardList's reward entries to rows that show the rewarding user, the reward time and,
 * when the reward was for other content, that content's title. The adapter keeps the RewardList it
 * was built with and changes only its entry list: setData replaces the list, addData appends to
 * it, and both skip null or empty input. In bind, each holder stores the UserInfo and the content
 * object as view tags. Its click handlers read the tags back to open the user's home page or the
 * content through PageRouter.
 */
package cn.daltefen.paper.ui.base.rewardList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RewardList;
import cn.daltefen.paper.bean.RewardObj;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.SizeUtils;

public class RewardListAdapter extends RecyclerAdapter<RewardList> {

    /**
     * Holds the list the adapter shows; setData and addData change its entry list in place and
     * never replace this reference.
     */
    private final RewardList rewardList;
    private final String contId;

    public RewardListAdapter(Context context, RewardList rewardList,String contId) {
        super(context);
        this.rewardList = rewardList;
        this.contId = contId;
    }

    @Override
    public void setData(RewardList data) {
        // A null or empty page leaves the shown entries and the row count unchanged, so an empty
        // refresh does not clear the rows already shown.
        if(data.getRewardObjList()!=null&&data.getRewardObjList().size()>0){
            rewardList.setRewardObjList(data.getRewardObjList());
            notifyDataSetChanged();
        }
    }

    @Override
    public void addData(RewardList data) {
        if(data.getRewardObjList()!=null&&data.getRewardObjList().size()>0){
            // Appends to the entry list already held, which must be non-null and must accept
            // addAll.
            rewardList.getRewardObjList().addAll(data.getRewardObjList());
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardUserViewHolder(inflater.inflate(R.layout.item_reward_list, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RewardUserViewHolder) holder).bind(rewardList.getRewardObjList().get(position));
    }

    @Override
    public int getItemCount() {
        // A null entry list counts as zero rows, so bind is reached only when the list exists.
        if(rewardList.getRewardObjList()==null||rewardList.getRewardObjList().size()<=0){
            return 0;
        }else {
            return rewardList.getRewardObjList().size();
        }
    }

    protected class RewardUserViewHolder extends RecyclerView.ViewHolder {

        public ImageView userIcon;
        public ImageView vipIcon;
        public ViewGroup userInfoContainer;
        public TextView userName;
        public TextView rewardText;
        public TextView publishTime;
        public ImageView contentIcon;
        public ViewGroup contentContainer;
        public TextView contentTitle;

        public RewardUserViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        public void bind(RewardObj rewardObj){
            final UserInfo userInfo = rewardObj.getUserInfo();
            // The tag carries the UserInfo to onUserIconClicked, which casts it back.
            userIcon.setTag(userInfo);

            ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());

            // INVISIBLE keeps the badge's space in the layout, and the else branch resets the
            // visibility because holders are reused.
            if (PaperCheckUtils.isAuthenticated(userInfo)) {
                vipIcon.setVisibility(View.VISIBLE);
            }else {
                vipIcon.setVisibility(View.INVISIBLE);
            }

            userName.setText(userInfo.getSname());

            publishTime.setText(rewardObj.getRewardTime());

            final ListContObject cont = rewardObj.getCont();

            // When there is no content object, rewardText, the content area and the margin are not
            // touched in this bind.
            if(cont!=null){
                contentContainer.setTag(cont);
                // 打赏的是当前内容时隐藏内容区
                if(TextUtils.equals(contId,rewardObj.getCont().getContId())){
                    rewardText.setText(context.getString(R.string.reward_this_content));
                    contentContainer.setVisibility(View.GONE);

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)userInfoContainer.getLayoutParams();
                    // The top margin is 18dp when the content area is hidden and 10dp when it is
                    // shown; both branches set it so that a reused holder does not keep the other
                    // value.
                    layoutParams.setMargins(0, SizeUtils.dp2px(18),0,0);
                    userInfoContainer.setLayoutParams(layoutParams);
                }else {
                    rewardText.setText(context.getString(R.string.reward));
                    contentTitle.setText(cont.getName());
                    contentContainer.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)userInfoContainer.getLayoutParams();
                    layoutParams.setMargins(0, SizeUtils.dp2px(10),0,0);
                    userInfoContainer.setLayoutParams(layoutParams);
                }
            }
        }

        public void onUserIconClicked(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) { return; }
            AnalyticsHelper.trackEvent("");
            // The tag is set in bind, so this cast relies on bind having run for the row.
            final UserInfo userInfo = (UserInfo) view.getTag();
            PageRouter.openUserHome(userInfo);
        }

        public void onContentClicked(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) { return; }
            AnalyticsHelper.trackEvent("");
            // Reads the content object that bind set as the container's tag.
            ListContObject cont = (ListContObject) view.getTag();
            PageRouter.openListContent(cont);
        }

        public void initViews(View view){
            userIcon = view.findViewById(R.id.user_icon);
            vipIcon = view.findViewById(R.id.user_icon_vip);
            userInfoContainer = view.findViewById(R.id.user_info_container);
            userName = view.findViewById(R.id.user_name);
            rewardText = view.findViewById(R.id.reward_tv);
            publishTime = view.findViewById(R.id.publish_time);
            contentContainer = view.findViewById(R.id.content_container);
            contentIcon = view.findViewById(R.id.content_icon);
            contentTitle = view.findViewById(R.id.content_title);

            // The listeners are set once per holder here, while the tags they read are refreshed
            // on every bind.
            userIcon.setOnClickListener((this::onUserIconTap));
            contentContainer.setOnClickListener(this::onContentTap);
        }

        private void onUserIconTap(View view){
            onUserIconClicked(view);
        }

        private void onContentTap(View view){
            onContentClicked(view);
        }
    }
}
