/*
 * Wraps one piece of answer text on top of BaseInfo; it parcels the BaseInfo part before the text,
 * and compares and hashes both.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Answers extends BaseInfo implements Parcelable {
    String cont;

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then cont; the Parcel constructor reads them in this order through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.cont);
    }

    public Answers() {
        super();
    }

    protected Answers(Parcel in) {
        super(in);
        this.cont = in.readString();
    }

    public static final Creator<Answers> CREATOR = new Creator<Answers>() {
        @Override
        public Answers createFromParcel(Parcel source) {
            return new Answers(source);
        }

        @Override
        public Answers[] newArray(int size) {
            return new Answers[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Answers)) return false;
        if (!super.equals(o)) return false;

        Answers answers = (Answers) o;

        // Two null texts compare equal; a null on only one side makes the answers differ.
        return getCont() != null ? getCont().equals(answers.getCont()) : answers.getCont() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getCont() != null ? getCont().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
