/*
 * Draws a vertical index bar of letters along the right edge. While a finger is on it, a circular
 * bubble beside the touch point shows the letter under the finger. onMeasure derives the row
 * height, list height, vertical offset and letter column that the touch and draw code share.
 * Touches map the finger's y to touchIndex; a change of index updates selectedIndex and notifies
 * the listener. progress is 0 or 1 and slides the bubble in or out.
 */
package cn.daltefen.paper.custom.view.widget;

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

public class WaveSideBarView extends View implements SkinCompatSupportable {

    /**
     * Obtained once at construction and used for a 50 ms pulse when the dragged index changes and
     * a listener is set.
     */
    private Vibrator vibrator;

    /**
     * Requests layout so that listHeight and topOffset follow the new letter count.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        requestLayout();
        invalidate();
    }

    //触摸事件
    public interface LetterChangeListener {
        void onLetterChange(String letter);
    }

    //字母表数据
    private List<String> letters;

    private int letterColor;
    private float letterSize;

    private int hintColor;
    private float hintSize;

    private int circleColor;
    private int circleRadius;

    // 右侧按索引条的矩形
    private int viewWidth;
    private int listHeight;
    private int topOffset;
    private int itemHeight;

    private int hintOffset;

    private int touchY;
    private float progress;
    private float centerX;
    private float selectedY;
    private float circleX;

    //画笔
    private final Paint letterPaint = new Paint();
    private final Paint hintPaint = new Paint();
    private Paint circlePaint = new Paint();

    //路径
    private final Path outerPath = new Path();
    private final Path bubblePath = new Path();

    //监听
    private LetterChangeListener listener;

    private int selectedIndex = -1;
    private int touchIndex;
    /**
     * Holds selectedIndex as it was before the current event, so only a change of row triggers the
     * listener.
     */
    private int previousIndex;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        String[] indexArray = context.getResources().getStringArray(R.array.letter_list);
        // Defaults to the bundled letter list until setLetters or setLetterList replaces it.
        letters = Arrays.asList(indexArray);
        letterColor = ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF333333);
        circleColor = ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF333333);
        hintColor = ThemeHelper.getThemeColor(getContext(), R.color.COLOR_FFFFFFFF_NUM);
        letterSize = SizeUtils.sp2px(12);
        hintSize = SizeUtils.sp2px(32);
        hintOffset = SizeUtils.dp2px(20);
        circleRadius = SizeUtils.dp2px(24);
        // Attribute values override the theme and size defaults; hintOffset and circleRadius are
        // read as plain ints, falling back to the same dp sizes.
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveSideBarView);
            letterColor = typedArray.getColor(5, letterColor);
            hintColor = typedArray.getColor(2, hintColor);
            letterSize = typedArray.getFloat(6, letterSize);
            hintSize = typedArray.getFloat(3, hintSize);
            circleColor = typedArray.getColor(0, circleColor);
            hintOffset = typedArray.getInt(4, SizeUtils.dp2px(20));
            circleRadius = typedArray.getInt(1, SizeUtils.dp2px(24));
            typedArray.recycle();
        }

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);

        hintPaint.setAntiAlias(true);
        hintPaint.setColor(hintColor);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTextSize(hintSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float y = event.getY();
        final float x = event.getX();

        previousIndex = selectedIndex;
        // Maps y to a row, offset by half a row. With topOffset 100, itemHeight 60 and 10 letters
        // (listHeight 600), y = 250 gives (250 - 100 + 30) / 600 * 10 = 3. Values outside
        // 0..size-1 are rejected by the range checks that use touchIndex.
        touchIndex = (int) ((y - topOffset + itemHeight / 2) / listHeight * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Touches left of a strip twice hintOffset wide at the right edge are not
                // consumed, so the rest of that gesture is not delivered here.
                if (x < viewWidth - hintOffset * 2) {
                    return false;
                }

                touchY = (int) y;
                // Slides the bubble fully in and, if the finger starts on a letter, selects it and
                // notifies the listener, without vibrating.
                updateProgress(1);
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                touchY = (int) y;
                if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
                    selectedIndex = touchIndex;
                    if (null != listener) {
                        listener.onLetterChange(letters.get(selectedIndex));
                        vibrator.vibrate(50);
                    }
                }
                invalidate();
                return true;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // progress 0 moves the bubble back off the edge; selectedIndex is cleared
                // afterwards so any selection updateProgress makes here does not survive the lift.
                updateProgress(0);
                selectedIndex = -1;
                return true;
            }
        }

        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        itemHeight = SizeUtils.dp2px(20);
        // Rows are a fixed 20 dp, so the list height grows with the letter count regardless of the
        // view height.
        listHeight = itemHeight * letters.size();
        // Centres the list vertically: a measured height of 800 with 10 rows of 60 gives topOffset
        // (800 - 600) / 2 = 100; a list taller than the view gives a negative offset.
        topOffset = (MeasureSpec.getSize(heightMeasureSpec) - listHeight) / 2;
        centerX = viewWidth - letterSize * 1.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: drawLetters sets selectedY and drawBubble sets circleX, both of which
        // drawHint reads, and the hint text is painted over the bubble.
        drawLetters(canvas);
        drawBubble(canvas);
        drawHint(canvas);
    }

    /**
     * 绘制所有的索引文字
     *
     * @param canvas Canvas
     */
    private void drawLetters(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = centerX - letterSize;
        rectF.right = centerX + letterSize;
        rectF.top = letterSize / 2;
        rectF.bottom = listHeight - letterSize / 2;

        for (int i = 0; i < letters.size(); i++) {
            letterPaint.reset();
            letterPaint.setColor(letterColor);
            letterPaint.setAntiAlias(true);
            letterPaint.setTextSize(letterSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            letterPaint.setTypeface(FontHelper.getAppTypeface());

            Paint.FontMetrics fontMetrics = letterPaint.getFontMetrics();
            float fondHeight = Math.abs(-fontMetrics.bottom - fontMetrics.top);
            // The baseline of row i is the row top plus half the font's top-to-bottom span,
            // shifted down by topOffset.
            float letterBaseY = (itemHeight * i) + fondHeight / 2 + topOffset;
            if (i == selectedIndex) {
                // The selected row is not drawn here; its baseline is kept so drawHint can redraw
                // that letter in its own fixed colour.
                selectedY = letterBaseY;
            } else {
                canvas.drawText(letters.get(i), centerX, letterBaseY, letterPaint);
            }
        }

    }

    /**
     * 绘制selectedIndex位置的文本
     *
     * @param canvas Canvas
     */
    private void drawHint(Canvas canvas) {
        if (selectedIndex != -1) {
            letterPaint.reset();
            letterPaint.setColor(Color.parseColor("#969696"));
            letterPaint.setTextSize(letterSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            letterPaint.setTypeface(FontHelper.getAppTypeface());
            canvas.drawText(letters.get(selectedIndex), centerX, selectedY, letterPaint);

            // The large hint is drawn inside the bubble only when the finger is on a row and the
            // bubble is fully out, since progress 1 passes the 0.9 threshold.
            if (touchIndex >= 0 && touchIndex < letters.size() && progress >= 0.9f) {
                String text = letters.get(selectedIndex);
                Paint.FontMetrics fontMetrics = hintPaint.getFontMetrics();
                float fondHeight = Math.abs(-fontMetrics.bottom - fontMetrics.top);
                // Vertically centred on the finger's y by adding half the hint font's span to the
                // baseline.
                canvas.drawText(text, circleX, touchY + fondHeight / 2, hintPaint);
            }
        }
    }

    /**
     * 绘制 气泡
     *
     * @param canvas Canvas
     */
    private void drawBubble(Canvas canvas) {
        if (touchIndex >= 0 && touchIndex < letters.size()) {
            // Slides the circle horizontally by progress. With viewWidth 200, circleRadius 72 and
            // hintOffset 60, progress 0 puts the centre at 272, a radius beyond the right edge, so
            // the circle is out of view; progress 1 puts it at 272 - 264 = 8.
            circleX = viewWidth + circleRadius - ((circleRadius * 2 + hintOffset * 2) * progress);

            bubblePath.reset();
            bubblePath.addCircle(circleX, touchY, circleRadius, Path.Direction.CW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KITKAT and later, outerPath is cut out of the circle before it is filled.
                bubblePath.op(outerPath, Path.Op.DIFFERENCE);
            }
            bubblePath.close();
            canvas.drawPath(bubblePath, circlePaint);
        }
    }

    /**
     * Sets the bubble position and, like the move branch, selects a changed in-range row and
     * notifies the listener; it always requests a redraw.
     */
    private void updateProgress(float p) {
        this.progress = p;
        if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
            selectedIndex = touchIndex;
            if (null != listener) {
                listener.onLetterChange(letters.get(selectedIndex));
            }
        }
        invalidate();
    }

    /**
     * 根据地区列表设置索引字母
     */
    public void setLetterList(List<RegionInfo> regionInfos) {
        List<String> letterList = new ArrayList<>();
        for (RegionInfo regionInfo : regionInfos) {
            // Adds one entry per region, so regions sharing a first pinyin produce repeated
            // letters.
            letterList.add(regionInfo.getFirstPinyin());
        }
        Collections.sort(letterList,Collator.getInstance(Locale.ENGLISH));
        letters = letterList;
        requestLayout();
    }

    /**
     * 索引变化监听
     *
     * @param listener LetterChangeListener
     */
    public void setOnTouchLetterChangeListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    /** Colour of the letters in the bar. */
    public void setTextColor(int color) {
        letterColor = color;
    }

    /** Colour of the wave and its circle. */
    public void setWaveColor(int color) {
        circleColor = color;
        // The paint is recoloured at once because circlePaint is not reset between draws.
        circlePaint.setColor(color);
    }

    /** Colour of the chosen letter shown in the circle. */
    public void setTextColorChoose(int color) {
        hintColor = color;
        hintPaint.setColor(color);
    }

    public List<String> getLetters() {
        return letters;
    }

    @Override
    public void applySkin() {
        // letterPaint picks up the new letterColor on the next draw because it is reset each time.
        // circlePaint and hintPaint are recoloured here.
        letterColor = ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF333333);
        circleColor = ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF333333);
        hintColor = ThemeHelper.getThemeColor(getContext(), R.color.COLOR_FFFFFFFF_NUM);
        circlePaint.setColor(circleColor);
        hintPaint.setColor(hintColor);
        invalidate();
    }
}
