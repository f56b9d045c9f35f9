package cn.daltefen.paper.lib.link;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Links that open a page of the app from outside the feed: web links, links inside article pages,
 * widgets and letters. A link names its target by content id and content (forward) type.
 */
public class LinkHelper {

    /** Opened through a shared web link or a link scene. */
    public static final int TYPE_WEB = 1;
    /** A link inside an article page. */
    public static final int TYPE_ARTICLE = 2;
    /** A home-screen widget or an in-app help page. */
    public static final int TYPE_TRANSFER = 3;
    /** A link in a letter. */
    public static final int TYPE_LETTER = 4;

    public static class LinkData implements Parcelable {
        public int linkType;
        public String contId;
        public String contType;
        public String optType;
        public String cid;
        public String userType;
        public String isOutForword;
        public String toComment;
        public String fromTimeLine;
        public HashMap<String, String> wapEvent;

        public LinkData() {
        }

        public String getUserType() {
            return userType;
        }

        /** "1" when the target opens outside the app (in the browser). */
        public String isOutForword() {
            return isOutForword;
        }

        public boolean toComment() {
            return isTrue(toComment);
        }

        public boolean isFromTimeLine() {
            return isTrue(fromTimeLine);
        }

        private static boolean isTrue(String value) {
            return "1".equals(value) || "true".equalsIgnoreCase(value);
        }

        protected LinkData(Parcel in) {
            linkType = in.readInt();
            contId = in.readString();
            contType = in.readString();
            optType = in.readString();
            cid = in.readString();
            userType = in.readString();
            isOutForword = in.readString();
            toComment = in.readString();
            fromTimeLine = in.readString();
            //noinspection unchecked
            wapEvent = (HashMap<String, String>) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(linkType);
            dest.writeString(contId);
            dest.writeString(contType);
            dest.writeString(optType);
            dest.writeString(cid);
            dest.writeString(userType);
            dest.writeString(isOutForword);
            dest.writeString(toComment);
            dest.writeString(fromTimeLine);
            dest.writeSerializable(wapEvent);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LinkData> CREATOR = new Creator<LinkData>() {
            @Override
            public LinkData createFromParcel(Parcel in) {
                return new LinkData(in);
            }

            @Override
            public LinkData[] newArray(int size) {
                return new LinkData[size];
            }
        };

        @Override
        public String toString() {
            return "LinkData{linkType=" + linkType + ", contId='" + contId + "', contType='" + contType
                    + "', optType='" + optType + "', cid='" + cid + "', userType='" + userType + "'}";
        }
    }

    /** The target named by a link's query (contId, contType, ...), or null without a content type. */
    public static LinkData parse(Uri uri, int linkType) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        LinkData data = new LinkData();
        data.linkType = linkType;
        data.contId = uri.getQueryParameter("contId");
        data.contType = firstNonEmpty(uri.getQueryParameter("contType"), uri.getQueryParameter("forwardType"));
        data.optType = uri.getQueryParameter("optType");
        data.cid = uri.getQueryParameter("cid");
        data.userType = uri.getQueryParameter("userType");
        data.isOutForword = uri.getQueryParameter("isOutForword");
        data.toComment = uri.getQueryParameter("toComment");
        return TextUtils.isEmpty(data.contType) ? null : data;
    }

    /** The target named by intent extras (widgets), or null without a content type. */
    public static LinkData parse(Bundle extras, int linkType) {
        if (extras == null) {
            return null;
        }
        LinkData data = new LinkData();
        data.linkType = linkType;
        data.contId = extras.getString("contId");
        data.contType = extras.getString("contType");
        data.optType = extras.getString("optType");
        data.cid = extras.getString("cid");
        data.isOutForword = extras.getString("isOutForword");
        return TextUtils.isEmpty(data.contType) ? null : data;
    }

    private static String firstNonEmpty(String a, String b) {
        return TextUtils.isEmpty(a) ? b : a;
    }
}
