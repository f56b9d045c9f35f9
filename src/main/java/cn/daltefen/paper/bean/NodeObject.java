/*
 * Models one node, such as a channel or a nested child node, with many display, ad, government and
 * channel-kind fields, and parcels all of them. Nodes nest: childList, childNodeList,
 * govAffairNumList and govMatrixList hold more NodeObject instances, and each is parcelled through
 * its own writeToParcel. writeToParcel and the parcel constructor share one fixed layout, starting
 * with the base class fields, and both sides must stay in step. Some fields have setters for
 * callers that adjust a node after it is built.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import cn.daltefen.paper.bean.newlog.NewLogObject;

public class NodeObject extends BaseInfo {

    String adUrl2;
    String adUrl3;
    String analyticsId;
    UserInfo authorInfo;
    /**
     * This count is kept as a string, and no code in this class ties it to the size of childList.
     */
    String childCount;
    /**
     * Holds further NodeObject instances. Parcelling recurses through them and stops wherever a
     * list is null or empty.
     */
    ArrayList<NodeObject> childList;
    ArrayList<NodeObject> childNodeList;
    String closeAsk;
    String closePraise;
    String color;
    ArrayList<ListContObject> contList;
    String dataType;
    String desc;
    String displayName;
    String facePic;
    String forwordNodeId;
    String forwordType;
    ArrayList<NodeObject> govAffairNumList;
    String govAffairsIntroduction;
    String govAffairsSummary;
    String govId;
    ArrayList<NodeObject> govMatrixList;
    String hasMore;
    String ignoreUpdateNotify;
    ArrayList<ListContObject> images;
    String info;
    String isMatrix;
    String isNew;
    String isOrder;
    String isSpec;
    String isUpdateNotify;
    String isWonderfulComments;
    /** The address an external-link channel shows (channel type 13). */
    String linkH5;
    /** How the channel's page is shown: 1 puts the H5 page on top (no tab shadow). */
    int displayEffect;
    String logoPic;
    String name;
    /**
     * Parcelled with writeValue like the other single nested objects, so it may be null.
     */
    NewLogObject newLogObject;
    String newestTab;
    String nextUrl;
    String nodeId;
    String nodeType;
    String parentId;
    String pic;
    String powerNum;
    String praiseTimes;
    boolean showVideoBottomRightBtn;
    Sponsor sponsor;
    String sponsorAdUrl;
    int subjectIndex;
    String tagId;
    String title;
    ArrayList<UserInfo> userList;
    String userType;
    VideoObject videos;
    String wholeTitleAdUrl;
    String winAdUrl;
    /**
     * The seven Channel booleans have getters only. Apart from the parcel constructor, only code
     * in the same package or reflection can change them, and each is parcelled as one byte.
     */
    boolean dingYueChannel;
    boolean locationChannel;
    boolean pengPaiHaoMediaChannel;
    boolean shiPinChannel;
    boolean shishiChannel;
    boolean yaoWenChannel;
    boolean zhuanTiChannel;
    /**
     * FORWORDTYPE is a separate field from forwordType, with its own setter and its own slot in
     * the parcel. Setting one does not change the other.
     */
    String FORWORDTYPE;
    /**
     * In this class, source and wordPre are only set and parcelled; neither has a getter.
     */
    String source;
    String wordPre;

    public NodeObject() {
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public String getAdUrl3() {
        return adUrl3;
    }

    public void setAdUrl3(String adUrl3) {
        this.adUrl3 = adUrl3;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalyticsId(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    public UserInfo getAuthorInfo() {
        return authorInfo;
    }

    public String getChildCount() {
        return childCount;
    }

    public ArrayList<NodeObject> getChildList() {
        return childList;
    }

    /**
     * Stores the given list reference as is; it is later parcelled in that state, including when
     * it is null.
     */
    public void setChildList(ArrayList<NodeObject> childList) {
        this.childList = childList;
    }

    public ArrayList<NodeObject> getChildNodeList() {
        return childNodeList;
    }

    public String getCloseAsk() {
        return closeAsk;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getColor() {
        return color;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public ArrayList<NodeObject> getGovAffairNumList() {
        return govAffairNumList;
    }

    public String getGovAffairsIntroduction() {
        return govAffairsIntroduction;
    }

    public String getGovAffairsSummary() {
        return govAffairsSummary;
    }

    public String getGovId() {
        return govId;
    }

    public void setGovId(String govId) {
        this.govId = govId;
    }

    public ArrayList<NodeObject> getGovMatrixList() {
        return govMatrixList;
    }

    public String getHasMore() {
        return hasMore;
    }

    public String getIgnoreUpdateNotify() {
        return ignoreUpdateNotify;
    }

    public ArrayList<ListContObject> getImages() {
        return images;
    }

    public String getInfo() {
        return info;
    }

    public String getIsMatrix() {
        return isMatrix;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsSpec() {
        return isSpec;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public void setIsUpdateNotify(String isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }

    public String getIsWonderfulComments() {
        return isWonderfulComments;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }

    public String getNewestTab() {
        return newestTab;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getLinkH5() {
        return linkH5;
    }

    public void setLinkH5(String linkH5) {
        this.linkH5 = linkH5;
    }

    /**
     * Returns 0 when the value was never set, because int fields default to 0. There is no setter,
     * so only the parcel constructor, code in the same package or reflection changes it.
     */
    public int getDisplayEffect() {
        return displayEffect;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPic() {
        return pic;
    }

    public String getPowerNum() {
        return powerNum;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public boolean getShowVideoBottomRightBtn() {
        return showVideoBottomRightBtn;
    }

    public Sponsor getSponsor() {
        return sponsor;
    }

    public void setSponsor(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    public String getSponsorAdUrl() {
        return sponsorAdUrl;
    }

    public int getSubjectIndex() {
        return subjectIndex;
    }

    /**
     * No range check is applied; any int, including a negative one, is stored and parcelled.
     */
    public void setSubjectIndex(int subjectIndex) {
        this.subjectIndex = subjectIndex;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public String getUserType() {
        return userType;
    }

    public VideoObject getVideos() {
        return videos;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    public void setWinAdUrl(String winAdUrl) {
        this.winAdUrl = winAdUrl;
    }

    public boolean isDingYueChannel() {
        return dingYueChannel;
    }

    public boolean isLocationChannel() {
        return locationChannel;
    }

    public boolean isPengPaiHaoMediaChannel() {
        return pengPaiHaoMediaChannel;
    }

    public boolean isShiPinChannel() {
        return shiPinChannel;
    }

    public boolean isShishiChannel() {
        return shishiChannel;
    }

    public boolean isYaoWenChannel() {
        return yaoWenChannel;
    }

    public boolean isZhuanTiChannel() {
        return zhuanTiChannel;
    }

    public void setFORWORDTYPE(String FORWORDTYPE) {
        this.FORWORDTYPE = FORWORDTYPE;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWordPre(String wordPre) {
        this.wordPre = wordPre;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields are written first. The constructor's super(in) call must read exactly
        // the same entries before this class's fields are read.
        super.writeToParcel(dest, flags);
        dest.writeString(adUrl2);
        dest.writeString(adUrl3);
        dest.writeString(analyticsId);
        // writeValue puts a type tag before the object, so authorInfo, newLogObject, sponsor and
        // videos may each be null.
        dest.writeValue(authorInfo);
        dest.writeString(childCount);
        // Each list is written as its size, or -1 when null, followed by every element through
        // writeValue. NodeObject elements call back into this same method.
        dest.writeList(childList);
        dest.writeList(childNodeList);
        dest.writeString(closeAsk);
        dest.writeString(closePraise);
        dest.writeString(color);
        // contList and images hold ListContObject entries, not nodes, but go through the same
        // writeList mechanism.
        dest.writeList(contList);
        dest.writeString(dataType);
        dest.writeString(desc);
        dest.writeString(displayName);
        dest.writeString(facePic);
        dest.writeString(forwordNodeId);
        dest.writeString(forwordType);
        dest.writeList(govAffairNumList);
        dest.writeString(govAffairsIntroduction);
        dest.writeString(govAffairsSummary);
        dest.writeString(govId);
        dest.writeList(govMatrixList);
        dest.writeString(hasMore);
        dest.writeString(ignoreUpdateNotify);
        dest.writeList(images);
        dest.writeString(info);
        dest.writeString(isMatrix);
        dest.writeString(isNew);
        dest.writeString(isOrder);
        dest.writeString(isSpec);
        dest.writeString(isUpdateNotify);
        dest.writeString(isWonderfulComments);
        dest.writeString(logoPic);
        dest.writeString(name);
        dest.writeValue(newLogObject);
        dest.writeString(newestTab);
        dest.writeString(nextUrl);
        dest.writeString(nodeId);
        dest.writeString(nodeType);
        dest.writeString(parentId);
        dest.writeString(pic);
        dest.writeString(powerNum);
        dest.writeString(praiseTimes);
        // Each boolean becomes one byte, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte(showVideoBottomRightBtn ? (byte) 1 : (byte) 0);
        dest.writeValue(sponsor);
        dest.writeString(sponsorAdUrl);
        // subjectIndex is an int and uses writeInt. Writing it as a string or a byte would throw
        // off every read after it.
        dest.writeInt(subjectIndex);
        dest.writeString(tagId);
        dest.writeString(title);
        dest.writeList(userList);
        dest.writeString(userType);
        dest.writeValue(videos);
        dest.writeString(wholeTitleAdUrl);
        dest.writeString(winAdUrl);
        // The seven Channel flags follow in a fixed order. For example, a node with only
        // yaoWenChannel set writes the bytes 0, 0, 0, 0, 0, 1, 0.
        dest.writeByte(dingYueChannel ? (byte) 1 : (byte) 0);
        dest.writeByte(locationChannel ? (byte) 1 : (byte) 0);
        dest.writeByte(pengPaiHaoMediaChannel ? (byte) 1 : (byte) 0);
        dest.writeByte(shiPinChannel ? (byte) 1 : (byte) 0);
        dest.writeByte(shishiChannel ? (byte) 1 : (byte) 0);
        dest.writeByte(yaoWenChannel ? (byte) 1 : (byte) 0);
        dest.writeByte(zhuanTiChannel ? (byte) 1 : (byte) 0);
        // The upper-case FORWORDTYPE gets its own string slot after the flags, separate from
        // forwordType, which was written earlier.
        dest.writeString(FORWORDTYPE);
        dest.writeString(source);
        dest.writeString(wordPre);
        // linkH5 and displayEffect sit at the end of the stream rather than in their declaration
        // position. Any field added after them needs a matching read after displayEffect in the
        // constructor.
        dest.writeString(linkH5);
        dest.writeInt(displayEffect);
    }

    /**
     * Rebuilds a node by reading values in exactly the order writeToParcel wrote them. A missing
     * or extra read does not fail at that point; it shifts every later field.
     */
    protected NodeObject(Parcel in) {
        // super(in) must run first so the parcel position moves past the base class's fields.
        super(in);
        adUrl2 = in.readString();
        adUrl3 = in.readString();
        analyticsId = in.readString();
        // The cast assumes the parcel recorded either a UserInfo or null. readValue returns the
        // recorded type, and any other type would throw ClassCastException here.
        authorInfo = (UserInfo) in.readValue(NodeObject.class.getClassLoader());
        childCount = in.readString();
        // NodeObject's class loader lets readArrayList resolve each element's parcelled class
        // name, including nested NodeObject instances, which in turn go through this constructor.
        childList = in.readArrayList(NodeObject.class.getClassLoader());
        childNodeList = in.readArrayList(NodeObject.class.getClassLoader());
        closeAsk = in.readString();
        closePraise = in.readString();
        color = in.readString();
        // readArrayList is untyped, so contList and images receive whatever element types the
        // writer stored, which here are ListContObject entries.
        contList = in.readArrayList(NodeObject.class.getClassLoader());
        dataType = in.readString();
        desc = in.readString();
        displayName = in.readString();
        facePic = in.readString();
        forwordNodeId = in.readString();
        forwordType = in.readString();
        govAffairNumList = in.readArrayList(NodeObject.class.getClassLoader());
        govAffairsIntroduction = in.readString();
        govAffairsSummary = in.readString();
        govId = in.readString();
        govMatrixList = in.readArrayList(NodeObject.class.getClassLoader());
        hasMore = in.readString();
        ignoreUpdateNotify = in.readString();
        images = in.readArrayList(NodeObject.class.getClassLoader());
        info = in.readString();
        isMatrix = in.readString();
        isNew = in.readString();
        isOrder = in.readString();
        isSpec = in.readString();
        isUpdateNotify = in.readString();
        isWonderfulComments = in.readString();
        logoPic = in.readString();
        name = in.readString();
        newLogObject = (NewLogObject) in.readValue(NodeObject.class.getClassLoader());
        newestTab = in.readString();
        nextUrl = in.readString();
        nodeId = in.readString();
        nodeType = in.readString();
        parentId = in.readString();
        pic = in.readString();
        powerNum = in.readString();
        praiseTimes = in.readString();
        // Any nonzero byte reads as true; the writer only emits 0 or 1.
        showVideoBottomRightBtn = in.readByte() != 0;
        sponsor = (Sponsor) in.readValue(NodeObject.class.getClassLoader());
        sponsorAdUrl = in.readString();
        // This readInt matches the writeInt for subjectIndex. A string read here would take the
        // wrong kind of entry.
        subjectIndex = in.readInt();
        tagId = in.readString();
        title = in.readString();
        userList = in.readArrayList(NodeObject.class.getClassLoader());
        userType = in.readString();
        videos = (VideoObject) in.readValue(NodeObject.class.getClassLoader());
        wholeTitleAdUrl = in.readString();
        winAdUrl = in.readString();
        // The seven flags are read back in the writer's order, so the sixth byte always goes to
        // yaoWenChannel.
        dingYueChannel = in.readByte() != 0;
        locationChannel = in.readByte() != 0;
        pengPaiHaoMediaChannel = in.readByte() != 0;
        shiPinChannel = in.readByte() != 0;
        shishiChannel = in.readByte() != 0;
        yaoWenChannel = in.readByte() != 0;
        zhuanTiChannel = in.readByte() != 0;
        FORWORDTYPE = in.readString();
        source = in.readString();
        wordPre = in.readString();
        // linkH5 and displayEffect are read last to match their place at the end of writeToParcel.
        linkH5 = in.readString();
        displayEffect = in.readInt();
    }

    /**
     * Parcel looks this up by the name CREATOR when it reads a NodeObject, including when
     * readValue finds NodeObject elements in the child lists.
     */
    public static final Parcelable.Creator<NodeObject> CREATOR = new Parcelable.Creator<NodeObject>() {
        @Override
        public NodeObject createFromParcel(Parcel in) {
            return new NodeObject(in);
        }

        @Override
        public NodeObject[] newArray(int size) {
            // Only allocates a null-filled array of the requested size; the elements themselves
            // are created separately by createFromParcel.
            return new NodeObject[size];
        }
    };

}
