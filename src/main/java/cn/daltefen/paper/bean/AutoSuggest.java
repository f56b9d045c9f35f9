/*
 * Wraps a list of Suggests entries on top of the inherited status fields and carries it across
 * Parcels. The parent fields go first, then the list; equality adds the list to the parent
 * comparison.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动补全
 */
public class AutoSuggest extends BaseInfo{
    private List<Suggests> suggests;

    public List<Suggests> getSuggests() {
        return suggests;
    }

    public void setSuggests(List<Suggests> suggests) {
        this.suggests = suggests;
    }

    public AutoSuggest() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element through writeValue with a type tag, which is why the
        // constructor reads it back with the Suggests class loader.
        dest.writeList(this.suggests);
    }

    protected AutoSuggest(Parcel in) {
        super(in);
        // The list is always created before reading, so a null list before parcelling comes back
        // as an empty list, and equals then treats the two as different.
        this.suggests = new ArrayList<>();
        in.readList(this.suggests, Suggests.class.getClassLoader());
    }

    public static final Creator<AutoSuggest> CREATOR = new Creator<AutoSuggest>() {

        @Override
        public AutoSuggest createFromParcel(Parcel source) {
            return new AutoSuggest(source);
        }

        @Override
        public AutoSuggest[] newArray(int size) {
            return new AutoSuggest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoSuggest)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AutoSuggest that = (AutoSuggest) o;

        return getSuggests() != null ? getSuggests().equals(that.getSuggests()) : that.getSuggests() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getSuggests() != null ? getSuggests().hashCode() : 0);
        return result;
    }
}
