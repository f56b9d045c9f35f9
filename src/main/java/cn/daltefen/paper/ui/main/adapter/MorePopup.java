/*
 * A popup menu of three entries that opens below an anchor view. Each entry first dismisses the
 * popup and then calls its own listener method. The dismiss listener set in the constructor calls
 * onDismiss on every dismissal, so it runs for entry taps as well as for outside taps. The
 * listener may be set after construction or never, so each call checks it for null.
 */
package cn.daltefen.paper.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.daltefen.network.response.body.VideoDetailBody;

import com.calnolor.paper.databinding.PopupHomeVideoMoreBinding;

// Serves HomeVideoViewHolder: the "more" menu of a home video (report, font, landscape).
public class MorePopup extends PopupWindow {

    public interface OnMoreClickListener {
        void onReportClick();

        void onFontClick();

        void onLandscapeClick();

        void onDismiss();
    }

    private final PopupHomeVideoMoreBinding binding;
    private OnMoreClickListener listener;

    public MorePopup(Context context, VideoDetailBody videoBody) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = PopupHomeVideoMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Being focusable and outside-touchable, with a background drawable, lets a touch outside
        // or the back key close the popup. ColorDrawable(0) gives that background without drawing
        // anything.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        binding.firstText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReportClick();
        });
        binding.secondText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onFontClick();
        });
        binding.thirdText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onLandscapeClick();
        });
        setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });
    }

    public void setListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    /** Opens the menu below the anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
