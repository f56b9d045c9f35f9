/*
 * ButterKnife view binding that fills the fragment's recommendation tip field, after the recycler
 * fragment's own views are bound.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize;

import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class PersonalizeContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private PersonalizeContFragment target;

    public PersonalizeContFragment_ViewBinding(PersonalizeContFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if fpc_rec_tip is absent from source or is not a
        // RecommendTextView.
        target.mRecommendTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fpc_rec_tip, "field 'mRecommendTextView'", RecommendTextView.class);
    }
}
