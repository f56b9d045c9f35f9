package cn.daltefen.sharesdk.view.vertical;

import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

/**
 * Differs from its parent only by asking for the vertical layout.
 */
public class VerticalVideoShareDialogFragment extends CoverQrShareDialogFragment {
    @Override
    protected boolean isVerticalLayout() {
        return true;
    }
}
