/*
 * Gives the horizontal refresh layout a header that switches between a drag panel and a release
 * panel as the pull goes on. getView inflates the header layout and binds the four view fields, so
 * it must run before any callback uses them. Hidden panels are made INVISIBLE, not GONE, so the
 * header keeps its size.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;

public class PaikeRefreshHeader implements RefreshHeader {
    private final Context context;
    @BindView(R.id.drag_container)
    ViewGroup mDragContainer;
    @BindView(R.id.release_container)
    ViewGroup mReleaseContainer;
    @BindView(R.id.drag_tv)
    TextView mDragTv;
    @BindView(R.id.release_tv)
    TextView mReleaseTv;

    /**
     * Keeps the context used later to inflate the header in getView.
     */
    public PaikeRefreshHeader(Context context){
        this.context = context;
    }

    @Override
    public View getView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the caller decides when to add the returned view to parent.
        View view = inflater.inflate(R.layout.paike_horizontal_refresh_header, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart(int total, View view) {
        mDragContainer.setVisibility(View.VISIBLE);
        mReleaseContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDragging(float dx, float percent, View view) {
        // A percent above 1.0 means the pull has passed the release threshold. For example, 0.8
        // shows the drag panel and 1.2 shows the release panel; exactly 1.0 still shows drag.
        if (percent > 1.0f) {
            mDragContainer.setVisibility(View.INVISIBLE);
            mReleaseContainer.setVisibility(View.VISIBLE);
        } else {
            mDragContainer.setVisibility(View.VISIBLE);
            mReleaseContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReadyToRelease(View view) {
        mDragContainer.setVisibility(View.INVISIBLE);
        mReleaseContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshing(View view) {
        // The release panel stays shown during refresh, as in onReadyToRelease.
        mDragContainer.setVisibility(View.INVISIBLE);
        mReleaseContainer.setVisibility(View.VISIBLE);
    }
}
