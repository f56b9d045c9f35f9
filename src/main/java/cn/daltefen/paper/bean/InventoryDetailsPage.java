/*
 * Adds a page's data to the fields kept by BaseInfo: an InventoryContent, lists of Amount and
 * ListContObject entries, reward data and a series card. writeToParcel lets BaseInfo write its
 * fields first and then appends this class's fields. The Parcel constructor calls super(in) first
 * and reads the rest in the same order, so the two methods must stay in step.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InventoryDetailsPage extends BaseInfo {

    ArrayList<Amount> amountList;
    InventoryContent inventory;
    ArrayList<ListContObject> inventoryList;
    String inventoryListName;
    String rewardName;
    RewardObj rewardObj;
    ListContObject series;

    public InventoryDetailsPage() {
    }

    public ArrayList<Amount> getAmountList() {
        return amountList;
    }

    public InventoryContent getInventory() {
        return inventory;
    }

    public ArrayList<ListContObject> getInventoryList() {
        return inventoryList;
    }

    public String getInventoryListName() {
        return inventoryListName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public RewardObj getRewardObj() {
        return rewardObj;
    }

    public ListContObject getSeries() {
        return series;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call has to stay first. The constructor's super(in) takes the base fields from the
        // front of the parcel, so writing them anywhere else would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeList(amountList);
        // writeValue parcels the whole InventoryContent, including its own card list, so the size
        // of this parcel grows with everything nested inside it.
        dest.writeValue(inventory);
        dest.writeList(inventoryList);
        dest.writeString(inventoryListName);
        dest.writeString(rewardName);
        dest.writeValue(rewardObj);
        dest.writeValue(series);
    }

    protected InventoryDetailsPage(Parcel in) {
        super(in);
        // Amount and ListContObject elements are rebuilt through this class loader. A list written
        // as null reads back as null.
        amountList = in.readArrayList(InventoryDetailsPage.class.getClassLoader());
        // readValue finds InventoryContent.CREATOR by the class name stored in the parcel, so that
        // field has to stay public and keep its name.
        inventory = (InventoryContent) in.readValue(InventoryDetailsPage.class.getClassLoader());
        inventoryList = in.readArrayList(InventoryDetailsPage.class.getClassLoader());
        inventoryListName = in.readString();
        rewardName = in.readString();
        rewardObj = (RewardObj) in.readValue(InventoryDetailsPage.class.getClassLoader());
        series = (ListContObject) in.readValue(InventoryDetailsPage.class.getClassLoader());
    }

    public static final Parcelable.Creator<InventoryDetailsPage> CREATOR = new Parcelable.Creator<InventoryDetailsPage>() {
        @Override
        public InventoryDetailsPage createFromParcel(Parcel in) {
            return new InventoryDetailsPage(in);
        }

        @Override
        public InventoryDetailsPage[] newArray(int size) {
            return new InventoryDetailsPage[size];
        }
    };
}
