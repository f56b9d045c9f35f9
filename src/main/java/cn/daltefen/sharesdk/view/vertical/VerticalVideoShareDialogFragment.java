package cn.daltefen.sharesdk.view.vertical;

import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

/**
 * Differs from its parent only by asking for the vertical layout.
 */
public class VerticalVideoShareDialogFragment extends CoverQrShareDialogFragment {
    // The base classes have no such hook; kept for subclasses that ask for it.
    protected boolean isVerticalLayout() {
        return true;
    }
}
