/*
 * Exposes a layout root typed as the project's PengPaihaoTabView through getRoot, meeting
 * ViewBinding without any child view fields.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.PengPaihaoTabView;

public final class ItemPengpaiTabBinding implements ViewBinding {
    @NonNull
    private PengPaihaoTabView rootView;

    @Override
    @NonNull
    public PengPaihaoTabView getRoot() {
        return rootView;
    }
}
