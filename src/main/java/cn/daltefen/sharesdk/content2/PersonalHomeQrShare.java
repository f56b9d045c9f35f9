/*
 * Reuses the personal-home share unchanged except that getShareMode always reports the plain QR
 * mode.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.content.PersonalHomeShare;

public class PersonalHomeQrShare extends PersonalHomeShare {
    public PersonalHomeQrShare(Context context, PersonalHome cardObject, OnSuccessListener listener) {
        super(context, cardObject, listener);
    }

    @Override
    protected ShareType getShareMode() {
        // Fixed regardless of the PersonalHome content; no special-cover check is made here.
        return ShareType.NORMAL_QR;
    }
}
