/*
 * Confirmation dialog bound to a video player view. OK and cancel each log an analytics event,
 * then start or reset the player, then dismiss the dialog. Callers create it with newInstance()
 * and attach a player through setPlayerView. With no player attached, both buttons only log and
 * dismiss.
 */
package cn.daltefen.paper.ui.dialog.video;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

import com.bratetia.player.IPlayerView;

public class Video4GWarnFragment extends BaseDialogFragment {

    public static Video4GWarnFragment newInstance() {
        Bundle args = new Bundle();
        Video4GWarnFragment fragment = new Video4GWarnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected View.OnClickListener okClickListener;
    protected IPlayerView playerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    /**
     * Stores the player the buttons act on and returns this, so newInstance().setPlayerView(view)
     * works as one chained expression.
     */
    public Video4GWarnFragment setPlayerView(IPlayerView playerView) {
        this.playerView = playerView;
        return this;
    }

    protected boolean isFullWidth() {
        return false;
    }

    protected boolean isTouchOutsideCancelable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_player_4g_tip;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Runs okClickListener first when set. If the manager reports this view as already started, it
     * calls startPlayback; otherwise it calls play with the view's own skip-focus flag. dismiss
     * runs last on every path.
     */
    @OnClick
    void clickOk(View view) {
        AnalyticsHelper.onEvent("");
        if (okClickListener != null) {
            okClickListener.onClick(view);
        }
        if (playerView != null) {
            if (playerView.getVideoManager().isViewStarted(playerView)) {
                playerView.getVideoManager().startPlayback(playerView);
            } else {
                playerView.getVideoManager().play(playerView, playerView.shouldSkipFocus());
            }
        }
        dismiss();
    }

    /**
     * Resets the player only when playback never started, so cancelling over a video already under
     * way leaves it running. The dialog is dismissed either way.
     */
    @OnClick
    void clickCancel(View view) {
        AnalyticsHelper.onEvent("");
        if (playerView != null) {
            if (!playerView.getVideoManager().isViewStarted(playerView)) {
                playerView.resetState();
            }
        }
        dismiss();
    }

}
