/*
 * Static pass-throughs to the ApiClient singleton. Each method forwards its arguments in order and
 * returns the Observable unchanged, adding no scheduling or error handling.
 */
package cn.daltefen.paper.ui.post.details.inventory;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.data.api2.ApiClient;

import io.reactivex.Observable;

/**
 * Server calls of the inventory detail page, each through a path the api service declares.
 */
public final class InventoryApi {

    /**
     * The class is not meant to be instantiated; only its static methods are used.
     */
    private InventoryApi() {
    }

    public static Observable<InventoryDetailsPage> getInventoryDetails(String inventoryId, String referer) {
        return ApiClient.getInstance().getInventoryDetails(inventoryId, referer);
    }

    /**
     * Returns the same details type as getInventoryDetails, but also addresses the entry by its
     * list id.
     */
    public static Observable<InventoryDetailsPage> getInventoryDetailsById(String inventoryId, String inventoryListId, String referer) {
        return ApiClient.getInstance().getInventoryListDetails(inventoryId, inventoryListId, referer);
    }

    public static Observable<CommentList> getComments(String contId, String objectType, String referer) {
        return ApiClient.getInstance().getContFloorCommentListByType(contId, objectType, referer);
    }

    /**
     * Follows the nextUrl of an earlier comment page, with the content id passed alongside.
     */
    public static Observable<CommentList> getNextPage(String nextUrl, String contId) {
        return ApiClient.getInstance().fetchCommentListByUrl3(nextUrl, contId);
    }

    /**
     * The amount goes through as a string and payType as an int, both unchanged.
     */
    public static Observable<PayInfo> payInventory(String contId, String amount, int payType) {
        return ApiClient.getInstance().rewardForPay(contId, amount, payType);
    }
}
