/*
 * Hosts a video post page as a typed single fragment. It reads the content id, saved playback
 * position, comment flag and report object from the intent and passes them to the fragment.
 */
package cn.daltefen.paper.ui.post.video.paike;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class PaikeVideoNormActivity extends SingleFragmentActivity<PaikeVideoNormFragment> {

    protected PaikeVideoNormFragment createFragment() {
        String contentId = getIntent().getStringExtra("key_cont_id");
        // The position defaults to 0 when the extra is absent, so playback information starts from
        // zero.
        long historyPosition = getIntent().getLongExtra("key_video_progress", 0);
        // Defaults to false without the extra.
        boolean fromComment = getIntent().getBooleanExtra("key_video_from_comment", false);
        ReportObject reportObject = getIntent().getParcelableExtra("key_report_object");
        return PaikeVideoNormFragment.newInstance(contentId, reportObject, historyPosition, fromComment);
    }

    @Override
    protected Class<PaikeVideoNormFragment> getFragmentClass() {
        return PaikeVideoNormFragment.class;
    }

}
