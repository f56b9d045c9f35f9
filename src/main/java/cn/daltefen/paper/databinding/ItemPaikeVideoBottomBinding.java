/*
 * Binds a LinearLayout whose children include several TextViews, two ImageViews, plain Views, a
 * nested LinearLayout and a PostPraiseVideoView. bind looks up ten child ids in a fixed order and
 * passes every found view, plus the root cast as container, to the private constructor. The
 * constructor keeps nine of the views it receives in public fields. Callers read views through
 * these fields or through getRoot, which returns the same object as container.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;

import com.calnolor.paper.R;

public final class ItemPaikeVideoBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomBlank;

    @NonNull
    public final TextView channelName;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View diverPubTime;

    @NonNull
    public final LinearLayout layoutMessage;

    @NonNull
    public final TextView leaveMessage;

    @NonNull
    public final PostPraiseVideoView postPraise;

    @NonNull
    public final TextView pubTime;

    @NonNull
    public final ImageView share;

    /**
     * The hot_type view arrives as channelNameView and the channel_name view arrives as
     * channelName. Only channelName is assigned, to the channelName field. messageIcon is not
     * assigned either, so those two views can be reached only by looking them up on the root.
     */
    private ItemPaikeVideoBottomBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomBlank, @NonNull TextView channelNameView,
            @NonNull View diverPubTime, @NonNull TextView channelName,
            @NonNull LinearLayout container, @NonNull TextView leaveMessage,
            @NonNull ImageView messageIcon, @NonNull ImageView share,
            @NonNull LinearLayout layoutMessage, @NonNull PostPraiseVideoView postPraise,
            @NonNull TextView pubTime) {
        this.rootView = rootView;
        this.bottomBlank = bottomBlank;
        this.channelName = channelName;
        this.container = container;
        this.diverPubTime = diverPubTime;
        this.layoutMessage = layoutMessage;
        this.leaveMessage = leaveMessage;
        this.postPraise = postPraise;
        this.pubTime = pubTime;
        this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaikeVideoBottomBinding bind(@NonNull View rootView) {
        // Any missing required child view jumps to the error below.
        int id;
        // Lookups run in the order bottom_blank, channel_name, diver_pub_time, hot_type,
        // ivl_leave_message, ivl_message, ivl_share, layout_message, post_praise, pub_time. The
        // first absent id stays in id and is named in the error. For example, if only post_praise
        // is missing, the eight earlier lookups succeed and the message names post_praise.
        missingId: {
            id = R.id.bottom_blank;
            View bottomBlank = ViewBindings.findChildViewById(rootView, id);
            if (bottomBlank == null) {
                break missingId;
            }

            id = R.id.channel_name;
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.diver_pub_time;
            View diverPubTime = ViewBindings.findChildViewById(rootView, id);
            if (diverPubTime == null) {
                break missingId;
            }

            id = R.id.hot_type;
            // The local name differs from the id: this is the hot_type view, and it goes to the
            // constructor's channelNameView parameter.
            TextView channelNameView = ViewBindings.findChildViewById(rootView, id);
            if (channelNameView == null) {
                break missingId;
            }

            // container is the root itself. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.ivl_leave_message;
            TextView leaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (leaveMessage == null) {
                break missingId;
            }

            id = R.id.ivl_message;
            ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.ivl_share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.layout_message;
            LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.post_praise;
            PostPraiseVideoView postPraise = ViewBindings.findChildViewById(rootView, id);
            if (postPraise == null) {
                break missingId;
            }

            id = R.id.pub_time;
            TextView pubTime = ViewBindings.findChildViewById(rootView, id);
            if (pubTime == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Adjacent parameters
            // share the View, TextView or ImageView types, so a swap would still compile but would
            // bind the wrong view.
            return new ItemPaikeVideoBottomBinding((LinearLayout) rootView, bottomBlank,
                    channelNameView, diverPubTime, channelName, container, leaveMessage,
                    messageIcon, share, layoutMessage, postPraise, pubTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
