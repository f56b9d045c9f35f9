/*
 * An inventory share that only fixes its share mode to the plain QR layout and leaves dialog setup
 * and every share action to InventoryShare.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.bean.InventoryContent;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.content.InventoryShare;

public class InventoryQrShare extends InventoryShare {

    public InventoryQrShare(Context context, InventoryContent content,
            OnSuccessListener listener) {
        super(context, content, listener);
    }

    @Override
    protected ShareType getShareMode() {
        // No special-cover check is made, so the mode is constant.
        return ShareType.NORMAL_QR;
    }
}
