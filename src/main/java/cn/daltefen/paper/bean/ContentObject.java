/*
 * Carries one article or content page as the app receives it, and moves it between components
 * through a Parcel. It holds text, media lists, share data, praise and comment counts, and podcast
 * and course details. writeToParcel and the Parcel constructor walk the same fields in the same
 * order, so the stream reads back correctly only while both sides stay in step. Nested objects go
 * through writeValue/readValue and lists through writeList/readArrayList, which write their own
 * type markers; strings and the one boolean use plain string and byte slots.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import java.util.ArrayList;

/**
 * Fields have no initial values and stay null until a setter or the code that builds the object
 * fills them. Getters return the stored references, lists included, so a caller that edits a
 * returned list changes this object's list.
 */
public class ContentObject implements Parcelable {

    AdInfo adInfo;
    ArrayList<AudioObject> audios;
    String author;
    String closePraise;
    /**
     * Counts such as this one, interactionNum and praiseTimes are kept as strings, so callers must
     * parse them before doing arithmetic.
     */
    String commentNum;
    String contId;
    ArrayList<ContentItem> content;
    CourseInfo course;
    String desclamer;
    String forwordType;
    String hideVideoFlag;
    String html;
    ArrayList<ImageObject> images;
    String interactionNum;
    /**
     * The is* flags are strings, not booleans; nothing in this class interprets their values.
     */
    String isFavorited;
    String isSad;
    String isTracked;
    String isZlbg;
    String name;
    NewLogObject newLogObject;
    /**
     * newsTimeline and timeline are separate fields of the same type, each with its own getter and
     * its own slot in the parcel.
     */
    NewsTimeline newsTimeline;
    NodeObject nodeInfo;
    String praiseTimes;
    /**
     * The only primitive field; it defaults to false and is parceled as one byte.
     */
    boolean praised;
    String pubTime;
    String qrCodeShareUrl;
    ShareInfo shareInfo;
    String sharePic;
    String shareTitle;
    String shareUrl;
    String source;
    String summary;
    NewsTimeline timeline;
    String trackKeyword;
    UserInfo userInfo;
    ArrayList<VideoObject> videos;
    ArrayList<VoteObject> votes;
    String coverPic;
    String umPage;
    VoiceInfo voiceInfo;
    String praiseStyle;
    String closeComment;
    String podcastPic;
    String podcastAudioDuration;
    PodcastInfoBody podcastInfo;

    /**
     * Leaves every field at its default, for code that fills the object afterwards.
     */
    public ContentObject() {
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public ArrayList<AudioObject> getAudios() {
        return audios;
    }

    public String getAuthor() {
        return author;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public ArrayList<ContentItem> getContent() {
        return content;
    }

    public CourseInfo getCourse() {
        return course;
    }

    public String getDesclamer() {
        return desclamer;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public ArrayList<ImageObject> getImages() {
        return images;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getIsSad() {
        return isSad;
    }

    public String getIsTracked() {
        return isTracked;
    }

    public String getIsZlbg() {
        return isZlbg;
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

    public NewsTimeline getNewsTimeline() {
        return newsTimeline;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public boolean getPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public NewsTimeline getTimeline() {
        return timeline;
    }

    public String getTrackKeyword() {
        return trackKeyword;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ArrayList<VideoObject> getVideos() {
        return videos;
    }

    /**
     * Replaces the list reference; the previous list is neither copied nor cleared.
     */
    public void setVideos(ArrayList<VideoObject> videos) {
        this.videos = videos;
    }

    /** The audio of a podcast's program. */
    public VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }

    public String getPraiseStyle() {
        return praiseStyle;
    }

    public String getCloseComment() {
        return closeComment;
    }

    /** A podcast program's cover, audio length (seconds) and podcast. */
    public String getPodcastPic() {
        return podcastPic;
    }

    public String getPodcastAudioDuration() {
        return podcastAudioDuration;
    }

    public PodcastInfoBody getPodcastInfo() {
        return podcastInfo;
    }

    public ArrayList<VoteObject> getVotes() {
        return votes;
    }

    /**
     * coverPic and umPage have setters but no getters here; they still travel through the parcel.
     */
    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setUmPage(String umPage) {
        this.umPage = umPage;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The slot order below is the wire format. The Parcel constructor must read exactly the
        // same sequence, so adding, removing or moving a field means changing both methods
        // together. writeValue and writeList accept null, and the reader then gets null back.
        dest.writeValue(adInfo);
        dest.writeList(audios);
        dest.writeString(author);
        dest.writeString(closePraise);
        dest.writeString(commentNum);
        dest.writeString(contId);
        dest.writeList(content);
        dest.writeValue(course);
        dest.writeString(desclamer);
        dest.writeString(forwordType);
        dest.writeString(hideVideoFlag);
        dest.writeString(html);
        dest.writeList(images);
        dest.writeString(interactionNum);
        dest.writeString(isFavorited);
        dest.writeString(isSad);
        dest.writeString(isTracked);
        dest.writeString(isZlbg);
        dest.writeString(name);
        dest.writeValue(newLogObject);
        dest.writeValue(newsTimeline);
        dest.writeValue(nodeInfo);
        dest.writeString(praiseTimes);
        // Stored as 1 for true and 0 for false.
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeString(pubTime);
        dest.writeString(qrCodeShareUrl);
        dest.writeValue(shareInfo);
        dest.writeString(sharePic);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
        dest.writeString(source);
        dest.writeString(summary);
        dest.writeValue(timeline);
        dest.writeString(trackKeyword);
        dest.writeValue(userInfo);
        dest.writeList(videos);
        dest.writeList(votes);
        dest.writeString(coverPic);
        dest.writeString(umPage);
        dest.writeValue(voiceInfo);
        dest.writeString(praiseStyle);
        dest.writeString(closeComment);
        dest.writeString(podcastPic);
        dest.writeString(podcastAudioDuration);
        dest.writeValue(podcastInfo);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a mismatch shifts every later slot
     * and either corrupts the values or fails the read.
     */
    protected ContentObject(Parcel in) {
        // The class loader lets readValue find the classes of nested Parcelable objects.
        adInfo = (AdInfo) in.readValue(ContentObject.class.getClassLoader());
        // readArrayList returns an untyped list, so the element types are not checked here; a
        // wrong element type only fails when a caller takes an element out.
        audios = in.readArrayList(ContentObject.class.getClassLoader());
        author = in.readString();
        closePraise = in.readString();
        commentNum = in.readString();
        contId = in.readString();
        content = in.readArrayList(ContentObject.class.getClassLoader());
        course = (CourseInfo) in.readValue(ContentObject.class.getClassLoader());
        desclamer = in.readString();
        forwordType = in.readString();
        hideVideoFlag = in.readString();
        html = in.readString();
        images = in.readArrayList(ContentObject.class.getClassLoader());
        interactionNum = in.readString();
        isFavorited = in.readString();
        isSad = in.readString();
        isTracked = in.readString();
        isZlbg = in.readString();
        name = in.readString();
        newLogObject = (NewLogObject) in.readValue(ContentObject.class.getClassLoader());
        newsTimeline = (NewsTimeline) in.readValue(ContentObject.class.getClassLoader());
        nodeInfo = (NodeObject) in.readValue(ContentObject.class.getClassLoader());
        praiseTimes = in.readString();
        // Any non-zero byte counts as true, matching the 1/0 written above.
        praised = in.readByte() != 0;
        pubTime = in.readString();
        qrCodeShareUrl = in.readString();
        shareInfo = (ShareInfo) in.readValue(ContentObject.class.getClassLoader());
        sharePic = in.readString();
        shareTitle = in.readString();
        shareUrl = in.readString();
        source = in.readString();
        summary = in.readString();
        timeline = (NewsTimeline) in.readValue(ContentObject.class.getClassLoader());
        trackKeyword = in.readString();
        userInfo = (UserInfo) in.readValue(ContentObject.class.getClassLoader());
        videos = in.readArrayList(ContentObject.class.getClassLoader());
        votes = in.readArrayList(ContentObject.class.getClassLoader());
        coverPic = in.readString();
        umPage = in.readString();
        // These two fields use their own classes' loaders, unlike the others; the read order is
        // unchanged.
        voiceInfo = (VoiceInfo) in.readValue(VoiceInfo.class.getClassLoader());
        praiseStyle = in.readString();
        closeComment = in.readString();
        podcastPic = in.readString();
        podcastAudioDuration = in.readString();
        podcastInfo = (PodcastInfoBody) in.readValue(PodcastInfoBody.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild ContentObject instances from a Parcel;
     * newArray supplies typed arrays of them.
     */
    public static final Parcelable.Creator<ContentObject> CREATOR = new Parcelable.Creator<ContentObject>() {
        @Override
        public ContentObject createFromParcel(Parcel in) {
            return new ContentObject(in);
        }

        @Override
        public ContentObject[] newArray(int size) {
            return new ContentObject[size];
        }
    };
}
