/*
 * Supplies one PaikeNodeFragment page per node in the given list, with every page sharing the same
 * pphSparkColumn flag. It also builds the tab views for the tab strip. It records whichever page
 * the pager last made primary, as long as that page implements PageStateListener, so that
 * refreshCurrentPage can act on it. getCount follows the list size, so the list has to stay in
 * step with the pager.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.PaikeNodeFragment;

import java.util.ArrayList;

public class PaikeContViewPagerAdapter extends SafeFragmentStatePagerAdapter {
    /**
     * The list is held by reference, so a change to it reaches getCount and getItem only after the
     * pager is told through notifyDataSetChanged.
     */
    private ArrayList<NodeObject> nodes;
    private boolean pphSparkColumn;
    // 当前页
    protected PageStateListener currentPage;

    public PaikeContViewPagerAdapter(FragmentManager fm, ArrayList<NodeObject> nodes, boolean pphSparkColumn) {
        super(fm);
        this.nodes = nodes;
        this.pphSparkColumn = pphSparkColumn;
    }

    @Override
    public Fragment getItem(int position) {
        return PaikeNodeFragment.newInstance(nodes.get(position), pphSparkColumn);
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    public View createTabView(Context context, String title) {
        // Inflated with a null parent, so the root layout params in the layout file are not
        // applied to the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.paike_column_tab_title, null);
        TextView name = view.findViewById(R.id.tab_title_name);
        ImageView image = view.findViewById(R.id.tab_title_image);
        // The name is hidden first; each of the four known titles shows only its selector image,
        // and any other title makes the name visible again with the title text.
        name.setVisibility(View.GONE);
        switch (title) {
            case "镜相":
                image.setImageResource(R.drawable.selector_jing_xiang);
                break;
            case "眼光":
                image.setImageResource(R.drawable.selector_yan_guang);
                break;
            case "有数":
                image.setImageResource(R.drawable.selector_you_shu);
                break;
            case "众声":
                image.setImageResource(R.drawable.selector_zhong_sheng);
                break;
            default:
                name.setVisibility(View.VISIBLE);
                name.setText(title);
                break;
        }
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // A primary page that does not implement the listener leaves the previously recorded page
        // in place.
        if (object instanceof PageStateListener) {
            currentPage = (PageStateListener) object;
        }

    }

    /**
     * Calls onHide on the page recorded by setPrimaryItem; it does nothing before any page has
     * been made primary.
     */
    public void refreshCurrentPage() {
        if (currentPage != null) {
            currentPage.onHide();
        }
    }
}
