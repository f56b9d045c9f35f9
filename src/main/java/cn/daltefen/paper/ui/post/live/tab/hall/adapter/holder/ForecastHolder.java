/*
 * Drives a live-room forecast card with a start time, a title, a collapsible description, and
 * subscribe, unsubscribe and share buttons. The button handlers wired in bindMargins drop repeated
 * taps through CallGuard and post EventBus events. Subscribe and unsubscribe pass the matching
 * view change as a Runnable inside the event, so the buttons switch only when that Runnable is
 * run. The description's expanded state lives in shrinkButton's selected flag, which
 * toggleDescription flips and bind resets.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.LivingRoomInfoItem;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class ForecastHolder extends BaseHolder {

    public SongYaTextView timeView;
    // 预约状态
    public TextView subscribeButton;
    /**
     * This layout is shown instead of subscribeButton once booked. After bind or either show
     * method, exactly one of the two is visible.
     */
    public LinearLayout subscribedLayout;
    public SongYaTextView titleView;
    public TextView descView;
    public TextView shrinkText;
    public ImageView shrinkIcon;
    public LinearLayout shrinkLayout;
    public View shrinkButton;
    protected View descShrinkLayout;
    protected View subscribedButton;
    protected View shareButton;

    public ForecastHolder(View itemView) {
        super(itemView);
    }

    public void unsubscribe(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // The boolean is the opposite of subscribe's true, and the view update goes along as the
        // event's callback.
        EventBus.getDefault().post(EventFactory.createRunnableEvent(false, this::showUnsubscribed));
    }

    private void showUnsubscribed() {
        subscribeButton.setVisibility(View.VISIBLE);
        subscribedLayout.setVisibility(View.GONE);
    }

    public void subscribe(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        EventBus.getDefault().post(EventFactory.createRunnableEvent(true, this::showSubscribed));
    }

    private void showSubscribed() {
        subscribeButton.setVisibility(View.GONE);
        subscribedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This only expands: if the description is already expanded, a tap on the description area
     * does nothing. It toggles shrinkButton rather than the tapped view so the state stays in one
     * place.
     */
    public void expandDescription(View caller) {
        if (!shrinkButton.isSelected()) {
            toggleDescription(shrinkButton);
        }
    }

    public void toggleDescription(View caller) {
        // Selected means expanded. maxLines is lifted to Integer.MAX_VALUE with the shrink label;
        // otherwise the text is clipped to one line with the details label.
        boolean selected = !caller.isSelected();
        if (selected) {
            descView.setMaxLines(Integer.MAX_VALUE);
            shrinkText.setText(R.string.live_shrink);
            shrinkIcon.setImageResource(R.drawable.ic_video_shrink);
        } else {
            descView.setMaxLines(1);
            shrinkText.setText(R.string.details);
            shrinkIcon.setImageResource(R.drawable.ic_video_expand);
        }
        caller.setSelected(selected);
    }

    public void share(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        EventBus.getDefault().post(EventFactory.createVoidEvent());
    }

    public void bind(LivingRoomInfoItem item) {
        LivingRoomInfo livingRoomInfo = item.getLivingRoomInfo();
        // A null room info returns before any view is touched, so the views keep what the last
        // bind set.
        if (livingRoomInfo == null) {
            return;
        }
        // Tagging itemView with the room info lets handlers that hold only the view find its data.
        itemView.setTag(livingRoomInfo);

        timeView.setText(livingRoomInfo.getLiveStartTime());

        // 预约状态
        boolean isBooking = PaperCheckUtils.isOneFlag(livingRoomInfo.getBookingStatus());
        // The card counts as booked when PaperCheckUtils.isOneFlag accepts the booking status, and
        // that decides which of the two subscribe views shows.
        subscribeButton.setVisibility(isBooking ? View.GONE : View.VISIBLE);
        subscribedLayout.setVisibility(isBooking ? View.VISIBLE : View.GONE);

        titleView.setText(livingRoomInfo.getName());
        descView.setText(livingRoomInfo.getVideoLivingRoomDes());
        final boolean emptyDesc = TextUtils.isEmpty(livingRoomInfo.getVideoLivingRoomDes());
        descView.setVisibility(emptyDesc ? View.GONE : View.VISIBLE);
        // The expanded state on shrinkButton is reset here, so a reused holder starts collapsed.
        shrinkButton.setSelected(true);
        toggleDescription(shrinkButton);
        // The shrink control is hidden along with the description when there is nothing to expand.
        shrinkLayout.setVisibility(emptyDesc ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        timeView = view.findViewById(R.id.ilf_time_forecast);
        // 预约状态
        subscribeButton = view.findViewById(R.id.ilf_bt_subscribe);
        subscribedLayout = view.findViewById(R.id.ilf_layout_subscribed);
        titleView = view.findViewById(R.id.ilf_tv_title);
        descView = view.findViewById(R.id.ilf_tv_desc);
        shrinkText = view.findViewById(R.id.text_shrink);
        shrinkIcon = view.findViewById(R.id.bt_shrink);
        shrinkLayout = view.findViewById(R.id.layout_shrink);
        shrinkButton = view.findViewById(R.id.layout_bt_shrink);
        descShrinkLayout = view.findViewById(R.id.ilf_layout_desc_shrink);
        subscribedButton = view.findViewById(R.id.ilf_bt_subscribed);
        shareButton = view.findViewById(R.id.ilf_bt_share);
        // The listeners are wired once here rather than in bind, since they only call this
        // holder's own methods.
        shrinkButton.setOnClickListener(v -> toggleDescription(v));
        descShrinkLayout.setOnClickListener(v -> expandDescription(v));
        subscribeButton.setOnClickListener(v -> subscribe(v));
        subscribedButton.setOnClickListener(v -> unsubscribe(v));
        shareButton.setOnClickListener(v -> share(v));
    }

}
