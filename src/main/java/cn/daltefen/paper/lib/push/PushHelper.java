package cn.daltefen.paper.lib.push;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

/**
 * Push messages and what a tap on one opens. No push SDK is bundled with this build: messages
 * reach the app only as intents to PaperPushActivity.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";

    private static boolean appStarted;

    public static class PushData implements Parcelable {
        public String pushType;
        public String linkType;
        public String contId;
        public String cid;
        public String userId;
        public String isOutForward;
        public String title;

        public PushData() {
        }

        protected PushData(Parcel in) {
            pushType = in.readString();
            linkType = in.readString();
            contId = in.readString();
            cid = in.readString();
            userId = in.readString();
            isOutForward = in.readString();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pushType);
            dest.writeString(linkType);
            dest.writeString(contId);
            dest.writeString(cid);
            dest.writeString(userId);
            dest.writeString(isOutForward);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PushData> CREATOR = new Creator<PushData>() {
            @Override
            public PushData createFromParcel(Parcel in) {
                return new PushData(in);
            }

            @Override
            public PushData[] newArray(int size) {
                return new PushData[size];
            }
        };

        @Override
        public String toString() {
            return "PushData{pushType='" + pushType + "', linkType='" + linkType + "', contId='" + contId
                    + "', cid='" + cid + "', userId='" + userId + "'}";
        }
    }

    /** A push message from the extras of a notification tap, or null when it names no target. */
    /** Whether push messages can be shown: the app's notifications are not switched off. */
    public static boolean isPushEnabled() {
        return com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled();
    }

    public static PushData parse(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        PushData data = new PushData();
        data.pushType = intent.getStringExtra("pushType");
        data.linkType = intent.getStringExtra("linkType");
        data.contId = intent.getStringExtra("contId");
        data.cid = intent.getStringExtra("cid");
        data.userId = intent.getStringExtra("userId");
        data.isOutForward = intent.getStringExtra("isOutForward");
        data.title = intent.getStringExtra("title");
        return TextUtils.isEmpty(data.linkType) ? null : data;
    }

    /** Each page tells the push channel that the app is in use; only the first call matters. */
    public static void notifyAppStart(Context context) {
        if (!appStarted) {
            appStarted = true;
            Log.d(TAG, "app started: " + context.getPackageName());
        }
    }
}
