/*
 * Renders one compact, joinable question card in a RecyclerView list and handles taps on it.
 * bindData fills the views from a GovContObject and stores that object, or its affair node, in
 * view tags. Each click handler reads its data back from the tapped view's tag, so bindData must
 * run before any tap. Joining posts an AddAskEvent on the default EventBus with a callback into
 * onApplyResult. Long content is cut to two lines after layout by a one-shot pre-draw listener,
 * and expand_more restores the full text.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import cn.daltefen.paper.lib.text.TextLinkUtil;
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
import cn.daltefen.paper.event.AddAskEvent;
import cn.daltefen.paper.bean.AddAskResult;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class QuestionJoinAskSimpleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ask_user_icon)
    public ImageView mAskUserIcon;
    @BindView(R.id.ask_user_icon_vip)
    public ImageView mAskUserIconVip;
    @BindView(R.id.ask_user_name)
    public TextView mAskUserName;
    @BindView(R.id.ask_gov_container)
    public ViewGroup mAskGovContainer;
    @BindView(R.id.gov_affair)
    public TextView mGovAffair;
    @BindView(R.id.ask_time)
    public TextView mAskTime;
    @BindView(R.id.ask_join_num)
    public TextView mAskJoinNum;
    @BindView(R.id.top_corner)
    public FancyButton mTopCorner;
    @BindView(R.id.ask_content)
    public TextView mAskContent;
    @BindView(R.id.expand_more)
    public TextView mExpandMore;
    @BindView(R.id.ask_apply)
    public FancyButton mAskApply;
    @BindView(R.id.ask_already_apply)
    public FancyButton mAskAlreadyApply;
    /**
     * Taken from the item view at construction and used for the login check, the image-loading
     * decision and resource lookups.
     */
    protected Context context;

    public QuestionJoinAskSimpleViewHolder(View itemView) {
        super(itemView);
        // Must run first: it fills every @BindView field and wires the @OnClick methods that the
        // rest of the class relies on.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @OnClick(R.id.gov_affair)
    void setGovAffairClick(View v) {
        // Ignores a rapid repeat tap when ClickGuard reports one for this view id; every handler
        // here starts with this check.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // This tag holds the affair node set in bindData, not the card bean that the other views
        // carry.
        PageJumper.openGovAffair((NodeObject) v.getTag());
    }

    @OnClick(R.id.ask_user_icon)
    void askUserIconClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // Opens the asker's home page using the bean that bindData stored in this view's tag.
        PageJumper.openUserHome(((GovContObject) v.getTag()).getUserinfo().getUserId());
    }

    @OnClick(R.id.ask_user_name)
    void askUserNameClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        PageJumper.openUserHome(((GovContObject) v.getTag()).getUserinfo().getUserId());
    }

    @OnClick(R.id.ask_content)
    void askContentClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // This only lifts the line cap on the text already shown. Unlike setExpandMoreClick, it
        // does not put back the full content.
        mAskContent.setMaxLines(Integer.MAX_VALUE);
        mAskContent.refreshDrawableState();
    }

    @OnClick(R.id.expand_more)
    void setExpandMoreClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        GovContObject object = (GovContObject) v.getTag();
        // Keeps the link's space (INVISIBLE) and restores the untrimmed content that onPreDraw
        // replaced with a shortened copy.
        mExpandMore.setVisibility(View.INVISIBLE);
        mAskContent.setText(object.getContent());
        mAskContent.setMaxLines(Integer.MAX_VALUE);
        mAskContent.refreshDrawableState();
    }

    @OnClick(R.id.ask_apply)
    @Optional
    void askApplyClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // The join request is posted only when LoginGuard reports a logged-in user for this
        // context.
        if (LoginGuard.checkLoginForContext(context)) {
            GovContObject object = (GovContObject) v.getTag();
            // The handler that performs the request lives outside this class; the lambda lets it
            // hand the AddAskResult back to onApplyResult.
            EventBus.getDefault().post(new AddAskEvent(object.getContId(), result -> onApplyResult(object, result)));
        }
    }

    /**
     * A result code of "1" means success. The bean is marked as joined even if this holder has
     * been recycled, so a later bind shows the joined button. The views change only when
     * mAskApply's tag is still the same object by identity, because a recycled holder may now show
     * another item. On failure, the server message is shown, or a stock failure string if that
     * message is empty.
     */
    private void onApplyResult(GovContObject object, AddAskResult result) throws Exception {
        if (TextUtils.equals(result.getResultCode(), "1")) {
            object.setIsJoin("1");
            if (mAskApply.getTag() == object) {
                mAskApply.setVisibility(View.GONE);
                mAskAlreadyApply.setVisibility(View.VISIBLE);
                mAskJoinNum.setText(result.getJoinNums());
            }
        } else {
            if (!StringUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_apply_fail);
            }
        }
    }

    /**
     * Resets every view that varies by item, because the holder is reused across positions. For
     * example, the vip badge is hidden first and shown again only for an authenticated user whose
     * picture is loaded.
     */
    public void bindData(GovContObject data) {
        NodeObject govAffairsNum = data.getGovAffairsNum();
        mAskApply.setTag(data);
        mAskUserIcon.setTag(data);
        mAskUserName.setTag(data);
        mExpandMore.setTag(data);
        mAskUserIconVip.setVisibility(View.INVISIBLE);
        // The picture loads only when there is userinfo, a non-empty URL, and NetworkUtils allows
        // images. Otherwise the drawable is cleared so a recycled icon does not keep a previous
        // user's picture.
        if (data.getUserinfo() != null && !StringUtils.isEmpty(data.getUserinfo().getPic()) && NetworkUtils.canLoadImage(context)) {
            ImageLoader.getInstance().load(data.getUserinfo().getPic(), mAskUserIcon, ImageLoader.defaultOptions());
            if (TextUtils.equals(data.getUserinfo().getIsAuth(), "1")) {
                mAskUserIconVip.setVisibility(View.VISIBLE);
            }
        } else {
            mAskUserIcon.setImageDrawable(null);
        }
        mAskUserName.setText(data.getUserinfo() != null ? data.getUserinfo().getSname() : "");
        mAskTime.setText(data.getPubTime());
        mAskJoinNum.setText(data.getJoinNums());
        if (!StringUtils.isEmpty(data.getCornerLabelDesc())) {
            mTopCorner.setVisibility(View.VISIBLE);
            mTopCorner.setText(data.getCornerLabelDesc());
        } else {
            mTopCorner.setVisibility(View.GONE);
        }
        mAskContent.setText(data.getContent());
        // Allowing three lines first lets onPreDraw tell whether the content needs more than two.
        mAskContent.setMaxLines(3);
        mAskContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself at once, so it runs for a single layout pass; each
                // bindData call adds a fresh one.
                mAskContent.getViewTreeObserver().removeOnPreDrawListener(this);
                // When there are more than two lines, TextLinkUtil.trimToLines cuts the text to
                // two lines at the laid-out width. The last four characters are then replaced with
                // "...", so a trimmed "abcdefghij" becomes "abcdef...", and the expand link is
                // shown.
                if (mAskContent.getLineCount() > 2) {
                    Layout layout = mAskContent.getLayout();
                    TextPaint paint = mAskContent.getPaint();
                    String text = mAskContent.getText().toString();
                    text = TextLinkUtil.trimToLines(text, paint, 2, layout.getWidth());
                    text = text.substring(0, text.length() - 4) + "...";
                    mAskContent.setText(text);
                    mAskContent.setMaxLines(2);
                    mAskContent.setVisibility(View.VISIBLE);
                    mExpandMore.setVisibility(View.VISIBLE);
                    mAskContent.refreshDrawableState();
                    mExpandMore.refreshDrawableState();
                } else {
                    mExpandMore.setVisibility(View.INVISIBLE);
                    mExpandMore.refreshDrawableState();
                }
                // Returning true lets the current frame draw.
                return true;
            }

        });

        // Only an isJoin of "0" shows the join button; any other value, including null, shows the
        // joined state.
        if (TextUtils.equals(data.getIsJoin(), "0")) {
            mAskApply.setVisibility(View.VISIBLE);
            mAskAlreadyApply.setVisibility(View.GONE);
        } else {
            mAskApply.setVisibility(View.GONE);
            mAskAlreadyApply.setVisibility(View.VISIBLE);
        }

        // setGovAffairClick reads this node back from the tag.
        mGovAffair.setTag(govAffairsNum);
        mGovAffair.setText(govAffairsNum.getName());

        // 颜色
        if (!ContentUtils.isGovAffairGrey(data)) {
            mGovAffair.setTextColor(context.getResources().getColor(R.color.FF00A5EB));
        } else {
            mGovAffair.setTextColor(context.getResources().getColor(R.color.FF999999));
        }
        // A disabled affair overrides the colour chosen above with grey and stops taps, so this
        // block must come after the colour block.
        if (ContentUtils.isGovAffairEnabled(data)) {
            mGovAffair.setClickable(true);
        } else {
            mGovAffair.setTextColor(context.getResources().getColor(R.color.FF999999));
            mGovAffair.setClickable(false);
        }
    }
}
