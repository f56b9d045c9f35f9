/*
 * Cover-QR dialog that differs from its parent only in layout. It uses the single-line QR layout
 * and inherits all view binding and cover logic, so that layout must supply the ids the parent
 * looks up.
 */
package cn.daltefen.sharesdk.view;

import android.os.Bundle;

import cn.daltefen.paper.R;

public class SingleLineCoverQrShareDialogFragment extends CoverQrShareDialogFragment {

    public static SingleLineCoverQrShareDialogFragment newSingleLineInstance() {
        Bundle args = new Bundle();
        SingleLineCoverQrShareDialogFragment fragment = new SingleLineCoverQrShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_single_line;
    }

}
