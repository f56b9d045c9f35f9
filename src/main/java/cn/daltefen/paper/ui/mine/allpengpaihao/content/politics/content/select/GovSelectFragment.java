/*
 * Shows a letter-indexed list of provinces and ministries built from AllNodes and reports the
 * chosen one to the parent AllPengPaiHaoPoliticsFragment through setProvinces. bindView must find
 * the list and side bar before showNodes runs, because showNodes and buildSortedList both use
 * them. A choice reaches the parent in three ways: a tap on a province row, the location lookup
 * (the city on success, the nodes' default province on failure), and a posted call that sends the
 * first row. Each way skips the parent when it is not an AllPengPaiHaoPoliticsFragment.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.GovProvincesInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.AllPengPaiHaoPoliticsFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.adapter.GovSelectAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.comparator.GovProvincesComparator;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.view.GovWaveSideBarView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GovSelectFragment extends BaseFragment {

    /**
     * Created by showNodes, and every handler below reads it, so they only work after showNodes
     * has run.
     */
    private GovSelectAdapter adapter;
    public RecyclerView recyclerView;
    public GovWaveSideBarView sideBarView;
    /**
     * Created only in showNodes while attached to an activity, so it can still be null at
     * onDestroyView.
     */
    private AMapLocator locationHelper;

    public static GovSelectFragment newInstance() {
        Bundle args = new Bundle();
        GovSelectFragment fragment = new GovSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_select_change_province;
    }

    public void showNodes(AllNodes nodes) {
        List<GovProvincesInfo> sortedList = buildSortedList(nodes);
        adapter = new GovSelectAdapter(sortedList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pins rows of item type 1, the letter header rows built in buildSortedList, at the top
        // while scrolling.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1)
                .create());
        recyclerView.setAdapter(adapter);
        // 设置 onTouch 事件
        sideBarView.setOnTouchLetterChangeListener(this::scrollToLetter);
        adapter.setOnItemChildClickListener(this::onProvinceChildClick);

        if (getActivity() != null) {
            locationHelper =
                    new AMapLocator((z, loc) -> onLocationResult(nodes, z, loc));
            locationHelper.startWithPermission(_mActivity);
            // The first row goes to the parent apart from the location callback, so the parent has
            // a province before any location result arrives.
            postIfAdded(this::sendFirstProvinceToParent);
        }
    }

    private void scrollToLetter(String letter) {
        // findLetterPosition gives -1 for a letter with no row, and then the list stays put;
        // otherwise the offset of 0 puts that row exactly at the top.
        int selectedPosition = adapter.findLetterPosition(letter);
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition);
            ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(selectedPosition, 0);
        }
    }

    private void onProvinceChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the province child view count, and the whole list is redrawn after the
        // selection moves.
        if (view.getId() == R.id.item_province) {
            this.adapter.setSelectedPosition(position);
            this.adapter.notifyDataSetChanged();
            GovProvincesInfo mGovProvincesInfo = (GovProvincesInfo) this.adapter.getItem(position);
            if (mGovProvincesInfo != null) {
                if (getParentFragment() instanceof AllPengPaiHaoPoliticsFragment) {
                    ((AllPengPaiHaoPoliticsFragment) getParentFragment()).setProvinces(mGovProvincesInfo);
                }
            }
        }
    }

    private void onLocationResult(AllNodes nodes, boolean b, AMapLocation aMapLocation) {
        // On success the location's city is matched against the short names; if nothing matches,
        // selected is null, so the list still scrolls but the parent is not told.
        if (b) {
            GovProvincesInfo selected = adapter.selectByShortName(aMapLocation.getCity());
            int pos = adapter.getSelectedPosition();
            recyclerView.scrollToPosition(pos);
            LinearLayoutManager m = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (m != null) {
                // Offsetting to pos - 1 puts the row just before the selection at the top; for
                // example, a selection at 5 leaves row 4 topmost.
                m.scrollToPositionWithOffset(pos - 1, 0);
                if (selected != null) {
                    if (getParentFragment() instanceof AllPengPaiHaoPoliticsFragment) {
                        ((AllPengPaiHaoPoliticsFragment) getParentFragment()).setProvinces(selected);
                    }
                }
            }

        } else {
            GovProvincesInfo selected = null;
            // Without a location, the default province is used only when it exists and has a
            // non-empty name; otherwise nothing is selected and the parent is not told.
            if (nodes.getDefaultProvince() != null && !StringUtils.isEmpty(nodes.getDefaultProvince()
                    .getName())) {
                selected = adapter.selectByShortName(nodes.getDefaultProvince().getName());
            }
            int pos = adapter.getSelectedPosition();
            recyclerView.scrollToPosition(pos);
            LinearLayoutManager m = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (m != null) {
                m.scrollToPositionWithOffset(pos - 1, 0);
                if (selected != null) {
                    if (getParentFragment() instanceof AllPengPaiHaoPoliticsFragment) {
                        ((AllPengPaiHaoPoliticsFragment) getParentFragment()).setProvinces(selected);
                    }
                }
            }
        }
    }

    private void sendFirstProvinceToParent() {
        // The null check guards against a missing first row.
        GovProvincesInfo model = (GovProvincesInfo) adapter.getItem(0);
        if (model != null) {
            if (getParentFragment() instanceof AllPengPaiHaoPoliticsFragment) {
                ((AllPengPaiHaoPoliticsFragment) getParentFragment()).setProvinces(model);
            }
        }
    }

    /**
     * Makes one row per node and one letter header per distinct word prefix, then merges them and
     * sorts the result with GovProvincesComparator. The side bar gets the headers in the order the
     * nodes first show each prefix, because only the merged list is sorted.
     */
    private List<GovProvincesInfo> buildSortedList(AllNodes nodes) {

        List<GovProvincesInfo> mModelList = new ArrayList<>();
        List<GovProvincesInfo> letters = new ArrayList<>();
        ArrayList<GovProvincesInfo> sortedList = new ArrayList<>();

        for (NodeObject node : nodes.getNodeList()) {
            // Nodes named with the ministry string get the prefix "#" and item type 0, and they
            // add no letter header.
            if (TextUtils.equals(node.getName(), _mActivity.getResources().getString(R.string.ministry))) {
                node.setWordPre("#");
                GovProvincesInfo model = new GovProvincesInfo.Builder()
                        .setNodeObject(node)
                        .setItemType(0).build();
                mModelList.add(model);
            } else {

                // 1. 遍历添加 item -> mModelList
                GovProvincesInfo item = new GovProvincesInfo.Builder()
                        .setNodeObject(node)
                        .setItemType(2).build();
                mModelList.add(item);

                // 2. 遍历添加 letter -> letters
                // 查找比较 , 如果 letters 中存在该 letter , 就不添加了
                GovProvincesInfo letter = new GovProvincesInfo.Builder()
                        .setNodeObject(node)
                        .setItemType(1).build();

                // Linear search over the headers found so far; for example, prefixes A, A, B give
                // three item rows but only two headers.
                boolean flag = false;
                for (GovProvincesInfo model : letters) {
                    if (TextUtils.equals(model.getWordPre(), letter.getWordPre())) {
                        flag = true;
                        break;
                    }
                }

                if (!flag) {
                    letter.setShortName("*");
                    letters.add(letter);
                }
            }
        }

        // 右侧边栏选项
        sideBarView.setLetterList(letters);
        // 放入两个集合到 sortedList -> 进行排序
        sortedList.addAll(letters);
        sortedList.addAll(mModelList);
        // sortedList -> 进行排序
        Collections.sort(sortedList, new GovProvincesComparator());
        // 重新生成数据
        return sortedList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the locator made in showNodes, which stays null if showNodes never ran with an
        // activity.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);

        // These views must be found here before showNodes uses them.
        recyclerView = v.findViewById(R.id.recycler_view);
        sideBarView = v.findViewById(R.id.side_view);
    }
}
