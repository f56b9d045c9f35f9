/*
 * Carries a list of PyqTopicWord items under the inherited response fields. The inherited part
 * goes into the Parcel first and the list follows it, and the read side keeps the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PyqTopicWordList extends BaseInfo {

    ArrayList<PyqTopicWord> topicWords;

    public PyqTopicWordList() {
    }

    public ArrayList<PyqTopicWord> getTopicWords() {
        return topicWords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores the ArrayList as a generic list with each element tagged by type, and
        // a null list stays null.
        dest.writeValue(topicWords);
    }

    protected PyqTopicWordList(Parcel in) {
        super(in);
        // The cast is raw, so element types are not checked here; the items are whatever readValue
        // rebuilt with this class loader.
        topicWords = (ArrayList) in.readValue(PyqTopicWordList.class.getClassLoader());
    }

    public static final Parcelable.Creator<PyqTopicWordList> CREATOR = new Parcelable.Creator<PyqTopicWordList>() {
        @Override
        public PyqTopicWordList createFromParcel(Parcel in) {
            return new PyqTopicWordList(in);
        }

        @Override
        public PyqTopicWordList[] newArray(int size) {
            return new PyqTopicWordList[size];
        }
    };
}
