/*
 * Draws a vertical column of index letters near the right edge of the view. While a finger is on
 * the column, it also draws a filled circle that slides in from the right, with the touched letter
 * enlarged inside it. dispatchTouchEvent maps the touch y to a letter index and stores it in
 * fields; onDraw reads those fields to draw the letters, the circle and the highlighted letter.
 * onMeasure must run after every change of letter list, because item height, total height and top
 * offset all depend on the letter count. Colours come from the theme and are read again on each
 * skin change.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovProvincesInfo;
import cn.daltefen.paper.util.ui.FontHelper;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.blankj.utilcode.util.SizeUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import skin.support.widget.SkinCompatSupportable;

/**
 * 水滴形状的侧边栏
 */
public class GovWaveSideBarView extends View implements SkinCompatSupportable {
    /**
     * 字母表
     */
    private List<String> mLetters;
    /**
     * 水滴半径
     */
    private int mCircleRadius;
    /**
     * 水滴画笔
     */
    private Paint mBorderPaint;
    /**
     * 普通画笔
     */
    private final Paint mNormalPaint = new Paint();
    /**
     * 弹出画笔
     */
    private final Paint mPopupPaint = new Paint();
    /**
     * 点击范围
     */
    private int mTouchMargin;
    /**
     * 普通字体颜色
     */
    private int mNormalTextColor;
    /**
     * 水滴填充颜色
     */
    private int mSelectedTextColor;
    /**
     * 弹出字体颜色
     */
    private int mPopupTextColor;
    /**
     * 普通字体大小
     */
    private float mLetterTextSize;
    /**
     * 弹出字体大小
     */
    private float mPopupTextSize;
    /**
     * 视图宽度
     */
    private int mWidth;
    /**
     * 字母列表总高度
     */
    private int mHeight;
    /**
     * 每一个字母的高度
     */
    private int mItemHeight;
    /**
     * 当前选中的字母索引
     */
    private int mCurIndex = -1;
    /**
     * 当前进度
     */
    private float mProgress;
    /**
     * 选中的字母y坐标
     */
    private float mSelectY;
    /**
     * 从水滴中扣除的路径
     */
    private final Path mClip = new Path();
    /**
     * 水滴路径
     */
    private final Path mBubblePath = new Path();
    /**
     * 触摸点y坐标
     */
    private int mTouchY;
    /**
     * 选择字母改变监听器对象
     */
    private LetterChangeListener mListener;
    /**
     * 顶部偏移距离
     */
    private int mTopOffset;
    /**
     * 记上一次字母的索引，用于判断字母改变事件
     */
    private int mPrevIndex;
    /**
     * 触摸位置对应的字母索引
     */
    private int mTouchIndex;
    /**
     * 字母绘制的x坐标
     */
    private float mCx;
    /**
     * 需要绘制的圆的中心x坐标
     */
    private float mPosX;

    /**
     * Gives a 50 ms pulse each time a drag moves onto a new letter; it is fetched once in
     * initView.
     */
    private Vibrator vibrator;

    public GovWaveSideBarView(Context context) {
        this(context, null);
    }

    public GovWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // These letters from the letter_list resource apply until setLetterList or setLetters
        // replaces them.
        mLetters = Arrays.asList(context.getResources().getStringArray(R.array.letter_list));

        mNormalTextColor = ThemeHelper.getThemeColor(getContext(), R.color.FF333333);
        mSelectedTextColor = ThemeHelper.getThemeColor(getContext(), R.color.COLOR_00A5EB);
        mPopupTextColor = ThemeHelper.getThemeColor(getContext(), R.color.COLOR_FFFFFFFF_NUM);

        // Defaults are converted to pixels here, so all later layout arithmetic is in px.
        mLetterTextSize = SizeUtils.sp2px(11);
        mPopupTextSize = SizeUtils.sp2px(24);
        mTouchMargin = SizeUtils.dp2px(16);
        mCircleRadius = SizeUtils.dp2px(20);

        // Styled attributes, read by index from the WaveSideBarView styleable, override the theme
        // and size defaults. Sizes read with getFloat and getInt are used as px without
        // conversion.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveSideBarView);
            mNormalTextColor = typedArray.getColor(5, mNormalTextColor);
            mPopupTextColor = typedArray.getColor(2, mPopupTextColor);
            mLetterTextSize = typedArray.getFloat(6, mLetterTextSize);
            mPopupTextSize = typedArray.getFloat(3, mPopupTextSize);
            mSelectedTextColor = typedArray.getColor(0, mSelectedTextColor);
            // Margin and radius keep their dp defaults when the attributes are absent.
            mTouchMargin = typedArray.getInt(4, SizeUtils.dp2px(16));
            mCircleRadius = typedArray.getInt(1, SizeUtils.dp2px(20));
            // Returns the TypedArray to the framework; it must not be read after this call.
            typedArray.recycle();
        }

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(mSelectedTextColor);

        mPopupPaint.setAntiAlias(true);
        mPopupPaint.setColor(mPopupTextColor);
        mPopupPaint.setStyle(Paint.Style.FILL);
        mPopupPaint.setTextSize(mPopupTextSize);
        mPopupPaint.setTextAlign(Paint.Align.CENTER);

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 触摸事件处理
     *
     * @param event MotionEvent
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float mCurrentY = event.getY();
        float mCurrentX = event.getX();
        // Keeps the index from before this event, so that only a change of letter selects it and
        // fires the listener.
        mPrevIndex = mCurIndex;
        // Maps the touch to a letter by its share of the list height, shifted down by half an
        // item. For example, with mTopOffset 100, mItemHeight 60, mHeight 1560 (26 letters) and y
        // 400: (400 - 100 + 30) / 1560 * 26 = 5.5, which casts to 5. A result outside 0 to size-1
        // means the touch is above or below the letters.
        mTouchIndex = (int) ((mCurrentY - mTopOffset + mItemHeight / 2) / mHeight * mLetters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press left of a strip two margins wide at the right edge is not claimed, so it
                // falls through to the views beneath. Returning false on the down event also means
                // this gesture's later events do not come here.
                if (mCurrentX < mWidth - mTouchMargin * 2) {
                    return false;
                }
                mTouchY = (int) mCurrentY;
                // Progress 1 places the circle fully in view and, through setTouchProgress,
                // selects the letter under the finger.
                setTouchProgress(1);
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchY = (int) mCurrentY;
                // Only a new, in-range index is selected. The vibration runs only when a listener
                // is set.
                if (mPrevIndex != mTouchIndex && mTouchIndex >= 0 && mTouchIndex < mLetters.size()) {
                    mCurIndex = mTouchIndex;
                    if (mListener != null) {
                        mListener.onLetterChange(mLetters.get(mCurIndex));
                        vibrator.vibrate(50);
                    }
                }
                // Redraws on every move so the circle follows the finger even when the letter
                // stays the same.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Progress 0 puts the circle's centre at mWidth + radius, outside the view.
                // Resetting mCurIndex stops drawBitmapText from drawing.
                setTouchProgress(0);
                mCurIndex = -1;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Item height is fixed at 20dp, and the column is that height times the letter count. The
        // leftover height is split evenly above and below: a view 1800 px tall with 26 items of 60
        // px gets mTopOffset (1800 - 1560) / 2 = 120.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mItemHeight = SizeUtils.dp2px(20);
        mHeight = mItemHeight * mLetters.size();

        int size = MeasureSpec.getSize(heightMeasureSpec);
        mTopOffset = (size - mHeight) / 2;

        // Letter centres sit one text size in from the right edge.
        mCx = mWidth - mLetterTextSize * 1.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters. drawLetter records mSelectY and drawPouch sets mPosX, and
        // drawBitmapText uses both. It also draws last, so the selected letter and the popup
        // appear on top of the circle.
        drawLetter(canvas);
        drawPouch(canvas);
        drawBitmapText(canvas);
    }

    /**
     * 画字母
     *
     * @param canvas Canvas
     */
    private void drawLetter(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = mCx - mLetterTextSize;
        rectF.right = mCx + mLetterTextSize;
        rectF.top = mLetterTextSize / 2;
        rectF.bottom = mHeight - mLetterTextSize / 2;
        for (int i = 0; i < mLetters.size(); i++) {
            // The paint is reset and set up again for every letter because drawBitmapText reuses
            // the same Paint with another colour.
            mNormalPaint.reset();
            mNormalPaint.setColor(mNormalTextColor);
            mNormalPaint.setAntiAlias(true);
            mNormalPaint.setTextSize(mLetterTextSize);
            mNormalPaint.setTextAlign(Paint.Align.CENTER);
            mNormalPaint.setTypeface(FontHelper.getAppTypeface());
            Paint.FontMetrics fontMetrics = mNormalPaint.getFontMetrics();
            // baseY is half of |top + bottom|; for example, top -30 and bottom 8 give 11. The
            // baseline sits that far below the top of the letter's slot.
            float baseY = (Math.abs(-fontMetrics.bottom - fontMetrics.top)) / 2;
            float y = mItemHeight * i + baseY + mTopOffset;
            // The selected letter is not drawn here; only its y is kept, so drawBitmapText can
            // draw it in the highlight colour at the same spot.
            if (i == mCurIndex) {
                mSelectY = y;
            } else {
                canvas.drawText(mLetters.get(i), mCx, y, mNormalPaint);
            }
        }
    }

    /**
     * 画选中的字母
     *
     * @param canvas Canvas
     */
    private void drawBitmapText(Canvas canvas) {
        // Nothing is drawn after the finger lifts, because touch up resets mCurIndex to -1.
        if (mCurIndex != -1) {
            mNormalPaint.reset();
            mNormalPaint.setColor(Color.parseColor("#00A5EB"));
            mNormalPaint.setTextSize(mLetterTextSize);
            mNormalPaint.setTextAlign(Paint.Align.CENTER);
            mNormalPaint.setTypeface(FontHelper.getAppTypeface());
            canvas.drawText(mLetters.get(mCurIndex), mCx, mSelectY, mNormalPaint);
            if (mTouchIndex >= 0 && mTouchIndex < mLetters.size()) {
                // setTouchProgress, the only writer of mProgress, is called only with 1 or 0. So
                // while a letter is selected, the popup shows whenever the touch is within the
                // letters.
                if (mProgress >= 0.9f) {
                    String text = mLetters.get(mCurIndex);
                    Paint.FontMetrics fontMetrics = mPopupPaint.getFontMetrics();
                    // The popup baseline follows the finger's y plus the same half-height offset
                    // used for the letters. Its x is the circle centre computed by drawPouch in
                    // the same frame.
                    float y = Math.abs(-fontMetrics.bottom - fontMetrics.top) / 2 + mTouchY;
                    canvas.drawText(text, mPosX, y, mPopupPaint);
                }
            }
        }
    }

    /**
     * 画水滴
     *
     * @param canvas Canvas
     */
    private void drawPouch(Canvas canvas) {
        if (mTouchIndex >= 0 && mTouchIndex < mLetters.size()) {
            // The circle centre slides from mWidth + radius at progress 0 to mWidth - 2 * margin -
            // radius at progress 1. With width 200, radius 60 and margin 48, it moves from 260 to
            // 200 + 60 - 216 = 44.
            mPosX = mWidth + mCircleRadius - (mTouchMargin * 2.0f + mCircleRadius * 2.0f) * mProgress;
            mBubblePath.reset();
            mBubblePath.addCircle(mPosX, mTouchY, mCircleRadius, Path.Direction.CW);
            // Path.op exists only from API 19, so older devices draw the plain circle without
            // subtracting mClip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mBubblePath.op(mClip, Path.Op.DIFFERENCE);
            }
            mBubblePath.close();
            canvas.drawPath(mBubblePath, mBorderPaint);
        }
    }

    /**
     * 设置触摸进度、更新坐标、回调等信息
     *
     * @param progress 触摸进度
     */
    private void setTouchProgress(float progress) {
        mProgress = progress;
        // Uses the same change check as a move, but without vibration, so a tap selects the letter
        // under it and notifies the listener.
        if (mPrevIndex != mTouchIndex && mTouchIndex >= 0 && mTouchIndex < mLetters.size()) {
            mCurIndex = mTouchIndex;
            if (mListener != null) {
                mListener.onLetterChange(mLetters.get(mCurIndex));
            }
        }
        invalidate();
    }

    /**
     * 设置字母集合
     *
     * @param provinces List<GovProvincesInfo>
     */
    public void setLetterList(List<GovProvincesInfo> provinces) {
        // Adds one letter per province entry, so a letter shared by several entries appears once
        // for each of them. The letters are then put in alphabetical order with an English-locale
        // Collator.
        List<String> letterList = new ArrayList<>();
        for (GovProvincesInfo provincesInfo : provinces) {
            letterList.add(provincesInfo.getWordPre());
        }
        Collections.sort(letterList, Collator.getInstance(Locale.ENGLISH));
        mLetters = letterList;
        // Triggers onMeasure again so that the heights and the top offset match the new count.
        requestLayout();
    }

    /**
     * 设置字母改变监听器
     *
     * @param listener LetterChangeListener
     */
    public void setOnTouchLetterChangeListener(LetterChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 获得{@link #mLetters}字母集合
     *
     * @return List<String>
     */
    public List<String> getLetters() {
        // Returns the field itself, so changes to it affect what is drawn.
        return mLetters;
    }

    /**
     * 设置{@link #mLetters}字母集合
     *
     * @param letters List<String>
     */
    public void setLetters(List<String> letters) {
        // Requests layout so that mHeight and mTopOffset follow the new letter count.
        mLetters = letters;
        requestLayout();
        invalidate();
    }

    @Override
    public void applySkin() {
        // mBorderPaint and mPopupPaint are recoloured here; the normal letters' paint is rebuilt
        // on every draw.
        mNormalTextColor = ThemeHelper.getThemeColor(getContext(), R.color.FF333333);
        mSelectedTextColor = ThemeHelper.getThemeColor(getContext(), R.color.COLOR_00A5EB);
        mPopupTextColor = ThemeHelper.getThemeColor(getContext(), R.color.COLOR_FFFFFFFF_NUM);
        mBorderPaint.setColor(mSelectedTextColor);
        mPopupPaint.setColor(mPopupTextColor);
        invalidate();
    }

    /**
     * 字母改变监听器接口
     */
    public interface LetterChangeListener {
        /**
         * 当字母改变
         *
         * @param letter 当前触摸的字母
         */
        void onLetterChange(String letter);
    }

}
