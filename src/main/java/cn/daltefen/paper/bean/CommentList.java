/*
 * Holds one page of comment data together with the content, inventory or live page it belongs to,
 * and passes it between Android components as a Parcelable. Fields are package-private, so code in
 * the same package can fill them directly as well as through the setters shown here. writeToParcel
 * lets BaseInfo write its part and then writes each field in a fixed order. The Parcel constructor
 * reads the fields back in exactly that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import java.util.ArrayList;

public class CommentList extends BaseInfo {

    /**
     * The three comment and content lists are written with writeList and read back with
     * readArrayList, which returns a raw ArrayList, so the declared element types are not checked
     * on read.
     */
    ArrayList<CommentObject> commentList;
    ContDetailPage contDetailPage;
    String expandLevelNum;
    ArrayList<CommentObject> hotCommentList;
    InventoryDetailsPage inventoryDetailsPage;
    LiveDetailPage liveDetailPage;
    NewLogObject newLogObject;
    String nextUrl;
    ListContObject pyqArticle;
    String showedLevelNum;
    ArrayList<ListContObject> wonderfulComments;
    NodeObject wonderfulCommentsNodeInfo;
    ArrayList<Object> hotFloorInfo;

    public CommentList() {
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public ContDetailPage getContDetailPage() {
        return contDetailPage;
    }

    public void setContDetailPage(ContDetailPage contDetailPage) {
        this.contDetailPage = contDetailPage;
    }

    public String getExpandLevelNum() {
        return expandLevelNum;
    }

    public ArrayList<CommentObject> getHotCommentList() {
        return hotCommentList;
    }

    public InventoryDetailsPage getInventoryDetailsPage() {
        return inventoryDetailsPage;
    }

    public void setInventoryDetailsPage(InventoryDetailsPage inventoryDetailsPage) {
        this.inventoryDetailsPage = inventoryDetailsPage;
    }

    public LiveDetailPage getLiveDetailPage() {
        return liveDetailPage;
    }

    public void setLiveDetailPage(LiveDetailPage liveDetailPage) {
        this.liveDetailPage = liveDetailPage;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ListContObject getPyqArticle() {
        return pyqArticle;
    }

    public void setPyqArticle(ListContObject pyqArticle) {
        this.pyqArticle = pyqArticle;
    }

    public String getShowedLevelNum() {
        return showedLevelNum;
    }

    public ArrayList<ListContObject> getWonderfulComments() {
        return wonderfulComments;
    }

    public NodeObject getWonderfulCommentsNodeInfo() {
        return wonderfulCommentsNodeInfo;
    }

    public void setHotFloorInfo(ArrayList<Object> hotFloorInfo) {
        this.hotFloorInfo = hotFloorInfo;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's data goes first, and the constructor calls super(in) first, so both sides
        // agree where this class's fields start.
        super.writeToParcel(dest, flags);
        // Each write here pairs with the read at the same position in the constructor. Inserting
        // or swapping one line on only one side shifts every later read onto another field's
        // bytes.
        dest.writeList(commentList);
        // writeValue tags the value with its type and accepts null, so a missing nested page comes
        // back as null.
        dest.writeValue(contDetailPage);
        dest.writeString(expandLevelNum);
        dest.writeList(hotCommentList);
        dest.writeValue(inventoryDetailsPage);
        dest.writeValue(liveDetailPage);
        dest.writeValue(newLogObject);
        dest.writeString(nextUrl);
        dest.writeValue(pyqArticle);
        dest.writeString(showedLevelNum);
        dest.writeList(wonderfulComments);
        dest.writeValue(wonderfulCommentsNodeInfo);
        dest.writeList(hotFloorInfo);
    }

    protected CommentList(Parcel in) {
        super(in);
        // Each read uses this class's loader, so readArrayList and readValue can find the
        // Parcelable classes named in the stream.
        commentList = in.readArrayList(CommentList.class.getClassLoader());
        contDetailPage = (ContDetailPage) in.readValue(CommentList.class.getClassLoader());
        expandLevelNum = in.readString();
        hotCommentList = in.readArrayList(CommentList.class.getClassLoader());
        inventoryDetailsPage = (InventoryDetailsPage) in.readValue(CommentList.class.getClassLoader());
        liveDetailPage = (LiveDetailPage) in.readValue(CommentList.class.getClassLoader());
        newLogObject = (NewLogObject) in.readValue(CommentList.class.getClassLoader());
        nextUrl = in.readString();
        pyqArticle = (ListContObject) in.readValue(CommentList.class.getClassLoader());
        showedLevelNum = in.readString();
        wonderfulComments = in.readArrayList(CommentList.class.getClassLoader());
        wonderfulCommentsNodeInfo = (NodeObject) in.readValue(CommentList.class.getClassLoader());
        hotFloorInfo = in.readArrayList(CommentList.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild a CommentList. createFromParcel only
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<CommentList> CREATOR = new Parcelable.Creator<CommentList>() {
        @Override
        public CommentList createFromParcel(Parcel in) {
            return new CommentList(in);
        }

        @Override
        public CommentList[] newArray(int size) {
            return new CommentList[size];
        }
    };
}
