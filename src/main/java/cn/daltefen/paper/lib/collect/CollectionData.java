/*
 * Holds what is needed to reopen a saved article or live page: its id, forward type, share link,
 * title, image and an anchor. It is filled from a content object or live room when saving, or
 * rebuilt from a favourite's link by parse, which recovers only the id, type and anchor. As a
 * Parcelable it is written and read field by field in one fixed order.
 */
package cn.daltefen.paper.lib.collect;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.LivingRoomInfo;

/**
 * An article or live page saved to the phone's favourites (MIUI), and the page it opens again.
 */
public class CollectionData implements Parcelable {
    /** Forward type of a news live page. */
    private static final String LIVE_FORWARD_TYPE = "2";

    public String contId;
    public String forwardType;
    /**
     * The constructors give both link and url the share URL; parse leaves both null.
     */
    public String link;
    public String url;
    public String title;
    public String imageUrl;
    /**
     * The remark when it is non-empty, else the node name, else an empty string; for a parsed link
     * it is the URI fragment, which may be null.
     */
    public String anchor;
    /** Same value as forwardType, under the name the content objects use. */
    public String forwordType;

    public CollectionData() {
    }

    public CollectionData(Context context, ContentObject content, String nodeName, String remark) {
        this(content.getContId(), content.getForwordType(), content.getShareUrl(), content.getName(),
                content.getSharePic(), anchor(nodeName, remark));
    }

    /**
     * A live room is always saved with forward type "2"; the context is not read.
     */
    public CollectionData(Context context, LivingRoomInfo live, String nodeName, String remark) {
        this(live.getContId(), LIVE_FORWARD_TYPE, live.getShareUrl(), live.getName(), live.getSharePic(),
                anchor(nodeName, remark));
    }

    /**
     * Copies the forward type to both spellings and the URL to both url and link.
     */
    private CollectionData(String contId, String forwardType, String url, String title, String imageUrl, String anchor) {
        this.contId = contId;
        this.forwardType = forwardType;
        this.forwordType = forwardType;
        this.url = url;
        this.link = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.anchor = anchor;
    }

    private static String anchor(String nodeName, String remark) {
        return TextUtils.isEmpty(remark) ? (nodeName == null ? "" : nodeName) : remark;
    }

    /** The page named by a favourite's link (…/collection?forwardType=..&contId=..#anchor), or null. */
    public static CollectionData parse(Uri uri) {
        // Opaque URIs have no readable query, and Uri.getQueryParameter throws
        // UnsupportedOperationException for them.
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        String contId = uri.getQueryParameter("contId");
        String forwardType = uri.getQueryParameter("forwardType");
        // A link such as ...?contId=12 with no forwardType returns null.
        if (TextUtils.isEmpty(contId) || TextUtils.isEmpty(forwardType)) {
            return null;
        }
        return new CollectionData(contId, forwardType, null, null, null, uri.getFragment());
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them; a new field must go at the
     * same place in both.
     */
    protected CollectionData(Parcel in) {
        contId = in.readString();
        forwardType = in.readString();
        link = in.readString();
        url = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        anchor = in.readString();
        forwordType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contId);
        dest.writeString(forwardType);
        dest.writeString(link);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(anchor);
        dest.writeString(forwordType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectionData> CREATOR = new Creator<CollectionData>() {
        @Override
        public CollectionData createFromParcel(Parcel in) {
            return new CollectionData(in);
        }

        @Override
        public CollectionData[] newArray(int size) {
            return new CollectionData[size];
        }
    };

    @Override
    public String toString() {
        return "CollectionData{contId='" + contId + "', forwardType='" + forwardType + "', anchor='" + anchor + "'}";
    }
}
