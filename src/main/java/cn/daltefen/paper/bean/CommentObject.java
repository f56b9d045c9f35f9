/*
 * Models one comment together with its replies, quote, parent, author, topic, vote and share data,
 * and passes it between Android components as a Parcelable. Several fields are CommentObject
 * instances or lists of them, so one object can carry a piece of a thread, and parceling writes
 * each nested comment in full. writeToParcel and the Parcel constructor walk every field in the
 * same order after BaseInfo's part. clone returns a copy without forcing callers to handle a
 * checked exception.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.ObjectInfo;

import java.util.ArrayList;
import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Implementing Cloneable is what lets super.clone in clone() succeed for this class.
 */
public class CommentObject extends BaseInfo implements Cloneable {

    /**
     * answerList, childList, commentInfo, commentObject, parentComment and quoteInfo all hold
     * further comments, and writeToParcel follows each one. The objects reachable from a comment
     * must therefore never lead back to that comment, or writing would not end.
     */
    ArrayList<CommentObject> answerList;
    String answerNums;
    int bindViewHashCode;
    ArrayList<CommentObject> childList;
    /**
     * Counts such as childNums, answerNums, praiseTimes and opposeTimes are Strings. Any
     * arithmetic on them needs parsing by the caller, who must also expect null or non-numeric
     * text.
     */
    String childNums;
    String commentId;
    CommentObject commentInfo;
    CommentObject commentObject;
    String contId;
    String contName;
    String content;
    String floorNum;
    String integralDoc;
    String isAttented;
    /**
     * isQuoteId, opposed, praised and author are primitives, so a new object starts with false and
     * they can never be null, unlike the string fields.
     */
    boolean isQuoteId;
    String label;
    String location;
    LogObject logObject;
    String nextUrl;
    ListContObject objInfo;
    ObjectInfo objectInfo;
    String objectType;
    String opposeTimes;
    boolean opposed;
    CommentObject parentComment;
    String parentId;
    String parentPraiseTimes;
    String praiseTimes;
    boolean praised;
    String pubTime;
    String quoteId;
    CommentObject quoteInfo;
    UserInfo quoteUserInfo;
    ShareInfo shareInfo;
    String showedLevelNum;
    String sname;
    String topicId;
    TopicInfo topicInfo;
    UserInfo userInfo;
    String userName;
    VoteOptionObject voteOptionObject;
    String wonderfulLevel;
    boolean author;
    String expandLevelNum;
    String sharePic;
    String shareUrl;

    public CommentObject() {
    }

    public ArrayList<CommentObject> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<CommentObject> answerList) {
        this.answerList = answerList;
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public int getBindViewHashCode() {
        return bindViewHashCode;
    }

    public void setBindViewHashCode(int bindViewHashCode) {
        this.bindViewHashCode = bindViewHashCode;
    }

    public ArrayList<CommentObject> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<CommentObject> childList) {
        this.childList = childList;
    }

    public String getChildNums() {
        return childNums;
    }

    public void setChildNums(String childNums) {
        this.childNums = childNums;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public CommentObject getCommentInfo() {
        return commentInfo;
    }

    public CommentObject getCommentObject() {
        return commentObject;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getContName() {
        return contName;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    public String getIsAttented() {
        return isAttented;
    }

    public boolean getIsQuoteId() {
        return isQuoteId;
    }

    public void setIsQuoteId(boolean isQuoteId) {
        this.isQuoteId = isQuoteId;
    }

    public String getLabel() {
        return label;
    }

    public String getLocation() {
        return location;
    }

    public LogObject getLogObject() {
        return logObject;
    }

    public void setLogObject(LogObject logObject) {
        this.logObject = logObject;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getOpposeTimes() {
        return opposeTimes;
    }

    public void setOpposeTimes(String opposeTimes) {
        this.opposeTimes = opposeTimes;
    }

    public boolean getOpposed() {
        return opposed;
    }

    public void setOpposed(boolean opposed) {
        this.opposed = opposed;
    }

    public CommentObject getParentComment() {
        return parentComment;
    }

    public void setParentComment(CommentObject parentComment) {
        this.parentComment = parentComment;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentPraiseTimes() {
        return parentPraiseTimes;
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

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public CommentObject getQuoteInfo() {
        return quoteInfo;
    }

    public UserInfo getQuoteUserInfo() {
        return quoteUserInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getShowedLevelNum() {
        return showedLevelNum;
    }

    public void setShowedLevelNum(String showedLevelNum) {
        this.showedLevelNum = showedLevelNum;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getTopicId() {
        return topicId;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public VoteOptionObject getVoteOptionObject() {
        return voteOptionObject;
    }

    public String getWonderfulLevel() {
        return wonderfulLevel;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public void setExpandLevelNum(String expandLevelNum) {
        this.expandLevelNum = expandLevelNum;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean getAuthor() {
        return author;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Returns whatever super.clone produces, cast to this type. This method deep-copies nothing
     * itself, so with Object.clone behind it the lists and nested comments in the copy are the
     * same objects as in the source. Adding to childList through the copy also changes the
     * original.
     */
    @Override
    public CommentObject clone() {
        try {
            return (CommentObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // Rethrowing as AssertionError keeps clone() free of a throws clause. This branch
            // would only run if the Cloneable contract were broken.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo writes first, matching super(in) as the constructor's first step.
        super.writeToParcel(dest, flags);
        // Each write here pairs with the read at the same position in the Parcel constructor. For
        // example, moving writeInt(bindViewHashCode) after writeList(childList) on one side only
        // would make the constructor read list bytes as the int and misread every field after it.
        dest.writeList(answerList);
        dest.writeString(answerNums);
        dest.writeInt(bindViewHashCode);
        dest.writeList(childList);
        dest.writeString(childNums);
        dest.writeString(commentId);
        // For a nested CommentObject, writeValue records its class name and then calls that
        // object's writeToParcel, so the whole sub-comment, with its own lists and nested
        // comments, is written inline.
        dest.writeValue(commentInfo);
        dest.writeValue(commentObject);
        dest.writeString(contId);
        dest.writeString(contName);
        dest.writeString(content);
        dest.writeString(floorNum);
        dest.writeString(integralDoc);
        dest.writeString(isAttented);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte(isQuoteId ? (byte) 1 : (byte) 0);
        dest.writeString(label);
        dest.writeString(location);
        dest.writeValue(logObject);
        dest.writeString(nextUrl);
        dest.writeValue(objInfo);
        dest.writeValue(objectInfo);
        dest.writeString(objectType);
        dest.writeString(opposeTimes);
        dest.writeByte(opposed ? (byte) 1 : (byte) 0);
        dest.writeValue(parentComment);
        dest.writeString(parentId);
        dest.writeString(parentPraiseTimes);
        dest.writeString(praiseTimes);
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeString(pubTime);
        dest.writeString(quoteId);
        dest.writeValue(quoteInfo);
        dest.writeValue(quoteUserInfo);
        dest.writeValue(shareInfo);
        dest.writeString(showedLevelNum);
        dest.writeString(sname);
        dest.writeString(topicId);
        dest.writeValue(topicInfo);
        dest.writeValue(userInfo);
        dest.writeString(userName);
        dest.writeValue(voteOptionObject);
        dest.writeString(wonderfulLevel);
        dest.writeByte(author ? (byte) 1 : (byte) 0);
        dest.writeString(expandLevelNum);
        dest.writeString(sharePic);
        dest.writeString(shareUrl);
        dest.writeValue(newLogObject);
    }

    protected CommentObject(Parcel in) {
        super(in);
        // All reads use this class's loader, so readValue and readArrayList can find the CREATOR
        // of each class recorded in the stream. readArrayList returns a raw list, so element types
        // are not checked here.
        answerList = in.readArrayList(CommentObject.class.getClassLoader());
        answerNums = in.readString();
        bindViewHashCode = in.readInt();
        childList = in.readArrayList(CommentObject.class.getClassLoader());
        childNums = in.readString();
        commentId = in.readString();
        // The cast also lets null through, so a comment written without commentInfo comes back
        // with null instead of failing.
        commentInfo = (CommentObject) in.readValue(CommentObject.class.getClassLoader());
        commentObject = (CommentObject) in.readValue(CommentObject.class.getClassLoader());
        contId = in.readString();
        contName = in.readString();
        content = in.readString();
        floorNum = in.readString();
        integralDoc = in.readString();
        isAttented = in.readString();
        // Decodes the byte written for isQuoteId: 1 != 0 gives true, 0 gives false, and any other
        // nonzero byte would also give true.
        isQuoteId = in.readByte() != 0;
        label = in.readString();
        location = in.readString();
        logObject = (LogObject) in.readValue(CommentObject.class.getClassLoader());
        nextUrl = in.readString();
        objInfo = (ListContObject) in.readValue(CommentObject.class.getClassLoader());
        objectInfo = (ObjectInfo) in.readValue(CommentObject.class.getClassLoader());
        objectType = in.readString();
        opposeTimes = in.readString();
        opposed = in.readByte() != 0;
        parentComment = (CommentObject) in.readValue(CommentObject.class.getClassLoader());
        parentId = in.readString();
        parentPraiseTimes = in.readString();
        praiseTimes = in.readString();
        praised = in.readByte() != 0;
        pubTime = in.readString();
        quoteId = in.readString();
        quoteInfo = (CommentObject) in.readValue(CommentObject.class.getClassLoader());
        quoteUserInfo = (UserInfo) in.readValue(CommentObject.class.getClassLoader());
        shareInfo = (ShareInfo) in.readValue(CommentObject.class.getClassLoader());
        showedLevelNum = in.readString();
        sname = in.readString();
        topicId = in.readString();
        topicInfo = (TopicInfo) in.readValue(CommentObject.class.getClassLoader());
        userInfo = (UserInfo) in.readValue(CommentObject.class.getClassLoader());
        userName = in.readString();
        voteOptionObject = (VoteOptionObject) in.readValue(CommentObject.class.getClassLoader());
        wonderfulLevel = in.readString();
        author = in.readByte() != 0;
        expandLevelNum = in.readString();
        sharePic = in.readString();
        shareUrl = in.readString();
        // Read last because writeToParcel writes newLogObject last. Any new field must be added at
        // the same position on both sides.
        newLogObject = (NewLogObject) in.readValue(CommentObject.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild a CommentObject, including each nested comment
     * that readValue or readArrayList meets.
     */
    public static final Parcelable.Creator<CommentObject> CREATOR = new Parcelable.Creator<CommentObject>() {
        @Override
        public CommentObject createFromParcel(Parcel in) {
            return new CommentObject(in);
        }

        @Override
        public CommentObject[] newArray(int size) {
            return new CommentObject[size];
        }
    };

    /**
     * Declared after CREATOR but still an ordinary instance field. Its place in the parcel is set
     * by the order of calls in writeToParcel and the constructor, not by where it is declared.
     */
    NewLogObject newLogObject;

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }
}
