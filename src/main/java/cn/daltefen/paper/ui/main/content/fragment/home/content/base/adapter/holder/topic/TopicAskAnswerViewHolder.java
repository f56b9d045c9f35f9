/*
 * Binds one question-and-answer list item to a RecyclerView row and routes taps on it. The
 * constructor looks up the child views and wires the click listeners once. bind then fills those
 * views from a ListContObject, keeps it in the listCont field, and tags views with the objects the
 * click handlers read back later. Tapping the card opens the tagged content and marks it read.
 * Tapping the mount box opens the mounted content, and tapping the author picture or name opens
 * the author's home page. bind must run before any click, because the handlers read listCont.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

public class TopicAskAnswerViewHolder extends RecyclerView.ViewHolder {

    protected ListContObject listCont;

    public TextView mountTitle;

    public TextView mountLabel;

    /**
     * Set only when the bound item has a mount, so after binding an item without one these still
     * hold the previous item's values.
     */
    protected String mountName;

    protected String mountPrefixName;

    public TextView askText;

    public TextView answerText;

    public ImageView authorImage;

    public TextView authorName;

    public TextView authorDesc;

    public ImageView authorVipIcon;

    public View authorDivider;

    public TextView commentNum;

    public ImageView commentIcon;

    public CornerLabelTextView cornerLabel;

    public CardExposureVerticalLayout cardLayout;

    public ViewGroup mountLayout;

    public View cardTopMargin;

    public View cardBottomMargin;

    public PostPraiseView praiseView;

    public View oneLine;

    /**
     * initViews runs here, so every view field is assigned and every listener is attached before
     * the adapter calls bind.
     */
    public TopicAskAnswerViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onContentClick(View v) {
        // CallGuard decides by the tapped view's id whether this tap is a repeat, and such a tap
        // is dropped before any tracking or navigation.
        if (CallGuard.isRepeatedCall(v.getId())) return;

        // Tracking uses the listCont field from the last bind. Navigation below uses the local
        // listCont, which is the object bind set as the card layout's tag and which shadows the
        // field.
        AnalyticsHelper.trackChannelDetail(listCont);
        AnalyticsHelper.trackChannelNewsType(listCont,"");
        ListContObject listCont = (ListContObject) v.getTag();
        listCont.setFlowShow(false);
        PageRouter.openListContent(listCont);

        // The item is recorded as read and the question text is restyled straight away, so the row
        // changes without waiting for a rebind.
        ReadMarkHistory.markRead(listCont.getContId());
        ReadMarkHistory.applyTitleStyle(askText, listCont.getContId());
    }

    public void onMountClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;

        // This handler is reachable only while the mount layout is visible, and bind shows it only
        // when mountInfo is non-null and has a non-empty content id.
        MountInfo mountInfo = listCont.getMountInfo();

        AnalyticsHelper.trackEvent("");
        AnalyticsHelper.trackChannelDetail(listCont);
        AnalyticsHelper.trackChannelNewsType(listCont, "");
        // A fresh ListContObject is built that carries only the mount's content id and forward
        // type, and PageRouter opens that one. The tracking calls above still used the bound item.
        ListContObject listCont = new ListContObject();
        listCont.setContId(mountInfo.getContId());
        listCont.setForwordType(mountInfo.getForwordType());
        PageRouter.openListContent(listCont);
    }

    /**
     * Both the avatar and the name route here, and bind tags both with the same UserInfo, so
     * either tap opens the same home page.
     */
    public void onAuthorClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;

        AnalyticsHelper.trackChannelNewsType(listCont,"");
        PageRouter.openUserHome((UserInfo) v.getTag());
    }

    /**
     * isCardTopFirst and isCardBottomFirst hide the top and bottom spacer views when they are
     * true.
     */
    public void bind(ListContObject listCont, boolean isCardTopFirst, boolean isCardBottomFirst) {
        Context context = itemView.getContext();
        this.listCont = listCont;
        if (cardLayout != null) {
            this.cardLayout.setListContObject(listCont);
        }

        AnalyticsHelper.trackChannelNews(listCont);
        cardLayout.setTag(listCont);

        if (!PaperCheckUtils.isImgCardModeFive(listCont)) {
            PaperCheckUtils.shouldShowImage(listCont);
        }
        askText.setText(listCont.getName());
        // The title style comes from the read history for this content id. onContentClick applies
        // the same style again after marking the item read.
        ReadMarkHistory.applyTitleStyle(askText, listCont.getContId());


        // The author info is dereferenced without a null check, so every item bound here must
        // carry one.
        UserInfo userInfo = listCont.getAuthorInfo();
        authorImage.setTag(userInfo);
        authorName.setTag(userInfo);
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), authorImage, ImageLoader.headOptions());
        boolean authenticated = PaperCheckUtils.isAuthenticated(userInfo);
        if (authenticated) {
            authorVipIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, so the author row lines up the same
            // whether the author is verified or not.
            authorVipIcon.setVisibility(View.INVISIBLE);
        }
        authorName.setText(userInfo.getSname());
        authorDesc.setText(userInfo.getDesc());
        // The description and its divider are hidden or shown together, so an empty description
        // leaves no stray separator.
        if (TextUtils.isEmpty(userInfo.getDesc())) {
            authorDesc.setVisibility(View.GONE);
            authorDivider.setVisibility(View.GONE);
        }else{
            authorDesc.setVisibility(View.VISIBLE);
            authorDivider.setVisibility(View.VISIBLE);
        }

        answerText.setText(listCont.getSummary());

        // The count is always written to the text view but shown only when isNonZeroNonBlank
        // accepts it. For example, a value rejected by that check hides both the icon and the
        // number.
        boolean hasComment = PaperCheckUtils.isNonZeroNonBlank(listCont.getInteractionNum());

        commentIcon.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        commentNum.setVisibility(hasComment ? View.VISIBLE : View.GONE);

        String comment = listCont.getInteractionNum();
        commentNum.setText(comment);

        boolean closePraise = PaperCheckUtils.isOneV(listCont.getClosePraise());
        // Rows are recycled, so the praised state is reset before binding. The praise view is
        // keyed by the item's comment id, with source 1.
        praiseView.setHasPraised(false);
        praiseView.setListContObject(listCont);
        praiseView.bindPraiseData(listCont.getCommentId(), listCont.getPraiseTimes(), closePraise,
                1);

        boolean hasRibbon = !TextUtils.isEmpty(listCont.getCornerLabelDesc());
        cornerLabel.setVisibility(hasRibbon ? View.VISIBLE : View.GONE);
        cornerLabel.setText(listCont.getCornerLabelDesc());

        //没有挂载内容时不显示
        MountInfo mountInfo = listCont.getMountInfo();
        // nonMount is true when there is no MountInfo or when its content id is empty. For
        // example, a MountInfo whose content id is "" hides the box and leaves mountTitle
        // untouched.
        boolean nonMount = (mountInfo == null) || TextUtils.isEmpty(mountInfo.getContId());

        mountLayout.setVisibility(nonMount ? View.GONE : View.VISIBLE);
        mountLayout.setTag(mountInfo);

        if (!nonMount) {
            mountName = mountInfo.getName();
            mountPrefixName = mountInfo.getPrefixName();
            // The theme picks the format string. It is filled with the prefix and name, and the
            // result is parsed as HTML for the title.
            int stringRes = PaperApp.getThemeDark() ? R.string.mount_msg_night : R.string.mount_msg_normal;
            mountTitle.setText(Html.fromHtml(context.getString(stringRes, mountPrefixName, mountName)));
        }
        cardTopMargin.setVisibility(isCardTopFirst ? View.GONE : View.VISIBLE);
        cardBottomMargin.setVisibility(isCardBottomFirst ? View.GONE : View.VISIBLE);
        // The divider line is always hidden for this card type.
        oneLine.setVisibility(View.GONE);
    }

    public void initViews(View itemView) {
        cardLayout = itemView.findViewById(R.id.card_exposure_layout);

        askText = itemView.findViewById(R.id.ask);

        authorImage = itemView.findViewById(R.id.author_img);
        authorVipIcon = itemView.findViewById(R.id.author_vip);
        authorName = itemView.findViewById(R.id.author_name);
        authorDivider=itemView.findViewById(R.id.view1);
        authorDesc = itemView.findViewById(R.id.author_per_desc);
        answerText = itemView.findViewById(R.id.answer);

        commentIcon = itemView.findViewById(R.id.comment_icon);
        commentNum = itemView.findViewById(R.id.comment_num);
        praiseView = itemView.findViewById(R.id.post_praise);
        cornerLabel = itemView.findViewById(R.id.label);
        mountLayout = itemView.findViewById(R.id.topic_card_layout);
        mountLabel = itemView.findViewById(R.id.topic_card_label);
        mountTitle = itemView.findViewById(R.id.topic_card_title);

        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        oneLine = itemView.findViewById(R.id.one_line);


        // Each listener goes through a private dispatcher to a public handler. The avatar and name
        // dispatchers both end in onAuthorClick.
        cardLayout.setOnClickListener(this::dispatchContentClick);
        mountLayout.setOnClickListener(this::dispatchMountClick);
        authorImage.setOnClickListener(this::dispatchAuthorClick);
        authorName.setOnClickListener(this::dispatchNameClick);
    }

    private void dispatchContentClick(View v){
        onContentClick(v);
    }

    private void dispatchMountClick(View v) {
        onMountClick(v);
    }
    private void dispatchAuthorClick(View v) {
        onAuthorClick(v);
    }
    private void dispatchNameClick(View v) {
        onAuthorClick(v);
    }
}
