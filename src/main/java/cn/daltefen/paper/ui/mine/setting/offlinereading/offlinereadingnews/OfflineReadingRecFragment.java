/*
 * Shows one offline package as a list. newInstance stores the package file path and title in the
 * arguments; onCreate reads them back and creates the presenter. The lazy-init hook asks the
 * presenter to load the file. The presenter answers through switchState and showList, and showList
 * installs a linear list over the parsed items.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class OfflineReadingRecFragment extends MineBaseFragment implements OfflineReadingContract.OfflineReadingView {

    public TextView title_title;
    public RecyclerView recycler;
    public StateSwitchLayout stateSwitchLayout;
    private String filePath;
    private OfflineReadingRecPresenter presenter;
    private String title;

    public static OfflineReadingRecFragment newInstance(String filePath, String title) {
        Bundle args = new Bundle();
        // These argument keys must match the ones read back in onCreate, or the path and title
        // arrive null.
        args.putString("key_offline_file_path", filePath);
        args.putString("key_offline_file_title", title);
        OfflineReadingRecFragment fragment = new OfflineReadingRecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Puts the package title, read from the arguments in onCreate, into the cache_title format
        // string.
        title_title.setText(String.format(getString(R.string.cache_title), title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getArguments().getString("key_offline_file_path");
        title = getArguments().getString("key_offline_file_title");
        presenter = new OfflineReadingRecPresenter(this);
    }

    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        // Only state 5 with a Throwable as extra shows the error's message in the layout; other
        // states just switch the layout.
        if (state == 5 && extra instanceof Throwable) {
            Throwable error = (Throwable) extra;
            stateSwitchLayout.setSvrMsgContent(error.getMessage());
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading uses the file path read in onCreate, so the presenter and path must already be
        // set when this hook runs.
        presenter.loadOfflineData(filePath);
    }

    @Override
    public void showList(ChannelContList channelContList) {
        // Each call builds a fresh layout manager and adapter, replacing any list shown before.
        recycler.setLayoutManager(new LinearLayoutManager(hostContext));
        recycler.setAdapter(new OfflineReadingRecAdapter(hostContext, channelContList, channelContList.getNodeInfo()));

    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        title_title = (TextView) view.findViewById(R.id.title);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offlinereading_rec;
    }
}
