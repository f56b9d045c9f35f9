/*
 * Full-screen pager that previews a list of images from a start index, shows an "n of total"
 * counter and lets the user delete the current image. newInstance puts the index and the list in
 * the arguments, and onCreate reads them back. bindView finds the views and wires back and delete;
 * initViews and initData use those views to set the first counter and attach an adapter that holds
 * the same list object. Deleting removes from that shared list and sends the shortened list as the
 * fragment result. Back, a tap on a photo (a HideEvent on EventBus) and deleting the last image
 * all leave the page.
 */
package cn.daltefen.paper.ui.mine.leaknews.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.viewpager.HackyViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.HideEvent;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.ui.mine.leaknews.preview.adapter.ImagePreviewPagerAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImagePreviewFragment extends BaseFragment {

    /**
     * Holds the same images list, so removals made here show in the pager after
     * notifyDataSetChanged.
     */
    private ImagePreviewPagerAdapter adapter;

    public TextView countView;

    protected View deleteButton;
    protected View backButton;
    public LinearLayout topBar;
    public HackyViewPager viewPager;

    private int startIndex;
    private ArrayList<ImageItem> images;

    public static ImagePreviewFragment newInstance(int startIndex, ArrayList<ImageItem> images) {
        Bundle args = new Bundle();
        args.putInt("key_start_index", startIndex);
        args.putParcelableArrayList("key_image_objects", images);
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        startIndex = args.getInt("key_start_index", 0);
        // This list object is passed to the adapter in initData, so deletions in onDeleteClick
        // change the pager's data as well.
        images = args.getParcelableArrayList("key_image_objects");
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);

        //显示上方的指示器
        updateIndicator(startIndex, images.size());
    }

    private void updateIndicator(int index, int count) {
        // The counter is one-based: index 0 of 5 images is shown with the values 1 and 5.
        countView.setText(getString(R.string.image_set_indicator, (index + 1), count));
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(topBar)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.no_skin_black)
                .init();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        //初始化pager
        adapter = new ImagePreviewPagerAdapter(getContext(), images);
        viewPager.setAdapter(adapter);
        // Opens on the page the caller asked for; the counter set in initViews already matches it.
        viewPager.setCurrentItem(startIndex);

        //ViewPager Listener
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                updateIndicator(position, images.size());
                // Calls refreshZoom on each page change, which turns zoom off and back on for
                // every attached page.
                adapter.refreshZoom();
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registering lets photoTapClick receive the HideEvent that the adapter's tap listeners
        // post; unregisterEvents removes it again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        countView = view.findViewById(R.id.top_count);
        topBar = view.findViewById(R.id.top_bar_container);
        viewPager = view.findViewById(R.id.view_pager);
        backButton = view.findViewById(R.id.top_back);
        deleteButton = view.findViewById(R.id.top_delete);

        backButton.setOnClickListener(this::onBackTapped);
        deleteButton.setOnClickListener(this::onDeleteTapped);
    }

    /**
     * 点击关闭，退出页面
     *
     * @param v
     */
    public void onBackClick(View v) {
        backPressed();
    }

    /**
     * 点击删除
     *
     * @param view
     */
    public void onDeleteClick(View view) {
        // Removes the image at the pager's current position from the list that the adapter shares.
        images.remove(viewPager.getCurrentItem());

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_IMAGE_PICKER_DATA", images);
        // The whole remaining list is sent after every delete, so the caller can replace its list
        // with the latest one.
        setFragmentResult(-1, bundle);

        // When the last image is gone the page closes instead of showing an empty pager.
        if (images.isEmpty()) {
            backPressed();
        } else {
            // The adapter returns POSITION_NONE for every page while images remain, so all pages
            // are rebuilt; the counter then reads the current item after that rebuild.
            adapter.notifyDataSetChanged();
            updateIndicator(viewPager.getCurrentItem(), images.size());
        }
    }

    /**
     * PhotoView被点击，退出
     *
     * @param hideEvent
     */
    @Subscribe
    public void photoTapClick(HideEvent hideEvent) {
        // Any HideEvent posted on the default bus closes the page while it is registered.
        backPressed();
    }

    void onBackTapped(View v) {
        onBackClick(v);
    }

    void onDeleteTapped(View v) {
        onDeleteClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leak_image_preview;
    }
}
