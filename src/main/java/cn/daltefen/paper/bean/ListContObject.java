/*
 * Holds one card of a list: many display strings, flags, positions and nested objects, several of
 * which are further ListContObject cards or lists of them. getExtraInfo, getObjectInfo and
 * getPageInfo create an empty log object on first use, so those three getters never return null.
 * writeToParcel writes BaseInfo's fields and then this class's fields in one fixed order, and the
 * Parcel constructor reads them back in the same order. clone copies the card without copying the
 * lists or objects it refers to.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.ExtraInfo;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;

import java.util.ArrayList;
import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Cloneable lets super.clone() copy the fields; without it Object.clone would throw
 * CloneNotSupportedException.
 */
public class ListContObject extends BaseInfo implements Cloneable {

    /**
     * This is one of several fields that hold another whole ListContObject; the others are
     * contObject, floatCont, hotSparker, linkCont and parentContObject. writeValue parcels each of
     * them in full, so every nested card adds its complete field set to the parcel.
     */
    ListContObject adContInfo;
    AdInfo adInfo;
    String adLabel;
    String adPic;
    String adPicN;
    String adUrl;
    String answer;
    NodeObject attentionInfo;
    UserInfo authorInfo;
    boolean autoAsk;
    String cardMode;
    String categoryName;
    NodeObject channelNodeObject;
    String childId;
    /**
     * These nested card lists (childList, contList, wonderfulComments) go through writeList, and
     * each element is parcelled by this class's writeToParcel. Parcel size therefore grows with
     * nesting depth, and a chain of cards that looped back to itself would never finish writing.
     */
    ArrayList<ListContObject> childList;
    String cid;
    String closeComment;
    String closePraise;
    String commentId;
    ArrayList<CommentObject> commentList;
    String commentNum;
    String contId;
    String contLimitNum;
    ArrayList<ListContObject> contList;
    String contNum;
    ListContObject contObject;
    NodeObject contTag;
    String contType;
    String contained;
    String content;
    String cornerLabelDesc;
    String courseId;
    String coverType;
    String createTime;
    DateInfo dateInfo;
    String desc;
    /**
     * This is a plain int that defaults to 0 and has a setter, so whatever a caller stores here is
     * kept and also survives parcelling through writeInt and readInt.
     */
    int dislikeState;
    String duration;
    String entranceIcon;
    EventTracking eventTracking;
    /**
     * Stays null until getExtraInfo creates it. writeToParcel writes the field directly and not
     * through the getter, so a card whose getter was never called is parcelled with null here.
     */
    ExtraInfo extraInfo;
    String feedbackContent;
    ListContObject floatCont;
    NodeObject floatNode;
    String forwordNodeId;
    String forwordType;
    NodeObject govAffairsNum;
    String haveVideo;
    String headPic;
    String height;
    String hideVideoFlag;
    String hitCont;
    String hitSummary;
    String hitTitle;
    GovContObject hotGovInfo;
    ListContObject hotSparker;
    TopicInfo hotTopic;
    String id;
    ArrayList<ImageObject> imageList;
    String imageNum;
    String imgCardMode;
    String index;
    String interactionNum;
    /**
     * This is a separate field from flowShow further down. getIsFlowShow reads this one,
     * setFlowShow writes the other, and each is parcelled on its own byte.
     */
    boolean isFlowShow;
    String isHot;
    String isOutForword;
    String isPurchased;
    boolean isRelated;
    /**
     * Defaults to 0 when never set; it has a setter and is parcelled with writeInt.
     */
    int itemType;
    String label;
    String link;
    ListContObject linkCont;
    LiveNodeInfo liveNodeInfo;
    String liveType;
    String location;
    String logo;
    MountInfo mountInfo;
    String name;
    String naming;
    NewLogObject newLogObject;
    String newPic;
    String nightEntranceIcon;
    String nightLogo;
    String nightPic;
    String nodeId;
    NodeObject nodeInfo;
    /**
     * Lazily created by getObjectInfo in the same way as extraInfo, and written raw by
     * writeToParcel.
     */
    ObjectInfo objectInfo;
    String objectType;
    String openFrom;
    String optType;
    /**
     * The position fields here and below (orgPosition, parentTabPosition, showPosition,
     * tabPosition) are ints that default to 0. A card whose position was never set therefore
     * cannot be told apart from one at position 0.
     */
    int orgPosition;
    String overtWord;
    /**
     * Lazily created by getPageInfo in the same way as extraInfo, and written raw by
     * writeToParcel.
     */
    PageInfo pageInfo;
    int parentTabPosition;
    String paymentStatus;
    String paymentStatusDesc;
    String pic;
    String picHeight;
    /**
     * Held apart from picWidth and picHeight, which are strings. Nothing in this class derives the
     * scale from them, so it is 0.0f until setPicScale is called or a parcel supplies it.
     */
    float picScale;
    String picWidth;
    String praiseStyle;
    String praiseTimes;
    /**
     * Read by both getPraised and isPraised.
     */
    boolean praised;
    String price;
    String priceDesc;
    /**
     * A long, written with writeLong and read with readLong, so the full 64-bit range survives
     * parcelling.
     */
    long progress;
    String pubDay;
    String pubTime;
    String pubTimeForShare;
    String publishTime;
    String question;
    String rank;
    ArrayList<RecTag> recTags;
    String recType;
    String referer;
    String replyContent;
    ShareInfo shareInfo;
    String shareUrl;
    int showPosition;
    String showRedPoint;
    String smallPic;
    String source;
    String status;
    /** Text of the status, e.g. whether a left message was answered. */
    String statusDesc;
    String summary;
    int tabPosition;
    String tagType;
    String title;
    /**
     * Parcelled with writeStringList and read with createStringArrayList. The two calls form a
     * pair, and a null list comes back null.
     */
    ArrayList<String> titleList;
    boolean toComment;
    String topicId;
    TopicInfo topicInfo;
    String topicType;
    PyqTopicWord topicWord;
    ArrayList<PyqTopicWord> topicWordList;
    String type;
    String unzipPath;
    String updateCount;
    String updateCountDesc;
    UserInfo userInfo;
    ArrayList<UserInfo> userList;
    String userType;
    ArrayList<VideoObject> videoList;
    String videoNum;
    String videoSize;
    VideoObject videos;
    VoiceInfo voiceInfo;
    VoteObject voteObject;
    /**
     * This name differs from watermark below only in letter case. This field holds a WaterMark
     * object and the other holds a String, and each has its own getter and its own slot in the
     * parcel.
     */
    WaterMark waterMark;
    String watermark;
    String width;
    CommentObject wonderfulComment;
    /**
     * Unlike wonderfulComment above, which is a CommentObject, this list holds ListContObject
     * cards.
     */
    ArrayList<ListContObject> wonderfulComments;
    String word;
    boolean fromHotList;
    /**
     * These trailing booleans are parcelled as one byte each, in declaration order, after word.
     */
    boolean fromMySelect;
    boolean hasShowAnimation;
    boolean offline;
    boolean flowShow;
    String inventoryListId;
    /**
     * Has a setter but no getter in this class. It is still parcelled in full by writeValue, so
     * after a round trip it is a separate copy and not the same instance as any other card read
     * from the parcel.
     */
    ListContObject parentContObject;

    public ListContObject() {
    }

    public ListContObject getAdContInfo() {
        return adContInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public String getAdPic() {
        return adPic;
    }

    public String getAdPicN() {
        return adPicN;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAnswer() {
        return answer;
    }

    public NodeObject getAttentionInfo() {
        return attentionInfo;
    }

    public UserInfo getAuthorInfo() {
        return authorInfo;
    }

    public boolean getAutoAsk() {
        return autoAsk;
    }

    public void setAutoAsk(boolean autoAsk) {
        this.autoAsk = autoAsk;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public NodeObject getChannelNodeObject() {
        return channelNodeObject;
    }

    public void setChannelNodeObject(NodeObject channelNodeObject) {
        this.channelNodeObject = channelNodeObject;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public ArrayList<ListContObject> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<ListContObject> childList) {
        this.childList = childList;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCloseComment() {
        return closeComment;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getCommentId() {
        return commentId;
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getContLimitNum() {
        return contLimitNum;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public String getContNum() {
        return contNum;
    }

    public ListContObject getContObject() {
        return contObject;
    }

    public NodeObject getContTag() {
        return contTag;
    }

    public String getContType() {
        return contType;
    }

    public String getContained() {
        return contained;
    }

    public String getContent() {
        return content;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCoverType() {
        return coverType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public String getDesc() {
        return desc;
    }

    public int getDislikeState() {
        return dislikeState;
    }

    public void setDislikeState(int dislikeState) {
        this.dislikeState = dislikeState;
    }

    public String getDuration() {
        return duration;
    }

    public String getEntranceIcon() {
        return entranceIcon;
    }

    public EventTracking getEventTracking() {
        return eventTracking;
    }

    /**
     * Never returns null. The first call stores a new empty ExtraInfo, and later calls return that
     * same instance, so changes made through it stay on the card. After setExtraInfo(null), the
     * next call creates a fresh one.
     */
    public ExtraInfo getExtraInfo() {
        // the client fills the log info of each card; a card from the server may come without it
        if (extraInfo == null) {
            extraInfo = new ExtraInfo();
        }
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public ListContObject getFloatCont() {
        return floatCont;
    }

    public NodeObject getFloatNode() {
        return floatNode;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public String getHaveVideo() {
        return haveVideo;
    }

    public void setHaveVideo(String haveVideo) {
        this.haveVideo = haveVideo;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getHeight() {
        return height;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public String getHitCont() {
        return hitCont;
    }

    public String getHitSummary() {
        return hitSummary;
    }

    public String getHitTitle() {
        return hitTitle;
    }

    public GovContObject getHotGovInfo() {
        return hotGovInfo;
    }

    public void setHotGovInfo(GovContObject hotGovInfo) {
        this.hotGovInfo = hotGovInfo;
    }

    public ListContObject getHotSparker() {
        return hotSparker;
    }

    public void setHotSparker(ListContObject hotSparker) {
        this.hotSparker = hotSparker;
    }

    public TopicInfo getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(TopicInfo hotTopic) {
        this.hotTopic = hotTopic;
    }

    public String getId() {
        return id;
    }

    public ArrayList<ImageObject> getImageList() {
        return imageList;
    }

    public String getImageNum() {
        return imageNum;
    }

    public String getImgCardMode() {
        return imgCardMode;
    }

    public void setImgCardMode(String imgCardMode) {
        this.imgCardMode = imgCardMode;
    }

    public String getIndex() {
        return index;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public boolean getIsFlowShow() {
        return isFlowShow;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getIsOutForword() {
        return isOutForword;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    public String getIsPurchased() {
        return isPurchased;
    }

    public boolean getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(boolean isRelated) {
        this.isRelated = isRelated;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ListContObject getLinkCont() {
        return linkCont;
    }

    public LiveNodeInfo getLiveNodeInfo() {
        return liveNodeInfo;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public MountInfo getMountInfo() {
        return mountInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNaming() {
        return naming;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }

    public String getNewPic() {
        return newPic;
    }

    public void setNewPic(String newPic) {
        this.newPic = newPic;
    }

    public String getNightEntranceIcon() {
        return nightEntranceIcon;
    }

    public String getNightLogo() {
        return nightLogo;
    }

    public String getNightPic() {
        return nightPic;
    }

    public String getNodeId() {
        return nodeId;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    /**
     * Follows the same lazy rule as getExtraInfo: it creates, stores and returns one ObjectInfo,
     * and callers can fill it in place.
     */
    public ObjectInfo getObjectInfo() {
        // the client fills the log info of each card; a card from the server may come without it
        if (objectInfo == null) {
            objectInfo = new ObjectInfo();
        }
        return objectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOpenFrom() {
        return openFrom;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public int getOrgPosition() {
        return orgPosition;
    }

    public void setOrgPosition(int orgPosition) {
        this.orgPosition = orgPosition;
    }

    public String getOvertWord() {
        return overtWord;
    }

    /**
     * Follows the same lazy rule as getExtraInfo for PageInfo. Calling it before writeToParcel
     * makes the parcel carry an empty PageInfo instead of null.
     */
    public PageInfo getPageInfo() {
        // the client fills the log info of each card; a card from the server may come without it
        if (pageInfo == null) {
            pageInfo = new PageInfo();
        }
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getParentTabPosition() {
        return parentTabPosition;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusDesc() {
        return paymentStatusDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public float getPicScale() {
        return picScale;
    }

    public void setPicScale(float picScale) {
        this.picScale = picScale;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPraiseStyle() {
        return praiseStyle;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * getPraised and isPraised both read the one praised field, so either name gives the same
     * answer.
     */
    public boolean getPraised() {
        return praised;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getPubDay() {
        return pubDay;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getPubTimeForShare() {
        return pubTimeForShare;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getQuestion() {
        return question;
    }

    public String getRank() {
        return rank;
    }

    public ArrayList<RecTag> getRecTags() {
        return recTags;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public String getShowRedPoint() {
        return showRedPoint;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getSummary() {
        return summary;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public String getTagType() {
        return tagType;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getTitleList() {
        return titleList;
    }

    public boolean getToComment() {
        return toComment;
    }

    public void setToComment(boolean toComment) {
        this.toComment = toComment;
    }

    public String getTopicId() {
        return topicId;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public String getTopicType() {
        return topicType;
    }

    public PyqTopicWord getTopicWord() {
        return topicWord;
    }

    public void setTopicWord(PyqTopicWord topicWord) {
        this.topicWord = topicWord;
    }

    public ArrayList<PyqTopicWord> getTopicWordList() {
        return topicWordList;
    }

    public void setTopicWordList(ArrayList<PyqTopicWord> topicWordList) {
        this.topicWordList = topicWordList;
    }

    public String getType() {
        return type;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public String getUpdateCountDesc() {
        return updateCountDesc;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public String getUserType() {
        return userType;
    }

    public ArrayList<VideoObject> getVideoList() {
        return videoList;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public VideoObject getVideos() {
        return videos;
    }

    public void setVideos(VideoObject videos) {
        this.videos = videos;
    }

    public VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }

    public VoteObject getVoteObject() {
        return voteObject;
    }

    public void setVoteObject(VoteObject voteObject) {
        this.voteObject = voteObject;
    }

    public WaterMark getWaterMark() {
        return waterMark;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getWidth() {
        return width;
    }

    public CommentObject getWonderfulComment() {
        return wonderfulComment;
    }

    public ArrayList<ListContObject> getWonderfulComments() {
        return wonderfulComments;
    }

    public String getWord() {
        return word;
    }

    public boolean isFromHotList() {
        return fromHotList;
    }

    public boolean isFromMySelect() {
        return fromMySelect;
    }

    public void setFromMySelect(boolean fromMySelect) {
        this.fromMySelect = fromMySelect;
    }

    public boolean isHasShowAnimation() {
        return hasShowAnimation;
    }

    public void setHasShowAnimation(boolean hasShowAnimation) {
        this.hasShowAnimation = hasShowAnimation;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /**
     * There is no matching getter here. getIsFlowShow reads the separate isFlowShow field, so
     * calling this setter does not change what that getter returns.
     */
    public void setFlowShow(boolean flowShow) {
        this.flowShow = flowShow;
    }

    public void setInventoryListId(String inventoryListId) {
        this.inventoryListId = inventoryListId;
    }

    /**
     * Stores the reference only. Writing this card to a parcel then also writes the whole parent
     * card through writeValue.
     */
    public void setParentContObject(ListContObject parentContObject) {
        this.parentContObject = parentContObject;
    }

    /**
     * This method adds no copying of its own, so fields holding lists or objects, such as
     * childList, userInfo and extraInfo, refer to the same instances in the clone and the
     * original. For example, if getExtraInfo was called before cloning, both cards share one
     * ExtraInfo. If it was called only afterwards, each card creates its own.
     */
    @Override
    public ListContObject clone() {
        try {
            return (ListContObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // Turns the checked exception into an unchecked error, so callers of clone need no
            // try/catch. The class implements Cloneable, which is what super.clone() checks.
            throw new AssertionError(e);
        }
    }

    /**
     * Returning 0 reports no file descriptors among this class's own fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format. The constructor below reads the fields one by one in
     * exactly this order, with no names or tags for primitives and strings. Adding, removing or
     * moving a line here without the matching change there shifts every later field: for example,
     * a string would be read into an int slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Has to come first, because the constructor's super(in) consumes the base fields from the
        // front of the parcel.
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag and, for a Parcelable, its class name before the content.
        // This is what lets null and nested cards read back correctly.
        dest.writeValue(adContInfo);
        dest.writeValue(adInfo);
        dest.writeString(adLabel);
        dest.writeString(adPic);
        dest.writeString(adPicN);
        dest.writeString(adUrl);
        dest.writeString(answer);
        dest.writeValue(attentionInfo);
        dest.writeValue(authorInfo);
        // Booleans are stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(autoAsk ? (byte) 1 : (byte) 0);
        dest.writeString(cardMode);
        dest.writeString(categoryName);
        dest.writeValue(channelNodeObject);
        dest.writeString(childId);
        // writeList writes the size and then each element through writeValue. A null list is
        // written as null, and an empty list as size 0.
        dest.writeList(childList);
        dest.writeString(cid);
        dest.writeString(closeComment);
        dest.writeString(closePraise);
        dest.writeString(commentId);
        dest.writeList(commentList);
        dest.writeString(commentNum);
        dest.writeString(contId);
        dest.writeString(contLimitNum);
        dest.writeList(contList);
        dest.writeString(contNum);
        dest.writeValue(contObject);
        dest.writeValue(contTag);
        dest.writeString(contType);
        dest.writeString(contained);
        dest.writeString(content);
        dest.writeString(cornerLabelDesc);
        dest.writeString(courseId);
        dest.writeString(coverType);
        dest.writeString(createTime);
        dest.writeValue(dateInfo);
        dest.writeString(desc);
        dest.writeInt(dislikeState);
        dest.writeString(duration);
        dest.writeString(entranceIcon);
        dest.writeValue(eventTracking);
        // Writes the field itself, not getExtraInfo(), so no empty ExtraInfo is created just for
        // parcelling. A null here reads back as null, and the getter will then create one on
        // demand.
        dest.writeValue(extraInfo);
        dest.writeString(feedbackContent);
        dest.writeValue(floatCont);
        dest.writeValue(floatNode);
        dest.writeString(forwordNodeId);
        dest.writeString(forwordType);
        dest.writeValue(govAffairsNum);
        dest.writeString(haveVideo);
        dest.writeString(headPic);
        dest.writeString(height);
        dest.writeString(hideVideoFlag);
        dest.writeString(hitCont);
        dest.writeString(hitSummary);
        dest.writeString(hitTitle);
        dest.writeValue(hotGovInfo);
        dest.writeValue(hotSparker);
        dest.writeValue(hotTopic);
        dest.writeString(id);
        dest.writeList(imageList);
        dest.writeString(imageNum);
        dest.writeString(imgCardMode);
        dest.writeString(index);
        dest.writeString(interactionNum);
        dest.writeByte(isFlowShow ? (byte) 1 : (byte) 0);
        dest.writeString(isHot);
        dest.writeString(isOutForword);
        dest.writeString(isPurchased);
        dest.writeByte(isRelated ? (byte) 1 : (byte) 0);
        dest.writeInt(itemType);
        dest.writeString(label);
        dest.writeString(link);
        dest.writeValue(linkCont);
        dest.writeValue(liveNodeInfo);
        dest.writeString(liveType);
        dest.writeString(location);
        dest.writeString(logo);
        dest.writeValue(mountInfo);
        dest.writeString(name);
        dest.writeString(naming);
        dest.writeValue(newLogObject);
        dest.writeString(newPic);
        dest.writeString(nightEntranceIcon);
        dest.writeString(nightLogo);
        dest.writeString(nightPic);
        dest.writeString(nodeId);
        dest.writeValue(nodeInfo);
        dest.writeValue(objectInfo);
        dest.writeString(objectType);
        dest.writeString(openFrom);
        dest.writeString(optType);
        dest.writeInt(orgPosition);
        dest.writeString(overtWord);
        dest.writeValue(pageInfo);
        dest.writeInt(parentTabPosition);
        dest.writeString(paymentStatus);
        dest.writeString(paymentStatusDesc);
        dest.writeString(pic);
        dest.writeString(picHeight);
        // The float and the long below get their own typed writes, and the constructor must use
        // readFloat and readLong at the same positions.
        dest.writeFloat(picScale);
        dest.writeString(picWidth);
        dest.writeString(praiseStyle);
        dest.writeString(praiseTimes);
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeString(price);
        dest.writeString(priceDesc);
        dest.writeLong(progress);
        dest.writeString(pubDay);
        dest.writeString(pubTime);
        dest.writeString(pubTimeForShare);
        dest.writeString(publishTime);
        dest.writeString(question);
        dest.writeString(rank);
        dest.writeList(recTags);
        dest.writeString(recType);
        dest.writeString(referer);
        dest.writeString(replyContent);
        dest.writeValue(shareInfo);
        dest.writeString(shareUrl);
        dest.writeInt(showPosition);
        dest.writeString(showRedPoint);
        dest.writeString(smallPic);
        dest.writeString(source);
        dest.writeString(status);
        dest.writeString(statusDesc);
        dest.writeString(summary);
        dest.writeInt(tabPosition);
        dest.writeString(tagType);
        dest.writeString(title);
        // A string list uses writeStringList, not writeList, and must be read with
        // createStringArrayList.
        dest.writeStringList(titleList);
        dest.writeByte(toComment ? (byte) 1 : (byte) 0);
        dest.writeString(topicId);
        dest.writeValue(topicInfo);
        dest.writeString(topicType);
        dest.writeValue(topicWord);
        dest.writeList(topicWordList);
        dest.writeString(type);
        dest.writeString(unzipPath);
        dest.writeString(updateCount);
        dest.writeString(updateCountDesc);
        dest.writeValue(userInfo);
        dest.writeList(userList);
        dest.writeString(userType);
        dest.writeList(videoList);
        dest.writeString(videoNum);
        dest.writeString(videoSize);
        dest.writeValue(videos);
        dest.writeValue(voiceInfo);
        dest.writeValue(voteObject);
        dest.writeValue(waterMark);
        dest.writeString(watermark);
        dest.writeString(width);
        dest.writeValue(wonderfulComment);
        dest.writeList(wonderfulComments);
        dest.writeString(word);
        dest.writeByte(fromHotList ? (byte) 1 : (byte) 0);
        dest.writeByte(fromMySelect ? (byte) 1 : (byte) 0);
        dest.writeByte(hasShowAnimation ? (byte) 1 : (byte) 0);
        dest.writeByte(offline ? (byte) 1 : (byte) 0);
        dest.writeByte(flowShow ? (byte) 1 : (byte) 0);
        dest.writeString(inventoryListId);
        // Writes the whole parent card, including its lists. A parent that in turn reached back to
        // this card through a list or field would recurse without end.
        dest.writeValue(parentContObject);
        // The private fields declared below CREATOR are written last, after parentContObject. A
        // new field can be appended after them, as long as the constructor reads it at the same
        // tail position.
        dest.writeByte(needLogin ? (byte) 1 : (byte) 0);
        dest.writeString(tabName);
        dest.writeString(tabIconUrl);
        // writeValue on the boxed Integer stores a type tag, so null is kept as null and not
        // turned into 0.
        dest.writeValue(cardShowType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Each readValue and readArrayList uses this
     * class's loader so that the app's own Parcelable classes named in the parcel can be loaded.
     */
    protected ListContObject(Parcel in) {
        // Consumes BaseInfo's fields from the front of the parcel before any field of this class
        // is read.
        super(in);
        // The cast must match the type written at this position. A nested card is rebuilt through
        // CREATOR, which runs this constructor again.
        adContInfo = (ListContObject) in.readValue(ListContObject.class.getClassLoader());
        adInfo = (AdInfo) in.readValue(ListContObject.class.getClassLoader());
        adLabel = in.readString();
        adPic = in.readString();
        adPicN = in.readString();
        adUrl = in.readString();
        answer = in.readString();
        attentionInfo = (NodeObject) in.readValue(ListContObject.class.getClassLoader());
        authorInfo = (UserInfo) in.readValue(ListContObject.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1/0 written by writeToParcel.
        autoAsk = in.readByte() != 0;
        cardMode = in.readString();
        categoryName = in.readString();
        channelNodeObject = (NodeObject) in.readValue(ListContObject.class.getClassLoader());
        childId = in.readString();
        // The element type is not checked on read, so the list holds whatever writeList stored. A
        // null list stays null.
        childList = in.readArrayList(ListContObject.class.getClassLoader());
        cid = in.readString();
        closeComment = in.readString();
        closePraise = in.readString();
        commentId = in.readString();
        commentList = in.readArrayList(ListContObject.class.getClassLoader());
        commentNum = in.readString();
        contId = in.readString();
        contLimitNum = in.readString();
        contList = in.readArrayList(ListContObject.class.getClassLoader());
        contNum = in.readString();
        contObject = (ListContObject) in.readValue(ListContObject.class.getClassLoader());
        contTag = (NodeObject) in.readValue(ListContObject.class.getClassLoader());
        contType = in.readString();
        contained = in.readString();
        content = in.readString();
        cornerLabelDesc = in.readString();
        courseId = in.readString();
        coverType = in.readString();
        createTime = in.readString();
        dateInfo = (DateInfo) in.readValue(ListContObject.class.getClassLoader());
        desc = in.readString();
        dislikeState = in.readInt();
        duration = in.readString();
        entranceIcon = in.readString();
        eventTracking = (EventTracking) in.readValue(ListContObject.class.getClassLoader());
        // May be null when the writer never created one; getExtraInfo covers that case later.
        extraInfo = (ExtraInfo) in.readValue(ListContObject.class.getClassLoader());
        feedbackContent = in.readString();
        floatCont = (ListContObject) in.readValue(ListContObject.class.getClassLoader());
        floatNode = (NodeObject) in.readValue(ListContObject.class.getClassLoader());
        forwordNodeId = in.readString();
        forwordType = in.readString();
        govAffairsNum = (NodeObject) in.readValue(ListContObject.class.getClassLoader());
        haveVideo = in.readString();
        headPic = in.readString();
        height = in.readString();
        hideVideoFlag = in.readString();
        hitCont = in.readString();
        hitSummary = in.readString();
        hitTitle = in.readString();
        hotGovInfo = (GovContObject) in.readValue(ListContObject.class.getClassLoader());
        hotSparker = (ListContObject) in.readValue(ListContObject.class.getClassLoader());
        hotTopic = (TopicInfo) in.readValue(ListContObject.class.getClassLoader());
        id = in.readString();
        imageList = in.readArrayList(ListContObject.class.getClassLoader());
        imageNum = in.readString();
        imgCardMode = in.readString();
        index = in.readString();
        interactionNum = in.readString();
        isFlowShow = in.readByte() != 0;
        isHot = in.readString();
        isOutForword = in.readString();
        isPurchased = in.readString();
        isRelated = in.readByte() != 0;
        itemType = in.readInt();
        label = in.readString();
        link = in.readString();
        linkCont = (ListContObject) in.readValue(ListContObject.class.getClassLoader());
        liveNodeInfo = (LiveNodeInfo) in.readValue(ListContObject.class.getClassLoader());
        liveType = in.readString();
        location = in.readString();
        logo = in.readString();
        mountInfo = (MountInfo) in.readValue(ListContObject.class.getClassLoader());
        name = in.readString();
        naming = in.readString();
        newLogObject = (NewLogObject) in.readValue(ListContObject.class.getClassLoader());
        newPic = in.readString();
        nightEntranceIcon = in.readString();
        nightLogo = in.readString();
        nightPic = in.readString();
        nodeId = in.readString();
        nodeInfo = (NodeObject) in.readValue(ListContObject.class.getClassLoader());
        objectInfo = (ObjectInfo) in.readValue(ListContObject.class.getClassLoader());
        objectType = in.readString();
        openFrom = in.readString();
        optType = in.readString();
        orgPosition = in.readInt();
        overtWord = in.readString();
        pageInfo = (PageInfo) in.readValue(ListContObject.class.getClassLoader());
        parentTabPosition = in.readInt();
        paymentStatus = in.readString();
        paymentStatusDesc = in.readString();
        pic = in.readString();
        picHeight = in.readString();
        // A typed read that matches writeFloat at the same position; using readInt here would
        // misread the bits and shift nothing else, but the value would be wrong.
        picScale = in.readFloat();
        picWidth = in.readString();
        praiseStyle = in.readString();
        praiseTimes = in.readString();
        praised = in.readByte() != 0;
        price = in.readString();
        priceDesc = in.readString();
        progress = in.readLong();
        pubDay = in.readString();
        pubTime = in.readString();
        pubTimeForShare = in.readString();
        publishTime = in.readString();
        question = in.readString();
        rank = in.readString();
        recTags = in.readArrayList(ListContObject.class.getClassLoader());
        recType = in.readString();
        referer = in.readString();
        replyContent = in.readString();
        shareInfo = (ShareInfo) in.readValue(ListContObject.class.getClassLoader());
        shareUrl = in.readString();
        showPosition = in.readInt();
        showRedPoint = in.readString();
        smallPic = in.readString();
        source = in.readString();
        status = in.readString();
        statusDesc = in.readString();
        summary = in.readString();
        tabPosition = in.readInt();
        tagType = in.readString();
        title = in.readString();
        // Pairs with writeStringList and returns null when a null list was written.
        titleList = in.createStringArrayList();
        toComment = in.readByte() != 0;
        topicId = in.readString();
        topicInfo = (TopicInfo) in.readValue(ListContObject.class.getClassLoader());
        topicType = in.readString();
        topicWord = (PyqTopicWord) in.readValue(ListContObject.class.getClassLoader());
        topicWordList = in.readArrayList(ListContObject.class.getClassLoader());
        type = in.readString();
        unzipPath = in.readString();
        updateCount = in.readString();
        updateCountDesc = in.readString();
        userInfo = (UserInfo) in.readValue(ListContObject.class.getClassLoader());
        userList = in.readArrayList(ListContObject.class.getClassLoader());
        userType = in.readString();
        videoList = in.readArrayList(ListContObject.class.getClassLoader());
        videoNum = in.readString();
        videoSize = in.readString();
        videos = (VideoObject) in.readValue(ListContObject.class.getClassLoader());
        voiceInfo = (VoiceInfo) in.readValue(ListContObject.class.getClassLoader());
        voteObject = (VoteObject) in.readValue(ListContObject.class.getClassLoader());
        waterMark = (WaterMark) in.readValue(ListContObject.class.getClassLoader());
        watermark = in.readString();
        width = in.readString();
        wonderfulComment = (CommentObject) in.readValue(ListContObject.class.getClassLoader());
        wonderfulComments = in.readArrayList(ListContObject.class.getClassLoader());
        word = in.readString();
        fromHotList = in.readByte() != 0;
        fromMySelect = in.readByte() != 0;
        hasShowAnimation = in.readByte() != 0;
        offline = in.readByte() != 0;
        flowShow = in.readByte() != 0;
        inventoryListId = in.readString();
        // Rebuilt as a new instance, so it is not the same object as any card that holds this one.
        parentContObject = (ListContObject) in.readValue(ListContObject.class.getClassLoader());
        needLogin = in.readByte() != 0;
        tabName = in.readString();
        tabIconUrl = in.readString();
        // readValue returns the boxed Integer, or null when null was written, so an unset
        // cardShowType survives the round trip as null.
        cardShowType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR, both for top-level reads and whenever
     * readValue or readArrayList meets a nested ListContObject.
     */
    public static final Parcelable.Creator<ListContObject> CREATOR = new Parcelable.Creator<ListContObject>() {
        @Override
        public ListContObject createFromParcel(Parcel in) {
            return new ListContObject(in);
        }

        @Override
        public ListContObject[] newArray(int size) {
            return new ListContObject[size];
        }
    };


    /**
     * These private fields are declared apart from the others but are parcelled like them, at the
     * very end of both writeToParcel and the constructor, in the order needLogin, tabName,
     * tabIconUrl, cardShowType.
     */
    private boolean needLogin;
    private String tabName;
    private String tabIconUrl;
    /**
     * A boxed Integer, so it can be null. Unlike the int fields, "not set" stays distinct from 0.
     */
    private Integer cardShowType;

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabIconUrl() {
        return tabIconUrl;
    }

    public void setTabIconUrl(String tabIconUrl) {
        this.tabIconUrl = tabIconUrl;
    }

    /**
     * Returns null when unset. Unboxing the result into an int at the call site would then throw a
     * NullPointerException.
     */
    public Integer getCardShowType() {
        return cardShowType;
    }

    public void setCardShowType(Integer cardShowType) {
        this.cardShowType = cardShowType;
    }
}
