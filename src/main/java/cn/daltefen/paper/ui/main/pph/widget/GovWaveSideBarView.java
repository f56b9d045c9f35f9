/*
 * Draws a vertical index bar of letters and lets the user pick one by touching near its right
 * edge. onMeasure lays the letters out in fixed 20dp rows, centred vertically, and must run before
 * drawing or touch handling because it sets the sizes and offsets they both use.
 * dispatchTouchEvent turns the finger's y into a row index, tracks the selected row and reports
 * each newly selected letter to the listener. It then asks for a redraw. onDraw draws the plain
 * letters, then a filled circle that slides in from the right edge at the finger's height, then
 * the selected letter and a large copy of it inside the circle.
 */
package cn.daltefen.paper.ui.main.pph.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.daltefen.network.response.body.home.NodeBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.font.FontUtils;

import cn.daltefen.paper.lib.display.DensityUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import skin.support.content.res.SkinCompatResources;

public class GovWaveSideBarView extends View {

    /**
     * Strings shown top to bottom, one per row; every index read from it below is first checked
     * against its size.
     */
    private List letters;
    /**
     * Copy of selectedIndex taken at the start of each touch event, so a letter is reported only
     * when the touched row differs from it.
     */
    private int previousIndex;

    /**
     * Raw y of the latest down or move; it is the vertical centre of both the circle and the large
     * hint letter.
     */
    private int touchY;
    /**
     * Row under the finger; can be negative or past the last letter when the touch is outside the
     * column, which every reader checks.
     */
    private int touchIndex;
    private Vibrator vibrator;

    /**
     * 选中项位置
     */
    private int selectedIndex = -1;

    private final Paint textPaint = new Paint();
    private final Paint hintPaint = new Paint();
    /**
     * Not final because init replaces it with a fresh paint.
     */
    private Paint wavePaint = new Paint();


    /**
     * 绘制水波时从圆形中扣除的区域
     */
    private final Path clipPath = new Path();
    /**
     * 当前水波的路径
     */
    private final Path wavePath = new Path();

    private OnTouchLetterChangeListener listener;

    private int textColor;
    private int textColorChoose;
    private int waveColor;
    private float textSize;
    private float chooseTextSize;
    private int viewWidth;
    private int viewHeight;
    private int itemHeight;
    private int topOffset;
    private float textX;
    private float textY;
    /**
     * 水波扩散控制部分
     */
    private int waveWidth;
    private int waveRadius;
    private float waveCenterX;
    private float waveProgress;


    public interface OnTouchLetterChangeListener {
        /**
         * @param str 每个字母高亮时回调的文字信息
         */
        void onTouchLetterChanged(String str);
    }

    public GovWaveSideBarView(Context context) {
        this(context, null);
    }

    public GovWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Fills a circle at the touched height minus clipPath's region; nothing is drawn while the
     * touched row is outside the list.
     */
    private void drawWave(Canvas canvas) {
        if (touchIndex < 0 || touchIndex >= letters.size()) {
            return;
        }
        // At progress 1 the centre is viewWidth - waveRadius - 2*waveWidth, e.g. 200 - 20 - 32 =
        // 148 px; at 0 it is viewWidth + waveRadius, so the circle lies wholly right of the view.
        waveCenterX = viewWidth + waveRadius - (waveWidth * 2 + waveRadius * 2) * waveProgress;
        wavePath.reset();

        wavePath.addCircle(waveCenterX, touchY, waveRadius, Path.Direction.CW);
        wavePath.op(clipPath, Path.Op.DIFFERENCE);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }


    /**
     * 设置Choose字体高亮显示
     */
    private void drawChoose(Canvas canvas) {
        // Draws the selected letter at textY, which drawLetters stored earlier in the same onDraw
        // pass, so this must run after it.
        if (selectedIndex == -1) {
            return;
        }
        textPaint.reset();
        textPaint.setColor(Color.parseColor("#00A5EB"));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(FontUtils.getTypeface());
        canvas.drawText((String) letters.get(selectedIndex), textX, textY, textPaint);
        // The large hint appears only while the touch is on a valid row and the circle is at least
        // 90% extended; updateWave(1f) on ACTION_DOWN meets this at once.
        if (touchIndex < 0 || touchIndex >= letters.size() || waveProgress < 0.9f) {
            return;
        }
        String hintText = (String) letters.get(selectedIndex);
        Paint.FontMetrics hintFontMetrics = hintPaint.getFontMetrics();
        // hintHeight is the absolute value of top + bottom, e.g. top -30 and bottom 8 give 22, so
        // the baseline sits 11 px below touchY.
        float hintHeight = Math.abs(-hintFontMetrics.bottom - hintFontMetrics.top);
        float y = touchY + hintHeight / 2;
        canvas.drawText(hintText, waveCenterX, y, hintPaint);
    }

    /**
     * 绘制字母
     */
    private void drawLetters(Canvas canvas) {
        RectF bounds = new RectF(textX - textSize, textSize / 2, textX + textSize, viewHeight - textSize / 2);
        for (int i = 0; i < letters.size(); i++) {
            // The paint is rebuilt for each row because drawChoose leaves it set to its own
            // colour.
            textPaint.reset();
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(FontUtils.getTypeface());
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float height = Math.abs(-fontMetrics.bottom - fontMetrics.top);
            // Row i has its baseline at topOffset + i*itemHeight + height/2; the selected row is
            // skipped here and only its y is kept in textY for drawChoose.
            float y = itemHeight * i + height / 2 + topOffset;
            if (i == selectedIndex) {
                this.textY = y;
            } else {
                canvas.drawText((String) letters.get(i), textX, y, textPaint);
            }
        }
    }

    /**
     * 设置属性
     */
    private void init(Context context, AttributeSet attrs) {
        // Default letters come from a string array resource; Arrays.asList yields a fixed-size
        // list.
        letters = Arrays.asList(context.getResources().getStringArray(R.array.d));

        textColor = SkinCompatResources.getColor(context, R.color.p0);
        waveColor = SkinCompatResources.getColor(context, R.color.b);
        textColorChoose = SkinCompatResources.getColor(context, R.color.x);
        textSize = DensityUtils.spToPx(11f, context);
        chooseTextSize = DensityUtils.spToPx(24f, context);
        waveWidth = DensityUtils.dpToPx(16f, context);
        waveRadius = DensityUtils.dpToPx(20f, context);
        // The sp/dp defaults above are converted to pixels, but the XML values below are read with
        // getFloat and getInt, so no unit conversion is applied to them.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.h1);
            textColor = typedArray.getColor(R.styleable.h1_gwsTextColor, textColor);
            textColorChoose = typedArray.getColor(R.styleable.h1_gwsTextColorChoose, textColorChoose);
            textSize = typedArray.getFloat(R.styleable.h1_gwsTextSize, textSize);
            chooseTextSize = typedArray.getFloat(R.styleable.h1_gwsChooseTextSize, chooseTextSize);
            waveColor = typedArray.getColor(R.styleable.h1_gwsWaveColor, waveColor);
            // waveWidth and waveRadius from XML replace the defaults set above.
            waveWidth = typedArray.getInt(R.styleable.h1_gwsWaveWidth, waveWidth);
            waveRadius = typedArray.getInt(R.styleable.h1_gwsWaveRadius, waveRadius);
            typedArray.recycle();
        }
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(waveColor);

        hintPaint.setAntiAlias(true);
        hintPaint.setColor(textColorChoose);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTextSize(chooseTextSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        // Used only on ACTION_MOVE.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Sets how far the circle extends and, like ACTION_MOVE, selects and reports the touched
     * letter when it is a valid row different from previousIndex; unlike ACTION_MOVE it never
     * vibrates.
     */
    private void updateWave(float progress) {
        waveProgress = progress;
        if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
            selectedIndex = touchIndex;
            if (listener != null) {
                listener.onTouchLetterChanged((String) letters.get(selectedIndex));
            }
        }
        invalidate();
    }

    /**
     * Overriding dispatch without calling super means this view's onTouchEvent and any
     * OnTouchListener are never run.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float locationY = event.getY();
        float locationX = event.getX();

        previousIndex = selectedIndex;
        // Row i covers topOffset + i*itemHeight ± itemHeight/2; e.g. 26 rows of 60 px with
        // topOffset 100: y 280 gives (280-100+30)/1560*26 = 3.5, so row 3. The int cast truncates
        // toward zero, so results between -1 and 0 also give row 0.
        touchIndex = (int) ((locationY - topOffset + itemHeight / 2) / viewHeight * letters.size());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Downs outside the rightmost 2*waveWidth pixels are refused; returning false on
                // ACTION_DOWN keeps the rest of that gesture from reaching this view.
                if (locationX < viewWidth - waveWidth * 2) {
                    return false;
                }
                touchY = (int) locationY;
                updateWave(1f);
                return true;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) locationY;
                // The vibration runs only when a listener is set.
                if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
                    selectedIndex = touchIndex;
                    if (listener != null) {
                        listener.onTouchLetterChanged((String) letters.get(selectedIndex));
                        vibrator.vibrate(50);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Progress 0 moves the circle off the right edge, and clearing selectedIndex
                // removes the highlight on the redraw that updateWave requested.
                updateWave(0);
                selectedIndex = -1;
                return true;
        }
        return true;
    }

    public List<String> getLetters() {
        return letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawLetters sets textY, and drawWave sets waveCenterX before drawChoose
        // reads it.
        drawLetters(canvas);
        drawWave(canvas);
        drawChoose(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        // Rows are always 20dp tall whatever height the view gets; viewHeight is the height of the
        // letter column, not of the view.
        itemHeight = DensityUtils.dpToPx(20f, getContext());
        viewHeight = itemHeight * letters.size();
        // Centres the column in the offered height, e.g. 26 rows of 52 px = 1352 px in a 1500 px
        // spec gives 74 px; it goes negative when the letters do not fit.
        topOffset = (MeasureSpec.getSize(heightMeasureSpec) - viewHeight) / 2;
        // Letters are centred one textSize in from the right edge.
        textX = viewWidth - textSize;
    }

    /**
     * Takes each node's getWordPre, sorted in English collation order; requestLayout lets
     * onMeasure recompute the column for the new count.
     */
    public void setLetterList(List<NodeBody> list) {
        ArrayList<String> letters = new ArrayList<>();
        for (NodeBody body : list) {
            letters.add(body.getWordPre());
        }
        //设置默认的英文字母表排序规则
        Collections.sort(letters, Collator.getInstance(Locale.ENGLISH));
        this.letters = letters;

        requestLayout();
    }

    /**
     * 可以重塑字母表
     *
     * @param letters 字母表
     */
    public void setLetters(List<String> letters) {
        // This remeasures so viewHeight and topOffset follow the new count, then redraws.
        this.letters = letters;
        requestLayout();
        invalidate();
    }

    /**
     * @param listener 字母变化监听
     */
    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    protected void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    protected void setTextColorChoose(int textColorChoose) {
        this.textColorChoose = textColorChoose;
    }

    /**
     * wavePaint keeps the colour set in init, so it is updated here; textColor needs no paint
     * change because drawLetters applies it on every draw.
     */
    protected void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
        wavePaint.setColor(waveColor);
    }
}
