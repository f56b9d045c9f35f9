/*
 * Shows the same title page as the blank fragment in the fragment_common layout, but its container
 * also gets a background picked at random from nine holo colours each time the view is created.
 * bindView resolves the views, and onViewCreated then colours the container and sets the text.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;

import java.util.ArrayList;
import java.util.Random;

public class CommonFragment extends BaseFragment {
    public ViewGroup contentLayout;
    public TextView textView;
    /**
     * Palette for the random background; the static block fills it once per class load and nothing
     * else changes it, so its size is nine.
     */
    private static final ArrayList<Integer> colorIds=new ArrayList<>();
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
    public CommonFragment() {

    }

    public static CommonFragment newInstance(String contTitle) {
        Bundle args = new Bundle();
        args.putString("key_cont_title",contTitle);
        CommonFragment fragment = new CommonFragment();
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
        // nextInt(9) yields 0 to 8, one valid index per colour; for example, index 3 picks
        // holo_green_dark, and a recreated view may get a different colour.
        Random rand=new Random();
        contentLayout.setBackgroundResource(colorIds.get(rand.nextInt(colorIds.size())));
        textView.setText(getArguments().getString("key_cont_title"));
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        contentLayout=view.findViewById(R.id.content_layout);
        textView=view.findViewById(R.id.text_view);
    }

}
