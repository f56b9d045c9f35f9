/*
 * Finds six views of a letter's detail screen by id after the superclass binding: the title,
 * detail title, username, time, image and content. Each is assigned to the fragment's matching
 * field, and no click handlers are set.
 */
package cn.daltefen.paper.ui.mine.message.letter.content.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

public class LetterDetailsFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private LetterDetailsFragment target;

    public LetterDetailsFragment_ViewBinding(LetterDetailsFragment letterDetailsFragment, View view) {
        super(letterDetailsFragment, view);
        this.target = letterDetailsFragment;
        // Each findRequiredViewAsType call throws IllegalStateException, quoting its description
        // string, when the id is absent or the view is not of the given class. A layout missing
        // any of these ids therefore fails when the binding is built, not later on first use.
        letterDetailsFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        letterDetailsFragment
                .detailTitleView = Utils.findRequiredViewAsType(view, R.id.letter_detail_title,
                "field 'mLetterDetailTitle'", TextView.class);
        letterDetailsFragment
                .usernameView = Utils.findRequiredViewAsType(view, R.id.letter_detail_username,
                "field 'mLetterDetailUsername'", TextView.class);
        letterDetailsFragment
                .timeView = Utils.findRequiredViewAsType(view, R.id.letter_detail_time,
                "field 'mLetterDetailTime'", TextView.class);
        letterDetailsFragment.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'mImageView'",
                ImageView.class);
        letterDetailsFragment
                .contentView = Utils.findRequiredViewAsType(view, R.id.letter_detail_content,
                "field 'mLetterDetailContent'", TextView.class);
    }
}
