/*
 * Couples the share dialog to the fragment's screenshot helper: disabled while the dialog shows,
 * enabled on dismiss; shareHelper must already exist.
 */
package cn.daltefen.paper.ui.post.video.vertical;

import cn.daltefen.paper.share.helper.ShareDialogListener;

class ShareStateListener implements ShareDialogListener {

    final PaperVerticalVideoFragment fragment;

    ShareStateListener(PaperVerticalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {
        fragment.shareHelper.enable();
    }

    @Override
    public void show() {
        fragment.shareHelper.disable();
    }
}
