/*
 * Shows the Paike apply agreement text, loaded by PaikePresenter, inside a StateSwitchLayout that
 * switches between states such as loading, content and error. The presenter is created in
 * onCreate. The first load starts from onLazyInitView, and the retry button on the error view
 * starts it again. The presenter reports back through switchState, which updates the layout and,
 * when it receives a UserInstruction, renders its content as HTML. The presenter is released when
 * the view is destroyed.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.agreement;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.PaikePresenter;
import cn.daltefen.paper.bean.UserInstruction;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class PaikeAgreementFragment extends BaseFragment {

    @BindView(R.id.top_name) TextView top_name;
    @BindView(R.id.fpa_agreement) TextView tv_agreement;
    @BindView(R.id.fpa_state) StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.fake_statues_bar) View fakeStatuesBar;

    /**
     * Created in onCreate, before any view exists, so every presenter call must come after that
     * point.
     */
    private PaikePresenter presenter;

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(fakeStatuesBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is handed this fragment, which it calls back through switchState.
        presenter = new PaikePresenter(this);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Returning true tells BaseFragment that this screen manages a state layout.
     */
    protected boolean hasStateLayout() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_agreement;
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // The back action on the state layout and the top_back click binding both end in back(),
        // which calls backPressed().
        mStateSwitchLayout.setBackListener(true, this::onBackClick);
        mStateSwitchLayout.setErrorClickListener(this::onRetryClick);
        top_name.setText(R.string.paike_apply_agreement_dec);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance()); //链接可点击
    }

    private void onBackClick(View view){
        back();
    }

    private void onRetryClick(View view){
        // A retry starts the same load as the first one, and the result comes back through
        // switchState.
        presenter.loadData();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits for lazy init, so the agreement is fetched only once the fragment is first
        // shown.
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released together with the view, and a new presenter is not created
        // until onCreate runs again.
        presenter.release();
    }

    /**
     * The annotation has no id. The click binding attaches this method to top_back.
     */
    @OnClick void back() {
        backPressed();
    }

    /**
     * info may be null. The two instanceof checks are independent: a UserInstruction replaces the
     * agreement text, and a server error only fills the error message.
     */
    @Override
    public void switchState(int state, Object info) {
        super.switchState(state, info);
        // The layout state changes first, and the content or error text is filled in after it, for
        // the same call.
        mStateSwitchLayout.switchState(state);
        if (info != null) {
            if (info instanceof UserInstruction) {
                UserInstruction userInstruction = (UserInstruction) info;
                // Html.fromHtml folds plain newlines into spaces, so each newline becomes two
                // breaks. For example, "a\nb" renders as "a", a blank line, then "b".
                String content = userInstruction.getContent().replace("\n", "<br /><br />");
                tv_agreement.setText(Html.fromHtml(content));
            }
            if (info instanceof Throwable) {
                Throwable svrMsg = (Throwable) info;
                mStateSwitchLayout.setSvrMsgContent(svrMsg.getMessage());
            }
        }
    }
}
