/*
 * Lets the user pick an area from a string-array resource and saves the tapped one as their area.
 * The presenter is created in onCreate with this fragment as its view. initViews fills areas and
 * gives the same list to the adapter, so a clicked position indexes the shown entry. A click
 * passes a one-entry map to the presenter's save, and onSaveSuccess then closes the loading
 * dialog, shows a toast and goes back.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.area;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangeContract;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangePresenterImpl;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ChangeAreaFragment extends MineBaseFragment implements UserInfoChangeContract.UserInfoChangeView {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_bar_frame)
    ViewGroup mTitleBarFrame;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set in onCreate; the click handler calls save on it, so it must exist before any row is
     * tapped.
     */
    UserInfoChangePresenterImpl presenter;

    /**
     * Backing list for the adapter and the lookup for clicks; filled only in initViews.
     */
    ArrayList<String> areas = new ArrayList<>();

    public static ChangeAreaFragment newInstance() {
        Bundle bundle = new Bundle();
        ChangeAreaFragment fragment = new ChangeAreaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_userinfo_area;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Fills the @BindView fields; initViews reads mTitle and mRecyclerView, so they are null
        // until this has run.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInfoChangePresenterImpl(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTitleBarFrame).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mTitle.setText(getString(R.string.area));

        // Resource order is display order: entry 0 is the first row and the value saved when
        // position 0 is tapped.
        Collections.addAll(areas, getResources().getStringArray(R.array.user_area));

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_user_info_area, areas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                setAreaName(helper, item);
            }

            protected void setAreaName(BaseViewHolder helper, String item) {
                helper.setText(R.id.user_area_name, item);
            }
        };
        // The method reference fits the listener's (adapter, view, position) signature.
        adapter.setOnItemClickListener(this::onAreaItemClick);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
    }

    // Submits the selected area as the user's new "area" value
    private void onAreaItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("area", areas.get(position));
        presenter.save(map);
    }

    @Override
    public void onSaveSuccess() {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.successfully_set);
        // Leaves the picker by simulating a back press once the new area is saved.
        getActivity().onBackPressed();
    }
}
