/*
 * Combines a set of nested beans with three strings and a task list on top of BaseInfo, and
 * parcels the whole tree. BaseInfo's fields go first on both sides, then the six own fields in
 * declaration order. DuiBaInfoBean, SeashellInfo and ShareInfo travel as tagged values and the
 * task list as a list, so a change on one side must be made on the other.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.Seashell.DuiBaInfoBean;

import java.util.ArrayList;

public class Seashell extends BaseInfo {

    String downStrategy;
    DuiBaInfoBean duiBaInfoBean;
    String leftIntegral;
    SeashellInfo seashellInfoBean;
    ShareInfo shareInfoBean;
    ArrayList<TaskInfos> taskInfos;

    public Seashell() {
    }

    public String getDownStrategy() {
        return downStrategy;
    }

    public DuiBaInfoBean getDuiBaInfoBean() {
        return duiBaInfoBean;
    }

    public String getLeftIntegral() {
        return leftIntegral;
    }

    public SeashellInfo getSeashellInfoBean() {
        return seashellInfoBean;
    }

    public ShareInfo getShareInfoBean() {
        return shareInfoBean;
    }

    public ArrayList<TaskInfos> getTaskInfos() {
        return taskInfos;
    }

    public void setTaskInfos(ArrayList<TaskInfos> taskInfos) {
        this.taskInfos = taskInfos;
    }

    /**
     * DuiBaInfoBean carries a single picture string. Its CREATOR fills a fresh instance directly,
     * because the class has only the implicit no-argument constructor.
     */
    public static class DuiBaInfoBean implements Parcelable {
        String pic;

        public String getPic() {
            return pic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pic);
        }

        public static final Parcelable.Creator<DuiBaInfoBean> CREATOR = new Parcelable.Creator<DuiBaInfoBean>() {
            @Override
            public DuiBaInfoBean createFromParcel(Parcel in) {
                DuiBaInfoBean bean = new DuiBaInfoBean();
                bean.pic = in.readString();
                return bean;
            }

            @Override
            public DuiBaInfoBean[] newArray(int size) {
                return new DuiBaInfoBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's part must come before the own fields, because the Parcel constructor calls
        // super(in) before it reads anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(downStrategy);
        // writeValue records the value's type ahead of its data and also accepts null, so a
        // missing bean comes back as null rather than failing.
        dest.writeValue(duiBaInfoBean);
        dest.writeString(leftIntegral);
        dest.writeValue(seashellInfoBean);
        dest.writeValue(shareInfoBean);
        dest.writeList(taskInfos);
    }

    protected Seashell(Parcel in) {
        super(in);
        downStrategy = in.readString();
        duiBaInfoBean = (DuiBaInfoBean) in.readValue(Seashell.class.getClassLoader());
        leftIntegral = in.readString();
        seashellInfoBean = (SeashellInfo) in.readValue(Seashell.class.getClassLoader());
        shareInfoBean = (ShareInfo) in.readValue(Seashell.class.getClassLoader());
        // readArrayList returns an untyped list whose elements are rebuilt from their own recorded
        // types, so the TaskInfos element type of the field is not checked here.
        taskInfos = in.readArrayList(Seashell.class.getClassLoader());
    }

    public static final Parcelable.Creator<Seashell> CREATOR = new Parcelable.Creator<Seashell>() {
        @Override
        public Seashell createFromParcel(Parcel in) {
            return new Seashell(in);
        }

        @Override
        public Seashell[] newArray(int size) {
            return new Seashell[size];
        }
    };
}
