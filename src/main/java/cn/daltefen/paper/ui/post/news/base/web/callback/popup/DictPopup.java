/*
 * Shows a dictionary popup for a selected word, in two stages. show lays the word out as one cell
 * per character, starts the remote dictionaryConsult query, and places a loading popup above or
 * below the anchor, storing the chosen side as the anchor's tag. When the query returns
 * definitions, a second DictPopup is built, showResult fills it and places it on the same side,
 * and the loading popup is dismissed 30 ms later. With no definitions, the loading popup switches
 * to a not-found message with a search entry. Dismissing a popup disposes its pending query.
 */
package cn.daltefen.paper.ui.post.news.base.web.callback.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.DefinitionInfo;
import cn.daltefen.paper.bean.DictInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;

public class DictPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Both sizes are read once, when the class loads, so they do not follow later changes to the
     * screen size.
     */
    private final static int popupWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10);
    /**
     * Height budget for placement and, minus 50 dp, for the scroll area; for example, on a 2000 px
     * tall screen at 3 px per dp it is 600 + 45 = 645 px.
     */
    private final static int popupMaxHeight = (int) (ScreenUtils.getScreenHeight() * 0.3f)
                    + SizeUtils.dp2px(15);
    private final Context context;
    /**
     * Holds the query subscription so that onDismiss can dispose it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set by show and showResult; placePopup writes the chosen side to its tag, and the query
     * callback reads it back.
     */
    private View anchor;

    public static DictPopup create(Context context) {
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_popup_dict, null, false);
        return new DictPopup(view);
    }

    /**
     * bindViews runs here before anything else, so every other method can rely on the view fields.
     */
    public DictPopup(View contentView) {
        super(contentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        context = contentView.getContext();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        bindViews(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setOnDismissListener(this);
    }

    /**
     * Order matters: fillKeywords stores the keyword tag and placePopup stores the anchor tag, and
     * the result handler reads both.
     */
    public void show(View anchor, String keyword) {
        this.anchor = anchor;
        fillKeywords(keyword);
        queryDict(keyword);
        placePopup();
    }

    /**
     * Builds the loaded state: hides the status text, shows definitions and source, caps the
     * scroll height, then places the popup on the side given by isUpWard so it lines up with the
     * loading popup it replaces.
     */
    public void showResult(View anchor, String keyword, DictInfo data, boolean isUpWard) {
        this.anchor = anchor;
        stateText.setVisibility(View.GONE);
        definitionLayout.setVisibility(View.VISIBLE);
        sourceLayout.setVisibility(View.VISIBLE);
        fillKeywords(keyword);
        fillDefinitions(data);
        limitScrollHeight();
        placeAtAnchor(isUpWard);
    }

    public void onKeywordClick(View view) {
        // CallGuard.isRepeatedCall filters repeated taps on the same view. The search then uses
        // the full keyword stored in the tag, not the possibly shortened cells.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        PageRouter.openSearchWithKeyword("文章详情页选中词", String.valueOf(keywordLayout.getTag()));
        dismiss();
    }

    /** 重新计算弹窗的宽高，根据锚点位置更新弹窗位置 */
    private void placePopup() {
        // Measuring at the fixed popup width with an unspecified height gives the content's
        // natural height for the y calculation.
        getContentView()
                        .measure(
                                        View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.UNSPECIFIED);
        int newMeasureWidth = getContentView().getMeasuredWidth();
        int newMeasureHeight = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centres the popup horizontally on the anchor.
        int x = location[0] + anchor.getWidth() / 2 - newMeasureWidth / 2;
        int marginSize = SizeUtils.dp2px(5);
        int minHeight = popupMaxHeight + SizeUtils.dp2px(15);
        boolean isUpwards = true;
        int y;
        // The side is chosen with minHeight, not the measured height, so the small loading popup
        // and the taller result popup pick the same side. Example: minHeight 690 px, status bar 75
        // px, screen 2000 px, anchor at y 500 and 60 px tall; 500 < 765 fails the upper test, and
        // 2000 - 500 - 60 - 15 = 1425 >= 690 passes, so the popup goes 15 px below and isUpwards
        // is false.
        if (location[1] >= BarUtils.getStatusBarHeight() + minHeight) {
            // 锚点到顶部高度>=状态栏高度+弹窗最大高度+空隙高度，则弹窗放在锚点上方
            y = location[1] - newMeasureHeight;
        } else if (ScreenUtils.getScreenHeight()
                        - location[1]
                        - anchor.getHeight()
                        - marginSize
                        >= minHeight) {
            // 锚点到底部高度-空隙高度>=弹窗最大高度，则放在锚点下方
            y = location[1] + anchor.getHeight() + marginSize;
            isUpwards = false;
        } else {
            // 锚点距底部顶部高度都不足弹窗最大高度，则放在锚点上方
            y = location[1] - newMeasureHeight;
        }
        // Stored as a Boolean on the anchor view; the query callback casts it back with (boolean).
        anchor.setTag(isUpwards);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /** 重新计算弹窗的宽高，根据锚点位置更新弹窗位置 */
    private void placeAtAnchor(boolean isUpWard) {
        getContentView()
                        .measure(
                                        View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.UNSPECIFIED);
        int newMeasureWidth = getContentView().getMeasuredWidth();
        int newMeasureHeight = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + anchor.getWidth() / 2 - newMeasureWidth / 2;
        int y;
        if (isUpWard) {
            y = location[1] - newMeasureHeight;
        } else {
            y = location[1] + anchor.getHeight() + SizeUtils.dp2px(5);
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /** 填充选中词，长度过多进行省略显示 */
    private void fillKeywords(String keyword) {
        LayoutInflater inflater = LayoutInflater.from(context);
        char[] chars = keyword.toCharArray();
        // Cells are 30 dp wide and fit into the popup width minus 80 dp. At 1080 px and 3 px per
        // dp, popupWidth is 1050 and (1050 - 240) / 90 = 9 slots. A 12-character word then shows 8
        // characters and an ellipsis cell in the ninth slot; a 5-character word shows all 5.
        int maxCount = Math.min((popupWidth - SizeUtils.dp2px(80)) / SizeUtils.dp2px(30),
                        chars.length);
        for (int idx = 0; idx < maxCount; idx++) {
            if (maxCount < chars.length && idx == maxCount - 1) {
                View itemView =
                                inflater.inflate(
                                                R.layout.item_dict_keyword_ellips, null, false);
                keywordLayout.addView(itemView);
            } else {
                TextView textView =
                                (TextView)
                                                inflater.inflate(
                                                                R.layout.item_dict_keyword,
                                                                null,
                                                                false);
                textView.setText(String.valueOf(chars[idx]));
                keywordLayout.addView(textView);
            }
        }
        keywordLayout.setTag(keyword);
    }

    /** 触发查字典查询请求 */
    private void queryDict(String keyword) {
        RemoteDataSource.getInstance()
                        .dictionaryConsult(keyword)
                        .subscribe(
                                        new BaseObserver() {
                                            @Override
                                            protected void onSuccess(BaseInfo obj) {
                                                handleDictInfo((DictInfo) obj);
                                            }

                                            @Override
                                            protected void handleSubscribe(Disposable d) {
                                                // 查询中
                                                disposables.add(d);
                                                definitionLayout.setVisibility(View.GONE);
                                                stateText.setVisibility(View.VISIBLE);
                                                stateText.setText(R.string.dict_query);
                                            }

                                            protected void handleDictInfo(DictInfo t) {
                                                // 查询结束
                                                boolean result = false;
                                                DictInfo data = t.getData();
                                                if (data != null) {
                                                    ArrayList<DefinitionInfo> definitions =
                                                                    data.getMultiDefinition();
                                                    if (definitions != null
                                                                    && definitions.size() > 0) {
                                                        // 查询得到结果
                                                        result = true;
                                                        // The new popup takes the full keyword from the tag
                                                        // and the side from the anchor tag, so it appears
                                                        // where the loading popup was.
                                                        String keyword =
                                                                        String.valueOf(
                                                                                        keywordLayout.getTag());
                                                        boolean isUpWard = (boolean) anchor.getTag();
                                                        create(context)
                                                                        .showResult(
                                                                                        anchor,
                                                                                        keyword,
                                                                                        data,
                                                                                        isUpWard);
                                                        // This loading popup is dismissed 30 ms after the
                                                        // result popup is shown, through the anchor's queue;
                                                        // its onDismiss then clears this subscription.
                                                        anchor.postDelayed(
                                                                        this::dismissPopup, 30);
                                                    }
                                                }
                                                if (!result) {
                                                    onNetError(null, true);
                                                }
                                            }

                                            private void dismissPopup() {
                                                DictPopup.this.dismiss();
                                            }

                                            @Override
                                            protected void onNetError(
                                                            Throwable t, boolean netError) {
                                                // 查询不到结果
                                                stateText.setText(R.string.dict_not_result);
                                                searchLayout.setVisibility(View.VISIBLE);
                                            }
                                        });
    }

    @Override
    public void onDismiss() {
        // CompositeDisposable.clear disposes every tracked subscription, so a query still in
        // flight no longer updates this popup after it is dismissed.
        disposables.clear();
    }

    /** 填充查字典返回的解释 */
    private void fillDefinitions(DictInfo data) {
        // For each definition, a pinyin line is added only when the pinyin is non-empty, followed
        // by one trimmed row per non-empty definition string; empty strings add nothing.
        LayoutInflater inflater = LayoutInflater.from(context);
        for (DefinitionInfo definition : data.getMultiDefinition()) {
            if (!StringUtils.isEmpty(definition.getPinyin())) {
                // 填充拼音（有拼音时）
                TextView spellView =
                                (TextView)
                                                inflater.inflate(
                                                                R.layout.item_dict_definition_spell,
                                                                null,
                                                                false);
                spellView.setTypeface(
                                TypefaceUtils.load(context.getAssets(), "fonts/SYSTEM.TTF"));
                spellView.setText(context.getString(R.string.dict_spell, definition.getPinyin()));
                definitionLayout.addView(spellView);
            }
            // 填充释义
            for (String sourceContent : definition.getDefinition()) {
                if (!StringUtils.isEmpty(sourceContent)) {
                    View definitionView =
                                    inflater.inflate(
                                                    R.layout.item_dict_definition, null, false);
                    TextView textView = (TextView) definitionView.findViewById(R.id.idp_definition);
                    textView.setText(sourceContent.trim());
                    definitionLayout.addView(definitionView);
                }
            }
        }
        // 填充来源
        sourceText.getViewTreeObserver()
                        .addOnPreDrawListener(
                                        new cn.daltefen.paper.lib.display.LineCountListener(sourceText, this::collapseSource));
        sourceText.setText(context.getString(R.string.dict_source, data.getDocSource()));
    }

    /** 收起来源 */
    private boolean collapseSource() {
        // Text longer than one line is cut to a single line and the more symbol is shown; one-line
        // text is left as it is. The method returns false in both cases.
        if (sourceText.getLineCount() > 1) {
            moreSymbol.setVisibility(View.VISIBLE);
            sourceText.setLines(1);
        }
        return false;
    }

    /** 滚动视图的最大高 */
    private void limitScrollHeight() {
        // Must run after fillDefinitions, as in showResult, so the measurement includes the rows.
        // Example: popupMaxHeight 645 px and 50 dp as 150 px give a 495 px cap, so a 700 px list
        // scrolls inside 495 px, while a 300 px list keeps its own height.
        getContentView()
                        .measure(
                                        View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.UNSPECIFIED);
        int maxScrollHeight = popupMaxHeight - SizeUtils.dp2px(50);
        int scrollHeight = scrollView.getChildAt(0).getMeasuredHeight();
        if (scrollHeight > maxScrollHeight) {
            ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
            lp.height = maxScrollHeight;
            scrollView.setLayoutParams(lp);
        }
    }

    /**
     * Assigned by bindViews from the inflated layout; the constructor calls it before any other
     * use.
     */
    public LinearLayout keywordLayout;
    public TextView stateText;
    public LinearLayout definitionLayout;
    public ScrollView scrollView;
    public View searchLayout;
    public View sourceLayout;
    public TextView sourceText;
    public View moreSymbol;

    public void bindViews(View root) {
        keywordLayout = (LinearLayout) root.findViewById(R.id.lpd_keyword);
        stateText = (TextView) root.findViewById(R.id.lpd_state);
        definitionLayout = (LinearLayout) root.findViewById(R.id.lpd_definition);
        scrollView = (ScrollView) root.findViewById(R.id.lpd_scroll);
        searchLayout = root.findViewById(R.id.lpd_layout_search);
        sourceLayout = root.findViewById(R.id.lpd_layout_source);
        sourceText = (TextView) root.findViewById(R.id.lpd_tv_source);
        moreSymbol = root.findViewById(R.id.lpd_symbol_more);

        // The search entry shown after a failed lookup runs the same handler as a keyword tap,
        // which searches for the full keyword.
        searchLayout.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        onKeywordClick(view);
    }
}
