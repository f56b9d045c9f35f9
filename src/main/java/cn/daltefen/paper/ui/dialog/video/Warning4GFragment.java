/*
 * Warns before video plays over mobile data. Once the user confirms, it resumes the player and
 * stops asking for the rest of the process, because the flag is static. showIfNeeded creates the
 * dialog, attaches the player through a weak reference, and shows it on a fragment manager found
 * from the player's context or the top activity. setupDialog then fills the tip text, including
 * the video size when the player is a PPVideoView. Dismissing the dialog calls the player's
 * onDetached if the player is still reachable.
 */
package cn.daltefen.paper.ui.dialog.video;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.network.ConnectivityUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import java.lang.ref.WeakReference;

public class Warning4GFragment extends BaseDialogFragment {
    // set once the user agrees to play over mobile data
    private static boolean confirmed;
    /**
     * Weak so the dialog does not keep the player alive. setupDialog reads it without a null
     * check, so it must be set before the dialog is shown, as showIfNeeded does.
     */
    protected WeakReference<IPlayerView> playerView;
    protected View.OnClickListener confirmListener;
    public TextView tipText;
    private String videoSize;
    protected View confirmButton;
    protected View cancelButton;

    public static Warning4GFragment newInstance() {
        Bundle args = new Bundle();
        Warning4GFragment fragment = new Warning4GFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.PaperRoundDialog);
    }

    @Override
    protected void setupDialog(Bundle savedState) {
        super.setupDialog(savedState);
        IPlayerView view = playerView.get();
        if (view instanceof PPVideoView) {
            videoSize = view.getVideoSize();
        }
        updateTip(videoSize);
    }

    private void updateTip(String size) {
        // A missing or empty size, which is the case for any player that is not a PPVideoView,
        // falls back to the generic question text.
        if (!StringUtils.isEmpty(size)) {
            tipText.setText(getString(R.string.tip_4g_consume, size));
        } else {
            tipText.setText(R.string.tip_4g_continue_enquire);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        IPlayerView view = playerView.get();
        if (view != null) {
            view.onDetached();
        }
    }

    public void onConfirmClick(View view) {
        confirmed = true;
        AnalyticsHelper.trackEvent("");
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        IPlayerView view2 = playerView.get();
        // The player may already be gone because only a weak reference is held; in that case only
        // the listener runs.
        if (view2 != null) {
            // flag is held only while playback is resumed
            view2.warnedOnMobile = true;
            // Full-screen players are prepared again instead of resumed.
            if (view2.isFullScreen()) {
                view2.prepareView();
            } else {
                view2.onResume();
            }
            view2.warnedOnMobile = false;
        }
        dismiss();
    }

    public void onCancelClick(View view) {
        AnalyticsHelper.trackEvent("");
        dismiss();
    }

    /**
     * Returns true only when the warning was actually shown. It returns false when playback was
     * already confirmed, when the device is not on mobile data, or when no fragment manager can be
     * found.
     */
    public static boolean showIfNeeded(IPlayerView view) {
        if (!confirmed && ConnectivityUtils.isMobile()) {
            Warning4GFragment warning4GFragment = newInstance();
            warning4GFragment.playerView = new WeakReference<>(view);
            FragmentManager findFragmentManager = findFragmentManager(view.getContext());
            if (findFragmentManager != null) {
                warning4GFragment.show(findFragmentManager, Warning4GFragment.class.getSimpleName());
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Prefers the AppCompatActivity behind the context. It falls back to the top of
     * ActivityStackManager only if that activity is an AppCompatActivity; otherwise it returns
     * null.
     */
    private static FragmentManager findFragmentManager(Context context) {
        AppCompatActivity activity = ContextUtils.findAppCompatActivity(context);
        Activity lastActivity = ActivityStackManager.getTopActivity();
        if (activity == null && (lastActivity instanceof AppCompatActivity)) {
            activity = (AppCompatActivity) lastActivity;
        }
        if (activity != null) {
            return activity.getSupportFragmentManager();
        }
        return null;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        tipText = (TextView) rootView.findViewById(R.id.ask_name);
        confirmButton = rootView.findViewById(R.id.ok);
        cancelButton = rootView.findViewById(R.id.cancel);
        
        confirmButton.setOnClickListener(this::onConfirmViewClick);
        cancelButton.setOnClickListener(this::onCancelViewClick);
    }
    
    private void onConfirmViewClick(View view) {
        onConfirmClick(view);
    }
    
    private void onCancelViewClick(View view) {
        onCancelClick(view);
    }

    @Override
    protected boolean isPlayerEnabled() {
        return true;
    }

    @Override
    protected boolean isEventRegistered() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_player_4g_tip;
    }
}
