/*
 * Lets the user pick one of five font sizes by dragging and releasing a seek bar or by tapping a
 * size label, and saves the choice as an index from 1 to 5 through PaperApp. Once the labels are
 * laid out, a pre-draw callback turns their widths into a rest position for each size and four
 * boundaries between sizes, all on a 0 to 1500 scale. Only after that is the seek bar configured.
 * On release the thumb snaps to the rest position of the band it landed in.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

import com.blankj.utilcode.util.SizeUtils;

public class FontSizeChangeFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener {

    public SeekBar seekBar;
    public TextView cancelView;
    public ViewGroup sizeLayout;
    public TextView sizeSmallView;
    public TextView sizeMiddleView;
    public TextView sizeBigView;
    public TextView sizeSuperBigView;
    public TextView sizeExtraBigView;
    protected View contentView;

    /**
     * 各字号对应所在进度
     */
    private int smallProgress;
    private int middleProgress;
    private int bigProgress;
    private int superBigProgress;
    private int extraBigProgress;

    /**
     * 各字号对应的进度区间
     */
    private int smallThreshold;
    private int middleThreshold;
    private int bigThreshold;
    private int superBigThreshold;

    public static FontSizeChangeFragment newInstance() {
        Bundle bundle = new Bundle();
        FontSizeChangeFragment cancelTargetFragment = new FontSizeChangeFragment();
        cancelTargetFragment.setArguments(bundle);
        return cancelTargetFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The callback reads view widths, which exist only after layout, and the starting progress
        // depends on them, so setupSeekBar is called from inside it.
        seekBar.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(seekBar, new ViewTreeObserver.OnPreDrawListener() {
            @Override public boolean onPreDraw() {
                int width = sizeLayout.getWidth();
                int smallWidth = sizeSmallView.getWidth();
                int middleWidth = sizeMiddleView.getWidth();
                int bigWidth = sizeBigView.getWidth();
                int superBigWidth = sizeSuperBigView.getWidth();
                int extraBigWidth = sizeExtraBigView.getWidth();

                // space is the width left after the five labels; the formulas treat it as four
                // equal gaps and put each boundary in the middle of one.
                int space = width - (smallWidth + middleWidth + bigWidth + superBigWidth + extraBigWidth);

                // Worked example in integer math, with width 1000, each label 100 wide and space
                // 500: small = (100 + 62) * 1500 / 1000 = 243, middle = 387 * 1500 / 1000 = 580,
                // big = 612 * 1500 / 1000 = 918, super big = 837 * 1500 / 1000 = 1255.
                smallThreshold = (smallWidth + space / 8) * 1500 / width;
                middleThreshold = (smallWidth + middleWidth + space * 3 / 8) * 1500 / width;
                bigThreshold = (smallWidth + middleWidth + bigWidth + space * 5 / 8) * 1500 / width;
                superBigThreshold = (smallWidth + middleWidth + bigWidth + superBigWidth + space * 7 / 8) * 1500 / width;

                // The end sizes rest 7.5dp in from each edge, and the middle three rest under the
                // centre of their label. With width 1000 and 7.5dp at 20px, small rests at 30 and
                // extra big at 1470.
                float strokeBigWidth = SizeUtils.dp2px(7.5F) * 1.0F;
                smallProgress = (int) (strokeBigWidth / width * 1500F);
                middleProgress = (int) ((sizeMiddleView.getLeft() + sizeMiddleView.getWidth() / 2) * 1.0F / width * 1500F);
                bigProgress = (int) ((sizeBigView.getLeft() + sizeBigView.getWidth() / 2) * 1.0F / width * 1500F);
                superBigProgress = (int) ((sizeSuperBigView.getLeft() + sizeSuperBigView.getWidth() / 2) * 1.0F / width * 1500F);
                extraBigProgress = 1500 - (int) (SizeUtils.dp2px(7.5F) * 1.0F / width * 1500F);
                setupSeekBar();
                return true;
            }
        }));
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    private void setupSeekBar() {
        // The max is set before the progress, because a progress above the old max would be
        // clamped.
        seekBar.setMax(1500);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setProgress(currentProgress());
    }

    private int currentProgress() {
        // Index 2 and any value outside 1 to 5 both start at the middle size.
        switch (PaperApp.getFontSizeIndex()) {
            case 1:
                return smallProgress;
            case 3:
                return bigProgress;
            case 4:
                return superBigProgress;
            case 5:
                return extraBigProgress;
            default:
                return middleProgress;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int index;
        // Each comparison is strict, so a progress exactly on a boundary goes to the larger size;
        // with the example boundaries, a release at 600 passes 580 but is below 918, giving index
        // 3.
        if (seekBar.getProgress() < smallThreshold) {
            index = 1;
            seekBar.setProgress(smallProgress);
            AnalyticsHelper.trackChoice("", 1);
        } else if (seekBar.getProgress() < middleThreshold) {
            index = 2;
            seekBar.setProgress(middleProgress);
            AnalyticsHelper.trackChoice("", 2);
        } else if (seekBar.getProgress() < bigThreshold) {
            index = 3;
            seekBar.setProgress(bigProgress);
            AnalyticsHelper.trackChoice("", 3);
        } else if (seekBar.getProgress() < superBigThreshold) {
            index = 4;
            seekBar.setProgress(superBigProgress);
            AnalyticsHelper.trackChoice("", 4);
        } else {
            index = 5;
            seekBar.setProgress(extraBigProgress);
            AnalyticsHelper.trackChoice("", 5);
        }
        // Saved only on release, since onProgressChanged does nothing while dragging.
        PaperApp.setFontSizeIndex(index);
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    public void onSizeSelected(View view) {
        int id = view.getId();
        // setProgress from code does not call onStopTrackingTouch, so the index is saved here and
        // nothing is sent to analytics; any other id, including the middle label, selects index 2.
        if (id == R.id.size_small) {
            seekBar.setProgress(smallProgress);
            PaperApp.setFontSizeIndex(1);

        } else if (id == R.id.size_big) {
            seekBar.setProgress(bigProgress);
            PaperApp.setFontSizeIndex(3);

        } else if (id == R.id.size_supper_big) {
            seekBar.setProgress(superBigProgress);
            PaperApp.setFontSizeIndex(4);

        } else if (id == R.id.size_extra_big) {
            seekBar.setProgress(extraBigProgress);
            PaperApp.setFontSizeIndex(5);

        } else {
            seekBar.setProgress(middleProgress);
            PaperApp.setFontSizeIndex(2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_font_size_change_dialog;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        seekBar = view.findViewById(R.id.seek_bar);
        cancelView = view.findViewById(R.id.cancel);
        sizeLayout = view.findViewById(R.id.size_layout);
        sizeSmallView = view.findViewById(R.id.size_small);
        sizeMiddleView = view.findViewById(R.id.size_middle);
        sizeBigView = view.findViewById(R.id.size_big);
        sizeSuperBigView = view.findViewById(R.id.size_supper_big);
        sizeExtraBigView = view.findViewById(R.id.size_extra_big);
        contentView = view.findViewById(R.id.content_layout);

        cancelView.setOnClickListener(this::onCancelClick);
        contentView.setOnClickListener(this::onContentClick);
        sizeSmallView.setOnClickListener(this::onSmallClick);
        sizeMiddleView.setOnClickListener(this::onMiddleClick);
        sizeBigView.setOnClickListener(this::onBigClick);
        sizeSuperBigView.setOnClickListener(this::onSuperBigClick);
        sizeExtraBigView.setOnClickListener(this::onExtraBigClick);
    }

    private void onCancelClick(View v) {
        onCloseClick(v);
    }

    private void onContentClick(View v) {
        onCloseClick(v);
    }

    private void onSmallClick(View v) {
        onSizeSelected(v);
    }


    private void onMiddleClick(View v) {
        onSizeSelected(v);
    }

    private void onBigClick(View v) {
        onSizeSelected(v);
    }

    private void onSuperBigClick(View v) {
        onSizeSelected(v);
    }

    private void onExtraBigClick(View v) {
        onSizeSelected(v);
    }
}
