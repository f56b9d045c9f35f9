/*
 * Hands a card's clicks to ChannelTracker and opens the share sheet built from the card's share
 * info. It keeps no state of its own.
 */
package cn.daltefen.paper.lib.tracker;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.sharesdk.content.ShareInfoShare;

// Serves Card134VH: click logs of a video card and its share sheet.
public final class ActionTracker {

    private ActionTracker() {
    }

    public static void onSmallWindowClick(boolean isAudioStream, NodeBody nodeBody) {
        ChannelTracker.onSmallWindowClick(isAudioStream, nodeBody);
    }

    public static void trackClick(StreamBody body, String label) {
        ChannelTracker.trackClick(body, label);
    }

    public static void trackOpenDetail(StreamBody body, String clickSource) {
        // Logged as mc_click. A clickSource starting with "mc_" or "pv_" replaces that action; any
        // other text becomes the object id or the type.
        ChannelTracker.trackClickWithSource(body, clickSource);
    }

    /** The share sheet of the card's share info; a card without share info shares nothing. */
    public static void share(StreamBody body, FragmentManager fragmentManager) {
        // Uses the application context from App.get() instead of an activity's.
        shareWithWaterMark(body, App.get(), fragmentManager);
    }

    public static void shareWithWaterMark(StreamBody body, Context context, FragmentManager fragmentManager) {
        // Without a body or a fragment manager there is nothing to show, so the call returns
        // quietly.
        if (body == null || fragmentManager == null) {
            return;
        }
        ShareInfo info = ContentUtils.convertShareInfo(body.getShareInfo());
        if (info == null) {
            return;
        }
        // The result callback is empty, so the outcome of sharing is not logged here.
        new ShareInfoShare(context, info, result -> {
        }).showDialog(fragmentManager);
    }
}
