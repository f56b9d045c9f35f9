/*
 * Renders one question card in the politics question list: the asker's avatar, name, label and
 * time, a body capped at three lines with an expand control, a rank shown only for the top ten, a
 * join count with an apply button, and optionally the government-affairs node the question belongs
 * to. The adapter calls bind for each item. bind stores the item as the tag of the clickable
 * views, and each click handler reads that tag back, so bind must run before any click. Applying
 * posts an AddAskEvent whose callback returns into handleAskResult, which updates the card only if
 * it still shows the same item.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.adapter.holder;

import cn.daltefen.paper.util.cache2.LoginGuard;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.AddAskEvent;
import cn.daltefen.paper.bean.AddAskResult;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.praise.PraiseView;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.lib.text.TextLinkUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class GovAllQuestionAskViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ask_user_icon)
    public ImageView mAskUserIcon;
    @BindView(R.id.ask_time)
    public TextView mAskTime;
    @BindView(R.id.ask_user_corner)
    public FancyButton mAskUserCorner;
    @BindView(R.id.ask_user_name)
    public TextView mAskUserName;
    @BindView(R.id.ask_content)
    public TextView mAskContent;
    @BindView(R.id.expand_more)
    public TextView mExpandMore;
    @BindView(R.id.ask_sort)
    public TextView mAskSort;
    @BindView(R.id.ask_sort_num)
    public TextView mAskSortNum;
    @BindView(R.id.ask_join)
    public TextView mAskJoin;
    @BindView(R.id.ask_join_num)
    public TextView mAskJoinNum;
    @BindView(R.id.ask_apply)
    public FancyButton mAskApply;
    @BindView(R.id.ask_already_apply)
    public FancyButton mAskAlreadyApply;
    @BindView(R.id.gov_affair_container)
    public ViewGroup mGovAffairContainer;
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;
    @BindView(R.id.ask_user_icon_vip)
    public ImageView mAskUserIconVip;

    /**
     * Popup that plays the "+1" animation after a successful apply; it is supplied by the caller,
     * not created here.
     */
    protected PraiseView praiseView;
    /**
     * Taken from the item view and used for the network check in bind and for the login checks.
     */
    protected Context context;

    public GovAllQuestionAskViewHolder(View itemView, PraiseView firePraiseView) {
        super(itemView);
        // Must run before anything touches the @BindView fields: ButterKnife.bind builds the
        // matching _ViewBinding, which fills those fields and wires the click handlers by view id.
        ButterKnife.bind(this, itemView);
        praiseView = firePraiseView;
        context = itemView.getContext();
    }

    @OnClick
    void askUserIconClick(View view) {// 进入访谈用户的个人中心
        // Each handler first drops a click that ClickGuard flags as too fast for this view id.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The tag is the GovContObject stored by bind.
        GovContObject object = (GovContObject) view.getTag();
        PageJumper.toUserPage(object.getUserinfo().getUserId());
    }

    @OnClick
    void askUserNameClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Same destination as the avatar click, reached through the same tag.
        GovContObject object = (GovContObject) view.getTag();
        PageJumper.toUserPage(object.getUserinfo().getUserId());
    }

    @OnClick
    void setAskAlreadyApplyClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Only the login check runs, and its result is ignored, so a tap while logged in does
        // nothing further.
        LoginGuard.checkLoginForContext(context);
    }

    @OnClick
    void setAskContentClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Lifts the line cap only. The text stays as bind or the pre-draw pass last set it, so a
        // trimmed body keeps its "..." ending; only the expand control puts the full content back.
        mAskContent.setMaxLines(Integer.MAX_VALUE);
    }


    @OnClick
    void setGovAffairContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // bind sets this tag only when the affair row is shown. Nodes whose isSpec is the string
        // "true" are not opened.
        NodeObject nodeObject = (NodeObject) view.getTag();
        if (!StringUtils.equals(nodeObject.getIsSpec(), "true")) {
            PageJumper.jumpToNode(nodeObject);
        }
    }

    @OnClick
    void setExpandMoreClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        GovContObject object = (GovContObject) view.getTag();
        // The pre-draw pass replaced the text with a cut version, so the untrimmed body is read
        // back from the item before the cap is lifted and the control is hidden.
        mExpandMore.setVisibility(View.INVISIBLE);
        mAskContent.setText(object.getContent());
        mAskContent.setMaxLines(Integer.MAX_VALUE);
    }

    @OnClick
    @Optional
    void askApplyClick(View view) {// 申请访谈
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Continues only when LoginGuard reports a logged-in state.
        if (LoginGuard.checkLoginForContext(context)) {
            GovContObject object = (GovContObject) view.getTag();
            // The callback captures the clicked item so the result can be matched against whatever
            // the holder shows when the result arrives.
            Consumer<AddAskResult> response = result -> handleAskResult(object, result);
            EventBus.getDefault().post(new AddAskEvent(object.getContId(), response));
        }
    }

    /**
     * Declared to throw Exception because it runs as RxJava's Consumer.accept. Result code "1"
     * means success. Any other code shows the server message, or a fixed string resource when that
     * message is empty.
     */
    private void handleAskResult(GovContObject object, AddAskResult result) throws Exception {
        if (TextUtils.equals(result.getResultCode(), "1")) {
            // The holder may have been recycled and rebound while the request was pending, and
            // bind replaces the apply button's tag. A different tag means the card now shows
            // another item, so its views are left alone; failure toasts still show either way.
            if (mAskApply.getTag() != object) {
                return;
            }
            praiseView.setText("+1");
            // Anchors the "+1" popup at the join count, then switches to the applied state and
            // shows the count returned in the result.
            praiseView.showAsDropDownWithAnimation(mAskJoinNum);
            mAskApply.setVisibility(View.GONE);
            mAskAlreadyApply.setVisibility(View.VISIBLE);
            mAskJoinNum.setText(result.getJoinNums());
        } else {
            if (!StringUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_apply_fail);
            }
        }
    }

    /**
     * Runs on every rebind of a recycled holder, so each view whose state depends on the item is
     * reset here, including views hidden by the previous item.
     */
    public void bind(GovContObject object, boolean showGovAffair) {
        // The click handlers cast these tags back to GovContObject.
        mAskApply.setTag(object);
        mAskUserIcon.setTag(object);
        mAskUserName.setTag(object);
        mExpandMore.setTag(object);

        // Reset first so a recycled holder drops the previous item's badge. The badge is shown
        // again only when the avatar loads and the user's isAuth is "1".
        mAskUserIconVip.setVisibility(View.INVISIBLE);
        // Loads only when there is a picture URL and a network connection. Otherwise the image is
        // cleared so the previous item's avatar does not linger.
        if (object.getUserinfo() != null && !StringUtils.isEmpty(object.getUserinfo().getPic()) &&
                NetworkUtils.isNetworkAvailable(context)) {
            ImageLoader.getInstance().load(object.getUserinfo().getPic(), mAskUserIcon,
                    ImageLoader.defaultOptions());
            if (TextUtils.equals(object.getUserinfo().getIsAuth(), "1")) {
                mAskUserIconVip.setVisibility(View.VISIBLE);
            }
        } else {
            mAskUserIcon.setImageDrawable(null);
        }
        mAskUserName.setText(object.getUserinfo() != null ? object.getUserinfo().getSname() : "");

        mAskTime.setText(object.getPubTime());

        // The label chip is hidden when there is no user or no label text.
        if (object.getUserinfo() == null || StringUtils.isEmpty(object.getUserinfo().getUserLable())) {
            mAskUserCorner.setVisibility(View.INVISIBLE);
        } else {
            mAskUserCorner.setVisibility(View.VISIBLE);
            mAskUserCorner.setText(object.getUserinfo().getUserLable());
        }
        mAskContent.setText(object.getContent());
        // Four lines are allowed for the first layout so the pre-draw pass can tell whether the
        // body runs past three.
        mAskContent.setMaxLines(4);
        mAskJoinNum.setText(object.getJoinNums());

        // The line count is known only after layout, so the check runs just before the next draw.
        mAskContent.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the pass runs once per bind and is not triggered again
                        // by the text change below.
                        mAskContent.getViewTreeObserver().removeOnPreDrawListener(this);
                        // 超过3行时把内容截断为3行并显示 mExpandMore
                        if (mAskContent.getLineCount() > 3) {
                            Layout layout = mAskContent.getLayout();
                            TextPaint tp = mAskContent.getPaint();
                            // trimToLines gives the text that fits three lines at the laid-out
                            // width. The last four characters are then swapped for "...", so a
                            // 60-character fit becomes 56 characters plus "...", 59 in all.
                            String adjustStr = TextLinkUtil
                                    .trimToLines(mAskContent.getText().toString(), tp, 3,
                                            layout.getWidth());
                            adjustStr = adjustStr.substring(0, adjustStr.length() - 4) + "...";
                            mAskContent.setText(adjustStr);
                            mAskContent.setMaxLines(3);
                            mAskContent.setVisibility(View.VISIBLE);
                            mExpandMore.setVisibility(View.VISIBLE);
                            mAskContent.refreshDrawableState();
                            mExpandMore.refreshDrawableState();
                        } else {
                            mExpandMore.setVisibility(View.INVISIBLE);
                            mExpandMore.refreshDrawableState();
                        }
                        // Returning true lets the pending draw go ahead.
                        return true;
                    }
                });

        try {
            // Examples: "5" shows the rank, and "11" or "-1" hides it. A missing or non-numeric
            // value throws, and the catch hides the rank too.
            int showSortNum = Integer.valueOf(object.getSortNums());
            if (showSortNum > 10 || showSortNum == -1) {
                mAskSort.setVisibility(View.GONE);
                mAskSortNum.setVisibility(View.GONE);
            } else {
                mAskSort.setVisibility(View.VISIBLE);
                mAskSortNum.setVisibility(View.VISIBLE);
                mAskSortNum.setText(object.getSortNums());
            }
        } catch (Exception e) {
            e.printStackTrace();
            mAskSort.setVisibility(View.GONE);
            mAskSortNum.setVisibility(View.GONE);
        }

        // Only the exact string "0" counts as not joined; null or any other value shows the
        // applied button.
        if (TextUtils.equals(object.getIsJoin(), "0")) {
            mAskApply.setVisibility(View.VISIBLE);
            mAskAlreadyApply.setVisibility(View.GONE);
        } else {
            mAskApply.setVisibility(View.GONE);
            mAskAlreadyApply.setVisibility(View.VISIBLE);
        }

        // 问政频道每个问题添加该问题所属的政务
        if (showGovAffair) {
            mGovAffairContainer.setVisibility(View.VISIBLE);
            // The container's tag is set even when the node is null.
            NodeObject govAffair = object.getGovAffairsNum();
            mGovAffairContainer.setTag(govAffair);
            if (govAffair != null) {
                final String facePic = govAffair.getFacePic();
                ImageLoader.getInstance().load(facePic, mGovAffairIcon, ImageLoader.defaultOptions());
                mGovAffairName.setText(govAffair.getName());
                mGovAffairPowerNum.setText(govAffair.getPowerNum());
                // The power label, the power number and the divider are shown only when the node
                // has a power number.
                boolean hasPnum = !TextUtils.isEmpty(govAffair.getPowerNum());
                WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
                if (welcomeInfo != null) {
                    // The label text is replaced only when the welcome config has a non-empty
                    // power name; otherwise it keeps its current text.
                    String power = welcomeInfo.getConfig().getPowerName();
                    if (!TextUtils.isEmpty(power)) {
                        mGovAffairPower.setText(power);
                    }
                }
                mGovAffairPower.setVisibility(hasPnum ? View.VISIBLE : View.GONE);
                mGovAffairPowerNum.setVisibility(hasPnum ? View.VISIBLE : View.GONE);
                mGovAffairSeparateLine.setVisibility(hasPnum ? View.VISIBLE : View.GONE);
            }
            // These rules override the visibility set above, so the container can be hidden or
            // disabled even when a node exists.
            boolean gone = ContentUtils.shouldHide(object);
            boolean enable = ContentUtils.shouldEnable(object);
            mGovAffairContainer.setVisibility(gone ? View.GONE : View.VISIBLE);
            mGovAffairContainer.setEnabled(enable);
        } else {
            mGovAffairContainer.setVisibility(View.GONE);
        }
    }
}
