/*
 * Bottom sheet dialog that hosts the comment list in a child BottomCommentsDetailFragment.
 * newInstance stores the content id, type, page type and flags as arguments, and onCreate reads
 * them back. After the base listeners are set up, setupDialogListeners hands addCommentsFragment
 * to postNow. That method builds the child from the same arguments plus the log object and page id
 * from the chained setters, so those setters matter only if called before it runs. An optional
 * DialogListener hears about onCreate and onDismiss.
 */
package cn.daltefen.paper.ui.dialog.comment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.ui.base.comment.BottomCommentsDetailFragment;
import cn.daltefen.paper.widget.dialog.BaseBottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.dialog.DialogListener;

public class BottomSheetCommentsDialogFragment extends BaseBottomSheetDialogFragment {

    private String contId;
    private String contType;
    private String pageType;
    private boolean showCommentInput;
    private boolean autoShow;
    /**
     * Passed to the comments fragment as its event id unless setPageId replaces it first.
     */
    private String pageId = "566";
    private NewLogObject newLogObject;
    private View closeButton;

    private void addCommentsFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The tag lookup stops a second comments fragment from being added when one is already
        // attached under this tag.
        if (childFragmentManager.findFragmentByTag(BottomCommentsDetailFragment.class.getSimpleName()) != null) {
            return;
        }
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        BottomCommentsDetailFragment bottomCommentsDetailFragment = BottomCommentsDetailFragment.newInstance(getArguments()).setLogObject(newLogObject).setEventId(pageId);
        // The child is built from this dialog's own arguments, so it sees the same content id,
        // type and flags.
        beginTransaction.add(R.id.y8, bottomCommentsDetailFragment, BottomCommentsDetailFragment.class.getSimpleName());
        // Unlike commit, this does not throw if the fragment state has already been saved.
        beginTransaction.commitAllowingStateLoss();
    }
    public static BottomSheetCommentsDialogFragment newInstance(String contId, String contType, boolean showCommentInput,boolean autoShow,String pageType) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_cont_type", contType);
        args.putBoolean("key_show_comment_input", showCommentInput);
        args.putBoolean("key_auto", autoShow);
        args.putString("key_page_type", pageType);
        BottomSheetCommentsDialogFragment fragment = new BottomSheetCommentsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showDialog(FragmentManager manager) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_cont_type", contType);
        args.putBoolean("key_show_comment_input", showCommentInput);
        args.putString("key_page_type", pageType);
        show(manager, BottomSheetCommentsDialogFragment.class.getSimpleName());
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        closeButton = view.findViewById(R.id.M6);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dismiss();
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.m1;
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        postNow(this::addCommentsFragment);
    }
    @Override
    protected float getDimAmount() {
        return 0f;
    }

    DialogListener listener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is told only if setListener ran before onCreate.
        if (listener != null) {
            listener.onCreate();
        }
        Bundle args = getArguments();
        if (args != null) {
            contId = args.getString("key_cont_id");
            contType = args.getString("key_cont_type");
            showCommentInput = args.getBoolean("key_show_comment_input", false);
            // Missing arguments fall back to no comment input, autoShow true and page type "-1".
            autoShow = args.getBoolean("key_auto",true);
            pageType = args.getString("key_page_type","-1");
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isExposureEnabled() {
        // Exposure follows autoShow, so it is on unless newInstance was given false.
        return autoShow;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public BottomSheetCommentsDialogFragment setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
        return this;
    }
    public BottomSheetCommentsDialogFragment setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }
}
