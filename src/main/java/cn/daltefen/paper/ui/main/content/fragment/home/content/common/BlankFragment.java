/*
 * Shows a single page whose text is the title passed to newInstance, using the shared
 * fragment_common layout with the immersion bar turned off. bindView looks up the container and
 * the text view, and onViewCreated fills the text from the fragment arguments after the base class
 * has run.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;

import java.util.ArrayList;

public class BlankFragment extends BaseFragment {
    public ViewGroup contentLayout;
    public TextView textView;
    /**
     * Holds nine platform holo colour resource ids, added once in the static block below.
     */
    private static final ArrayList<Integer> colorIds = new ArrayList<>();

    static {
        colorIds.add(android.R.color.holo_blue_bright);
        colorIds.add(android.R.color.holo_blue_dark);
        colorIds.add(android.R.color.holo_blue_light);
        colorIds.add(android.R.color.holo_green_dark);
        colorIds.add(android.R.color.holo_green_light);
        colorIds.add(android.R.color.holo_orange_dark);
        colorIds.add(android.R.color.holo_orange_light);
        colorIds.add(android.R.color.holo_red_dark);
        colorIds.add(android.R.color.holo_red_light);
    }

    public BlankFragment() {

    }

    /**
     * Stores the title under key_cont_title so it stays with the fragment's arguments bundle when
     * the fragment is recreated; onViewCreated reads it back under the same key.
     */
    public static BlankFragment newInstance(String contTitle) {
        Bundle args = new Bundle();
        args.putString("key_cont_title", contTitle);
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstancedState) {
        super.onViewCreated(view, savedInstancedState);
        // Depends on bindView having set textView before this point.
        textView.setText(getArguments().getString("key_cont_title"));
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        contentLayout = view.findViewById(R.id.content_layout);
        textView = view.findViewById(R.id.text_view);
    }

}
