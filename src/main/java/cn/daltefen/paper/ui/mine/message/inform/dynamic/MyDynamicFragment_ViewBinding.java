/*
 * Wires MyDynamicFragment's fields to views in its layout and attaches its click handlers. The
 * superclass constructor runs first and binds the base recycler fragment's views. Each field is
 * then found with a required lookup that throws if the view is absent or of another type. The
 * views that take clicks are kept in fields and given debouncing listeners. Both back arrows call
 * clickWhiteBack, the avatar calls clickUserPic, and the edit row calls clickEditUserData.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class MyDynamicFragment_ViewBinding extends RecyclerFragment_ViewBinding {

    /**
     * The fragment whose fields are being filled; the anonymous listeners call its handlers
     * directly.
     */
    private MyDynamicFragment target;

    /**
     * References to the four views that received click listeners, kept next to the target.
     */
    private View dynamicBackWhiteView;

    private View dynamicBackBlackView;

    private View userPicView;

    private View editUserDataView;

    @UiThread
    public MyDynamicFragment_ViewBinding(final MyDynamicFragment target, View view) {
        // The base binding has to run first so the base fragment's own views are set before this
        // class adds its fields.
        super(target, view);
        this.target = target;

        View view2;
        target.mDynamicTitle = Utils
                .findRequiredViewAsType(view, R.id.dynamic_title, "field 'mDynamicTitle'", TextView.class);
        target.toolbar = Utils
                .findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils
                .findRequiredViewAsType(view, R.id.bar, "field 'appBarLayout'", AppBarLayout.class);
        // A combined lookup: the view both fills a field and gets a listener, so a missing view is
        // reported under both the field and the method.
        view2 = Utils
                .findRequiredView(view, R.id.dynamic_back_white, "field 'dynamicBackWhite' and method 'clickWhiteBack'");

        target.dynamicBackWhite = Utils
                .castView(view2, R.id.dynamic_back_white, "field 'dynamicBackWhite'", ImageView.class);
        dynamicBackWhiteView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickWhiteBack();
            }
        });
        // The black arrow shown in the collapsed state is wired to the same back handler as the
        // white one, so both arrows act identically.
        view2 = Utils
                .findRequiredView(view, R.id.dynamic_back_black, "field 'dynamicBackBlack' and method 'clickWhiteBack'");
        target.dynamicBackBlack = Utils
                .castView(view2, R.id.dynamic_back_black, "field 'dynamicBackBlack'", ImageView.class);
        dynamicBackBlackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickWhiteBack();
            }
        });
        target.mRecycleView = Utils.findRequiredViewAsType(view, R.id.recycler_view,
                "field 'mRecycleView'", FeedRootRecyclerView.class);
        // The avatar click goes to clickUserPic, which chooses between the editor and the gallery.
        view2 = Utils
                .findRequiredView(view, R.id.dynamic_user_pic, "field 'mDynamicUserPic' and method 'clickUserPic'");
        target.mDynamicUserPic = Utils
                .castView(view2, R.id.dynamic_user_pic, "field 'mDynamicUserPic'", ImageView.class);
        userPicView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickUserPic();
            }
        });
        target.mDynamicUserName = Utils
                .findRequiredViewAsType(view, R.id.dynamic_user_name, "field 'mDynamicUserName'", TextView.class);
        target.mDynamicUserPerDesc = Utils
                .findRequiredViewAsType(view, R.id.dynamic_user_perdesc, "field 'mDynamicUserPerDesc'",
                        TextView.class);
        target.mDynamicTitleBg = Utils
                .findRequiredViewAsType(view, R.id.dynamic_title_bg, "field 'mDynamicTitleBg'", ImageView.class);
        target.mDynamicV = Utils
                .findRequiredViewAsType(view, R.id.dynamic_v, "field 'mDynamicV'", ImageView.class);
        target.mDynamicFansNum = Utils
                .findRequiredViewAsType(view, R.id.dynamic_fansnum, "field 'mDynamicFansNum'", TextView.class);
        // The edit row's click goes to clickEditUserData, which applies its own fast-click guard
        // on top of this debouncing.
        view2 = Utils
                .findRequiredView(view, R.id.edit_user_data, "field 'mEditUserData' and method 'clickEditUserData'");
        target.mEditUserData = Utils
                .castView(view2, R.id.edit_user_data, "field 'mEditUserData'", RelativeLayout.class);
        editUserDataView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEditUserData();
            }
        });
    }
}
