/*
 * Base for personal-home tab fragments that show pages of PersonalHomeChildBody items in a
 * RecyclerView. Each loaded page replaces pageBody, whether it arrives through onDataLoaded or
 * through the PageDataListener callback. A TabListBody argument is required and is read while
 * arguments are parsed. A CommonPresenter and a CommentParams are created in onCreate and released
 * in onDestroy. While the fragment is visible it is registered with EventBusHelper and its adapter
 * is resumed; going invisible or starting a drag pauses the adapter, and the list coming to rest
 * resumes it.
 */
package cn.daltefen.paper.ui.mine.personHome.content.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.PersonalHomeChildBody;
import cn.daltefen.network.response.body.TabListBody;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.PersonalHomeContAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.base.BasePresenter;

import cn.daltefen.paper.data.helper.EventBusHelper;

import cn.daltefen.paper.ui.holder.comment.CommentParams;

import cn.daltefen.paper.listener.PageDataListener;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

public abstract class PersonalHomeBaseContFragment<PHA extends PersonalHomeContAdapter, PHP extends BasePresenter, BDH extends BigDataHelper> extends RecyclerFragmentWithBigData<PageBody<ArrayList<PersonalHomeChildBody>>, PHA, PHP, BDH> implements PageDataListener {
    /**
     * Raw-typed and holds only the latest page, so a refresh or the next page overwrites the
     * previous one.
     */
    protected PageBody pageBody;
    protected TabListBody tabList;
    protected CommonPresenter presenter;
    protected CommentParams statsHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.U2;
    }

    @Override
    protected void onDataLoaded(boolean isRefresh, PageBody data) {
        super.onDataLoaded(isRefresh, data);
        pageBody = data;
    }

    @Override
    public void onPageDataLoaded(PageBody data) {
        super.onPageDataLoaded(data);
        pageBody = data;
    }

    /**
     * Subclasses get false unless they override this.
     */
    @Override
    protected boolean useBigDataLoad() {
        return false;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Read from getArguments() rather than from the passed bundle. A fragment created without
        // a TabListBody under this key fails here at once, instead of later on a null tab.
        tabList = getArguments().getParcelable("key_personal_home_tab");
        if (tabList == null) {
            throw new RuntimeException("HomeBaseContFragment getArguments().getParcelable(BundleCommon.KEY_PERSONAL_HOM_TAB) == null");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The null check covers visibility changes that happen before the adapter is set.
        if (adapter != null) {
            adapter.resume();
        }
        // Paired with unregister in onSupportInvisible, so the fragment receives bus events only
        // while it is visible.
        EventBusHelper.register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (adapter != null) {
            adapter.pause();
        }
        EventBusHelper.unregister(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // EventBusHelper gets the back press first. The default handling runs only when it
        // returns false.
        return EventBusHelper.handleBackPressed(requireContext()) || super.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both objects exist from onCreate on, and onDestroy uses them without null checks.
        presenter = new CommonPresenter(requireContext());
        statsHelper = new CommentParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        statsHelper.release();
    }

    @Override
    protected void addScrollListener() {
        super.addScrollListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle and dragging states are handled, and nothing changes during
                // SCROLL_STATE_SETTLING. A drag that turns into a fling therefore stays paused
                // until the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (null != adapter) {
                        adapter.resume();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (null != adapter) {
                        adapter.pause();
                    }
                }
            }
        });
    }
}
