/*
 * Connects an ImageAtlasFragment to the views of its inflated layout. The constructor looks up
 * each view by id, stores it in the fragment's fields and attaches click listeners, and unbind
 * later undoes this. Five views get listeners. The back button calls topBackClick, while save,
 * collect, share and comment all call onViewClicked. Each click runs between
 * NBSActionInstrumentation enter and exit calls. The binding keeps the target and the clickable
 * views so that a single unbind call can null the fragment's fields and remove the listeners.
 */
package cn.daltefen.paper.ui.post.atlas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImageAtlasFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Once it is null, the bindings count as released and any further unbind
     * throws.
     */
    private ImageAtlasFragment target;

    /**
     * The clickable views are held here as well as in the fragment, so unbind can still remove
     * their listeners after the fragment's fields are nulled.
     */
    private View topBackView;
    private View topSaveView;
    private View imageCollectView;
    private View imageShareView;
    private View imageCommentView;

    /**
     * source is the root searched for every id. Every lookup is required, so a layout missing one
     * of these ids, or holding a view of another type, fails here in the constructor rather than
     * at first use.
     */
    public ImageAtlasFragment_ViewBinding(final ImageAtlasFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the id is absent. It names
        // the field and the method this view serves.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        // castView checks the found view against ImageView. The uncast view is what gets the
        // listener and is remembered for unbind.
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted
        // re-enable runs, so a quick double tap reaches topBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the fragment's handler so the instrumentation
                // sees each delivered click around it.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Save, collect, share and comment all call onViewClicked, so that method has to tell them
        // apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.top_save, "field 'mTopSave' and method 'onViewClicked'");
        target.mTopSave = Utils.castView(view, R.id.top_save, "field 'mTopSave'", ImageView.class);
        topSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views without click handling are found and type-checked in one step by
        // findRequiredViewAsType.
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mImageDescText = Utils.findRequiredViewAsType(source, R.id.image_desc, "field 'mImageDescText'", TextView.class);
        target.mImageAtlas = Utils.findRequiredViewAsType(source, R.id.image_atlas, "field 'mImageAtlas'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.image_collect, "field 'mImageCollect' and method 'onViewClicked'");
        target.mImageCollect = Utils.castView(view, R.id.image_collect, "field 'mImageCollect'", ImageView.class);
        imageCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_share, "field 'mImageShare' and method 'onViewClicked'");
        target.mImageShare = Utils.castView(view, R.id.image_share, "field 'mImageShare'", ImageView.class);
        imageShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_comment, "field 'mImageComment' and method 'onViewClicked'");
        target.mImageComment = Utils.castView(view, R.id.image_comment, "field 'mImageComment'", ImageView.class);
        imageCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mImageDescContain = Utils.findRequiredViewAsType(source, R.id.image_desc_contain, "field 'mImageDescContain'", ViewGroup.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        target.mInfoLayout1 = Utils.findRequiredViewAsType(source, R.id.info_layout1, "field 'mInfoLayout1'", ViewGroup.class);
        target.mImageAuthor1 = Utils.findRequiredViewAsType(source, R.id.image_author1, "field 'mImageAuthor1'", TextView.class);
        // mSpace1 and mTopSpace are stored as plain View, so no type check is made for them.
        target.mSpace1 = Utils.findRequiredView(source, R.id.space1, "field 'mSpace1'");
        target.mResponseEditor1 = Utils.findRequiredViewAsType(source, R.id.response_editor1, "field 'mResponseEditor1'", TextView.class);
        target.mInfoLayout2 = Utils.findRequiredViewAsType(source, R.id.info_layout2, "field 'mInfoLayout2'", ViewGroup.class);
        target.mResponseEditor2 = Utils.findRequiredViewAsType(source, R.id.response_editor2, "field 'mResponseEditor2'", TextView.class);
        target.mTopInfoLayout = Utils.findRequiredViewAsType(source, R.id.top_info_layout, "field 'mTopInfoLayout'", ViewGroup.class);
        target.mTopImageAuthor = Utils.findRequiredViewAsType(source, R.id.top_image_author, "field 'mTopImageAuthor'", TextView.class);
        target.mTopSpace = Utils.findRequiredView(source, R.id.top_space, "field 'mTopSpace'");
        target.mTopResponseEditor = Utils.findRequiredViewAsType(source, R.id.top_response_editor, "field 'mTopResponseEditor'", TextView.class);
    }

    /**
     * Nulls all of the fragment's bound fields, then detaches the five listeners and drops this
     * binding's own references to those views.
     */
    public void unbind() {
        ImageAtlasFragment target = this.target;
        // The target is read into a local and nulled at once, so a second call fails with
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopBack = null;
        target.mTopSave = null;
        target.mTopBarContainer = null;
        target.mViewPager = null;
        target.mImageDescText = null;
        target.mImageAtlas = null;
        target.mImageCollect = null;
        target.mImageShare = null;
        target.mImageComment = null;
        target.mImageDescContain = null;
        target.mStateSwitchLayout = null;
        target.mInfoContainer = null;
        target.mInfoLayout1 = null;
        target.mImageAuthor1 = null;
        target.mSpace1 = null;
        target.mResponseEditor1 = null;
        target.mInfoLayout2 = null;
        target.mResponseEditor2 = null;
        target.mTopInfoLayout = null;
        target.mTopImageAuthor = null;
        target.mTopSpace = null;
        target.mTopResponseEditor = null;

        // Removing each listener releases the anonymous listener, which holds the fragment through
        // the captured final target.
        topBackView.setOnClickListener(null);
        topBackView = null;
        topSaveView.setOnClickListener(null);
        topSaveView = null;
        imageCollectView.setOnClickListener(null);
        imageCollectView = null;
        imageShareView.setOnClickListener(null);
        imageShareView = null;
        imageCommentView.setOnClickListener(null);
        imageCommentView = null;
    }
}
