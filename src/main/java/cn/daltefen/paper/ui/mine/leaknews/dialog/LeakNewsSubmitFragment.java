/*
 * Submit dialog that reuses CommonSubmitFragment with its own layout; newInstance stores the
 * starting upload progress in the fragment arguments under "key_upload_progress".
 */
package cn.daltefen.paper.ui.mine.leaknews.dialog;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.submit.CommonSubmitFragment;

public class LeakNewsSubmitFragment extends CommonSubmitFragment {

    public static LeakNewsSubmitFragment newInstance(float progress) {
        Bundle bundle = new Bundle();
        bundle.putFloat("key_upload_progress", progress);

        LeakNewsSubmitFragment fragment = new LeakNewsSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_leak_news_submit;
    }
}
