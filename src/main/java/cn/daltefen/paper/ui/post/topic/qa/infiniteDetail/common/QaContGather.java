/*
 * Holds four RecommendQaCont items as one Parcelable so they can travel together in a Bundle or
 * Intent. The Parcel constructor reads the items back in exactly the order writeToParcel writes
 * them, so both must change together. TopicQaContDetailAdapter reads all four: the second supplies
 * the comment total and experiment IDs, the third decides whether a next-page hint row exists, and
 * the fourth keys the cached log.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.common;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.RecommendQaCont;

public class QaContGather implements Parcelable{

    /**
     * Both creator methods delegate to small helpers, so unparceling always goes through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<QaContGather> CREATOR = new Parcelable.Creator<QaContGather>() {
        @Override
        public QaContGather createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public QaContGather[] newArray(int size) {
            return newArrayOf(size);
        }

        public QaContGather readFromParcel(Parcel source) {
            return new QaContGather(source);
        }

        public QaContGather[] newArrayOf(int size) {
            return new QaContGather[size];
        }

    };

    public RecommendQaCont firstCont;
    public RecommendQaCont secondCont;
    public RecommendQaCont thirdCont;
    public RecommendQaCont fourthCont;

    public RecommendQaCont getFirstCont() {
        return firstCont;
    }

    public RecommendQaCont getSecondCont() {
        return secondCont;
    }

    public void setSecondCont(RecommendQaCont secondCont) {
        this.secondCont = secondCont;
    }

    public RecommendQaCont getThirdCont() {
        return thirdCont;
    }

    public RecommendQaCont getFourthCont() {
        return fourthCont;
    }

    /**
     * Any of the four items may be null, and each is stored as given.
     */
    public QaContGather(RecommendQaCont firstCont,
                        RecommendQaCont secondCont,
                        RecommendQaCont thirdCont,
                        RecommendQaCont fourthCont) {

        this.firstCont = firstCont;
        this.secondCont = secondCont;
        this.thirdCont = thirdCont;
        this.fourthCont = fourthCont;
    }

    /**
     * Reads first, second, third, fourth in that order and uses RecommendQaCont's class loader, so
     * the positional order must match writeToParcel.
     */
    protected QaContGather(Parcel in) {
        firstCont = in.readParcelable(RecommendQaCont.class.getClassLoader());
        secondCont = in.readParcelable(RecommendQaCont.class.getClassLoader());
        thirdCont = in.readParcelable(RecommendQaCont.class.getClassLoader());
        fourthCont = in.readParcelable(RecommendQaCont.class.getClassLoader());

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts a null item, and readParcelable returns null for it, so
        // empty slots survive the round trip.
        dest.writeParcelable(firstCont, flags);
        dest.writeParcelable(secondCont, flags);
        dest.writeParcelable(thirdCont, flags);
        dest.writeParcelable(fourthCont, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no item is flagged as carrying a file descriptor.
        return 0;
    }
}
