/*
 * Adapts a list of TopicBody items for a RecyclerView, showing each one as a full topic row or as
 * a compact short card, depending on its forward type. onBindViewHolder asks getItemViewType for
 * the type and sends the item to the matching bind method. Each bind method fills the holder's
 * views and stores the bound object as a view tag. The holders' click handlers read that tag back
 * to open the matching screen and to record analytics and channel tracking. Where a live node name
 * is shown, a pre-draw listener shortens it so that a trailing icon span still fits.
 */
package cn.daltefen.paper.ui.post.topic.base.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.body.TopicBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.lib.content.ContentConverter;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicConstView;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicLiveConstView;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.LineCountListener;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import android.text.style.IconImageSpan;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.click.ClickUtil;

public class NewRelatedTopicContAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Every element is cast to TopicBody when its type is read or when it is bound, so an element
     * of any other type throws ClassCastException.
     */
    protected ArrayList items;
    private final boolean enabled;
    /**
     * Passed to ChannelTracker.trackTopic whenever a topic or short card is clicked.
     */
    private final String source;

    public NewRelatedTopicContAdapter(Context context, ArrayList items, String source) {
        enabled = true;
        this.context = context;
        this.items = items;
        this.source = source;
    }

    @Override
    public int getItemViewType(int position) {
        // Forward types that are neither topic cards nor short cards fall back to type 0, so this
        // method only ever returns 0 or 2.
        TopicBody item =
                (TopicBody)
                        items.get(position);
        if (UserUtils.isTopicCard(item.getForwardType())) {
            return 0;
        }
        if (UserUtils.isShortCard(item.getForwardType())) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Swaps in the new list reference and redraws every row; it does not compute a per-item diff.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout and holder class; unknown types
        // share the type 0 branch.
        switch (viewType) {
            case 1:
                return new LiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Zf, parent, false));
            case 2:
                return new ShortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Yf, parent, false));
            case 0:
            default:
                return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ag, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is evaluated again here, so the holder cast matches the holder that
        // onCreateViewHolder built for the same type.
        if (getItemViewType(position) == 0) {
            bindTopicNode((TopicViewHolder) holder, ((TopicBody) items.get(position)));
        } else if (getItemViewType(position) == 1) {
            bindLiveNode((LiveViewHolder) holder, ((TopicBody) items.get(position)).getLiveNodeInfo());
        } else if (getItemViewType(position) == 2) {
            bindShortNode((ShortViewHolder) holder, ((TopicBody) items.get(position)));
        }
    }


    /**
     * Holder for the full topic row. Its click handlers read the TopicBody or UserBody that
     * bindTopicNode stored as a tag on the clicked view.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView pic, videoIcon;
        public ImageView avatar;
        public TextView userName;
        public TextView fansNum;
        public FancyButton categoryButton;
        public TextView titleView;
        public PraiseTopicConstView praiseView;
        public LinearLayout liveLayout;
        public TextView liveNameView;
        public TextView statusView;
        public ImageView authIcon;
        public LinearLayout userInfoLayout;
        public View divider;
        public TopicMultiUserView multiUserView;

        public TopicViewHolder(View item) {
            super(item);
            bindViews(item);
        }

        public void bindViews(View item) {
            pic = (ImageView) item.findViewById(R.id.BN);
            videoIcon = (ImageView) item.findViewById(R.id.CN);
            avatar = (ImageView) item.findViewById(R.id.US);
            authIcon = (ImageView) item.findViewById(R.id.TT);
            userName = (TextView) item.findViewById(R.id.zT);
            divider = item.findViewById(R.id.GT);
            fansNum = (TextView) item.findViewById(R.id.RS);
            categoryButton = (FancyButton) item.findViewById(R.id.o5);
            userInfoLayout = (LinearLayout) item.findViewById(R.id.IN);
            titleView = (TextView) item.findViewById(R.id.GN);
            praiseView = (PraiseTopicConstView) item.findViewById(R.id.wz);
            statusView = (TextView) item.findViewById(R.id.EN);
            liveNameView = (TextView) item.findViewById(R.id.qN);
            liveLayout = (LinearLayout) item.findViewById(R.id.rN);
            rootLayout = (LinearLayout) item.findViewById(R.id.UC);
            multiUserView = (TopicMultiUserView) item.findViewById(R.id.uN);

            // Each click target gets its own listener, because each handler expects a different
            // object in its view's tag.
            rootLayout.setOnClickListener(this::onRootClicked);
            liveLayout.setOnClickListener((v) -> onLiveClicked(v));
            avatar.setOnClickListener((v) -> onAvatarClicked(v));
            userName.setOnClickListener((v) -> onNameClicked(v));
            categoryButton.setOnClickListener((v) -> onCategoryClicked(v));
        }

        public void onEmptyClicked(View clicked) {

        }

        public void onTopicClicked(View clicked) {
            // Clicks on the same view id that come too quickly are dropped, so one tap does not
            // open the topic twice.
            if (ClickUtil.isFastClick(clicked.getId())) {
                return;
            }

            // This tag is the TopicBody that bindTopicNode set on rootLayout; a null tag makes the
            // click do nothing.
            TopicBody object = (TopicBody) clicked.getTag();
            if (object != null) {
                // The last argument is one of two labels, chosen by the haveVideo string that
                // bindTopicNode wrote from getShowVideoIcon.
                ContentJumper.openTopic(object.getTopicId(), false, false, false, null, "", UserUtils.hasVideo(object.getHaveVideo()) ? "视频" : "图文");
                // Analytics event 124 is only sent when the topic has a category, which is passed
                // as the subtab value.
                if (!TextUtils.isEmpty(object.getCategory())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("subtab", object.getCategory());
                    Analytics.onEvent("124", params);
                }
                // The read mark is stored before restyling the title, so applyTitleStyle sees the
                // new state without waiting for a rebind.
                ReadMarkHistory.markRead(object.getTopicId());
                ReadMarkHistory.applyTitleStyle(titleView, object.getTopicId());
                ChannelTracker.trackTopic(object, source);
            }
        }

        public void onUserClicked(View clicked) {
            if (ClickUtil.isFastClick(clicked.getId())) {
                return;
            }
            // The tag is the UserBody that bindTopicNode set on the avatar and name views, and it
            // is only set when the topic has user info.
            UserBody userBody = (UserBody) clicked.getTag();
            ContentJumper.openUserHome(userBody);
            ChannelTracker.trackUser(userBody);
        }

        public void onCategoryTagClicked(View clicked) {
            if (ClickUtil.isFastClick(clicked.getId())) {
                return;
            }

            // The tag is the whole TopicBody set on categoryButton; its getCategory value is
            // passed on, not the category name shown on the button.
            TopicBody tag = ((TopicBody) clicked.getTag());
            ContentJumper.openCategory("其他", tag.getCategory());
        }

        private void onRootClicked(View clicked) {
            onTopicClicked(clicked);
        }

        private void onLiveClicked(View clicked) {
            onEmptyClicked(clicked);
        }

        private void onAvatarClicked(View clicked) {
            onUserClicked(clicked);
        }

        private void onNameClicked(View clicked) {
            onUserClicked(clicked);
        }

        private void onCategoryClicked(View clicked) {
            onCategoryTagClicked(clicked);
        }
    }

    /**
     * Holder for a live node card, bound by bindLiveNode with a LiveNodeInfo rather than a
     * TopicBody.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public FrameLayout coverFrame;
        public LinearLayout liveTagLayout;
        public ImageView pic;
        public View liveIcon;
        public TextView liveText;
        public ImageView imageView;
        public FancyButton categoryButton;
        public TextView cornerLabelView;
        public TextView nameView;
        public PraiseTopicLiveConstView praiseView;
        public View divider;

        public LiveViewHolder(View item) {
            super(item);
            bindViews(item);
        }

        public void bindViews(View item) {
            pic = (ImageView) item.findViewById(R.id.BN);
            imageView = (ImageView) item.findViewById(R.id.b5);
            liveIcon = item.findViewById(R.id.W4);
            liveText = (TextView) item.findViewById(R.id.X4);
            liveTagLayout = (LinearLayout) item.findViewById(R.id.P4);
            coverFrame = (FrameLayout) item.findViewById(R.id.m5);
            nameView = (TextView) item.findViewById(R.id.GN);
            praiseView = (PraiseTopicLiveConstView) item.findViewById(R.id.wz);
            cornerLabelView = (TextView) item.findViewById(R.id.EN);
            categoryButton = (FancyButton) item.findViewById(R.id.HN);
            divider = item.findViewById(R.id.Fx);

            rootLayout = (LinearLayout) item.findViewById(R.id.UC);
            rootLayout.setOnClickListener((v) -> onRootClicked(v));
        }

        public void onItemClicked(View clicked) {
            // Only the fast-click check runs here; no screen is opened from this card.
            if (ClickUtil.isFastClick(clicked.getId())) {
                return;
            }
        }

        private void onRootClicked(View clicked) {
            onItemClicked(clicked);
        }
    }

    /**
     * Holder for the compact short card. Its root click opens the topic card using the TopicBody
     * that bindShortNode stored on rootGroup.
     */
    class ShortViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup rootGroup;
        public ImageView pic;
        public ViewGroup coverGroup;
        public TextView categoryView;
        public TextView titleView;
        public TextView cornerLabelView;
        public ViewGroup liveTagGroup;
        public ImageView liveIcon;
        public TextView durationView;
        public View divider;
        public LinearLayout liveLayout;

        public TextView liveNameView;

        public ShortViewHolder(View item) {
            super(item);
            bindViews(item);
        }

        public void bindViews(View item) {
            rootGroup = (ViewGroup) item.findViewById(R.id.Za);
            pic = (ImageView) item.findViewById(R.id.BN);
            coverGroup = (ViewGroup) item.findViewById(R.id.n5);
            categoryView = (TextView) item.findViewById(R.id.o5);
            titleView = (TextView) item.findViewById(R.id.XK);
            cornerLabelView = (TextView) item.findViewById(R.id.Io);
            liveTagGroup = (ViewGroup) item.findViewById(R.id.Jo);
            liveIcon = (ImageView) item.findViewById(R.id.LC);
            divider = item.findViewById(R.id.zq);
            durationView = (TextView) item.findViewById(R.id.Er);

            liveNameView = (TextView) item.findViewById(R.id.qN);
            liveLayout = (LinearLayout) item.findViewById(R.id.rN);

            // The root and the live layout each get a listener; the live layout's tag holds a
            // LiveNodeInfo, not a TopicBody.
            rootGroup.setOnClickListener((v) -> onRootClicked(v));
            liveLayout.setOnClickListener((v) -> onLiveLayoutClicked(v));
        }

        public void onTopicClicked(View clicked) {
            if (ClickUtil.isFastClick(clicked.getId())) {
                return;
            }

            // The tag comes from rootGroup, which bindShortNode sets to the TopicBody of this row.
            TopicBody object = (TopicBody) clicked.getTag();
            if (object != null) {
                // Works like the topic row's click, but it opens the card screen and passes a
                // fixed label where the row passes an empty string. Unlike the row, it does not
                // mark the topic as read.
                ContentJumper.openTopicCard(object.getTopicId(), false, false, false, null, "其他", UserUtils.hasVideo(object.getHaveVideo()) ? "视频" : "图文");
                if (!TextUtils.isEmpty(object.getCategory())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("subtab", object.getCategory());
                    Analytics.onEvent("124", params);
                }
                ChannelTracker.trackTopic(object, source);
            }
        }

        public void onLiveClicked(View clicked) {
            if (ClickUtil.isFastClick(clicked.getId())) {
                return;
            }

        }

        private void onRootClicked(View clicked) {
            onTopicClicked(clicked);
        }

        private void onLiveLayoutClicked(View clicked) {
            onLiveClicked(clicked);
        }
    }

    /**
     * Fills a topic row in this order: cover and video icon, user area, title with read styling,
     * praise button, category, live node line and status text. Every visibility is set on each
     * bind, so a recycled holder does not show the previous row's state.
     */
    private void bindTopicNode(TopicViewHolder holder, TopicBody object) {
        String status;
        String userInfoNums;
        String content;
        int statusDescription;

        ImageOptions options = ImageLoader.coverOptions();
        String forwardType = object.getForwardType();
        if (forwardType != null) {
            object.setForwardType(forwardType);
        }
        // The video flag is written back as a string from getShowVideoIcon, and the icon below and
        // the click handler both read it through getHaveVideo. Example: showVideoIcon true becomes
        // "true", and hasVideo decides whether the icon is VISIBLE.
        object.setHaveVideo(Boolean.toString(object.getShowVideoIcon()));
        // The root tag is what onTopicClicked reads back when the row is tapped.
        holder.rootLayout.setTag(object);
        ImageLoader.getInstance().load(object.getPic(),
                holder.pic, options);
        holder.videoIcon.setVisibility(
                UserUtils.hasVideo(object.getHaveVideo()) ? View.VISIBLE : View.GONE);

        UserBody userInfo = object.getUserInfo();
        // A non-empty user list replaces the single-user area with the multi-user view. Each
        // UserBody is converted to UserInfo first, because that is the type the view takes.
        if (object.getUserInfoList() != null && object.getUserInfoList().size() > 0) {
            ArrayList<UserInfo> users = new ArrayList<>();
            for (UserBody user : object.getUserInfoList()) {
                users.add(ContentConverter.toUserInfo(user));
            }
            holder.multiUserView.setUserInfoList(users);
            holder.multiUserView.setVisibility(View.VISIBLE);
            holder.userInfoLayout.setVisibility(View.GONE);
        } else {
            holder.multiUserView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space for the user area when there is no user.
            // In that case the avatar and name below are not rebound and keep the values from an
            // earlier row.
            holder.userInfoLayout.setVisibility(
                userInfo != null ? View.VISIBLE : View.INVISIBLE);
        }
        // Night mode switches both the name color and the fans and divider color from resource w
        // to resource B.
        boolean userPermanent = AppConfig.isNightMode();
        int textColor = com.calnolor.paper.R.color.w;
        int dotColor = com.calnolor.paper.R.color.w;
        if (userPermanent) {
            textColor = com.calnolor.paper.R.color.B;
            dotColor = com.calnolor.paper.R.color.B;
        }
        if (userInfo != null) {
            holder.authIcon.setVisibility(
                UserUtils.isAuthenticated(userInfo.isAuth()) ? View.VISIBLE : View.GONE);
            // The avatar and name tags must hold the UserBody, because onUserClicked casts the tag
            // to that type.
            holder.avatar.setTag(object.getUserInfo());
            ImageLoader.getInstance().load(userInfo.getPic(),
                holder.avatar, ImageLoader.avatarOptions());
            holder.avatar.setTag(object.getUserInfo());
            holder.userName.setTextColor(ContextCompat.getColor(holder.userName.getContext(), textColor));
            holder.userName.setText(userInfo.getSname());
            holder.userName.setTag(object.getUserInfo());

            userInfoNums = userInfo.getFansNum();
            // An empty fans count hides both the fans text and the divider beside it. The text is
            // still formatted, so it is ready when the row is shown again.
            boolean gone = TextUtils.isEmpty(userInfoNums);
            holder.divider.setBackgroundColor(ContextCompat.getColor(holder.divider.getContext(), dotColor));
            holder.divider.setVisibility(
                gone ? View.GONE
                    : View.VISIBLE);
            holder.fansNum.setTextColor(ContextCompat.getColor(holder.fansNum.getContext(), dotColor));
            holder.fansNum.setVisibility(
                gone ? View.GONE
                    : View.VISIBLE);
            // The fans count is inserted into the format string Kd as its argument.
            content = context.getString(
                R.string.Kd, userInfoNums);
            holder.fansNum.setText(content);
        }
        holder.titleView.setText(object.getTitle());
        // Applied after setText so the read or unread style is set from ReadMarkHistory for this
        // topic id on every bind.
        ReadMarkHistory.applyTitleStyle(holder.titleView, object.getTopicId());

        boolean closePraise = UserUtils.isPraiseClosed(object.getClosePraise());
        // A null praised flag counts as not praised.
        boolean hasPraised = Boolean.TRUE.equals(object.isPraised());
        holder.praiseView.setHasPraised(hasPraised);
        holder.praiseView.setTopicInfo(object);
        holder.praiseView.setupWithTag(object.getTopicId(), object.getPraiseTimes(),
            closePraise, "话题卡片-点赞btn");

        // The userInfoNums local is reused here to hold the category name. An empty name hides the
        // category button, but the button still gets its tag and text.
        userInfoNums = object.getCategoryName();
        boolean gone = TextUtils.isEmpty(userInfoNums);
        holder.categoryButton.setVisibility(
            gone ? View.GONE : View.VISIBLE);
        holder.categoryButton.setTextColor(ContextCompat.getColor(holder.categoryButton.getContext(), dotColor));
        holder.categoryButton.setText(object.getCategoryName());
        holder.categoryButton.setTag(object);

        LiveNodeInfo liveNodeInfo = object.getLiveNodeInfo();
        gone = liveNodeInfo == null;
        // The live line is shown only when the topic carries a LiveNodeInfo.
        holder.liveLayout.setVisibility(
                !gone ? View.VISIBLE : View.GONE);
        if (!gone) {
            String liveName = liveNodeInfo.getName();
            // The plain name is set first, so the pre-draw listener below can tell, by comparing
            // text, that it has not shortened this name yet.
            holder.liveNameView.setText(liveName);
            // Ellipsize the live name so the trailing icon span still fits within the max lines
            holder.liveNameView.getViewTreeObserver().addOnPreDrawListener(
                    new LineCountListener(holder.liveNameView, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            TextView view = holder.liveNameView;
                            // The captured liveName only matches the view's plain text before the
                            // span is applied. After that the text is longer by two spaces, and if
                            // the holder is rebound with another name it no longer matches, so a
                            // stale listener does nothing.
                            if (TextUtils.equals(view.getText(), liveName)) {
                                Layout layout = view.getLayout();
                                int line = view.getMaxLines();
                                // Before the first layout pass there is no Layout to measure, so
                                // the listener returns false and waits for a later pre-draw.
                                if (layout != null) {
                                    TextPaint paint = view.getPaint();
                                    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                                    IconImageSpan pointSpan = new IconImageSpan(context, R.drawable.La);
                                    int pointWidth = pointSpan.getSize(paint, "", 0, 0, fm);
                                    // The width budget is all allowed lines at full width, minus
                                    // the icon width and 50 pixels. Example: 2 max lines, 300 px
                                    // layout width and a 20 px icon give 600 - 20 - 50 = 530.
                                    int width = line * layout.getWidth() - pointWidth - 50;

                                    for (int i = 0; i < line - 1; i++) {
                                        float spaceWidth = layout.getWidth() - layout.getLineWidth(i);
                                        width = (int) (width - spaceWidth);
                                    }

                                    // The name is cut at the end to fit the budget. Two spaces are
                                    // then appended, and the last of them is replaced by the icon
                                    // span, so the icon sits one space after the text.
                                    String ellipsizeStr = (String) TextUtils.ellipsize(liveName, paint, width, TextUtils.TruncateAt.END, true, null);
                                    ellipsizeStr += "  ";

                                    SpannableString spannableString = new SpannableString(ellipsizeStr);
                                    spannableString.setSpan(pointSpan, ellipsizeStr.length() - 1, ellipsizeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    view.setText(spannableString);
                                    view.refreshDrawableState();
                                    return true;
                                }
                            }
                            return false;
                        }
                    }));
            holder.liveLayout.setTag(liveNodeInfo);
        }

        // A null status shows the raw getTrbstxt text. Statuses 0, 2 and 3 map to fixed strings,
        // and any other value picks between two strings using usesAltStatusText.
        status = object.getStatus();
        if (status == null) {
            holder.statusView.setText(object.getTrbstxt());
        } else {
            switch (status) {
                case "0":
                    statusDescription = R.string.Zc;
                    break;
                case "2":
                    statusDescription = R.string.yd;
                    break;
                case "3":
                    statusDescription = R.string.ad;
                    break;
                default:
                    statusDescription = UserUtils.usesAltStatusText(object) ? R.string.ld : R.string.jd;
                    break;
            }
            holder.statusView.setText(statusDescription);
        }
    }

    /**
     * Fills a live node card from a LiveNodeInfo. The live type picks the tag icon and label, and
     * the corner label text defaults to kd, with the replay case changing it to b5.
     */
    private void bindLiveNode(LiveViewHolder holder, LiveNodeInfo object) {
        int description;

        // The root tag is the LiveNodeInfo itself, which is what onItemClicked receives.
        holder.rootLayout.setTag(object);
        ImageOptions options = ImageLoader.coverOptions();
        ImageLoader.getInstance().load(object.getPic(), holder.pic, options);

        description = R.string.kd;
        // Live-now and replay both show the tag layout with a drawable and label of their own. Any
        // other live type hides the tag, and its label is cleared so a recycled holder shows no
        // old text.
        if (UserUtils.isLiveNow(object.getLiveType())) {
            holder.liveTagLayout.setVisibility(View.VISIBLE);
            holder.liveIcon.setVisibility(View.GONE);

            holder.imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceDefault(R.drawable.U4, holder.imageView);

            holder.liveText.setText(R.string.Z4);
        } else if (UserUtils.isLiveReplay(object.getLiveType())) {
            holder.liveTagLayout.setVisibility(View.VISIBLE);
            holder.liveIcon.setVisibility(View.GONE);

            holder.imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceDefault(R.drawable.S4, holder.imageView);

            holder.liveText.setText(R.string.b5);
            description = R.string.b5;
        } else {
            holder.liveTagLayout.setVisibility(View.GONE);
            holder.liveIcon.setVisibility(View.GONE);

            holder.imageView.setVisibility(View.GONE);

            holder.liveText.setText("");
        }

        ReadMarkHistory.applyTitleStyle(holder.nameView, object.getContId());
        holder.nameView.setText(object.getName());

        boolean closePraise = UserUtils.isPraiseClosed(object.getClosePraise());
        // The praise view is given the LiveNodeInfo and the content id, and its big-data flag is
        // turned on, before setup runs with the praise count.
        holder.praiseView.setHasPraised(object.getPraised());
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setLiveNodeInfo(object);
        holder.praiseView.setup(object.getContId(),
                object.getPraiseTimes(), closePraise);

        // The category button shows the corner label description and is hidden when that text is
        // empty.
        boolean categoryEmpty = TextUtils.isEmpty(object.getCornerLabelDesc());
        holder.categoryButton.setVisibility(
                categoryEmpty ? View.GONE : View.VISIBLE);
        holder.categoryButton.setText(object.getCornerLabelDesc());

        holder.cornerLabelView.setText(description);
    }

    /**
     * Fills a short card: cover, category badge, title, corner label, then a tag that shows either
     * the live state or the duration, then the live node line. Hidden parts use INVISIBLE or GONE,
     * and every visibility is set again on each bind so a recycled holder starts clean.
     */
    private void bindShortNode(ShortViewHolder holder, TopicBody object) {
        String forwardType = object.getForwardType();
        if (forwardType != null) {
            object.setForwardType(forwardType);
        }
        // Written for the same reason as in bindTopicNode, because onTopicClicked in
        // ShortViewHolder reads getHaveVideo.
        object.setHaveVideo(Boolean.toString(object.getShowVideoIcon()));
        holder.rootGroup.setTag(object);
        ImageOptions options = ImageLoader.cardCoverOptions();
        ImageLoader.getInstance().load(object.getPic(), holder.pic, options);

        String category = object.getCategoryName();
        boolean categoryEmpty = TextUtils.isEmpty(category);

        holder.categoryView.setText(object.getCategoryName());
        // The whole cover badge group goes INVISIBLE when there is no category name, which keeps
        // its place in the layout.
        holder.coverGroup.setVisibility(categoryEmpty ? View.INVISIBLE : View.VISIBLE);

        String title = object.getTitle();
        boolean titleEmpty = TextUtils.isEmpty(title);

        holder.titleView.setVisibility(titleEmpty ? View.INVISIBLE : View.VISIBLE);
        if (!titleEmpty) {
            holder.titleView.setText(object.getTitle());
        }

        // The title's vertical bias inside its ConstraintLayout is set to 0.6 on every bind,
        // whatever layout value it had before.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.titleView.getLayoutParams();
        params.verticalBias = 0.6f;
        holder.titleView.setLayoutParams(params);
        boolean cornerLabelDescEmpty = TextUtils.isEmpty(object.getCornerLabelDesc());
        holder.cornerLabelView.setVisibility(cornerLabelDescEmpty ? View.INVISIBLE : View.VISIBLE);
        if (!cornerLabelDescEmpty) {
            holder.cornerLabelView.setText(object.getCornerLabelDesc());
        }

        // The tag group is hidden first. It then stays hidden for a live node that is neither live
        // nor a replay, and for an item with no live node and no duration.
        holder.liveTagGroup.setVisibility(View.GONE);
        LiveNodeInfo liveNodeInfo = object.getLiveNodeInfo();
        if (liveNodeInfo != null) {
            // The live states show the live icon in place of the divider, and use the duration
            // view for the state label.
            if (UserUtils.isLiveNow(liveNodeInfo.getLiveType())) {
                holder.liveTagGroup.setVisibility(View.VISIBLE);

                holder.divider.setVisibility(View.GONE);

                holder.liveIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadResourceDefault(R.drawable.U4, holder.liveIcon);

                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setText(R.string.Z4);
            } else if (UserUtils.isLiveReplay(liveNodeInfo.getLiveType())) {
                holder.liveTagGroup.setVisibility(View.VISIBLE);

                holder.divider.setVisibility(View.GONE);

                holder.liveIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadResourceDefault(R.drawable.S4, holder.liveIcon);

                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setText(R.string.b5);
            }
        } else {
            // With no live node, a non-empty duration shows the divider and the duration text,
            // with no icon.
            if (!TextUtils.isEmpty(object.getDuration())) {
                holder.liveTagGroup.setVisibility(View.VISIBLE);

                holder.divider.setVisibility(View.VISIBLE);

                holder.liveIcon.setVisibility(View.GONE);

                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setText(object.getDuration());
            }
        }

        // Same live name handling as in bindTopicNode: shown only when a LiveNodeInfo exists, then
        // shortened in a pre-draw pass so the trailing icon fits.
        boolean gone = liveNodeInfo == null;
        holder.liveLayout.setVisibility(
                gone ? View.GONE : View.VISIBLE);
        if (!gone) {
            String liveName = liveNodeInfo.getName();
            holder.liveNameView.setText(liveName);
            // Ellipsize the live name so the trailing icon span still fits within the max lines
            holder.liveNameView.getViewTreeObserver().addOnPreDrawListener(
                    new LineCountListener(holder.liveNameView, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            TextView view = holder.liveNameView;
                            // Matches only while the view still holds the plain name captured at
                            // this bind, so the shortening runs once per bind and stale listeners
                            // do nothing.
                            if (TextUtils.equals(view.getText(), liveName)) {
                                Layout layout = view.getLayout();
                                int line = view.getMaxLines();
                                if (layout != null) {
                                    TextPaint paint = view.getPaint();
                                    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                                    IconImageSpan pointSpan = new IconImageSpan(context, R.drawable.La);
                                    int pointWidth = pointSpan.getSize(paint, "", 0, 0, fm);
                                    // Same width budget as in bindTopicNode: max lines times
                                    // layout width, minus the icon width and 50 pixels, then minus
                                    // the unused tail of each line before the last.
                                    int width = line * layout.getWidth() - pointWidth - 50;

                                    for (int i = 0; i < line - 1; i++) {
                                        float spaceWidth = layout.getWidth() - layout.getLineWidth(i);
                                        width = (int) (width - spaceWidth);
                                    }

                                    // The cut name gets two trailing spaces, and the last space
                                    // becomes the icon span.
                                    String ellipsizeStr = (String) TextUtils.ellipsize(liveName, paint, width, TextUtils.TruncateAt.END, true, null);
                                    ellipsizeStr += "  ";

                                    SpannableString spannableString = new SpannableString(ellipsizeStr);
                                    spannableString.setSpan(pointSpan, ellipsizeStr.length() - 1, ellipsizeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    view.setText(spannableString);
                                    view.refreshDrawableState();
                                    return true;
                                }
                            }
                            return false;
                        }
                    }));
            // The live layout tag holds the LiveNodeInfo shown on this line.
            holder.liveLayout.setTag(liveNodeInfo);
        }
    }
}
