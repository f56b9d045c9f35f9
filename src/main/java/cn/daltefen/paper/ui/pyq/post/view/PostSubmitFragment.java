/*
 * Customises the leak-news submit dialog for posts by supplying its own title string, success
 * string and layout. newInstance stores the starting upload progress in the fragment arguments
 * under "key_upload_progress".
 */
package cn.daltefen.paper.ui.pyq.post.view;

import android.os.Bundle;

import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;

import com.calnolor.paper.R;

public class PostSubmitFragment extends LeakNewsSubmitFragment {
    private String submitTitle;

    /**
     * progress is stored as given, with no range check.
     */
    public static PostSubmitFragment newInstance(float progress) {
        Bundle args = new Bundle();
        args.putFloat("key_upload_progress", progress);
        PostSubmitFragment fragment = new PostSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected int getTitleResId() {
        return R.string.g8;
    }

    protected int getSuccessResId() {
        return R.string.h8;
    }

    public String getSubmitTitle() {
        return submitTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.l2;
    }
}
