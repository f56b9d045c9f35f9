/*
 * Extends the base video fragment binding: the superclass constructor binds the shared views
 * first, then the state_switch_layout_trans StateSwitchLayout is looked up and stored in the
 * fragment. unbind is inherited, so transStateLayout is not cleared here.
 */
package cn.daltefen.paper.ui.post.video.nom;

import android.view.View;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.video.base.BaseVideoFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class VideoNormFragment_ViewBinding extends BaseVideoFragment_ViewBinding {
    private VideoNormFragment target;

    public VideoNormFragment_ViewBinding(VideoNormFragment target, View source) {
        super(target, source);
        this.target = target;

        target.transStateLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout_trans, "field 'mStateSwitchLayoutTrans'", StateSwitchLayout.class);
    }

}
