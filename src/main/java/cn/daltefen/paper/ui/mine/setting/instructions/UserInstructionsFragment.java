/*
 * Shows the user manual: the presenter is built in onCreate, initViews sets the screen title and
 * starts loading, and showInstruction fills the title, update time and HTML-rendered content from
 * the result. The presenter is disposed in onDestroyView.
 */
package cn.daltefen.paper.ui.mine.setting.instructions;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

/**
 * 用户使用手册
 */
public class UserInstructionsFragment extends MineBaseFragment implements UserInstructionsContract.IView{

    @BindView(R.id.user_instructions_title)
    TextView mUserInstructionsTitle;
    @BindView(R.id.user_instructions_time)
    TextView mUserInstructionsTime;
    @BindView(R.id.user_instructions_content)
    TextView mUserInstructionsContent;
    @BindView(R.id.title)
    TextView mTitle;
    private UserInstructionsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_instructions;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }
    public static UserInstructionsFragment newInstance() {
        EventTracker.track("");
        Bundle args = new Bundle();
        UserInstructionsFragment fragment = new UserInstructionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInstructionsPresenter(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.user_instructions);
        // Depends on onCreate having built the presenter; without it this call would throw a
        // NullPointerException.
        presenter.loadData();
    }


    @Override
    public void showInstruction(UserInstruction userInstruction) {
        mUserInstructionsTitle.setText(userInstruction.getTitle());
        String content = userInstruction.getContent();
        // Newlines are stripped before HTML parsing, so "a\nb" renders as "ab" with no space;
        // visible line breaks must come from tags such as br.
        content = content.replace("\n","");
        mUserInstructionsContent.setText(Html.fromHtml(content));
        mUserInstructionsTime.setText(userInstruction.getUpdateTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter after the base class has finished tearing down the view.
        presenter.dispose();
    }
}
