/*
 * Fixes the cover-QR share presenter's dialog type to CoverQrShareDialogFragment and creates the
 * dialog through one overridable hook. A subclass can return a fragment subclass, such as the
 * single-line variant, without changing createDialog.
 */
package cn.daltefen.sharesdk.coverqr;

import android.content.Context;

import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;

public abstract class DefaultCoverQrShare<TT> extends BaseCoverQrShare<TT, CoverQrShareDialogFragment> {

    @Override
    protected CoverQrShareDialogFragment createDialog() {
        return createCoverQrDialog();
    }

    public DefaultCoverQrShare(Context context, TT content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    protected CoverQrShareDialogFragment createCoverQrDialog() {
        return CoverQrShareDialogFragment.newInstance();
    }
}
