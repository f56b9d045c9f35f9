/*
 * Holds one card of a content stream. A card carries the many fields a server row can have, nested
 * bodies and lists (including further StreamBody cards), and a few values the client sets through
 * setters. fetchCard turns viewType, or cardMode when viewType is empty, into a card number, and
 * isTextBannerCard and fetchMatchString build on that number. serializeStreamBodyList and
 * serializeUserBodyList create childList and userList on first use, so callers always get a list
 * they can add to. writeToParcel and the protected constructor copy every parcelled field, nested
 * cards included, in one fixed order, while formStudioDetail and channelHotListTabPostion stay out
 * of the Parcel.
 */
package cn.daltefen.network.response.body.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.Body;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.DayInfoBody;
import cn.daltefen.network.response.body.HomeLiveBody;
import cn.daltefen.network.response.body.HomeLiveWatchBody;
import cn.daltefen.network.response.body.LiveCollectionData;
import cn.daltefen.network.response.body.ShareBody;
import cn.daltefen.network.response.body.TopicInfoBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.bean.Anim3DBody;
import cn.daltefen.paper.bean.IpStudioInfoBody;
import cn.daltefen.paper.bean.LiveInfo;
import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.paper.bean.RecTag;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.bean.VoteObjectBody;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Its writeToParcel calls no super method, so only the fields declared in this class go into a
 * Parcel.
 */
public class StreamBody extends Body implements Parcelable {

    /**
     * Card number text that fetchCard uses only when viewType is null or empty.
     */
    String cardMode;
    /**
     * The preferred card number text; when it is non-empty it is parsed even if it is not numeric,
     * which gives 0 rather than a fallback to cardMode.
     */
    String viewType;
    String contId;
    /**
     * Boxed, so an absent id stays null instead of becoming 0; writeValue and readValue keep that
     * null across a Parcel.
     */
    Long objId;
    String name;
    String title;
    String maxName;
    String summary;
    String content;
    String desc;
    String pic;
    String smallPic;
    String topPic;
    String detailPic;
    String sharePic;
    String picWidth;
    String picHeight;
    String logo;
    String nightLogo;
    String color;
    String coverType;
    String link;
    /**
     * Gson binds the JSON key forwordType to this field, so the field can be renamed only while
     * the annotation keeps that key.
     */
    @SerializedName("forwordType")
    String forwardType;
    /**
     * A numeric forward type kept apart from the string forwardType; it is boxed and may be null.
     */
    Long mobForwardType;
    /**
     * Gson binds the JSON key isOutForword here; the value stays text, and isOutForward returns it
     * unchanged.
     */
    @SerializedName("isOutForword")
    String outForward;
    String pubTime;
    String pubTimeNew;
    /** A question-and-answer item's question and answer text (Card3FromFollowVH). */
    String question;
    String answer;
    /** A praise row's kind (ReplyPraiseListItemVH) and the content-type icon of its object. */
    String praiseType;
    String iconType;
    String interactionNum;
    String praiseTimes;
    String praiseStyle;
    /**
     * Primitive, so a card without this value reads false; setPraised changes it, and it is
     * parcelled as one byte.
     */
    boolean praised;
    String closePraise;
    /**
     * Unlike closePraise, which stays text, this is a primitive boolean that defaults to false.
     */
    boolean closeComment;
    /**
     * The favourite state is kept as text, not as a boolean.
     */
    String favorited;
    String commentId;
    String cornerLabelDesc;
    String adLabel;
    String label;
    String labelType;
    String customizeLabel;
    String categoryName;
    String adUrl;
    /**
     * A nested body written with writeValue, so its runtime type must be one that Parcel can
     * marshal.
     */
    AdvertisingBody advertisingBody;
    String source;
    String openFrom;
    String nodeId;
    String topicId;
    String collectionId;
    String courseId;
    String channelName;
    String tabName;
    String tabIconUrl;
    /**
     * Parcelled as a plain int, unlike channelHotListTabPostion, which is left out of the Parcel.
     */
    int tabPosition;
    String sparkerNodeName;
    /**
     * Boxed like attentionCount, so null means absent and survives a Parcel through writeValue.
     */
    Integer sparkerIndex;
    Integer attentionCount;
    String heat;
    String ranking;
    String statusDesc;
    String hideVideoFlag;
    String playStatus;
    String progress;
    String programCount;
    String programNum;
    String podcastPic;
    String podcastAudioDuration;
    String audiovisualType;
    String moreName;
    String morePic;
    String price;
    String priceDesc;
    String originPriceDesc;
    String paymentStatusDesc;
    String updateCountDesc;
    String thirdPartyPrefix;
    String isOrder;
    String isUpdateNotify;
    String followType;
    String specialNewsPaperId;
    /**
     * Boxed, so null stands for absent and is kept across a Parcel.
     */
    Integer cardShowType;
    /**
     * Has three states: null when absent, or true or false; writeValue keeps all three.
     */
    Boolean depthHeadlineTitleAbove;
    boolean autoLooper;
    boolean refresh;
    UserBody authorInfo;
    UserBody userBody;
    NodeBody nodeBody;
    NodeBody contTag;
    /**
     * A nested card written in full inside this one, as contObject and the StreamBody lists are,
     * so the chain of nested cards must end somewhere for writing to finish.
     */
    StreamBody objInfo;
    StreamBody contObject;
    WaterMarkBody waterMark;
    VideoBody videos;
    VoteObjectBody voteObject;
    ShareBody shareInfo;
    VoiceInfo voiceInfo;
    LiveInfo liveInfo;
    PodcastInfoBody podcastInfo;
    IpStudioInfoBody studioInfo;
    Anim3DBody anim3DBody;
    DayInfoBody dateInfo;
    TopicInfoBody topicInfo;
    CommentBody wonderfulComment;
    HomeLiveBody homeLiveBody;
    LiveCollectionData liveCollectionDTO;
    /**
     * Lists of nested bodies; writeList sends each element through writeValue.
     */
    ArrayList<CommentBody> commentList;
    ArrayList<HomeLiveWatchBody> liveWatchBody;
    ArrayList<StreamBody> liveEditRoomBody;
    ArrayList<StreamBody> contList;
    /**
     * Null until it is set or until serializeStreamBodyList creates it; getChildList returns it as
     * it is.
     */
    ArrayList<StreamBody> childList;
    /**
     * transient also makes Gson skip this field by default, so it is never filled from JSON; it
     * has a setter but no getter here.
     */
    transient boolean formStudioDetail;
    /**
     * Null until serializeUserBodyList creates it on first use.
     */
    ArrayList<UserBody> userList;
    ArrayList<RecTag> recTags;
    /**
     * Plain string lists, written with writeStringList and read with createStringArrayList, and
     * both calls keep a null list null.
     */
    ArrayList<String> dailyTagList;
    ArrayList<String> expIDList;
    /**
     * An untyped value parcelled with writeValue, so whatever is stored must be a type Parcel can
     * marshal or writeToParcel throws.
     */
    Object ext;

    public StreamBody() {
    }

    public String getCardMode() {
        return cardMode;
    }

    public String getViewType() {
        return viewType;
    }

    /** Marks a card listed on a studio's detail page; not parcelled. */
    public void setFormStudioDetail(boolean formStudioDetail) {
        this.formStudioDetail = formStudioDetail;
    }

    /**
     * Changes the number fetchCard returns, and with it the results of isTextBannerCard and
     * fetchMatchString.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getContId() {
        return contId;
    }

    /**
     * contId is one of the four parts of fetchMatchString.
     */
    public void setContId(String contId) {
        this.contId = contId;
    }

    public Long getObjId() {
        return objId;
    }

    public String getName() {
        return name;
    }

    /**
     * name is also a part of fetchMatchString.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getMaxName() {
        return maxName;
    }

    public void setMaxName(String maxName) {
        this.maxName = maxName;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    /**
     * pic is the last part of fetchMatchString.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getTopPic() {
        return topPic;
    }

    public String getDetailPic() {
        return detailPic;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public String getLogo() {
        return logo;
    }

    public String getNightLogo() {
        return nightLogo;
    }

    public String getColor() {
        return color;
    }

    public String getCoverType() {
        return coverType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public Long getMobForwardType() {
        return mobForwardType;
    }

    /**
     * Returns the stored text unchanged; no conversion to boolean happens.
     */
    public String isOutForward() {
        return outForward;
    }

    public void setOutForward(String outForward) {
        this.outForward = outForward;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getPraiseType() {
        return praiseType;
    }

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public String getIconType() {
        return iconType;
    }

    public String getPubTimeNew() {
        return pubTimeNew;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getPraiseStyle() {
        return praiseStyle;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public boolean getCloseComment() {
        return closeComment;
    }

    /**
     * Returns the text as stored; no boolean is derived from it.
     */
    public String isFavorited() {
        return favorited;
    }

    public void setFavorited(String favorited) {
        this.favorited = favorited;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getCustomizeLabel() {
        return customizeLabel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /** The mini program a card opens (Card142VH): its id and its page. */
    String weixinappId;
    String indexUrl;

    public String getWeixinappId() {
        return weixinappId;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public AdvertisingBody getAdvertisingBody() {
        return advertisingBody;
    }

    public void setAdvertisingBody(AdvertisingBody advertisingBody) {
        this.advertisingBody = advertisingBody;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOpenFrom() {
        return openFrom;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabIconUrl() {
        return tabIconUrl;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getSparkerNodeName() {
        return sparkerNodeName;
    }

    public Integer getSparkerIndex() {
        return sparkerIndex;
    }

    public Integer getAttentionCount() {
        return attentionCount;
    }

    public String getHeat() {
        return heat;
    }

    public String getRanking() {
        return ranking;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    /**
     * Returns the play status text as stored.
     */
    public String isPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /** Set on a friends-circle card's comment tap: the card's list position, and ask for a first comment when none. */
    int adapterPosition;
    boolean autoAsk;

    /**
     * Defaults to 0 until setAdapterPosition is called, so 0 also means the position was never
     * set.
     */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public boolean getAutoAsk() {
        return autoAsk;
    }

    public void setAutoAsk(boolean autoAsk) {
        this.autoAsk = autoAsk;
    }

    /** Set on a card's tap: the detail page opens at its comments (Card21VH). */
    boolean toComment;

    public boolean getToComment() {
        return toComment;
    }

    public void setToComment(boolean toComment) {
        this.toComment = toComment;
    }

    /** Set on a video card's tap: its cover showed the video mark (Card21VH). */
    boolean flowShow;

    public boolean getFlowShow() {
        return flowShow;
    }

    public void setFlowShow(boolean flowShow) {
        this.flowShow = flowShow;
    }

    public String getProgramCount() {
        return programCount;
    }

    public String getProgramNum() {
        return programNum;
    }

    public String getPodcastPic() {
        return podcastPic;
    }

    public String getPodcastAudioDuration() {
        return podcastAudioDuration;
    }

    public String getAudiovisualType() {
        return audiovisualType;
    }

    public String getMoreName() {
        return moreName;
    }

    public String getMorePic() {
        return morePic;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getOriginPriceDesc() {
        return originPriceDesc;
    }

    public String getPaymentStatusDesc() {
        return paymentStatusDesc;
    }

    public void setPaymentStatusDesc(String paymentStatusDesc) {
        this.paymentStatusDesc = paymentStatusDesc;
    }

    public String getUpdateCountDesc() {
        return updateCountDesc;
    }

    public String getThirdPartyPrefix() {
        return thirdPartyPrefix;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    /**
     * May return null, and unboxing that into an int throws NullPointerException.
     */
    public Integer getCardShowType() {
        return cardShowType;
    }

    /**
     * May return null as well as true or false, so test for null before unboxing.
     */
    public Boolean getDepthHeadlineTitleAbove() {
        return depthHeadlineTitleAbove;
    }

    public boolean isAutoLooper() {
        return autoLooper;
    }

    public void setAutoLooper(boolean autoLooper) {
        this.autoLooper = autoLooper;
    }

    /** The hot-list tab the card's more entry opens on; kept on the client only. */
    int channelHotListTabPostion;

    /**
     * channelHotListTabPostion is not written in writeToParcel, so a card rebuilt from a Parcel
     * reads 0 here.
     */
    public int getChannelHotListTabPostion() {
        return channelHotListTabPostion;
    }

    public void setChannelHotListTabPostion(int channelHotListTabPostion) {
        this.channelHotListTabPostion = channelHotListTabPostion;
    }

    public boolean isRefresh() {
        return refresh;
    }

    /**
     * refresh travels in the Parcel as one byte, so a value set here survives a round trip.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getFollowType() {
        return followType;
    }

    public UserBody getAuthorInfo() {
        return authorInfo;
    }

    public UserBody getUserBody() {
        return userBody;
    }

    public void setUserBody(UserBody userBody) {
        this.userBody = userBody;
    }

    public NodeBody getNodeBody() {
        return nodeBody;
    }

    public void setNodeBody(NodeBody nodeBody) {
        this.nodeBody = nodeBody;
    }

    public NodeBody getContTag() {
        return contTag;
    }

    public StreamBody getObjInfo() {
        return objInfo;
    }

    public void setObjInfo(StreamBody objInfo) {
        this.objInfo = objInfo;
    }

    public StreamBody getContObject() {
        return contObject;
    }

    public WaterMarkBody getWaterMark() {
        return waterMark;
    }

    public VideoBody getVideos() {
        return videos;
    }

    public void setVideos(VideoBody videos) {
        this.videos = videos;
    }

    public VoteObjectBody getVoteObject() {
        return voteObject;
    }

    public void setVoteObject(VoteObjectBody voteObject) {
        this.voteObject = voteObject;
    }

    public ShareBody getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareBody shareInfo) {
        this.shareInfo = shareInfo;
    }

    public VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public PodcastInfoBody getPodcastInfo() {
        return podcastInfo;
    }

    public IpStudioInfoBody getStudioInfo() {
        return studioInfo;
    }

    public Anim3DBody getAnim3DBody() {
        return anim3DBody;
    }

    public DayInfoBody getDateInfo() {
        return dateInfo;
    }

    public TopicInfoBody getTopicInfo() {
        return topicInfo;
    }

    public CommentBody getWonderfulComment() {
        return wonderfulComment;
    }

    public HomeLiveBody getHomeLiveBody() {
        return homeLiveBody;
    }

    public LiveCollectionData getLiveCollectionDTO() {
        return liveCollectionDTO;
    }

    /**
     * Like the other list getters here, this returns null when the list was never set.
     */
    public ArrayList<CommentBody> getCommentList() {
        return commentList;
    }

    public ArrayList<HomeLiveWatchBody> getLiveWatchBody() {
        return liveWatchBody;
    }

    public ArrayList<StreamBody> getLiveEditRoomBody() {
        return liveEditRoomBody;
    }

    public ArrayList<StreamBody> getContList() {
        return contList;
    }

    /**
     * Returns null if childList was never set; serializeStreamBodyList gives a list that is never
     * null.
     */
    public ArrayList<StreamBody> getChildList() {
        return childList;
    }

    /**
     * Replaces the list that serializeStreamBodyList returns later; after setChildList(null), the
     * next call to it creates a new empty list.
     */
    public void setChildList(ArrayList<StreamBody> childList) {
        this.childList = childList;
    }

    /**
     * May return null; serializeUserBodyList gives a list that is never null.
     */
    public ArrayList<UserBody> getUserList() {
        return userList;
    }

    public ArrayList<RecTag> getRecTags() {
        return recTags;
    }

    public ArrayList<String> getDailyTagList() {
        return dailyTagList;
    }

    public ArrayList<String> getExpIDList() {
        return expIDList;
    }

    /**
     * Returned as Object, so the caller must cast it back to the type that was stored.
     */
    public Object getExt() {
        return ext;
    }

    /**
     * Whatever is stored must be writable by Parcel.writeValue once the card is parcelled.
     */
    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Picks viewType, or cardMode when viewType is null or empty, trims it and parses it as an
     * int; a null choice or text that is not an int gives 0. For example, viewType "" with
     * cardMode " 21 " gives 21, while viewType "x" gives 0 without trying cardMode.
     */
    public int fetchCard() {
        // TextUtils.isEmpty treats null and "" alike, but a viewType made only of spaces counts as
        // set, so it is chosen and then fails to parse, giving 0.
        String card = TextUtils.isEmpty(viewType) ? cardMode : viewType;
        try {
            // trim lets padded text such as " 102 " parse; a number beyond int range also throws
            // NumberFormatException.
            return card == null ? 0 : Integer.parseInt(card.trim());
        } catch (NumberFormatException e) {
            // Any unparsable text maps to 0, so 0 also stands for having no card number.
            return 0;
        }
    }

    /**
     * True only when the parsed card number is 102; an unparsable value gives 0 and so returns
     * false.
     */
    public boolean isTextBannerCard() {
        return fetchCard() == 102;
    }

    /**
     * Joins the card number, contId, name and pic with |, and null fields become the text null.
     * For example, card 21, contId "9", a null name and pic "a.jpg" give "21|9|null|a.jpg".
     */
    public String fetchMatchString() {
        return fetchCard() + "|" + contId + "|" + name + "|" + pic;
    }

    /**
     * Creates childList on the first call and returns that same list on later calls, so items
     * added to the result stay on the card.
     */
    public ArrayList<StreamBody> serializeStreamBodyList() {
        if (childList == null) {
            // Because the new list is stored on the card, it is parcelled from then on as an empty
            // list rather than as null.
            childList = new ArrayList<>();
        }
        return childList;
    }

    /**
     * Uses the same lazy pattern for userList: the list is created empty on the first call and
     * then returned each time.
     */
    public ArrayList<UserBody> serializeUserBodyList() {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        return userList;
    }

    /**
     * 0 says that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parcelled field in a fixed order that the protected constructor reads back. The
     * Parcel stores no names, so a field added, removed or moved here must be changed there at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardMode);
        dest.writeString(viewType);
        dest.writeString(contId);
        // writeValue tags the type, so a null Long comes back null rather than 0.
        dest.writeValue(objId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(maxName);
        dest.writeString(summary);
        dest.writeString(content);
        dest.writeString(desc);
        dest.writeString(pic);
        dest.writeString(smallPic);
        dest.writeString(topPic);
        dest.writeString(detailPic);
        dest.writeString(sharePic);
        dest.writeString(picWidth);
        dest.writeString(picHeight);
        dest.writeString(logo);
        dest.writeString(nightLogo);
        dest.writeString(color);
        dest.writeString(coverType);
        dest.writeString(link);
        dest.writeString(forwardType);
        dest.writeValue(mobForwardType);
        dest.writeString(outForward);
        dest.writeString(pubTime);
        dest.writeString(pubTimeNew);
        dest.writeString(interactionNum);
        dest.writeString(praiseTimes);
        dest.writeString(praiseStyle);
        // Booleans go as one byte, 1 or 0, and the reader takes any nonzero byte as true.
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeString(closePraise);
        dest.writeByte(closeComment ? (byte) 1 : (byte) 0);
        dest.writeString(favorited);
        dest.writeString(commentId);
        dest.writeString(cornerLabelDesc);
        dest.writeString(adLabel);
        dest.writeString(label);
        dest.writeString(labelType);
        dest.writeString(customizeLabel);
        dest.writeString(categoryName);
        dest.writeString(adUrl);
        dest.writeValue(advertisingBody);
        dest.writeString(source);
        dest.writeString(openFrom);
        dest.writeString(nodeId);
        dest.writeString(topicId);
        dest.writeString(collectionId);
        dest.writeString(courseId);
        dest.writeString(channelName);
        dest.writeString(tabName);
        dest.writeString(tabIconUrl);
        // tabPosition is a plain int slot, and the reader uses readInt at the same place.
        dest.writeInt(tabPosition);
        dest.writeString(sparkerNodeName);
        dest.writeValue(sparkerIndex);
        dest.writeValue(attentionCount);
        dest.writeString(heat);
        dest.writeString(ranking);
        dest.writeString(statusDesc);
        dest.writeString(hideVideoFlag);
        dest.writeString(playStatus);
        dest.writeString(progress);
        dest.writeString(programCount);
        dest.writeString(programNum);
        dest.writeString(podcastPic);
        dest.writeString(podcastAudioDuration);
        dest.writeString(audiovisualType);
        dest.writeString(moreName);
        dest.writeString(morePic);
        dest.writeString(price);
        dest.writeString(priceDesc);
        dest.writeString(originPriceDesc);
        dest.writeString(paymentStatusDesc);
        dest.writeString(updateCountDesc);
        dest.writeString(thirdPartyPrefix);
        dest.writeString(isOrder);
        dest.writeString(isUpdateNotify);
        dest.writeString(followType);
        dest.writeValue(cardShowType);
        // depthHeadlineTitleAbove goes through writeValue, which keeps null apart from false.
        dest.writeValue(depthHeadlineTitleAbove);
        dest.writeByte(autoLooper ? (byte) 1 : (byte) 0);
        dest.writeByte(refresh ? (byte) 1 : (byte) 0);
        // Nested bodies go through writeValue; each must be a type Parcel can marshal, or writing
        // throws a RuntimeException.
        dest.writeValue(authorInfo);
        dest.writeValue(userBody);
        dest.writeValue(nodeBody);
        dest.writeValue(contTag);
        // objInfo and contObject are StreamBody instances, so this call recurses into their own
        // writeToParcel.
        dest.writeValue(objInfo);
        dest.writeValue(contObject);
        dest.writeValue(waterMark);
        dest.writeValue(videos);
        dest.writeValue(voteObject);
        dest.writeValue(shareInfo);
        dest.writeValue(voiceInfo);
        dest.writeValue(liveInfo);
        dest.writeValue(podcastInfo);
        dest.writeValue(studioInfo);
        dest.writeValue(anim3DBody);
        dest.writeValue(dateInfo);
        dest.writeValue(topicInfo);
        dest.writeValue(wonderfulComment);
        dest.writeValue(homeLiveBody);
        dest.writeValue(liveCollectionDTO);
        // writeList writes a length, or -1 for null, and then sends every element through
        // writeValue.
        dest.writeList(commentList);
        dest.writeList(liveWatchBody);
        dest.writeList(liveEditRoomBody);
        dest.writeList(contList);
        dest.writeList(childList);
        dest.writeList(userList);
        dest.writeList(recTags);
        dest.writeStringList(dailyTagList);
        dest.writeStringList(expIDList);
        dest.writeValue(ext);
        // From here the order no longer follows the declarations: these fields come after ext, and
        // the constructor reads them at the same point, so new fields belong at the end of both
        // lists.
        dest.writeString(weixinappId);
        dest.writeString(indexUrl);
        dest.writeString(specialNewsPaperId);
        // adapterPosition, autoAsk, toComment and flowShow travel in the Parcel, so values set
        // through their setters survive a round trip.
        dest.writeInt(adapterPosition);
        dest.writeByte(autoAsk ? (byte) 1 : (byte) 0);
        dest.writeByte(toComment ? (byte) 1 : (byte) 0);
        dest.writeByte(flowShow ? (byte) 1 : (byte) 0);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeString(praiseType);
        // iconType fills the last slot, and the constructor's last read must match it.
        dest.writeString(iconType);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A mismatch may not fail
     * here but shifts every later value, and a wrong cast throws ClassCastException.
     */
    protected StreamBody(Parcel in) {
        cardMode = in.readString();
        viewType = in.readString();
        contId = in.readString();
        // readValue needs this class loader to find the app's own Parcelable classes; the cast
        // restores the boxed type, null included.
        objId = (Long) in.readValue(StreamBody.class.getClassLoader());
        name = in.readString();
        title = in.readString();
        maxName = in.readString();
        summary = in.readString();
        content = in.readString();
        desc = in.readString();
        pic = in.readString();
        smallPic = in.readString();
        topPic = in.readString();
        detailPic = in.readString();
        sharePic = in.readString();
        picWidth = in.readString();
        picHeight = in.readString();
        logo = in.readString();
        nightLogo = in.readString();
        color = in.readString();
        coverType = in.readString();
        link = in.readString();
        forwardType = in.readString();
        mobForwardType = (Long) in.readValue(StreamBody.class.getClassLoader());
        outForward = in.readString();
        pubTime = in.readString();
        pubTimeNew = in.readString();
        interactionNum = in.readString();
        praiseTimes = in.readString();
        praiseStyle = in.readString();
        praised = in.readByte() != 0;
        closePraise = in.readString();
        closeComment = in.readByte() != 0;
        favorited = in.readString();
        commentId = in.readString();
        cornerLabelDesc = in.readString();
        adLabel = in.readString();
        label = in.readString();
        labelType = in.readString();
        customizeLabel = in.readString();
        categoryName = in.readString();
        adUrl = in.readString();
        advertisingBody = (AdvertisingBody) in.readValue(StreamBody.class.getClassLoader());
        source = in.readString();
        openFrom = in.readString();
        nodeId = in.readString();
        topicId = in.readString();
        collectionId = in.readString();
        courseId = in.readString();
        channelName = in.readString();
        tabName = in.readString();
        tabIconUrl = in.readString();
        tabPosition = in.readInt();
        sparkerNodeName = in.readString();
        sparkerIndex = (Integer) in.readValue(StreamBody.class.getClassLoader());
        attentionCount = (Integer) in.readValue(StreamBody.class.getClassLoader());
        heat = in.readString();
        ranking = in.readString();
        statusDesc = in.readString();
        hideVideoFlag = in.readString();
        playStatus = in.readString();
        progress = in.readString();
        programCount = in.readString();
        programNum = in.readString();
        podcastPic = in.readString();
        podcastAudioDuration = in.readString();
        audiovisualType = in.readString();
        moreName = in.readString();
        morePic = in.readString();
        price = in.readString();
        priceDesc = in.readString();
        originPriceDesc = in.readString();
        paymentStatusDesc = in.readString();
        updateCountDesc = in.readString();
        thirdPartyPrefix = in.readString();
        isOrder = in.readString();
        isUpdateNotify = in.readString();
        followType = in.readString();
        cardShowType = (Integer) in.readValue(StreamBody.class.getClassLoader());
        // The Boolean cast brings back null, true or false, exactly as written.
        depthHeadlineTitleAbove = (Boolean) in.readValue(StreamBody.class.getClassLoader());
        autoLooper = in.readByte() != 0;
        refresh = in.readByte() != 0;
        authorInfo = (UserBody) in.readValue(StreamBody.class.getClassLoader());
        userBody = (UserBody) in.readValue(StreamBody.class.getClassLoader());
        nodeBody = (NodeBody) in.readValue(StreamBody.class.getClassLoader());
        contTag = (NodeBody) in.readValue(StreamBody.class.getClassLoader());
        // readValue finds each nested card's CREATOR through its class and rebuilds the card
        // recursively.
        objInfo = (StreamBody) in.readValue(StreamBody.class.getClassLoader());
        contObject = (StreamBody) in.readValue(StreamBody.class.getClassLoader());
        waterMark = (WaterMarkBody) in.readValue(StreamBody.class.getClassLoader());
        videos = (VideoBody) in.readValue(StreamBody.class.getClassLoader());
        voteObject = (VoteObjectBody) in.readValue(StreamBody.class.getClassLoader());
        shareInfo = (ShareBody) in.readValue(StreamBody.class.getClassLoader());
        voiceInfo = (VoiceInfo) in.readValue(StreamBody.class.getClassLoader());
        liveInfo = (LiveInfo) in.readValue(StreamBody.class.getClassLoader());
        podcastInfo = (PodcastInfoBody) in.readValue(StreamBody.class.getClassLoader());
        studioInfo = (IpStudioInfoBody) in.readValue(StreamBody.class.getClassLoader());
        anim3DBody = (Anim3DBody) in.readValue(StreamBody.class.getClassLoader());
        dateInfo = (DayInfoBody) in.readValue(StreamBody.class.getClassLoader());
        topicInfo = (TopicInfoBody) in.readValue(StreamBody.class.getClassLoader());
        wonderfulComment = (CommentBody) in.readValue(StreamBody.class.getClassLoader());
        homeLiveBody = (HomeLiveBody) in.readValue(StreamBody.class.getClassLoader());
        liveCollectionDTO = (LiveCollectionData) in.readValue(StreamBody.class.getClassLoader());
        // readArrayList returns a raw list whose elements are not checked against the declared
        // type, and a list written as null comes back null.
        commentList = in.readArrayList(StreamBody.class.getClassLoader());
        liveWatchBody = in.readArrayList(StreamBody.class.getClassLoader());
        liveEditRoomBody = in.readArrayList(StreamBody.class.getClassLoader());
        contList = in.readArrayList(StreamBody.class.getClassLoader());
        childList = in.readArrayList(StreamBody.class.getClassLoader());
        userList = in.readArrayList(StreamBody.class.getClassLoader());
        recTags = in.readArrayList(StreamBody.class.getClassLoader());
        dailyTagList = in.createStringArrayList();
        expIDList = in.createStringArrayList();
        // ext comes back as whatever type was written.
        ext = in.readValue(StreamBody.class.getClassLoader());
        // The fields appended after ext are read here, in the same order in which they were
        // written.
        weixinappId = in.readString();
        indexUrl = in.readString();
        specialNewsPaperId = in.readString();
        adapterPosition = in.readInt();
        autoAsk = in.readByte() != 0;
        toComment = in.readByte() != 0;
        flowShow = in.readByte() != 0;
        question = in.readString();
        answer = in.readString();
        praiseType = in.readString();
        // This is the last read, and it must stay paired with the last write.
        iconType = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild cards, including the
     * nested ones that readValue meets.
     */
    public static final Parcelable.Creator<StreamBody> CREATOR = new Parcelable.Creator<StreamBody>() {
        @Override
        public StreamBody createFromParcel(Parcel in) {
            return new StreamBody(in);
        }

        @Override
        public StreamBody[] newArray(int size) {
            // The array's slots start out null.
            return new StreamBody[size];
        }
    };

    /**
     * specialNewsPaperId is parcelled in the block written after ext.
     */
    public String getSpecialNewsPaperId() {
        return specialNewsPaperId;
    }

    public void setSpecialNewsPaperId(String specialNewsPaperId) {
        this.specialNewsPaperId = specialNewsPaperId;
    }
}
