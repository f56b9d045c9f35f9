/*
 * Holds one skin's description and copies it through a Parcel. The description is made of ids,
 * image and download addresses, several date and time values kept as strings, and a few display
 * strings, plus a local selection flag. Sixteen strings and the flag are written by writeToParcel
 * and read back by the protected constructor in one fixed order. localSelect is the only field
 * with a setter, so it is the one value the client changes after building the skin. Because the
 * flag is parcelled too, the selection survives a parcel round trip.
 */
package cn.daltefen.network.response.body;

import android.os.Parcel;
import android.os.Parcelable;

public class SolarTermSkinBody extends Body implements Parcelable {

    String id;
    String name;
    String url;
    String downloadUrl;
    /**
     * A time value held as text; no number is parsed from it here.
     */
    String updateTimeLong;
    String solarDate;
    String lunarDay;
    String previewImageUrl;
    String posterShareColor;
    String indexSharePoster;
    String indexPopBtnImage;
    String indexDailyPopImage;
    String indexBottomPopImage;
    String themeBtnImage;
    String themeBtnImageMore;
    /**
     * Text, not a boolean; getShowDailyDateOpen returns it as stored.
     */
    String showDailyDateOpen;
    /**
     * A client-side flag that defaults to false; setLocalSelect changes it, and it is parcelled
     * with the rest.
     */
    boolean localSelect;

    public SolarTermSkinBody() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateTimeLong() {
        return updateTimeLong;
    }

    public String getSolarDate() {
        return solarDate;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getPosterShareColor() {
        return posterShareColor;
    }

    public String getIndexSharePoster() {
        return indexSharePoster;
    }

    public String getIndexPopBtnImage() {
        return indexPopBtnImage;
    }

    public String getIndexDailyPopImage() {
        return indexDailyPopImage;
    }

    public String getIndexBottomPopImage() {
        return indexBottomPopImage;
    }

    public String getThemeBtnImage() {
        return themeBtnImage;
    }

    public String getThemeBtnImageMore() {
        return themeBtnImageMore;
    }

    public String getShowDailyDateOpen() {
        return showDailyDateOpen;
    }

    public boolean getLocalSelect() {
        return localSelect;
    }

    public void setLocalSelect(boolean localSelect) {
        this.localSelect = localSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(downloadUrl);
        dest.writeString(updateTimeLong);
        dest.writeString(solarDate);
        dest.writeString(lunarDay);
        dest.writeString(previewImageUrl);
        dest.writeString(posterShareColor);
        dest.writeString(indexSharePoster);
        dest.writeString(indexPopBtnImage);
        dest.writeString(indexDailyPopImage);
        dest.writeString(indexBottomPopImage);
        dest.writeString(themeBtnImage);
        dest.writeString(themeBtnImageMore);
        dest.writeString(showDailyDateOpen);
        // localSelect goes last as one byte, 1 or 0, and the reader takes any nonzero byte as
        // true.
        dest.writeByte(localSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the sixteen strings and then the byte in the write order; any change to one side must
     * be made to the other at the same position.
     */
    protected SolarTermSkinBody(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
        downloadUrl = in.readString();
        updateTimeLong = in.readString();
        solarDate = in.readString();
        lunarDay = in.readString();
        previewImageUrl = in.readString();
        posterShareColor = in.readString();
        indexSharePoster = in.readString();
        indexPopBtnImage = in.readString();
        indexDailyPopImage = in.readString();
        indexBottomPopImage = in.readString();
        themeBtnImage = in.readString();
        themeBtnImageMore = in.readString();
        showDailyDateOpen = in.readString();
        localSelect = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a skin from a
     * Parcel.
     */
    public static final Parcelable.Creator<SolarTermSkinBody> CREATOR = new Parcelable.Creator<SolarTermSkinBody>() {
        @Override
        public SolarTermSkinBody createFromParcel(Parcel in) {
            return new SolarTermSkinBody(in);
        }

        @Override
        public SolarTermSkinBody[] newArray(int size) {
            return new SolarTermSkinBody[size];
        }
    };
}
