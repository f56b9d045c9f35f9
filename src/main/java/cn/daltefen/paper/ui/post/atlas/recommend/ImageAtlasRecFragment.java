/*
 * Shows the recommended image sets passed in through the intent. newInstance turns the intent
 * extras into arguments, and onCreate reads key_image_list from them. bindView finds the top bar,
 * list and back button, and onLazyInitView attaches a LinearLayoutManager and an
 * ImageAtlasRecAdapter over that list. The adapter reads the orientation on every count and type
 * query, so onConfigurationChanged resets the layout manager and signals a full data change to
 * rebuild the rows for the new orientation.
 */
package cn.daltefen.paper.ui.post.atlas.recommend;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

/**
 * @desc 图集的推荐图集列表页
 */
public class ImageAtlasRecFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments.
     */
    ArrayList<ListContObject> imageList;
    public LinearLayout topBarContainer;
    public RecyclerView recyclerView;
    protected View backButton;
    ImageAtlasRecAdapter adapter;

    public static ImageAtlasRecFragment newInstance(Intent intent) {
        // The intent's extras bundle itself becomes the arguments; key_image_list is read from it
        // in onCreate.
        Bundle bundle = intent.getExtras();
        ImageAtlasRecFragment imageAtlasRecFragment = new ImageAtlasRecFragment();
        imageAtlasRecFragment.setArguments(bundle);
        return imageAtlasRecFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageList = getArguments().getParcelableArrayList("key_image_list");
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A fresh layout manager plus a full data change make the adapter recompute its row count
        // and view types: 4 rows in portrait, 2 in landscape.
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        if (adapter != null) {
            if (newConfig.orientation == 2) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        // The adapter holds this same list, read from the arguments in onCreate.
        adapter = new ImageAtlasRecAdapter(hostContext, imageList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_atlas_rec;
    }

    @Override
    protected void initImmersionBar() {
        // The top bar container is registered as the title bar, and the navigation bar gets a
        // fixed colour.
        immersionBar.titleBar(topBarContainer).navigationBarColor(R.color.no_skin_black).init();
    }

    /**
     * Leaves the page through the activity's back handling. It does nothing
     * when the fragment is detached.
     */
    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        topBarContainer = v.findViewById(R.id.top_bar_container);
        recyclerView = v.findViewById(R.id.recycler_view);
        backButton = v.findViewById(R.id.top_back);
        // The back button leaves the page through goBack().
        backButton.setOnClickListener(this::onBackClick);
    }

    void onBackClick(View v) {
        goBack();
    }

}
