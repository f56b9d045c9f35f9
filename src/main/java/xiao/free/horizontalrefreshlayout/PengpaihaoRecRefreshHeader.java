/*
 * Implements RefreshHeader by switching between two child containers of one inflated layout.
 * getView inflates the layout and binds both containers, so it must run before any callback
 * reaches showRelease. Every callback then picks a prompt: release from a full pull on and while
 * refreshing, drag otherwise.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;

/** Header of the recommended media-account lists: the drag prompt until the pull passes full distance, then the release prompt. */
public class PengpaihaoRecRefreshHeader implements RefreshHeader {
    private final Context context;
    @BindView(R.id.drag_container)
    ViewGroup mDragContainer;
    @BindView(R.id.release_container)
    ViewGroup mReleaseContainer;

    public PengpaihaoRecRefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.pengpaihao_horizontal_common_rec_refresh_header, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart(int side, View view) {
        showRelease(false);
    }

    @Override
    public void onDragging(float distance, float percent, View view) {
        // From percent 1.0 up the release prompt replaces the drag prompt; at 0.99 the drag prompt
        // still shows.
        showRelease(percent >= 1.0f);
    }

    @Override
    public void onReadyToRelease(View view) {
        showRelease(true);
    }

    @Override
    public void onRefreshing(View view) {
        showRelease(true);
    }

    private void showRelease(boolean release) {
        // INVISIBLE rather than GONE keeps the hidden container taking up space, so swapping
        // prompts doesn't change the header's layout.
        mDragContainer.setVisibility(release ? View.INVISIBLE : View.VISIBLE);
        mReleaseContainer.setVisibility(release ? View.VISIBLE : View.INVISIBLE);
    }
}
