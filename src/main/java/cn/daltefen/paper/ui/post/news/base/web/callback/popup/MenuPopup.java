/*
 * Shows the copy, dictionary and search menu for a text selection, anchored above or below the
 * selection's anchor view. showAt must run first, because it stores the anchor and the selected
 * text that the three click handlers use. Copy and search ask the ClearSelectionListener to end
 * the selection. The dictionary action opens a DictPopup on the same anchor and closes this menu,
 * leaving the selection in place. Each action also records an analytics event.
 */
package cn.daltefen.paper.ui.post.news.base.web.callback.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

public class MenuPopup extends PopupWindow {
    private final Context context;
    private View anchor;
    private final ClearSelectionListener listener;
    private String selectedText;

    public static MenuPopup create(Context context, ClearSelectionListener listener) {
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_menu_dict, null, false);
        return new MenuPopup(view, listener);
    }

    public MenuPopup(View contentView, ClearSelectionListener listener) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context = contentView.getContext();
        this.listener = listener;
        bindViews(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void showAt(View anchor, String selectedText) {
        this.anchor = anchor;
        this.selectedText = selectedText;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, which gives the menu's natural
        // wrap-content size.
        getContentView().measure(0, 0);
        int newMeasureWidth = getContentView().getMeasuredWidth();
        int newMeasureHeight = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + anchor.getWidth() / 2 - newMeasureWidth / 2;
        int marginSize = SizeUtils.dp2px(5);
        int y;
        // Unlike DictPopup, the test uses the menu's own measured height. For example, with a 150
        // px menu and a 75 px status bar, an anchor at y 400 passes (400 >= 225), and the menu
        // goes at y 250, directly above the anchor.
        if (location[1] >= BarUtils.getStatusBarHeight() + newMeasureHeight) {
            // 锚点到顶部高度>=状态栏高度+弹窗高度，则弹窗放在锚点上方
            y = location[1] - newMeasureHeight;
        } else if (ScreenUtils.getScreenHeight()
                        - location[1]
                        - anchor.getHeight()
                        - marginSize
                        >= newMeasureHeight) {
            // 锚点到底部高度-空隙高度>=弹窗高度，则放在锚点下方
            y = location[1] + anchor.getHeight() + marginSize;
        } else {
            // 锚点距底部顶部高度都不足弹窗高度，则放在锚点上方
            y = location[1] - newMeasureHeight;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Does not call dismiss itself; when SelectionHelper created the menu, the listener ends X5
     * selection mode 30 ms later.
     */
    public void onCopyClick(View view) {
        ClipboardUtils.copyText(selectedText);
        ToastUtils.showShort(R.string.copy_already);
        if (listener != null) {
            listener.onClearSelection();
        }
        AnalyticsHelper.trackEventWithDesc("", context.getString(R.string.menu_copy));
    }

    public void onDictClick(View view) {
        // When offline, only a toast appears and the menu stays open; the analytics event is
        // recorded in both cases.
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_error);
        } else {
            // The dictionary popup reuses the stored selection anchor, not the menu, and is built
            // on the clicked view's context.
            DictPopup.create(view.getContext()).show(anchor, selectedText);
            dismiss();
        }
        AnalyticsHelper.trackEventWithDesc("", context.getString(R.string.menu_dict));
    }

    /**
     * Opens search with the selected text and clears the selection; like copy, it does not call
     * dismiss.
     */
    public void onSearchClick(View view) {
        PageRouter.openSearchWithKeyword("文章详情页选中词", selectedText);

        if (listener != null) {
            listener.onClearSelection();
        }
        AnalyticsHelper.trackEventWithDesc("", context.getString(R.string.menu_search));
    }

    public View copyButton;
    public View dictButton;
    public View searchButton;

    public void bindViews(View root) {
        copyButton = root.findViewById(R.id.lmd_copy);
        dictButton = root.findViewById(R.id.lmd_dict);
        searchButton = root.findViewById(R.id.lmd_search);

        copyButton.setOnClickListener(this::onCopyTapped);
        dictButton.setOnClickListener(this::onDictTapped);
        searchButton.setOnClickListener(this::onSearchTapped);
    }

    private void onCopyTapped(View view) {
        onCopyClick(view);
    }

    private void onDictTapped(View view) {
        onDictClick(view);
    }

    private void onSearchTapped(View view) {
        onSearchClick(view);
    }

    /**
     * Callback through which the menu asks its owner to end the text selection; it may be null,
     * and every caller checks for that.
     */
    public interface ClearSelectionListener {
        void onClearSelection();
    }
}
