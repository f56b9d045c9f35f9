/*
 * Holds one image's text fields (description, ids, tags, URLs, size strings) plus per-instance
 * origin size and position, a ScaleType and two flags. The setters cover only the origin values,
 * scale type, url and the two flags, so these are the parts callers change after the object is
 * built. writeToParcel writes strings, ints, floats, the enum and two byte-coded booleans in one
 * fixed order, and the Parcel constructor reads each back with the matching typed call.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView.ScaleType;

public class ImageObject implements Parcelable {

    String desc;
    /**
     * height and width are strings and are stored apart from the int originH and originW; nothing
     * here converts between them.
     */
    String height;
    String imgId;
    String isRotate;
    /**
     * The int and float origin fields default to 0 until set, and they are parcelled as those
     * zeros too.
     */
    int originH;
    int originW;
    float originX;
    float originY;
    String pic;
    String previewPic;
    /**
     * An enum from the Android widget package, carried by writeValue, not by a dedicated typed
     * write.
     */
    ScaleType scaleType;
    String tags;
    String url;
    String width;
    boolean first;
    /**
     * Both flags default to false and are changed only through their setters or by unparcelling.
     */
    boolean hasShowed;

    public ImageObject() {
    }

    public String getDesc() {
        return desc;
    }

    public String getHeight() {
        return height;
    }

    public String getImgId() {
        return imgId;
    }

    public String getIsRotate() {
        return isRotate;
    }

    public int getOriginH() {
        return originH;
    }

    public void setOriginH(int originH) {
        this.originH = originH;
    }

    public int getOriginW() {
        return originW;
    }

    public void setOriginW(int originW) {
        this.originW = originW;
    }

    public float getOriginX() {
        return originX;
    }

    public void setOriginX(float originX) {
        this.originX = originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOriginY(float originY) {
        this.originY = originY;
    }

    public String getPic() {
        return pic;
    }

    public String getPreviewPic() {
        return previewPic;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public String getTags() {
        return tags;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(height);
        dest.writeString(imgId);
        dest.writeString(isRotate);
        // Primitive writes need no null marker, so each int and float takes a fixed slot, and
        // readInt or readFloat must sit at the same point in the constructor.
        dest.writeInt(originH);
        dest.writeInt(originW);
        dest.writeFloat(originX);
        dest.writeFloat(originY);
        dest.writeString(pic);
        dest.writeString(previewPic);
        // writeValue handles the enum through its type tag, and readValue restores the same
        // constant or null.
        dest.writeValue(scaleType);
        dest.writeString(tags);
        dest.writeString(url);
        dest.writeString(width);
        // Parcel has no boolean write in this code, so each flag becomes a byte: 1 for true, 0 for
        // false.
        dest.writeByte(first ? (byte) 1 : (byte) 0);
        dest.writeByte(hasShowed ? (byte) 1 : (byte) 0);
    }

    protected ImageObject(Parcel in) {
        desc = in.readString();
        height = in.readString();
        imgId = in.readString();
        isRotate = in.readString();
        originH = in.readInt();
        originW = in.readInt();
        originX = in.readFloat();
        originY = in.readFloat();
        pic = in.readString();
        previewPic = in.readString();
        scaleType = (ScaleType) in.readValue(ImageObject.class.getClassLoader());
        tags = in.readString();
        url = in.readString();
        width = in.readString();
        // Any non-zero byte counts as true, so the values written above give back true for 1 and
        // false for 0.
        first = in.readByte() != 0;
        hasShowed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageObject> CREATOR = new Parcelable.Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel in) {
            return new ImageObject(in);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };
}
