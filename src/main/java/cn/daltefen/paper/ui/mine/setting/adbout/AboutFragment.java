/*
 * Shows the about screen: it sets the title and version text, then starts its presenter, which
 * loads a PaperAbout and calls showAbout back to fill the justified introduction. The presenter is
 * created in onCreate, before initViews triggers the load, and disposed in onDestroyView.
 */
package cn.daltefen.paper.ui.mine.setting.adbout;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.JustifyTextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.PaperAbout;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.blankj.utilcode.util.AppUtils;

public class AboutFragment extends MineBaseFragment implements AboutContract.View2 {

    public static AboutFragment newInstance() {
        AboutFragment aboutFragment = new AboutFragment();
        aboutFragment.setArguments(new Bundle());
        return aboutFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before initViews, since loadAbout calls presenter.start there.
        presenter = new AboutPresenter(this);
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        titleView.setText(R.string.about_thepaper);
        // Fills the version format string with the installed app's version name.
        versionView.setText(getString(R.string.app_version_name, AppUtils.getAppVersionName()));
        loadAbout();
    }

    public void loadAbout() {
        presenter.start();
    }

    @Override
    public void showAbout(PaperAbout paperAbout) {
            // Doubling each line break puts a blank line between paragraphs, e.g. "a\nb" becomes
            // "a\n\nb".
            String content = paperAbout.getAboutInfo().getIntroduction().replace("\n", "\n\n");
            introView.setText(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending subscriptions so no result reaches the destroyed views.
        presenter.dispose();
    }

    public JustifyTextView introView;

    public TextView titleView;
    public TextView versionView;

    AboutPresenter presenter;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        introView = view.findViewById(R.id.about_tv);
        titleView = view.findViewById(R.id.title);
        versionView = view.findViewById(R.id.version);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }
}
