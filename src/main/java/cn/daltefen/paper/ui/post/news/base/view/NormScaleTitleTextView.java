package cn.daltefen.paper.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.widget.text.FontSizeScaleTextView;
import cn.daltefen.paper.ui.post.news.base.event.TextSizeChangedEvent;

public class NormScaleTitleTextView extends FontSizeScaleTextView {

    public NormScaleTitleTextView(Context context) {
        this(context, null);
    }

    public NormScaleTitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormScaleTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRealFontSize() {
        // The title size comes from the title size table, looked up by the current
        // fontSize, rather than from any size passed to setTextSize.
        return cn.daltefen.paper.config.FontSizeConfig.FontSizes.sizes16To25Title.get(fontSize).floatValue();
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // 延迟发出字号变化事件
        postDelayed(new Runnable() {
            @Override
            public void run() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextSizeChangedEvent());
            }
        }, 30L);
    }
}
