/*
 * Edit text that makes the parent stop intercepting touches so that vertical drags scroll the
 * text's own content while it can still scroll that way, and lets the parent take over once it
 * can't. dispatchTouchEvent blocks parent interception on down and records the touch point. On the
 * first clearly vertical move it decides once per gesture, guarded by the disallowIntercept flag,
 * whether the text or the parent gets the scroll. Up and cancel reset that state, and every event
 * is still passed on to the base class.
 */
package cn.daltefen.paper.ui.mine.leaknews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import skin.support.widget.SkinCompatEditText;

public class ScrollEditText extends SkinCompatEditText {

    /**
     * 坐标点
     */
    private float lastX = 0;
    /**
     * Both coordinates are overwritten on every move, so the offsets computed there are per-event
     * deltas, not distances from the down point.
     */
    private float lastY = 0;

    /**
     * 是否已请求过父容器的拦截状态
     */
    private boolean disallowIntercept;

    /**
     * View能识别的滑动最小距离
     */
    private float touchSlop;

    /**
     * The shorter constructors pass the theme's edit-text style into this one, so init runs
     * exactly once.
     */
    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void init(){
        // Read once at construction; a single move must exceed it on the y axis to count as a
        // vertical drag.
        touchSlop= ViewConfiguration.getTouchSlop();
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                //按下的时候要求父view不拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                //按下时,赋值
                lastX = x;
                lastY = y;
                // Cleared on each down so the new gesture gets its own one-time decision.
                disallowIntercept=false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //移动时计算偏移量
                float tempy = y - lastY;
                float tempx = x - lastX;
                //赋值
                lastX = x;
                lastY = y;
                //y方向的移动大于x,说明用户想要上下滑动
                if (Math.abs(tempy) > Math.abs(tempx) && Math.abs(tempy)>touchSlop) {
                    if (tempy > 0 && canScrollVertically(-1)) { //手指向下移动，且EditText可以向下滚动，父容器不拦截
                        //内部消耗
                        if(!disallowIntercept){
                            disallowIntercept = true;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }else if (tempy < 0 && canScrollVertically(1)) {  //手指向上移动，且EditText可以向上滚动，父容器不拦截
                        //内部消耗
                        if(!disallowIntercept){
                            disallowIntercept = true;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        //外部消耗（EditText已无法继续滚动时交给父容器处理）
                        if(!disallowIntercept){
                            disallowIntercept = true;
                            // Lifting the block lets the parent intercept the following moves and
                            // scroll itself.
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                lastX = 0;
                lastY = 0;
                disallowIntercept=false;
                break;
            case MotionEvent.ACTION_CANCEL:
                lastX = 0;
                lastY = 0;
                disallowIntercept=false;
                break;
            default:
        }
        // Events are forwarded unchanged, so the base class still handles scrolling, selection and
        // editing.
        return super.dispatchTouchEvent(ev);
    }
}
