/*
 * Holds one task entry as five strings: a type, a title and three seashell amounts, all kept as
 * text. It can be written to and rebuilt from an Android Parcel in a fixed field order. equals and
 * hashCode cover all five fields, so two entries match only when each pair of strings is equal or
 * both are null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskInfos implements Parcelable {
    private String type;
    private String title;
    /**
     * The amounts are Strings and are never parsed here, so "5" and "05" count as different values
     * in equals and hashCode.
     */
    private String curSeashells;
    private String maxSeashells;
    private String singleSeashells;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurSeashells() {
        return curSeashells;
    }

    public void setCurSeashells(String curSeashells) {
        this.curSeashells = curSeashells;
    }

    public String getMaxSeashells() {
        return maxSeashells;
    }

    public void setMaxSeashells(String maxSeashells) {
        this.maxSeashells = maxSeashells;
    }

    public String getSingleSeashells() {
        return singleSeashells;
    }

    public void setSingleSeashells(String singleSeashells) {
        this.singleSeashells = singleSeashells;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, title, curSeashells, maxSeashells and singleSeashells in that order, which the
     * Parcel constructor must read back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.curSeashells);
        dest.writeString(this.maxSeashells);
        dest.writeString(this.singleSeashells);
    }

    /**
     * Every field starts as null until a setter or the Parcel constructor sets it.
     */
    public TaskInfos() {
    }

    /**
     * Reads the strings in writeToParcel's order. readString gives null back for a field that was
     * written as null.
     */
    protected TaskInfos(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.curSeashells = in.readString();
        this.maxSeashells = in.readString();
        this.singleSeashells = in.readString();
    }

    /**
     * Uses instanceof and the getters, so a subclass can be equal to a TaskInfos, and any getter
     * it overrides affects the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskInfos)) return false;

        TaskInfos taskInfos = (TaskInfos) o;

        if (getType() != null ? !getType().equals(taskInfos.getType()) : taskInfos.getType() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(taskInfos.getTitle()) : taskInfos.getTitle() != null)
            return false;
        if (getCurSeashells() != null ? !getCurSeashells().equals(taskInfos.getCurSeashells()) : taskInfos.getCurSeashells() != null)
            return false;
        if (getMaxSeashells() != null ? !getMaxSeashells().equals(taskInfos.getMaxSeashells()) : taskInfos.getMaxSeashells() != null)
            return false;
        return getSingleSeashells() != null ? getSingleSeashells().equals(taskInfos.getSingleSeashells()) : taskInfos.getSingleSeashells() == null;

    }

    /**
     * For example, if only type is set to "a", the hash is 97 multiplied by 31 four times, once
     * for each of the other fields, which gives 89581537.
     */
    @Override
    public int hashCode() {
        int result = getType() != null ? getType().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getCurSeashells() != null ? getCurSeashells().hashCode() : 0);
        result = 31 * result + (getMaxSeashells() != null ? getMaxSeashells().hashCode() : 0);
        result = 31 * result + (getSingleSeashells() != null ? getSingleSeashells().hashCode() : 0);
        return result;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<TaskInfos> CREATOR = new Parcelable.Creator<TaskInfos>() {
        @Override
        public TaskInfos createFromParcel(Parcel source) {
            return new TaskInfos(source);
        }

        @Override
        public TaskInfos[] newArray(int size) {
            return new TaskInfos[size];
        }
    };
}
