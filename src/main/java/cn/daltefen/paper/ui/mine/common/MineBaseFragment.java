package cn.daltefen.paper.ui.mine.common;

import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public abstract class MineBaseFragment extends BaseFragment {
    public FrameLayout titleBarFrame;

    protected View backView;

    /** The page's log info (its page id goes with the choices a page reports); null until a page is given one. */
    protected cn.daltefen.paper.bean.log.PageInfo pageInfo;

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.titleBarFrame = view.findViewById(R.id.title_bar_frame);
        this.backView = view.findViewById(R.id.back);
        backView.setOnClickListener(this::onBackViewClick);
    }

    private void onBackViewClick(View view) {
        onBackClick(view);
    }

    /** A Mine page's input field: no emoji, and no more than the field's maxEms characters. */
    protected void setupEditText(android.widget.EditText editText) {
        cn.daltefen.paper.util.ClipboardUtils.attach(editText);
    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        hideSoftInput();
        backPressed();
    }
}
