/*
 * Abstract base for a text-input dialog. It hides the keyboard on dismiss and on stop, and empties
 * the input after dismissal. It owns a DiscardListener and re-attaches it after recreation to a
 * DiscardFragment found in the child manager under its class-name tag. Confirming the discard
 * closes this dialog, while discarding or cancelling brings the keyboard back to the input.
 */
package cn.daltefen.paper.ui.dialog.input;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;

public abstract class QuickReplyInputFragment extends BaseDialogFragment {

    public EditText inputView;


    private int replyType;

    @Override
    public void dismiss() {
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        // The subclass supplies the reply type once, at creation.
        this.replyType = getReplyType();
        if (null != savedInstanceState) {
            // This only happens on recreation. The restored DiscardFragment has lost its listener,
            // so it must have been added under its simple class name as the tag for this lookup to
            // find it.
            DiscardFragment discard = (DiscardFragment) getChildFragmentManager().findFragmentByTag(DiscardFragment.class.getSimpleName());
            if (null != discard) {
                discard.setListener(discardListener);
            }
        }
    }

    protected abstract int getReplyType();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The text is stored under the key "EditText". inputView must already be set by this
        // point.
        outState.putString(EditText.class.getSimpleName(), inputView.getText().toString());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != inputView) {
            // The input is cleared so the dialog starts empty the next time it is shown.
            inputView.setText("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInputOnDismiss();
    }

    /**
     * The listener is created with the fragment, so it already exists when onCreate re-attaches
     * it.
     */
    private final DiscardFragment.DiscardListener discardListener = new DiscardFragment.DiscardListener() {

        @Override
        public void onConfirm() {
            // The dismiss is posted to inputView's queue so it runs after the DiscardFragment's
            // own click handling has finished.
            inputView.post(QuickReplyInputFragment.this::dismiss);
        }

        @Override
        public void onDiscard() {
            // The keyboard is reopened on a later pass of the queue, after the discard dialog has
            // closed.
            inputView.post(() -> showInputAfterDiscard());
        }

        private void showInputAfterDiscard() {
            showSoftInput(inputView);
        }

        @Override
        public void onCancelled() {
            inputView.post(() -> showInputAfterCancel());
        }

        @Override
        public void onDismissed() {
        }

        private void showInputAfterCancel() {
            showSoftInput(inputView);
        }
    };
}
