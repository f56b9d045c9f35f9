/*
 * Binds the StateSwitchLayout of an AllPengPaiHaoPoliticsFragment's view into its stateLayout
 * field. unbind clears that field and the target, and a second unbind returns at once.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class AllPengPaiHaoPoliticsFragment_ViewBinding implements Unbinder {
    private AllPengPaiHaoPoliticsFragment target;

    public AllPengPaiHaoPoliticsFragment_ViewBinding(AllPengPaiHaoPoliticsFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException if source has no view with this id or that view is not a
        // StateSwitchLayout.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateLayout'", StateSwitchLayout.class);
    }

    @Override
    public void unbind() {
        AllPengPaiHaoPoliticsFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.stateLayout = null;
    }
}
