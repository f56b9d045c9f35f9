/*
 * Draws a vertical strip of index letters near the right edge and turns a finger drag over it into
 * letter-change callbacks. dispatchTouchEvent maps the touch y to a row using the geometry that
 * onMeasure computes (itemHeight, totalHeight, topOffset), updates selectedIndex and
 * animationProgress, then invalidates. onDraw paints the unselected letters, then a filled circle
 * bubble that slides in from the right by animationProgress, then the selected letter both in its
 * row and enlarged inside the bubble. The letters come from a string-array resource or from
 * setLetterList/setLetters, and applySkin reloads the colors.
 */
package android.widget;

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
import cn.daltefen.paper.bean.RegionInfo;
import cn.daltefen.paper.util.ui.ColorUtils;
import cn.daltefen.paper.lib.font.FontUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import skin.support.widget.SkinCompatSupportable;

/**
 * 显示右侧字母索引
 */
public class WaveSideBarView extends View implements SkinCompatSupportable {

    private List<String> letters;// 字母表

    private int itemHeight; // 每个字母高度
    private int totalHeight; // 字母表总高度
    private int selectedIndex = -1; // 选中字母
    /**
     * previousIndex is the selection before the current event. currentIndex is the raw row under
     * the finger and can be negative or at least letters.size(), so each use checks its bounds
     * first.
     */
    private int previousIndex, currentIndex; // 前后两次选择字母的index
    private int wavePadding; // 手指覆盖字母波形右边距
    private int bubbleRadius; // 空心气泡半径大小
    private float letterX;// 整个字母表X轴坐标
    private float selectedLetterY;// 选中字母坐标
    /**
     * touchY is the last finger y and is used as the bubble center; topOffset centers the strip
     * vertically and is set in onMeasure.
     */
    private int touchY, topOffset;

    private int viewWidth; // view总宽度
    private float animationProgress;// 动画进度（0-1）
    private float bubbleX; // 空心气泡X轴

    private Vibrator vibrator;
    private float letterSize;
    private float bigLetterSize; // 选中字母的字体大小
    private int letterColor; // 字母表颜色
    private int bubbleColor; // 空心气泡颜色
    private int bubbleTextColor; // 选中字母颜色

    private Paint letterPaint = new Paint(); // 字母画笔
    private Paint bubbleTextPaint; // 空心气泡内字母画笔
    private Paint bubblePaint; // 空心气泡画笔

    private Path excludePath = new Path();
    private Path bubblePath = new Path();

    private OnLetterChangeListener listener;

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attrs, wavePadding and bubbleRadius keep their 20dp and 24dp defaults.
     */
    private void init(Context context, AttributeSet attrs) {
        // Default alphabet from resources. Arrays.asList gives a fixed-size list, which
        // setLetterList and setLetters replace rather than modify.
        letters = Arrays.asList(context.getResources().getStringArray(R.array.letter_list));
        letterColor = ColorUtils.getColor(getContext(),R.color.C_TEXT_FF333333);
        bubbleColor = ColorUtils.getColor(getContext(), R.color.C_TEXT_FF333333);
        bubbleTextColor = ColorUtils.getColor(getContext(),R.color.COLOR_FFFFFFFF_NUM);
        letterSize = SizeUtils.sp2px(12);
        bigLetterSize = SizeUtils.sp2px(32);
        wavePadding = SizeUtils.dp2px(20);
        bubbleRadius = SizeUtils.dp2px(24);
        if (attrs != null) {
            // 读取xml自定义属性
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WaveSideBarView);
            // The TypedArray reads use positional indices into R.styleable.WaveSideBarView, so
            // they depend on that attribute order. Each read falls back to the value set above
            // when the attribute is absent.
            letterColor = ta.getColor(5, letterColor);
            bubbleTextColor = ta.getColor(2, bubbleTextColor);
            letterSize = ta.getFloat(6, letterSize);
            bigLetterSize = ta.getFloat(3, bigLetterSize);
            bubbleColor = ta.getColor(0, bubbleColor);
            wavePadding = ta.getInt(4, SizeUtils.dp2px(20));
            bubbleRadius = ta.getInt(1, SizeUtils.dp2px(24));

            // The TypedArray must not be read after it is recycled.
            ta.recycle();
        }
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(bubbleColor);

        bubbleTextPaint = new Paint();
        bubbleTextPaint.setAntiAlias(true);
        bubbleTextPaint.setColor(bubbleTextColor);
        bubbleTextPaint.setStyle(Paint.Style.FILL);
        bubbleTextPaint.setTextSize(bigLetterSize);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        previousIndex = selectedIndex;
        // 根据当前触摸的坐标计算手指在哪一个字母上面
        currentIndex = (int) ((y - topOffset+itemHeight/2) / totalHeight * letters.size());
        // 不在字母区域，不消费事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN left of viewWidth - 2 * wavePadding is not consumed. The gesture then
                // goes elsewhere, and its later MOVE and UP events are not delivered here.
                if (x < viewWidth - wavePadding * 2) {
                    return false;
                }
                touchY = (int) y;
                // Progress 1 shows the whole bubble. Through setAnimationProgress it also selects
                // the letter under the finger and notifies the listener.
                setAnimationProgress(1);
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) y;
                // The callback fires only when the index changes, so dragging within one letter
                // reports it once. An out-of-range index leaves the earlier selection in place.
                if (previousIndex != currentIndex) {
                    if (currentIndex >= 0 && currentIndex < letters.size()) {
                        selectedIndex = currentIndex;
                        if (listener != null) {
                            listener.onLetterChange(letters.get(selectedIndex));
                            vibrator.vibrate(50);
                        }
                    }
                }
                invalidate();// 实时刷新画布
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Progress 0 slides the bubble off to the right. setAnimationProgress can still
                // report a changed letter before selectedIndex is cleared to -1.
                setAnimationProgress(0);
                selectedIndex = -1;
                break;
            default:
                break;
        }

        // Every event except a rejected DOWN is consumed, which keeps the rest of the gesture on
        // this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        // 每个字母所占高度
        itemHeight = SizeUtils.dp2px(20);
        totalHeight = itemHeight * letters.size();
        topOffset = (MeasureSpec.getSize(heightMeasureSpec) - totalHeight) / 2;
        // letterX is the center x of the letter column, 1.6 letter sizes in from the right edge;
        // CENTER alignment centers each glyph on it.
        letterX = viewWidth - letterSize * 1.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: the bubble is drawn over the letters, and the enlarged letter over
        // the bubble.
        drawLetters(canvas);
        drawBubble(canvas);
        drawSelectedLetter(canvas);
    }

    private void drawLetters(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = letterX - letterSize;
        rectF.right = letterX + letterSize;
        rectF.top = letterSize / 2;
        rectF.bottom = totalHeight - letterSize / 2;

        // The baseline for row i is topOffset + i * itemHeight + fontHeight / 2, where fontHeight
        // = |-bottom - top|. With top -30 and bottom 8, fontHeight is 22. Row 2 with itemHeight 60
        // and topOffset 100 then sits at 100 + 120 + 11 = 231.
        for (int i = 0; i < letters.size(); i++) {
            // 重置画笔颜色
            letterPaint.reset();
            // 给画笔设置颜色
            letterPaint.setColor(letterColor);
            // 抗锯齿
            letterPaint.setAntiAlias(true);
            // 设置字体大小
            letterPaint.setTextSize(letterSize);
            // 设置字体位于中线
            letterPaint.setTextAlign(Paint.Align.CENTER);
            letterPaint.setTypeface(FontUtils.getTypeface());
            // 得到这个文本的基本度量
            Paint.FontMetrics fontMetrics=letterPaint.getFontMetrics();
            // 计算文字高度
            float fontHeight = Math.abs(-fontMetrics.bottom - fontMetrics.top);
            // 获得每个字母的y位置
            float letterY =((itemHeight * i) + fontHeight/2)+topOffset;
            // The selected row is skipped here. Its baseline is saved in selectedLetterY for
            // drawSelectedLetter, which runs later in the same onDraw.
            if (i == selectedIndex) {
                selectedLetterY = letterY;
            } else {
                canvas.drawText(letters.get(i), letterX, letterY, letterPaint);
            }
        }
    }

    private void drawSelectedLetter(Canvas canvas) {
        // 绘制放大的字母
        if (selectedIndex != -1) {
            // 重置画笔颜色
            letterPaint.reset();
            // 给画笔设置颜色
            letterPaint.setColor(Color.parseColor("#969696"));
            // 设置字体大小
            letterPaint.setTextSize(letterSize);
            // 设置字体位于中线
            letterPaint.setTextAlign(Paint.Align.CENTER);
            letterPaint.setTypeface(FontUtils.getTypeface());
            // 绘制当前选中的字母
            canvas.drawText(letters.get(selectedIndex), letterX, selectedLetterY, letterPaint);

            // The enlarged copy is drawn only when the bubble is at least 90% in and the finger is
            // over a valid row. It is centered on bubbleX, which drawBubble set earlier in this
            // frame, and vertically around touchY.
            if (currentIndex >= 0 && currentIndex < letters.size() && animationProgress >= 0.9f) {
                String text = letters.get(selectedIndex);
                // 得到这个文本的基本度量
                Paint.FontMetrics fontMetrics = bubbleTextPaint.getFontMetrics();
                // 计算文字高度
                float fontHeight = Math.abs(-fontMetrics.bottom - fontMetrics.top);
                canvas.drawText(text, bubbleX, touchY + fontHeight / 2, bubbleTextPaint);
            }
        }
    }

    /**
     * 绘制空心气泡
     */
    private void drawBubble(Canvas canvas) {
        // The bubble center moves from viewWidth + bubbleRadius (just off the right edge) at
        // progress 0 to viewWidth - bubbleRadius - 2 * wavePadding at progress 1. For example,
        // width 200, radius 72 and padding 60 give 272 and 8. When the finger is outside the
        // strip, nothing is drawn and bubbleX keeps its last value.
        if (currentIndex >= 0 && currentIndex < letters.size()) {
            // 气泡动画
            bubbleX = viewWidth + bubbleRadius - (bubbleRadius * 2 + wavePadding * 2) * animationProgress;

            bubblePath.reset();
            bubblePath.addCircle(bubbleX, touchY, bubbleRadius, Path.Direction.CW);
            // 不在气泡外面的区域绘制
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Path.op is only available from KITKAT, hence the version check.
                bubblePath.op(excludePath, Path.Op.DIFFERENCE);
            }
            bubblePath.close();
            canvas.drawPath(bubblePath, bubblePaint);
        }
    }

    /**
     * Used by DOWN and by UP/CANCEL. It stores the progress, applies the same changed-index
     * selection as ACTION_MOVE but without vibrating, then redraws.
     */
    private void setAnimationProgress(float progress) {
        animationProgress = progress;
        if (previousIndex != currentIndex) {
            if (currentIndex >= 0 && currentIndex < letters.size()) {
                selectedIndex = currentIndex;
                if (listener != null) {
                    listener.onLetterChange(letters.get(selectedIndex));
                }
            }
        }
        invalidate();
    }

    /**
     * Each region contributes its first pinyin, and the list is sorted with an English collator.
     * Duplicates are kept, so several regions with one initial produce repeated entries. The
     * layout request makes onMeasure recompute the strip for the new count.
     */
    public void setLetterList(List<RegionInfo> regionInfos) {
        ArrayList<String> letterLists = new ArrayList<>();
        for (RegionInfo region : regionInfos) {
            letterLists.add(region.getFirstPinyin());
        }
        // 对集合字符串进行排序
        Collections.sort(letterLists, Collator.getInstance(Locale.ENGLISH));
        this.letters = letterLists;
        requestLayout();
    }

    public void setOnTouchLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public List<String> getLetters() {
        return letters;
    }

    /**
     * Requests a layout so onMeasure recomputes totalHeight and topOffset for the new count.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        requestLayout();
        invalidate();
    }

    /**
     * 切肤
     */
    @Override
    public void applySkin() {
        // Only the two bubble paints need updating. drawLetters sets letterColor on its paint on
        // every frame.
        letterColor = ColorUtils.getColor(getContext(),R.color.C_TEXT_FF333333);
        bubbleColor = ColorUtils.getColor(getContext(), R.color.C_TEXT_FF333333);
        bubbleTextColor = ColorUtils.getColor(getContext(),R.color.COLOR_FFFFFFFF_NUM);
        bubblePaint.setColor(bubbleColor);
        bubbleTextPaint.setColor(bubbleTextColor);
        invalidate();
    }
}
