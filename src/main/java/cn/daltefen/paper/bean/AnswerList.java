/*
 * Carries a question-and-answers page: a question and its answers as CommentObject values, a
 * ListContObject, a record total, watermark settings and a next-page URL. writeToParcel writes the
 * BaseInfo part first and then its own fields. The Parcel constructor, reached through CREATOR,
 * calls super(in) and then reads the fields back in the same order. equals and hashCode cover all
 * seven fields together with the BaseInfo result.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnswerList extends BaseInfo {
    private String nextUrl;
    /**
     * The total is held as a string, so equality and hashing compare its text, not a number.
     */
    private String recordTotal;

    private ListContObject objInfo;
    private String waterMarkPicUrl;
    private String cltWaterMarkFlag;

    private CommentObject question;
    private List<CommentObject> answerList;

    public AnswerList() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public String getWaterMarkPicUrl() {
        return waterMarkPicUrl;
    }

    public void setWaterMarkPicUrl(String waterMarkPicUrl) {
        this.waterMarkPicUrl = waterMarkPicUrl;
    }

    public String getCltWaterMarkFlag() {
        return cltWaterMarkFlag;
    }

    public void setCltWaterMarkFlag(String cltWaterMarkFlag) {
        this.cltWaterMarkFlag = cltWaterMarkFlag;
    }

    public CommentObject getQuestion() {
        return question;
    }

    public void setQuestion(CommentObject question) {
        this.question = question;
    }

    public List<CommentObject> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<CommentObject> answerList) {
        this.answerList = answerList;
    }

    /**
     * The framework looks up this creator to rebuild an AnswerList; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AnswerList> CREATOR = new Parcelable.Creator<AnswerList>() {
        public AnswerList createFromParcel(Parcel source) {
            return new AnswerList(source);
        }

        public AnswerList[] newArray(int size) {
            return new AnswerList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo fields go first so that super(in) can read them before this class reads its
        // own.
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeString(recordTotal);
        dest.writeParcelable(objInfo, flags);
        dest.writeString(waterMarkPicUrl);
        dest.writeString(cltWaterMarkFlag);
        dest.writeParcelable(question, flags);
        // A typed list flattens each CommentObject without its class name, so it must be read back
        // with CommentObject.CREATOR.
        dest.writeTypedList(answerList);
    }

    /**
     * Mirrors writeToParcel step for step. A new field must be added at the same position on both
     * sides.
     */
    protected AnswerList(Parcel in) {
        super(in);
        nextUrl = in.readString();
        recordTotal = in.readString();
        objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        waterMarkPicUrl = in.readString();
        cltWaterMarkFlag = in.readString();
        question = in.readParcelable(CommentObject.class.getClassLoader());
        answerList = in.createTypedArrayList(CommentObject.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnswerList)) return false;
        if (!super.equals(o)) return false;

        AnswerList that = (AnswerList) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getObjInfo() != null ? !getObjInfo().equals(that.getObjInfo()) : that.getObjInfo() != null)
            return false;
        if (getWaterMarkPicUrl() != null ? !getWaterMarkPicUrl().equals(that.getWaterMarkPicUrl()) : that.getWaterMarkPicUrl() != null)
            return false;
        if (getCltWaterMarkFlag() != null ? !getCltWaterMarkFlag().equals(that.getCltWaterMarkFlag()) : that.getCltWaterMarkFlag() != null)
            return false;
        if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null)
            return false;
        return getAnswerList() != null ? getAnswerList().equals(that.getAnswerList()) : that.getAnswerList() == null;
    }

    @Override
    public int hashCode() {
        // Folds the BaseInfo hash and then each field in declaration order, multiplying by 31 each
        // time and adding 0 for a null field.
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getWaterMarkPicUrl() != null ? getWaterMarkPicUrl().hashCode() : 0);
        result = 31 * result + (getCltWaterMarkFlag() != null ? getCltWaterMarkFlag().hashCode() : 0);
        result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
        result = 31 * result + (getAnswerList() != null ? getAnswerList().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
