/*
 * Binds the seven row views of MyAttentionAdapter.ViewHolderItem and routes taps on the photo,
 * content and message views to their handlers. Each of the three clickable views is looked up
 * once, stored both in the holder field and in a local field here, and given a debouncing
 * listener. unbind reverses this by nulling the holder fields, detaching the three listeners and
 * clearing the target, so a second call fails.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyAttentionAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null state is how a repeated unbind is detected.
     */
    private MyAttentionAdapter.ViewHolderItem target;

    /**
     * These three references are kept only so their click listeners can be removed in unbind.
     */
    private View userPhotoView;
    private View contentView;
    private View messageView;

    @UiThread
    public MyAttentionAdapter$ViewHolderItem_ViewBinding(final MyAttentionAdapter.ViewHolderItem target, View source) {
        this.target = target;

        View view;
        // Uses findRequiredView and then castView, because the same untyped view serves as the
        // field value and as the click source.
        view = Utils.findRequiredView(source, R.id.attention_user_photo, "field 'mAttentionUserPhoto' and method 'clickUserPic'");
        target.mAttentionUserPhoto = Utils.castView(view, R.id.attention_user_photo, "field 'mAttentionUserPhoto'", ImageView.class);
        userPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Casts the clicked view to ImageView so it matches clickUserPic's parameter type.
                target.clickUserPic(Utils.castParam(v, "doClick", 0, "clickUserPic", 0, ImageView.class));
            }
        });
        // The username, time, answer-count and badge views have no click handlers, so they are
        // bound directly by type.
        target.mAttentionUsername = Utils.findRequiredViewAsType(source, R.id.attention_username, "field 'mAttentionUsername'", TextView.class);
        target.mAttentionTime = Utils.findRequiredViewAsType(source, R.id.attention_time, "field 'mAttentionTime'", TextView.class);
        target.mAttentionAsk = Utils.findRequiredViewAsType(source, R.id.attention_ask, "field 'mAttentionAsk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attention_content, "field 'mAttentionContent' and method 'clickContent'");
        target.mAttentionContent = Utils.castView(view, R.id.attention_content, "field 'mAttentionContent'", TextView.class);
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickContent(Utils.castParam(v, "doClick", 0, "clickContent", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_message, "field 'mAttentionMessage' and method 'clickMessage'");
        target.mAttentionMessage = Utils.castView(view, R.id.attention_message, "field 'mAttentionMessage'", TextView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMessage(Utils.castParam(v, "doClick", 0, "clickMessage", 0, TextView.class));
            }
        });
        target.mAttentionRedNum = Utils.findRequiredViewAsType(source, R.id.my_attention_red, "field 'mAttentionRedNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MyAttentionAdapter.ViewHolderItem target = this.target;
        // Fails instead of silently running twice, because the holder fields and listeners are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAttentionUserPhoto = null;
        target.mAttentionUsername = null;
        target.mAttentionTime = null;
        target.mAttentionAsk = null;
        target.mAttentionContent = null;
        target.mAttentionMessage = null;
        target.mAttentionRedNum = null;

        // Removes the listeners so the views no longer hold the anonymous listeners that reference
        // the old holder.
        userPhotoView.setOnClickListener(null);
        userPhotoView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        messageView.setOnClickListener(null);
        messageView = null;
    }
}
