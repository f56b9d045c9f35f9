package cn.daltefen.paper.ui.mine.message.letter;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.CodeHolder;
import cn.daltefen.paper.event.LetterHolder;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.message.MessageNotificationFragment;
import cn.daltefen.paper.ui.mine.message.letter.adapter.PersonalLetterAdapter;
import cn.daltefen.paper.ui.mine.message.letter.content.LetterContentFragment;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:私信列表
 */
public class PersonalLetterFragment extends RecyclerFragment<PersonalLetter, RecyclerAdapter<PersonalLetter>, RecyclerPresenter> implements PersonalLetterContract.PersonalLetterView {


    private RedMark redMark;

    @Override
    protected RecyclerAdapter<PersonalLetter> createAdapter(PersonalLetter bean) {
        return newAdapter(bean);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }


    public static PersonalLetterFragment newInstance() {

        Bundle args = new Bundle();

        PersonalLetterFragment fragment = new PersonalLetterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected PersonalLetterPresenterImpl createPresenter() {
        return new PersonalLetterPresenterImpl(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        redMark = PaperApp.getRedMark();
        ViewDialogUtils.setPaddingTop(recyclerView, SizeUtils.dp2px(5));
        // mRecyclerView item 可以超出 mRecyclerView 本身的边界再显示
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    protected PersonalLetterAdapter newAdapter(PersonalLetter letter) {
        return new PersonalLetterAdapter(getContext(), letter);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickItems(LetterHolder event) {

        UserInfo userInfo = event.letter.getUserInfo();
        if (userInfo == null) return;
        if (getParentFragment() != null && getParentFragment() instanceof MessageNotificationFragment) {
            MessageNotificationFragment fragment = ((MessageNotificationFragment) getParentFragment());
            fragment.addFragment(LetterContentFragment.newInstance(userInfo.getUserId(), userInfo.getSname()));
            // 通知消息中心页面的私信未读消息数量
            EventBus.getDefault().postSticky(new CodeHolder(redMark.getNewLetterMark() - NumberParser.parseInt(event.letter.getUnReadNum())));
        }

    }


    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_personal);
    }
}
