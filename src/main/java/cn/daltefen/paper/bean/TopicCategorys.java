/*
 * Carries a list of TopicCategory items after the BaseInfo fields, and sends both through a Parcel
 * in one fixed order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TopicCategorys extends BaseInfo {

    ArrayList<TopicCategory> dataList;

    public TopicCategorys() {
    }

    public ArrayList<TopicCategory> getDataList() {
        return dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first, so the Parcel constructor must call super(in)
        // before it reads the list.
        super.writeToParcel(dest, flags);
        dest.writeList(dataList);
    }

    protected TopicCategorys(Parcel in) {
        super(in);
        // This class loader resolves the element classes that writeList recorded, and a list
        // written as null comes back as null.
        dataList = in.readArrayList(TopicCategorys.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopicCategorys> CREATOR = new Parcelable.Creator<TopicCategorys>() {
        @Override
        public TopicCategorys createFromParcel(Parcel in) {
            return new TopicCategorys(in);
        }

        @Override
        public TopicCategorys[] newArray(int size) {
            return new TopicCategorys[size];
        }
    };
}
