/*
 * A text field whose content can start with a topic word, followed by a space, that is drawn as
 * one image instead of plain characters. The topic label is a TextView looked up in the hosting
 * activity. Its text holds the current topic, and an empty text means there is none; the topic's
 * word id is kept in this view's tag. The text watcher drops the topic once the user deletes any
 * part of it. The selection hooks keep the cursor behind the topic, except while the topic is
 * "locked", meaning it is fully selected so the next delete removes it. The listener is told when
 * a topic is set or cleared.
 */
package cn.daltefen.paper.ui.pyq.post.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.keyboard.KeyboardUtil;

import cn.daltefen.paper.lib.activity.ActivityUtils;

public class PostEditText extends ScrollEditText implements TextWatcher {
    /**
     * Fetched lazily in setTopic, so it stays null until the first topic is set. Every method that
     * reads its length must run after that.
     */
    private TextView topicView;
    /**
     * True while the whole topic is deliberately selected. It is reset on focus loss, when the
     * selection start moves past the topic, when the keyboard is found hidden, and on each new
     * topic.
     */
    private boolean topicLocked;
    private OnTopicStateListener topicListener;

    public PostEditText(Context context) {
        super(context);
        initView();
    }

    public PostEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PostEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Measures with UNSPECIFIED specs so the label takes its natural size, then lays it out at
     * that size. It returns a mutable copy of the label's drawing cache. Bitmap.createBitmap
     * rejects a zero width or height, so the label must have visible text when this runs.
     */
    private BitmapDrawable createViewDrawable(Context context, TextView topicTV) {
        int drawableWidth;
        int drawableHeight;
        int size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        topicTV.measure(size, size);
        topicTV.layout(0, 0, topicTV.getMeasuredWidth(), topicTV.getMeasuredHeight());
        drawableWidth = topicTV.getMeasuredWidth();
        drawableHeight = topicTV.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts the canvas by the scroll offset so the scrolled content lands at the bitmap
        // origin.
        canvas.translate(-topicTV.getScrollX(), -topicTV.getScrollY());
        topicTV.draw(canvas);
        topicTV.setDrawingCacheEnabled(true);
        Bitmap cacheBitmap = topicTV.getDrawingCache();
        // The copy is taken before destroyDrawingCache, so the returned drawable does not depend
        // on the cache bitmap.
        Bitmap saveBitmap = cacheBitmap.copy(Bitmap.Config.ARGB_8888, true);
        topicTV.destroyDrawingCache();
        return new BitmapDrawable(context.getResources(), saveBitmap);
    }

    private int getTopicLength() {
        return topicView.getText().length();
    }

    /**
     * Sets the label text first because the drawable is rendered from the label. The span covers
     * every character of the word, so "news " (5 chars) displays as a single image but still
     * counts as 5 characters of text.
     */
    private SpannableString createTopicSpan(String word) {
        topicView.setText(word);
        SpannableString spannableString = new SpannableString(word);
        BitmapDrawable drawable = createViewDrawable(getContext(), topicView);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable);
        spannableString.setSpan(span, 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Searches the whole activity window, not this view's parents.
     */
    private TextView findTopicView(Context context) {
        return ActivityUtils.findActivity(context).findViewById(R.id.ue);
    }

    private boolean hasTopic() {
        return topicView != null && !TextUtils.isEmpty(topicView.getText());
    }

    private void initView() {
        addTextChangedListener(this);
        setMovementMethod(ArrowKeyMovementMethod.getInstance());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Uses contains, not a prefix test. Backspacing into the image removes its last character (the
     * space), so the full topic string no longer appears and the topic is cleared.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && hasTopic()) {
            if (!editable.toString().contains(topicView.getText())) {
                clearTopic();
            }
        }
    }

    /**
     * The label text is nulled before any setText, so hasTopic is false when setText re-enters
     * afterTextChanged, which then does nothing. If the full topic is still present, its length is
     * cut from the front and the selection is shifted back, clamped at 0. For example, "news
     * hello" with the cursor at 10 becomes "hello" with the cursor at 5. Otherwise the text is
     * rewritten as a plain string, which drops the image span from the leftover characters.
     */
    public void clearTopic() {
        if (hasTopic()) {
            CharSequence t = topicView.getText();
            CharSequence s = getText();
            topicView.setText(null);
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(t)) {
                int selectionStart = getSelectionStart();
                int selectionEnd = getSelectionEnd();
                if (s.toString().contains(t)) {
                    String content = String.valueOf(s).substring(t.length());
                    setText(content);
                    // With the cursor at 0 nothing is shifted, and the selection stays where
                    // setText left it.
                    if (selectionStart > 0) {
                        setSelection(Math.max(0, selectionStart - t.length()), Math.max(0, selectionEnd - t.length()));
                    }
                } else {
                    setText(s.toString());
                    setSelection(selectionStart, selectionEnd);
                }
            }
            if (topicListener != null) {
                topicListener.onTopicCleared();
            }
        }
    }

    /**
     * Strips the topic characters from the front. String.valueOf turns a null text into "null",
     * which the last check replaces with "".
     */
    public String getInput() {
        String s = String.valueOf(getText());
        if (hasTopic()) {
            s = getText().toString().substring(getTopicLength());
        }
        if (getText() == null) {
            s = "";
        }
        return s;
    }

    /**
     * Returns the word id stored as the tag by setTopic, or "" when there is no topic.
     */
    public String getTopicWordId() {
        if (hasTopic()) {
            return (String) getTag();
        }
        return "";
    }

    /**
     * Flips the lock, then works in two steps, each posted 10 ms later. The first moves the cursor
     * to 0. The second, if still locked, selects the whole topic while the soft keyboard is up. If
     * the keyboard is hidden, it unlocks and puts the cursor after the topic instead.
     */
    public void toggleTopicLock() {
        if (hasTopic()) {
            topicLocked = !topicLocked;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Moving to 0 fires onSelectionChanged, whose own delayed check pushes the
                    // cursor back past the topic unless topicLocked is true.
                    if (getSelectionEnd() != 0) {
                        setSelection(0);
                    }
                    PostEditText.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (topicLocked) {
                                // 键盘没有dismiss
                                if (KeyboardUtil.isSoftInputVisible(ActivityUtils.getActivity(getContext()))) {
                                    setSelection(0, getTopicLength());
                                } else {
                                    // 键盘已dismiss
                                    topicLocked = false;
                                    setSelection(getTopicLength());
                                }
                            }
                        }
                    }, 10);
                }
            }, 10);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            // 失去焦点就解锁
            topicLocked = false;
        }
    }

    /**
     * A collapsed cursor at 0 would sit before the image. When not locked, a deferred jump moves
     * it just past the topic. The runnable re-checks hasTopic because the topic may be cleared
     * before it runs.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (hasTopic()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasTopic() && getSelectionEnd() == 0 && !topicLocked) {
                        setSelection(getTopicLength());
                    }
                }
            }, 10);
            if (selStart > getTopicLength()) {
                // 如果光标从话题头部跨越到内容部分，就解锁
                topicLocked = false;
            }
            // Hides the cursor only for a collapsed selection at position 0.
            setCursorVisible(selStart != selEnd || selStart != 0);
        } else {
            topicLocked = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch while the topic is locked first collapses the selection to just after the topic,
        // then normal touch handling proceeds.
        if (hasTopic() && topicLocked && getSelectionStart() == 0) {
            setSelection(getTopicLength());
        }
        return super.onTouchEvent(event);
    }

    public void setOnTopicStateListener(OnTopicStateListener listener) {
        this.topicListener = listener;
    }

    /**
     * An index beyond the text length is silently ignored rather than passed on.
     */
    @Override
    public void setSelection(int index) {
        if (getText() != null
                && getText().toString().length() >= index) {
            super.setSelection(index);
        }
    }

    /**
     * Appends a space to the word; an identical topic returns early. An existing topic is cleared
     * first, so content then holds only the user's text as a plain string. For example, "hello"
     * with the cursor at 5 and the word "sport" becomes "sport hello" with the cursor at 11, since
     * "sport " is 6 characters.
     */
    public void setTopic(PyqTopicWord topicWord) {
        setTag(topicWord.getWordId());
        String word = topicWord.getWord() + " ";
        if (topicView == null) {
            topicView = findTopicView(getContext());
        }
        if (TextUtils.equals(topicView.getText(), word)) {
            return;
        }
        if (hasTopic()) {
            clearTopic();
        }
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        String content = String.valueOf(getText());
        // createTopicSpan has already set the label, so the afterTextChanged fired here finds the
        // topic in the new text and keeps it.
        setText(createTopicSpan(word));
        if (!TextUtils.isEmpty(content)) {
            append(content);
        }
        setSelection(selStart + word.length(), selEnd + word.length());
        if (topicListener != null) {
            // The listener receives the word without its trailing space.
            topicListener.onTopicSet(word.substring(0, word.length() - 1));
        }
        topicLocked = false;
    }

    /**
     * Only stop is checked against the text length. If stop is too large, the whole call is
     * ignored.
     */
    @Override
    public void setSelection(int start, int stop) {
        if (getText() != null
                && getText().toString().length() >= stop) {
            super.setSelection(start, stop);
        }
    }

    public interface OnTopicStateListener {
        void onTopicSet(String word);

        void onTopicCleared();
    }
}
