/*
 * Binds the four cover views of CaiXunShareViewHolder from a source view, and unbind clears them
 * again.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.widget.text.SongYaTextView;

public class CaiXunShareViewHolder_ViewBinding implements Unbinder {
    private CaiXunShareViewHolder target;

    public CaiXunShareViewHolder_ViewBinding(CaiXunShareViewHolder target, View source) {
        this.target = target;

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", SongYaTextView.class);
        // The content view is looked up with the id from the skin.support resource class rather
        // than the app's own R.
        target.content = Utils.findRequiredViewAsType(source, skin.support.R.id.content, "field 'content'", TextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, cn.daltefen.paper.R.id.qr_code, "field 'qrCode'", ImageView.class);
    }


    /**
     * A second call throws, because the first call nulls target before clearing the four view
     * fields.
     */
    public void unbind() {
        CaiXunShareViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.time = null;
        target.title = null;
        target.content = null;
        target.qrCode = null;
    }
}
