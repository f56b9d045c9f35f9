/*
 * Satisfies ViewBinding by returning its ViewHolderStatusLayout root from getRoot; no child views
 * are looked up or stored by this class.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

public final class HomeTopicListContTopicAndQaImageItemViewBinding implements ViewBinding {
    @NonNull
    private ViewHolderStatusLayout rootView;

    @Override
    @NonNull
    public ViewHolderStatusLayout getRoot() {
        return rootView;
    }
}
