package cn.daltefen.paper.ui.mine.message.letter.content;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.Letter;
import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.message.letter.content.adapter.LetterDetailsAdapter;
import cn.daltefen.paper.ui.mine.message.letter.content.details.LetterDetailsFragment;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LetterContentFragment extends RecyclerFragment<PersonalLetter, RecyclerAdapter<PersonalLetter>, RecyclerPresenter> implements LetterContentContract.LetterContentView {


    public TextView titleView;
    public ViewGroup titleBarFrame;
    protected View backView;


    @Override
    protected RecyclerAdapter<PersonalLetter> createAdapter(PersonalLetter bean) {
        return newAdapter(bean);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }


    public static LetterContentFragment newInstance(String letterId, String letterName) {

        Bundle args = new Bundle();
        args.putString("key_letter_id", letterId);
        args.putString("key_letter_name", letterName);
        LetterContentFragment fragment = new LetterContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        titleView.setText(getArguments().getString("key_letter_name"));

    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        ViewDialogUtils.setPaddingBottom(recyclerView, SizeUtils.dp2px(15));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        titleBarFrame.setOnClickListener(v -> onErrorClick(v));
    }

    private void onErrorClick(View v) {
        onShow();
    }

    protected LetterContentPresenter createPresenter() {
        return new LetterContentPresenter(this, getArguments().getString("key_letter_id"));
    }

    protected LetterDetailsAdapter newAdapter(PersonalLetter letter) {
        return new LetterDetailsAdapter(hostContext, letter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    public void goBack() {
        if (CallGuard.isRepeatedCall(R.id.back)) return;
        backPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void clickItem(Letter letter) {
        start(LetterDetailsFragment.newInstance(letter.getLetterId()));
    }

    protected boolean usesTitleBar() {
        return true;
    }


    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView = view.findViewById(R.id.title);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        backView = view.findViewById(R.id.back);
        backView.setOnClickListener(v -> onActionClick(v));
    }

    void onActionClick(View v) {
        goBack();
    }
}
