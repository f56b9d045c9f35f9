/*
 * Binds a LinearLayout-rooted list layout that embeds a separately bound title layout and requires
 * a RecyclerView, a refresh layout and a state-switch layout. bind locates the included title
 * view, hands it to CommonInfoTitleBinding.bind to build a nested binding, then checks the
 * remaining children in order before constructing. Only the root and the nested title binding are
 * kept as fields.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentHealthSubjectListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * A nested binding object rather than a view; the title's own views are reached through its
     * members, not through this class.
     */
    @NonNull
    public final CommonInfoTitleBinding includeTitle;

    private FragmentHealthSubjectListBinding(
            @NonNull LinearLayout root,
            @NonNull CommonInfoTitleBinding includeTitle,
            @NonNull RecyclerView recyclerView,
            @NonNull BetterSmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateSwitchLayout
    ) {
        this.root = root;
        this.includeTitle = includeTitle;
    }

    @NonNull
    public static FragmentHealthSubjectListBinding bind(@NonNull View view) {

        int resId = R.id.include_title;
        View includeTitleView = ViewBindings.findChildViewById(view, resId);
        if (includeTitleView != null) {

            // The nested bind runs as soon as the include_title view is found and before
            // recycler_view, refresh_layout and state_switch_layout are checked, so any exception
            // it raises surfaces first.
            CommonInfoTitleBinding includeTitle = CommonInfoTitleBinding.bind(includeTitleView);

            resId = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
            if (recyclerView != null) {

                resId = R.id.refresh_layout;
                BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, resId);
                if (refreshLayout != null) {

                    resId = R.id.state_switch_layout;
                    StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(view, resId);
                    if (stateSwitchLayout != null) {

                        // The root cast to LinearLayout happens only after every child is found,
                        // so a root of another type fails here with ClassCastException.
                        return new FragmentHealthSubjectListBinding(
                                (LinearLayout) view, includeTitle,
                                recyclerView, refreshLayout, stateSwitchLayout
                        );
                    }
                }
            }
        }

        // Reached if include_title or any later child is missing; resId names the first one not
        // found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(resId)
                )
        );
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
