/*
 * Connects NewsQaDetailFragment to its layout after the base recycler binding has run. It looks up
 * each required view in source and fills the fragment's view fields. It then attaches debouncing
 * click listeners that call the fragment's click methods, and keeps the four clickable views in
 * fields of this binding.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import mehdi.sakout.fancybuttons.FancyButton;

public class NewsQaDetailFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.NewsQaDetailFragment target;
    private View infoBackView;
    private View infoTitleView;
    private View replyButtonView;
    private View btShareView;

    @UiThread
    public NewsQaDetailFragment_ViewBinding(cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.NewsQaDetailFragment target, View source) {
        // The base binding is set up first, so the views it handles are bound before this class's
        // own fields.
        super(target, source);
        this.target = target;
        // The title bar is only a field, used by initImmersionBar, so it gets no listener.
        target.mRelativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeTitle'", RelativeLayout.class);
        // A view that is both a field and a click target is found once as a View and cast for the
        // field; the same instance then receives the listener.
        View burstyClick = Utils.findRequiredView(source, R.id.fancy_button, "field 'mReplyButton' and method 'clickComment'");
        target.mReplyButton = Utils.castView(burstyClick, R.id.fancy_button, "field 'mReplyButton'", FancyButton.class);
        this.replyButtonView = burstyClick;
        burstyClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickComment();
            }
        });
        // The back and title listeners pass the clicked view on, because their handlers use its id
        // for the fast-click check.
        View burstyClick2 = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(burstyClick2, R.id.top_back, "field 'mTopBack'", ImageView.class);
        this.infoBackView = burstyClick2;
        burstyClick2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topBackClick(clickedView);
            }
        });
        View burstyClick3 = Utils.findRequiredView(source, R.id.top_title, "field 'mTopTitle' and method 'topTitleClick'");
        target.mTopTitle = Utils.castView(burstyClick3, R.id.top_title, "field 'mTopTitle'", TextView.class);
        this.infoTitleView = burstyClick3;
        burstyClick3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topTitleClick(clickedView);
            }
        });
        // The share button has only a click method and no fragment field, so no cast is done.
        View burstyClick4 = Utils.findRequiredView(source, R.id.bt_share, "method 'btShareClick'");
        this.btShareView = burstyClick4;
        burstyClick4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btShareClick();
            }
        });
    }
}
