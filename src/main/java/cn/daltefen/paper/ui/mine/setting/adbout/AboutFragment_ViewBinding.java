/*
 * Looks up three required views in the inflated About layout and stores them on the fragment,
 * after the base binding has run with the same fragment and root view; a missing id or wrong view
 * type stops construction.
 */
package cn.daltefen.paper.ui.mine.setting.adbout;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.JustifyTextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

/**
 * @Package cn.daltefen.paper.ui.mine.setting.adbout
 */
public class AboutFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private AboutFragment fragment;

    public AboutFragment_ViewBinding(AboutFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        // The quoted description is used only in the exception message when this view is absent or
        // is not a JustifyTextView.
        fragment.introView = Utils.findRequiredViewAsType(view, R.id.about_tv, "field 'mAbout'", JustifyTextView.class);
        fragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        fragment.versionView = Utils.findRequiredViewAsType(view, R.id.version, "field 'mVersion'", TextView.class);
    }

}
