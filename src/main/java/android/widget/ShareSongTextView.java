/*
 * Text view that drops font padding and draws with a bundled asset font; the one- and two-argument
 * constructors chain to the three-argument one, so every construction path sets the font.
 */
package android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShareSongTextView extends AppCompatTextView {

    public ShareSongTextView(Context context) {
        this(context ,null);
    }

    public ShareSongTextView(Context context, AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public ShareSongTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context);
    }

    private void initFont(Context context) {
        setIncludeFontPadding(false);
        // Each new view loads the font file from assets again.
        setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/FZBIAOYSK.TTF"));
    }
}
