/*
 * Binds a dialog layout rooted at a RelativeLayout, requiring eight child views: a confirm text, a
 * control image, a count text, an edit field, and two image/text pairs with the IDs show_my_vote
 * and synchronize. bind finds them one at a time by resource ID, nesting each check inside the
 * previous one, and builds the binding only when all are present. The constructor keeps the root,
 * the confirm text, the edit field and a panel reference, which bind fills with the root view
 * itself.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentDiscussInputDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final EditText editInput;

    private FragmentDiscussInputDialogBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView confirmButton,
            @NonNull RelativeLayout panel,
            @NonNull ImageView control,
            @NonNull TextView count,
            @NonNull EditText editInput,
            @NonNull ImageView showMyVote,
            @NonNull TextView showMyVoteText,
            @NonNull ImageView synchronize,
            @NonNull TextView synchronizeText
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.panel = panel;
        this.editInput = editInput;
    }

    @NonNull
    public static FragmentDiscussInputDialogBinding bind(@NonNull View view) {

        // The first lookup comes before the root cast, so a missing confirm child is reported by
        // ID even if view is not a RelativeLayout; the cast only runs once confirm is found.
        int resId = R.id.confirm;
        TextView confirm = ViewBindings.findChildViewById(view, resId);
        if (confirm != null) {

            RelativeLayout root = (RelativeLayout) view;

            resId = R.id.control;
            ImageView control = ViewBindings.findChildViewById(view, resId);
            if (control != null) {

                resId = R.id.count;
                TextView count = ViewBindings.findChildViewById(view, resId);
                if (count != null) {

                    resId = R.id.edit;
                    EditText edit = ViewBindings.findChildViewById(view, resId);
                    if (edit != null) {

                        resId = R.id.show_my_vote;
                        ImageView showMyVote = ViewBindings.findChildViewById(view, resId);
                        if (showMyVote != null) {

                            resId = R.id.show_my_vote_text;
                            TextView showMyVoteText = ViewBindings.findChildViewById(view, resId);
                            if (showMyVoteText != null) {

                                resId = R.id.synchronize;
                                ImageView synchronize = ViewBindings.findChildViewById(view, resId);
                                if (synchronize != null) {

                                    resId = R.id.synchronize_text;
                                    TextView synchronizeText = ViewBindings.findChildViewById(view, resId);
                                    if (synchronizeText != null) {

                                        // root fills both the root and panel parameters, so panel
                                        // and getRoot refer to the same RelativeLayout object.
                                        return new FragmentDiscussInputDialogBinding(
                                                root, confirm, root, control,
                                                count, edit, showMyVote, showMyVoteText,
                                                synchronize, synchronizeText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; resId still holds the ID of the failing lookup,
        // for example R.id.count if control was found but count was not, and getResourceName turns
        // it into the full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(resId)
                )
        );
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

}
