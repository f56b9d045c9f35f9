/*
 * Binds the article header row of the video detail page: title, author, a combined publish-time
 * and source line, a summary with an expandable section for editor credits and a disclaimer, the
 * author's user card with follow controls, the channel link, share buttons and an optional course
 * card. bindContent fills all of it from a ContDetailPage and calls bindUserInfo, which
 * BaseVideoAdapter.updateDetail can also call on its own to refresh just the user card. The expand
 * state lives in the selected flag of shrinkButtonLayout and is read by onShrinkClick together
 * with noEditors and noDesclamer, which bindContent computes. Click handlers either open the node
 * or user page from view tags or post a ProgressHolder share event on the default EventBus.
 */
package cn.daltefen.paper.ui.post.video.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.ProgressHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserNoBackgroundOrderUpdateView;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bindContent when the disclaimer is empty; expanding the summary then leaves the
     * disclaimer container hidden.
     */
    boolean noDesclamer;
    /**
     * Set by bindContent when all three editor credits are empty; expanding then leaves
     * editorContainer hidden.
     */
    boolean noEditors;
    String sourceTag;
    protected View shrinkContainerLayout;
    protected View sinaShare;
    protected View qrCodeShare;

    public TextView titleText;
    public TextView authorText;

    public TextView dateSourceText;
    public TextView summaryText;

    public ViewGroup editorContainer;

    public TextView responseEditorText;

    public TextView imageEditorText;

    public TextView checkUserText;

    public ViewGroup desclamerContainer;

    public TextView desclamerText;

    public ViewGroup commonOrderLayout;

    public ViewGroup commonOrderContainer;

    public ImageView userIcon;

    public ImageView userVipIcon;

    public TextView userNameText;

    public TextView userDescText;

    public View shrinkLayout;

    public ImageView shrinkIcon;

    public TextView shrinkText;

    public View shrinkButtonLayout;

    public View userInfoLine1;

    public ImgTxtNormCommonUserOrderView userOrderView;

    public View userInfoLine2;

    public UserNoBackgroundOrderUpdateView userOrderUpdateView;

    public TextView channelText;

    public ImageView wechatMomentsShare;

    public ImageView wechatFriendsShare;

    public ImageView recommendIcon;

    public View courseLayout;
    /**
     * The item view's context, used to format the localized strings in bindContent.
     */
    Context context;
    CourseBoutiqueViewHolder courseHolder;

    public ContentViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        initViews(itemView);
        // Created after initViews because it wraps courseLayout, which initViews assigns.
        this.courseHolder = new CourseBoutiqueViewHolder(this.courseLayout, "");
    }

    /**
     * Toggles the expand state stored in v's selected flag, where selected means expanded.
     * Expanding lifts the summary's line limit and shows the editor and disclaimer containers only
     * when they have content; collapsing cuts the summary to one line and hides both containers.
     */
    public void onShrinkClick(View v) {
        boolean isSelected = !v.isSelected();
        if (isSelected) {
            this.summaryText.setMaxLines(Integer.MAX_VALUE);
            if (!this.noEditors) {
                this.editorContainer.setVisibility(View.VISIBLE);
            }
            if (!this.noDesclamer) {
                this.desclamerContainer.setVisibility(View.VISIBLE);
            }
            this.shrinkText.setText(R.string.live_shrink);
            this.shrinkIcon.setImageResource(R.drawable.ic_video_shrink);
            AnalyticsHelper.trackEventWithDesc("", "");
        } else {
            this.summaryText.setMaxLines(1);
            this.editorContainer.setVisibility(View.GONE);
            this.desclamerContainer.setVisibility(View.GONE);
            this.shrinkText.setText(R.string.details);
            this.shrinkIcon.setImageResource(R.drawable.ic_video_expand);
        }
        // The new state is saved last, so the next click flips it back.
        v.setSelected(isSelected);
    }

    /**
     * Clicks on the surrounding container can only expand; collapsing is left to the button. The
     * button view is passed instead of v, so the state always stays on that one view.
     */
    public void onShrinkButtonClick(View v) {
        if (!this.shrinkButtonLayout.isSelected()) {
            onShrinkClick(this.shrinkButtonLayout);
        }
    }

    /**
     * The NodeObject comes from the channel label's tag, which bindContent sets.
     */
    public void onNodeClick(View v) {
        if (CallGuard.isFastClickView(v)) {
            return;
        }
        PageRouter.openNode((NodeObject) v.getTag());
    }

    /**
     * Maps the clicked share view to a type code of 1, 2, 3 or 5, and an unrecognized id keeps 0;
     * the sharing itself is left to subscribers of the ProgressHolder event.
     */
    public void onShareClick(View v) {
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }
        int type = 0;
        int viewId = v.getId();
        if (viewId == R.id.share_ext_to_sina) {
            type = 1;
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (viewId == R.id.share_ext_to_wechat_moments) {
            type = 2;
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (viewId == R.id.share_ext_to_wechat_friends) {
            type = 3;
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (viewId == R.id.share_ext_qr_code) {
            type = 5;
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        EventBus.getDefault().post(new ProgressHolder(type));
    }

    /**
     * The UserInfo comes from commonOrderLayout's tag, set in bindUserInfo; it is null when no
     * user is attached, but the layout is hidden in that case.
     */
    public void onUserClick(View v) {
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }
        PageRouter.openUserHome((UserInfo) v.getTag());
    }

    public void bindContent(ContDetailPage detailPage, String sourceTag2) {
        String payType;
        this.sourceTag = sourceTag2;

        ContentObject detail = detailPage.getContent();
        this.titleText.setText(detail.getName());
        String author = detail.getAuthor();
        boolean isAuthorEmpty = StringUtils.isEmpty(author);
        this.authorText.setText(author);
        this.authorText.setVisibility(isAuthorEmpty ? View.GONE : View.VISIBLE);
        // The formatted source phrase is replaced by an empty string when the raw source is empty.
        String source = this.context.getString(R.string.source_from, detail.getSource());
        if (StringUtils.isEmpty(detail.getSource())) {
            source = "";
        }
        String pubTime = detail.getPubTime();
        // The displayed text ends up in pubTime. With a source, it is the combined date-and-source
        // string, or just the source when pubTime is empty. Without a source, it is the raw
        // pubTime. If both are empty, the line is hidden.
        String dateSourceStr = this.context.getString(R.string.video_pubtime_author, pubTime, source);
        if (StringUtils.isEmpty(pubTime)) {
            dateSourceStr = source;
        }
        if (!StringUtils.isEmpty(source)) {
            pubTime = dateSourceStr;
        }
        boolean isDateSourceEmpty = StringUtils.isEmpty(pubTime);
        this.dateSourceText.setText(pubTime);
        this.dateSourceText.setVisibility(isDateSourceEmpty ? View.GONE : View.VISIBLE);
        // The recommend icon follows isSpecialCover on the share info and is set both ways,
        // because RecyclerView reuses holders.
        if (PaperCheckUtils.isSpecialCover(detail.getShareInfo())) {
            this.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            this.recommendIcon.setVisibility(View.GONE);
        }
        final String summary = detail.getSummary();
        boolean isSummaryEmpty = TextUtils.isEmpty(summary);
        this.summaryText.setText(summary);
        this.summaryText.setVisibility(isSummaryEmpty ? View.GONE : View.VISIBLE);
        // A long press copies the summary captured at bind time and consumes the event by
        // returning true; each bind installs a new listener with the current summary.
        this.summaryText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                ClipboardUtils.copy(summary);
                ToastUtils.showShort(R.string.copy_already);
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
        String responEditor = detailPage.getResponEditor();
        boolean isResponEditorEmpty = TextUtils.isEmpty(responEditor);
        // Each credit line is formatted even when its value is empty, and is then hidden.
        this.responseEditorText.setText(this.context.getString(R.string.responsibility_editor, responEditor));
        this.responseEditorText.setVisibility(isResponEditorEmpty ? View.GONE : View.VISIBLE);
        String imageEditor = detailPage.getImageEditor();
        boolean isImageEditorEmpty = TextUtils.isEmpty(imageEditor);
        this.imageEditorText.setText(this.context.getString(R.string.image_editor, imageEditor));
        this.imageEditorText.setVisibility(isImageEditorEmpty ? View.GONE : View.VISIBLE);
        String checkUser = detailPage.getCheckUser();
        boolean isCheckUserEmpty = TextUtils.isEmpty(checkUser);
        this.checkUserText.setText(this.context.getString(R.string.check_user, checkUser));
        this.checkUserText.setVisibility(isCheckUserEmpty ? View.GONE : View.VISIBLE);
        // onShrinkClick reads these two flags when expanding.
        this.noEditors = isResponEditorEmpty && isImageEditorEmpty && isCheckUserEmpty;
        this.noDesclamer = TextUtils.isEmpty(detail.getDesclamer());
        this.desclamerText.setText(detail.getDesclamer());
        // The expand control is hidden only when there is nothing to reveal: no summary, no editor
        // credits and no disclaimer.
        this.shrinkLayout.setVisibility((isSummaryEmpty && this.noEditors && this.noDesclamer) ? View.GONE : View.VISIBLE);
        bindUserInfo(detailPage);
        NodeObject nodeInfo = detail.getNodeInfo();
        // A null node hides the channel label; otherwise the node is kept as the tag that
        // onNodeClick reads.
        if (nodeInfo != null) {
            this.channelText.setText(nodeInfo.getName());
            this.channelText.setTag(nodeInfo);
            this.channelText.setVisibility(View.VISIBLE);
        } else {
            this.channelText.setVisibility(View.GONE);
        }
        // Both WeChat share buttons are switched on or off from the installed-app check on every
        // bind, so a reused holder does not keep an old state.
        if (!AppUtils.isAppInstalled("")) {
            ShareDialogs.disableView(this.wechatMomentsShare);
            ShareDialogs.disableView(this.wechatFriendsShare);
        } else {
            ShareDialogs.enableView(this.wechatMomentsShare);
            ShareDialogs.enableView(this.wechatFriendsShare);
        }
        CourseInfo course = detail.getCourse();
        // The course card appears only for a non-null course that has a course id and is accepted
        // by isCourseCardMode.
        boolean isCourseEmpty = (course == null || TextUtils.isEmpty(course.getCourseId()) || !PaperCheckUtils.isCourseCardMode(course)) ? true : false;
        this.courseLayout.setVisibility(isCourseEmpty ? View.GONE : View.VISIBLE);
        if (!isCourseEmpty) {
            this.courseHolder.bind(course);

            // Each time the card is bound, an analytics event is sent with the course id and the
            // pay-type value from the isPaymentZero branch.
            HashMap<String, String> params = new HashMap<>();
            params.put("", "");
            params.put("", course.getCourseId());
            if (PaperCheckUtils.isPaymentZero(course)) {
                payType = "";
            } else {
                payType = "";
            }
            params.put("", payType);
            AnalyticsHelper.trackEventWithMap("", params);
        }
    }

    /**
     * Refreshes the user card. It first hides commonOrderLayout and userOrderView so a rebind
     * starts from a known state, then treats a null user, or one whose isSpecial passes isOneG, as
     * having no card.
     */
    public void bindUserInfo(ContDetailPage detail) {
        boolean isSelfMedia;
        this.commonOrderLayout.setVisibility(View.GONE);
        this.userOrderView.setVisibility(View.GONE);
        UserInfo userInfo = detail.getContent().getUserInfo();
        if (userInfo == null || PaperCheckUtils.isOneG(userInfo.getIsSpecial())) {
            isSelfMedia = true;
        } else {
            isSelfMedia = false;
        }
        this.commonOrderLayout.setTag(userInfo);
        this.commonOrderLayout.setVisibility(isSelfMedia ? View.GONE : View.VISIBLE);
        if (!isSelfMedia) {
            // sname is used over name, and desc over perDesc, whenever it is non-empty.
            String userName = TextUtils.isEmpty(userInfo.getSname()) ? userInfo.getName() : userInfo.getSname();
            this.userNameText.setText(userName);
            String desc = TextUtils.isEmpty(userInfo.getDesc()) ? userInfo.getPerDesc() : userInfo.getDesc();
            boolean isDescEmpty = TextUtils.isEmpty(desc);
            this.userDescText.setVisibility(isDescEmpty ? View.GONE : View.VISIBLE);
            this.userDescText.setText(desc);
            // INVISIBLE keeps the badge's space reserved when the user is not authenticated.
            this.userVipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), this.userIcon, ImageLoader.placeholderAvatarOptions());
            // Both the outer layout and the container carry the UserInfo as their tag, and
            // onUserClick is wired to the outer layout.
            this.commonOrderContainer.setTag(userInfo);
            // Both follow lines start hidden; the second one appears only after the follow view
            // reports an ordered state through the listener below.
            this.userInfoLine1.setVisibility(View.GONE);
            this.userInfoLine2.setVisibility(View.GONE);
            // The follow view is shown only when the user's referer does not pass isPushSource.
            if (!PaperCheckUtils.isPushSource(userInfo.getReferer())) {
                this.userInfoLine1.setVisibility(View.VISIBLE);
                this.userOrderView.setVisibility(View.VISIBLE);
                this.userOrderView.bindOrderState(userInfo, "");
                this.userOrderView.setOnCardOrderOnlyForUpdateListener((isOrder, isSuccess) -> updateUserOrderUpdate(userInfo, isOrder, isSuccess));
            }
        }
    }

    /**
     * Handles the follow view's callback. An ordered state shows the second line and binds the
     * update view to this user; otherwise the update view is refreshed when showToast is true, and
     * then it is hidden along with its line.
     */
    private void updateUserOrderUpdate(UserInfo user, boolean isOrdered, boolean showToast) {
        if (isOrdered) {
            this.userInfoLine2.setVisibility(View.VISIBLE);
            this.userOrderUpdateView.setVisibility(View.VISIBLE);
            this.userOrderUpdateView.bindUserInfo(user, "");
            return;
        }
        if (showToast) {
            this.userOrderUpdateView.refresh();
        }
        this.userInfoLine2.setVisibility(View.GONE);
        this.userOrderUpdateView.setVisibility(View.GONE);
    }

    /**
     * Looks up every child view by id; bindContent and the click handlers assume that all of them
     * exist in the inflated layout.
     */
    public void initViews(View itemView) {
        this.titleText = (TextView) itemView.findViewById(R.id.article_title);
        this.authorText = (TextView) itemView.findViewById(R.id.article_author);
        this.dateSourceText = (TextView) itemView.findViewById(R.id.article_date_source);
        this.summaryText = (TextView) itemView.findViewById(R.id.article_summary);
        this.editorContainer = (ViewGroup) itemView.findViewById(R.id.editor_container);
        this.responseEditorText = (TextView) itemView.findViewById(R.id.response_editor);
        this.imageEditorText = (TextView) itemView.findViewById(R.id.image_editor);
        this.checkUserText = (TextView) itemView.findViewById(R.id.check_user);
        this.desclamerContainer = (ViewGroup) itemView.findViewById(R.id.desclamer_container);
        this.desclamerText = (TextView) itemView.findViewById(R.id.desclamer_content);
        this.commonOrderLayout = (ViewGroup) itemView.findViewById(R.id.common_order_layout);
        this.commonOrderContainer = (ViewGroup) itemView.findViewById(R.id.common_order_container);
        this.userIcon = (ImageView) itemView.findViewById(R.id.common_user_icon);
        this.userVipIcon = (ImageView) itemView.findViewById(R.id.common_user_icon_vip);
        this.userNameText = (TextView) itemView.findViewById(R.id.common_user_name);
        this.userDescText = (TextView) itemView.findViewById(R.id.common_user_desc);
        this.shrinkLayout = itemView.findViewById(R.id.layout_shrink);
        this.shrinkIcon = (ImageView) itemView.findViewById(R.id.bt_shrink);
        this.shrinkText = (TextView) itemView.findViewById(R.id.text_shrink);
        this.shrinkButtonLayout = itemView.findViewById(R.id.layout_bt_shrink);
        this.userInfoLine1 = itemView.findViewById(R.id.user_info_line1);
        this.userOrderView = (ImgTxtNormCommonUserOrderView) itemView.findViewById(R.id.user_order);
        this.userInfoLine2 = itemView.findViewById(R.id.user_info_line2);
        this.userOrderUpdateView = (UserNoBackgroundOrderUpdateView) itemView.findViewById(R.id.user_order_update);
        this.channelText = (TextView) itemView.findViewById(R.id.ics_channel);
        this.wechatMomentsShare = (ImageView) itemView.findViewById(R.id.share_ext_to_wechat_moments);
        this.wechatFriendsShare = (ImageView) itemView.findViewById(R.id.share_ext_to_wechat_friends);
        this.recommendIcon = (ImageView) itemView.findViewById(R.id.recommend_icon);
        this.courseLayout = itemView.findViewById(R.id.course_layout);
        this.shrinkContainerLayout = itemView.findViewById(R.id.layout_container_shrink);
        this.sinaShare = itemView.findViewById(R.id.share_ext_to_sina);
        this.qrCodeShare = itemView.findViewById(R.id.share_ext_qr_code);
        this.shrinkButtonLayout.setOnClickListener(v -> onShrinkClick(v));
        this.shrinkContainerLayout.setOnClickListener(v -> onShrinkButtonClick(v));
        this.channelText.setOnClickListener(v -> onNodeClick(v));
        // All four share views route to onShareClick, which tells them apart by view id.
        this.sinaShare.setOnClickListener(v -> onShareClick(v));
        this.wechatMomentsShare.setOnClickListener(v -> onShareClick(v));
        this.wechatFriendsShare.setOnClickListener(v -> onShareClick(v));
        this.qrCodeShare.setOnClickListener(v -> onShareClick(v));
        this.commonOrderLayout.setOnClickListener(v -> onUserClick(v));
    }
}
