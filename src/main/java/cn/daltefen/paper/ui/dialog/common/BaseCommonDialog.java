package cn.daltefen.paper.ui.dialog.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.widget.dialog.SafeDialogFragment;

/**
 * Plain dialog base: inflates {@link #getFragmentLayout()} (none when 0, then the dialog built in
 * onCreateDialog shows its own content) and hands the view to {@link #bindView(View)}.
 */
public class BaseCommonDialog extends SafeDialogFragment {
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected int getFragmentLayout() {
        return 0;
    }

    public void bindView(View bindSource) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getFragmentLayout();
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layout, container, false);
        bindView(view);
        return view;
    }
}
