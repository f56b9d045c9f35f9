/*
 * Placeholder channel page that shows the title from its arguments on a background chosen at
 * random from a fixed set of framework colors. Views are bound in bindView before onViewCreated
 * uses them.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.base.BaseFragment;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.Random;

public class CommonFragment extends BaseFragment {
    /**
     * This raw list holds the color resource ids boxed as Integer, filled once at class load and
     * cast back when read.
     */
    private static final ArrayList colors = new ArrayList();

    public ViewGroup container;
    public TextView titleView;
    static {
        colors.add(android.R.color.holo_blue_bright);
        colors.add(android.R.color.holo_blue_dark);
        colors.add(android.R.color.holo_blue_light);
        colors.add(android.R.color.holo_green_dark);
        colors.add(android.R.color.holo_green_light);
        colors.add(android.R.color.holo_orange_dark);
        colors.add(android.R.color.holo_orange_light);
        colors.add(android.R.color.holo_red_dark);
        colors.add(android.R.color.holo_red_light);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        container = view.findViewById(R.id.p8);
        titleView = view.findViewById(R.id.XI);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.q3;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks a random background color for the placeholder page
        container.setBackgroundResource((Integer) colors.get(new Random().nextInt(colors.size())));
        // A missing title key gives null, which shows as empty text.
        titleView.setText(getArguments().getString("key_cont_title"));
    }
}
