/*
 * Binds the leak-submission screen's views into fields of NewsLeakFragment and routes its eight
 * clickable views to the fragment's handler methods. The constructor finds every view by id in the
 * inflated root and stores it into the fragment; for the clickable ones it also keeps the view
 * here and attaches a debounced listener that calls back into the fragment. unbind reverses this:
 * it nulls the fragment's view fields, then removes the listeners and drops the held views. The
 * fragment's fields are usable only between construction and unbind.
 */
package cn.daltefen.paper.ui.mine.leaknews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewsLeakFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to tell whether it has already run.
     */
    private NewsLeakFragment target;
    /**
     * Views that carry listeners are held here, apart from the fragment's fields, so unbind can
     * still remove their listeners after it has cleared the fragment's fields.
     */
    private View topCancelView;
    private View topSubmitView;
    private View chooseImageView;
    private View chooseVideoView;
    private View realNameView;
    private View leakNumbersView;
    private View leakEarningsView;
    private View completeView;

    /**
     * Lookups run in order and stop at the first failure: a missing id, or a view of the wrong
     * class, makes the Utils call throw, leaving earlier fields set and later ones unset.
     */
    public NewsLeakFragment_ViewBinding(final NewsLeakFragment newsLeakFragment, View view) {
        this.target = newsLeakFragment;
        // findRequiredViewAsType finds the view and casts it to the given class in one step; it is
        // used for views that only need a field.
        newsLeakFragment.leakLayout = Utils.findRequiredViewAsType(view, R.id.leak_layout, "field 'leakLayout'", ViewGroup.class);
        // Views that need both a field and a listener are looked up once as plain View, then
        // castView checks the class for the field, so field and listener share one instance.
        View topCancel = Utils.findRequiredView(view, R.id.top_cancel, "field 'topCancel' and method 'topCancelClick'");
        newsLeakFragment.topCancel = Utils.castView(topCancel, R.id.top_cancel, "field 'topCancel'", TextView.class);
        this.topCancelView = topCancel;
        // The anonymous listener captures the final newsLeakFragment parameter, so the view keeps
        // the fragment reachable until unbind removes the listener.
        topCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler runs between the enter and exit calls so the instrumentation
                // attributes it to this click.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.topCancelClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // topTitle has no listener, so it is found and cast in a single call.
        newsLeakFragment.topTitle = Utils.findRequiredViewAsType(view, R.id.top_title, "field 'topTitle'", TextView.class);
        View topSubmit = Utils.findRequiredView(view, R.id.top_submit, "field 'topSubmit' and method 'topSubmitClick'");
        newsLeakFragment.topSubmit = Utils.castView(topSubmit, R.id.top_submit, "field 'topSubmit'", TextView.class);
        this.topSubmitView = topSubmit;
        topSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.topSubmitClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        newsLeakFragment.topLayout = Utils.findRequiredViewAsType(view, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
        newsLeakFragment.leakTitle = Utils.findRequiredViewAsType(view, R.id.leak_title, "field 'leakTitle'", EditText.class);
        newsLeakFragment.leakContent = Utils.findRequiredViewAsType(view, R.id.leak_content, "field 'leakContent'", EditText.class);
        // chooseImage and chooseVideo both call chooseLayoutClick; the handler receives the
        // clicked view and can tell the two apart only through that argument.
        View chooseImage = Utils.findRequiredView(view, R.id.choose_image, "field 'chooseImage' and method 'chooseLayoutClick'");
        newsLeakFragment.chooseImage = Utils.castView(chooseImage, R.id.choose_image, "field 'chooseImage'", ImageView.class);
        this.chooseImageView = chooseImage;
        chooseImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.chooseLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View chooseVideo = Utils.findRequiredView(view, R.id.choose_video, "field 'chooseVideo' and method 'chooseLayoutClick'");
        newsLeakFragment.chooseVideo = Utils.castView(chooseVideo, R.id.choose_video, "field 'chooseVideo'", ImageView.class);
        this.chooseVideoView = chooseVideo;
        chooseVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.chooseLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        newsLeakFragment.chooseLayout = Utils.findRequiredViewAsType(view, R.id.choose_layout, "field 'chooseLayout'", LinearLayout.class);
        newsLeakFragment.leakContact = Utils.findRequiredViewAsType(view, R.id.leak_contact, "field 'leakContact'", EditText.class);
        View realName = Utils.findRequiredView(view, R.id.real_name, "field 'realName' and method 'realNameClick'");
        newsLeakFragment.realName = Utils.castView(realName, R.id.real_name, "field 'realName'", ViewGroup.class);
        this.realNameView = realName;
        realName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.realNameClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // bottomInfoBar, like leakLayout and realName, is typed only as ViewGroup, so the fragment
        // needs a further cast to use anything more specific.
        newsLeakFragment.bottomInfoBar = Utils.findRequiredViewAsType(view, R.id.bottom_info_bar, "field 'bottomInfoBar'", ViewGroup.class);
        // Like the two chooser views, leakNumbers and leakEarnings share one handler,
        // leakNumbersOrEarningsClick, and differ only in the view passed to it.
        View leakNumbers = Utils.findRequiredView(view, R.id.leak_numbers, "field 'leakNumbers' and method 'leakNumbersOrEarningsClick'");
        newsLeakFragment.leakNumbers = Utils.castView(leakNumbers, R.id.leak_numbers, "field 'leakNumbers'", TextView.class);
        this.leakNumbersView = leakNumbers;
        leakNumbers.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.leakNumbersOrEarningsClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View leakEarnings = Utils.findRequiredView(view, R.id.leak_earnings, "field 'leakEarnings' and method 'leakNumbersOrEarningsClick'");
        newsLeakFragment.leakEarnings = Utils.castView(leakEarnings, R.id.leak_earnings, "field 'leakEarnings'", TextView.class);
        this.leakEarningsView = leakEarnings;
        leakEarnings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.leakNumbersOrEarningsClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The two recyclers are bound as plain fields; no adapter or layout manager is set here.
        newsLeakFragment.imageRecycler = Utils.findRequiredViewAsType(view, R.id.image_recycler, "field 'imageRecycler'", RecyclerView.class);
        newsLeakFragment.videoRecycler = Utils.findRequiredViewAsType(view, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
        newsLeakFragment.count = Utils.findRequiredViewAsType(view, R.id.count, "field 'count'", TextView.class);
        View complete = Utils.findRequiredView(view, R.id.complete, "field 'complete' and method 'completeClick'");
        newsLeakFragment.complete = Utils.castView(complete, R.id.complete, "field 'complete'", TextView.class);
        this.completeView = complete;
        complete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                newsLeakFragment.completeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        newsLeakFragment.inputAssist = Utils.findRequiredViewAsType(view, R.id.input_assist, "field 'inputAssist'", LinearLayout.class);
        // The lookup uses the id leak_preview while the field is previewView, so it is the id that
        // must match the layout, and the view there must be a VideoPreviewView.
        newsLeakFragment.previewView = Utils.findRequiredViewAsType(view, R.id.leak_preview, "field 'previewView'", VideoPreviewView.class);
    }

    /**
     * A second call finds target null and does nothing, because target is cleared first inside the
     * check.
     */
    public void unbind() {
        NewsLeakFragment newsLeakFragment = this.target;
        if (newsLeakFragment != null) {
            this.target = null;
            // Clearing every view field lets the fragment outlive its view hierarchy without
            // holding it; fragment code touching these fields after unbind sees null.
            newsLeakFragment.leakLayout = null;
            newsLeakFragment.topCancel = null;
            newsLeakFragment.topTitle = null;
            newsLeakFragment.topSubmit = null;
            newsLeakFragment.topLayout = null;
            newsLeakFragment.leakTitle = null;
            newsLeakFragment.leakContent = null;
            newsLeakFragment.chooseImage = null;
            newsLeakFragment.chooseVideo = null;
            newsLeakFragment.chooseLayout = null;
            newsLeakFragment.leakContact = null;
            newsLeakFragment.realName = null;
            newsLeakFragment.bottomInfoBar = null;
            newsLeakFragment.leakNumbers = null;
            newsLeakFragment.leakEarnings = null;
            newsLeakFragment.imageRecycler = null;
            newsLeakFragment.videoRecycler = null;
            newsLeakFragment.count = null;
            newsLeakFragment.complete = null;
            newsLeakFragment.inputAssist = null;
            newsLeakFragment.previewView = null;
            // Each listener is removed before its held view is dropped; removal breaks the
            // view-to-fragment link created by the anonymous listener.
            this.topCancelView.setOnClickListener((View.OnClickListener) null);
            this.topCancelView = null;
            this.topSubmitView.setOnClickListener((View.OnClickListener) null);
            this.topSubmitView = null;
            this.chooseImageView.setOnClickListener((View.OnClickListener) null);
            this.chooseImageView = null;
            this.chooseVideoView.setOnClickListener((View.OnClickListener) null);
            this.chooseVideoView = null;
            this.realNameView.setOnClickListener((View.OnClickListener) null);
            this.realNameView = null;
            this.leakNumbersView.setOnClickListener((View.OnClickListener) null);
            this.leakNumbersView = null;
            this.leakEarningsView.setOnClickListener((View.OnClickListener) null);
            this.leakEarningsView = null;
            this.completeView.setOnClickListener((View.OnClickListener) null);
            this.completeView = null;
        }
    }
}
