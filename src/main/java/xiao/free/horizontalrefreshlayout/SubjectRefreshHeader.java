/*
 * Supplies a horizontal refresh header that shows one of two containers: a drag prompt while the
 * pull is short, and a release prompt once refreshScale exceeds 1, when ready to release, and
 * while refreshing. getView inflates the layout and binds the fields, so it must run before any
 * callback, which would otherwise meet null fields.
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

public class SubjectRefreshHeader implements RefreshHeader {
    @BindView(R.id.drag_container)
    ViewGroup mDragContainer;
    @BindView(R.id.drag_tv)
    TextView mDragTv;
    @BindView(R.id.release_container)
    ViewGroup mReleaseContainer;
    @BindView(R.id.release_tv)
    TextView mReleaseTv;
    private final Context context;

    public SubjectRefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.subject_horizontal_refresh_header, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart(int refreshType, View headerView) {
        mDragContainer.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden container's space, so swapping the two does
        // not shift the layout.
        mReleaseContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDragging(float dragDistance, float refreshScale, View headerView) {
        // The test is strict: a scale of 1.2 shows the release prompt, while exactly 1.0 keeps the
        // drag prompt.
        if (refreshScale > 1) {
            mDragContainer.setVisibility(View.INVISIBLE);
            mReleaseContainer.setVisibility(View.VISIBLE);
        } else {
            mDragContainer.setVisibility(View.VISIBLE);
            mReleaseContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReadyToRelease(View headerView) {
        mDragContainer.setVisibility(View.INVISIBLE);
        mReleaseContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshing(View headerView) {
        mDragContainer.setVisibility(View.INVISIBLE);
        mReleaseContainer.setVisibility(View.VISIBLE);
    }
}
