/*
 * Represents one recommended question-and-answer card. It holds the topic, share data, the
 * question and answer, their comments, a recommendation record id and a list of experiment ids. It
 * passes through a Parcel as five nested parcelables, one string and one typed list. It does not
 * override equals or hashCode, so two cards are equal only when they are the same object.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.ExpId;

import java.util.ArrayList;

/**
 * 推荐问答的推荐项
 */

public class RecommendQaCont implements Parcelable{

    /**
     * These fields have no access modifier, so any class in the same package can read or assign
     * them directly without the setters.
     */
    TopicInfo topicInfo;//问答详情实体类
    ShareInfo shareInfo;//分享内容
    CommentObject answer;//问答的答主信息以及回答文本图片内容
    /**
     * The question uses the same CommentObject type as the answer, so the two are told apart only
     * by their field and parcel position.
     */
    CommentObject question;//问答的问题文本图片内容
    QaCommentListData comments;//评论数据

    String req_id;      //推荐的记录ID
    ArrayList<ExpId> expIDList;  //服务端实验ID列表

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public CommentObject getAnswer() {
        return answer;
    }

    public void setAnswer(CommentObject answer) {
        this.answer = answer;
    }

    public CommentObject getQuestion() {
        return question;
    }

    public void setQuestion(CommentObject question) {
        this.question = question;
    }

    /**
     * The getCommentList/setCommentList pair is backed by the comments field.
     */
    public QaCommentListData getCommentList() {
        return comments;
    }

    public void setCommentList(QaCommentListData commentList) {
        this.comments = commentList;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public ArrayList<ExpId> getExpIDList() {
        return expIDList;
    }

    public void setExpIDList(ArrayList<ExpId> expIDList) {
        this.expIDList = expIDList;
    }

    public RecommendQaCont() {
    }

    /**
     * Reads the nested objects in the order topicInfo, shareInfo, answer, question, comments, then
     * req_id and the experiment list. Because answer and question share a type, a swap on either
     * side would go unnoticed at read time.
     */
    protected RecommendQaCont(Parcel in) {
        this.topicInfo = in.readParcelable(TopicInfo.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.answer = in.readParcelable(CommentObject.class.getClassLoader());
        this.question = in.readParcelable(CommentObject.class.getClassLoader());
        this.comments = in.readParcelable(QaCommentListData.class.getClassLoader());
        this.req_id = in.readString();
        // Needs ExpId.CREATOR because writeTypedList stores items without their class names.
        this.expIDList = in.createTypedArrayList(ExpId.CREATOR);
    }

    public static final Creator<RecommendQaCont> CREATOR = new Creator<RecommendQaCont>() {
        @Override
        public RecommendQaCont createFromParcel(Parcel in) {
            return new RecommendQaCont(in);
        }

        @Override
        public RecommendQaCont[] newArray(int size) {
            return new RecommendQaCont[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract for the Parcel constructor; any change must be made on both sides
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.topicInfo, flags);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeParcelable(this.answer, flags);
        dest.writeParcelable(this.question, flags);
        dest.writeParcelable(this.comments, flags);
        dest.writeString(this.req_id);
        dest.writeTypedList(this.expIDList);
    }
}
