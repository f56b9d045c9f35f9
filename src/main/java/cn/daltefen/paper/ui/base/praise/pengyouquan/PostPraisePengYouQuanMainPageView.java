/*
 * Praise button for feed cards. Before each praise request it reports the praise to ChannelTracker
 * for whichever of the stream object and the card body is set. It also supplies its own layout,
 * praise text colour and default toast. The tracking label is "post" when inPyqRec is set and
 * "comment" otherwise.
 */
package cn.daltefen.paper.ui.base.praise.pengyouquan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraisePengYouQuanMainPageView extends BasePostPraisePengYouQuanView {

    public PostPraisePengYouQuanMainPageView(@NonNull Context context) {
        super(context);
    }

    public PostPraisePengYouQuanMainPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraisePengYouQuanMainPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Xj;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        // The base attributes are read first, so colour K0 is applied after them and is the one
        // this call leaves in place.
        super.readExtraAttributes(typedArray);
        setPraiseTextColor(R.color.K0);
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Both trackers fire for one tap when listContObject and cardBody are both set, and each
        // is skipped when its object is null. The base pre-request step has already run by this
        // point.
        if (listContObject != null) {
            ChannelTracker.trackStreamPraise(listContObject, listContObject.getContId(), inPyqRec ? "post" : "comment");
        }
        if (cardBody != null) {
            ChannelTracker.trackPyqCardPraise(cardBody, cardBody.getContIdToString(), inPyqRec ? "post" : "comment");
        }
    }

    @Override
    protected void updatePraiseView(int praiseState, boolean fromUser) {
        super.updatePraiseView(praiseState, fromUser);
    }

    @Override
    protected void showDefaultTip() {
        ToastUtil.show(R.string.s8);
    }
}
