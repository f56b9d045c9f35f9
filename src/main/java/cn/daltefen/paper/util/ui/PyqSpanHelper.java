/*
 * Builds styled, tappable text for feed cards, topic titles and comment rows, and collapses long
 * text to a line limit with an expand control. Each builder joins plain segments (icon slot, tag
 * word, content, source link, user names) into one string and records where each segment starts
 * and ends. It then lays icon spans, colour spans and ClickableSpans over those ranges. Unless the
 * text is shown expanded, a pre-draw listener waits for a real layout, reads the line count and
 * rebuilds a shorter, ellipsized copy whose spans are recomputed from the same segment lengths.
 * The expand click handler keeps the full spannable, so a tap brings back every span. No state is
 * kept between calls; theme and font size are read from app-level getters each time.
 */
package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.config.FontSizeConfig;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

/**
 * Holds only static helpers that change the views passed in. Callers must invoke them on the
 * thread that owns those views, as with any Android view mutation.
 */
public class PyqSpanHelper {

    //标签点击
    public static void applyTopicText(final Context context, TextView textContent, final ListContObject listCont) {
        // Lays out a topic card body: an icon on the first character, an optional coloured tag
        // word that opens the label page, then the content, which opens the topic discussion.
        // Night theme swaps both the icon drawable and the colour resources.
        boolean isDayMode = !PaperApp.getThemeDark();

        final TopicInfo topicInfo = listCont.getTopicInfo();

        final String cont = listCont.getContent();
        final int contLength = cont.length();

        String str = "  " + "";

        // The tag starts right after the fixed prefix. When there is no tag, start and end stay
        // equal, so the content span below starts at the end of the prefix.
        int startYuanzhuo = str.length();
        int endYuanzhuo = startYuanzhuo;

        boolean haveYuanzhuo = false;
        final PyqTopicWord topicWord = listCont.getTopicWord();
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            haveYuanzhuo = true;
            // The trailing space is counted into the tag range. For example, the word "abc"
            // becomes "abc ", so endYuanzhuo = startYuanzhuo + 4.
            String yuanzhuo = topicWord.getWord() + " ";
            endYuanzhuo = startYuanzhuo + yuanzhuo.length();
            str = str + yuanzhuo;
        }
        //内容总共
        str += cont;
        SpannableString spannableString = new SpannableString(str);
        android.text.style.IconImageSpan imageSpan = new android.text.style.IconImageSpan(context, isDayMode ? R.drawable.yuanzhuo_label : R.drawable.yuanzhuo_label_night);
        // The icon span replaces only character 0, so the prefix must be at least one character
        // long; the two-space literal guarantees that.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        final int normalColor = isDayMode ? R.color.tab_select : R.color.tab_select_night;
        final int contColor = isDayMode ? R.color.COLOR_FF000000 : R.color.COLOR_FF000000_night;

        if (haveYuanzhuo) {
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(normalColor));
            spannableString.setSpan(span, startYuanzhuo, endYuanzhuo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            // The ForegroundColorSpan and this span's updateDrawState set the same colour. The
            // override also removes the underline and shadow that a ClickableSpan would otherwise
            // draw.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    AnalyticsHelper.trackCardClick("", listCont);
                    // topicWord is non-null here, because this span is only attached when
                    // haveYuanzhuo was set after the null and empty check.
                    PageRouter.openLabelDetailForPush(topicWord.getWordId());
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(normalColor));
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, startYuanzhuo, endYuanzhuo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Covers exactly the appended content: from endYuanzhuo for contLength characters. For
        // example, a tag ending at 6 with 20 characters of content gives 6..26. With no topic id,
        // a tap runs only the instrumentation enter and exit calls.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getTopicId())) {
                    PageRouter.openTopicDiscuss(topicInfo.getTopicId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(contColor));
                ds.setUnderlineText(false);    //去掉下划线
                ds.clearShadowLayer();
            }
        }, endYuanzhuo, endYuanzhuo + contLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textContent.setText(spannableString);
        // ClickableSpans in a TextView receive taps only when a link-aware movement method is set.
        // It is set here after the text.
        textContent.setMovementMethod(android.text.method.NoHighlightLinkMovementMethod.getInstance());
    }

    /**
     * Feed-card binding in collapsed mode: delegates with fold set to false, so truncation waits
     * for the first pre-draw pass.
     */
    public static void bindContent(final Context context, final ViewGroup viewGroup,
            final TextView textStr, final TextView click,
            final ListContObject listCont, final View.OnClickListener listener) {
        bindContentWithMode(context, viewGroup, textStr, click, listCont, listener, false);
    }

    /**
     * Builds the feed text in a fixed order: hot icon, tag, content, then source link icon and
     * name. It first sets the plain string. With fold false, it truncates on pre-draw; with fold
     * true, it shows the full spannable at once. Every span offset below comes from running
     * lengths, so the segment order here must match the order used in truncateContent.
     */
    public static void bindContentWithMode(final Context context, final ViewGroup viewGroup,
            final TextView textStr, final TextView click,
            final ListContObject listCont, final View.OnClickListener listener, boolean fold) {
        //第一步 判断内容是否过长
        // - 过长，内容(空格标签原文标签)
        // - 不长，内容（空格标签原文标签展开全文）

        int maxLine = 7;
        // Seven is one more than the six lines truncateContent keeps, so the first layout can
        // still report more than six lines.
        textStr.setMaxLines(maxLine);

        boolean isHot = PaperCheckUtils.isOneA(listCont.getIsHot());
        final String cont = listCont.getContent();
        final int contLength = cont.length();
        // fold forces the day-mode drawables and colours whatever the app theme is.
        final boolean isDayMode = !PaperApp.getThemeDark() || fold;
        // The expand control stays hidden unless truncateContent later finds more than six lines.
        click.setVisibility(View.GONE);

        //热评图标
        String str = "";
        // indexNum is the length of the hot-icon slot: 1 when hot, 0 otherwise. The prefix is only
        // added when the item is hot, so a non-hot tag starts at offset 0.
        int indexNum = 0;
        if (isHot) {
            indexNum = 1;
            str = "  " + "";
        }

        //标签position
        int startYuanzhuo = str.length(), endYuanzhuo = str.length();
        boolean haveYuanzhuo = false;
        String yuanzhuo = "";
        final PyqTopicWord topicWord = listCont.getTopicWord();
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            haveYuanzhuo = true;
            yuanzhuo = topicWord.getWord() + " ";
            endYuanzhuo = startYuanzhuo + yuanzhuo.length();
            str = str + yuanzhuo;
        }

        //内容总共
        str += cont;

        //原文position
        boolean haveYuanwen = false;
        final ListContObject linkCont = listCont.getLinkCont();
        String orignStr = "";
        int startOrign;
        int yuanwenLength = 0;
        // The link name length is kept in yuanwenLength. The single character reserved for the
        // link icon is counted separately, through the +1 further down.
        if (linkCont != null && !TextUtils.isEmpty(linkCont.getName())) {
            Spanned item = Html.fromHtml("");
            orignStr = item + linkCont.getName();
            haveYuanwen = true;
            yuanwenLength = linkCont.getName().length();
            str = str + orignStr;
        }
        SpannableString spannableString = new SpannableString(str);
        //热评图标
        if (isHot) {
            android.text.style.IconImageSpan imageSpan0 = null;
            if (isDayMode) {
                imageSpan0 = new android.text.style.IconImageSpan(context, R.drawable.reping);
            } else {
                imageSpan0 = new android.text.style.IconImageSpan(context, R.drawable.reping_night);
            }
            // The hot icon covers 0..indexNum, which is 0..1 here because this block only runs
            // when isHot is true.
            spannableString.setSpan(imageSpan0, 0, indexNum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final int normalColor = isDayMode ? R.color.tab_select : R.color.tab_select_night;
        final int contColor = isDayMode ? R.color.COLOR_FF000000 : R.color.COLOR_FF000000_night;

        if (haveYuanzhuo) {
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(normalColor));
            spannableString.setSpan(span, startYuanzhuo, endYuanzhuo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    AnalyticsHelper.trackCardClick("", listCont);
                    PageRouter.openLabelDetailForPush(topicWord.getWordId());
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(normalColor));
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, startYuanzhuo, endYuanzhuo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // From here endYuanzhuo is a running cursor. It first marks the end of the content, and
        // later the end of the link icon. For example: not hot, tag "abc " (4 characters), content
        // of 10 characters gives content 4..14, link icon 14..15, and link name from 15.
        int startCont = endYuanzhuo;
        endYuanzhuo = endYuanzhuo + contLength;

        // An empty content string would produce a zero-length range, so no content span is laid.
        if (startCont != endYuanzhuo) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(contColor));
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, startCont, endYuanzhuo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (haveYuanwen) {
            android.text.style.IconImageSpan imageSpan = null;
            if (isDayMode) {
                imageSpan = new android.text.style.IconImageSpan(context, R.drawable.report_link);
            } else {
                imageSpan = new android.text.style.IconImageSpan(context, R.drawable.report_link_night);
            }
            // The link icon takes exactly one character after the content. The name is coloured
            // and made clickable for linkCont.getName().length() characters after it.
            startOrign = endYuanzhuo;
            endYuanzhuo = endYuanzhuo + 1;
            spannableString.setSpan(imageSpan, startOrign, endYuanzhuo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置链接
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(normalColor));
            spannableString.setSpan(span, endYuanzhuo, endYuanzhuo + linkCont.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    PageRouter.openListContent(linkCont);
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(normalColor));
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, endYuanzhuo, endYuanzhuo + linkCont.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Expanding reuses this fully styled spannable, not the truncated copy, so every segment
        // and span returns when the control is tapped.
        click.setOnClickListener(v -> showExpandedContent(click, textStr, spannableString, viewGroup, v));
        final String showStr = str;
        // The plain String, not the spannable, is set first. The pre-draw check below compares the
        // view's text with this exact string.
        textStr.setText(showStr);
        textStr.setMovementMethod(android.text.method.NoHighlightLinkMovementMethod.getInstance());
        // An empty composed string hides both the text and its container.
        if (showStr.length() > 0) {
            viewGroup.setVisibility(View.VISIBLE);
            textStr.setVisibility(View.VISIBLE);
            if (!fold) {
                // These final copies let the anonymous listener capture values that were
                // reassigned above; Java only allows effectively final captures.
                final boolean yuanzhuoFlag = haveYuanzhuo;
                final boolean yuanwenFlag = haveYuanwen;
                final int yuanzhuoLength = yuanzhuo.length();
                final int linkNameLength = yuanwenLength;
                textStr.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(textStr,
                        new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // A span or substring range past the measured text throws
                        // IndexOutOfBoundsException; string index errors are a subclass of it.
                        // Catching it keeps the pre-draw pass alive, and returning true lets the
                        // frame draw either way.
                        try {
                            // Truncation runs only while the view still shows this binding's plain
                            // string. Once truncateContent has set an ellipsized text, or the view
                            // has been bound to other content, the texts differ and the pass does
                            // nothing.
                            if (TextUtils.equals(textStr.getText().toString(), showStr)) {
                                truncateContent(context, viewGroup, textStr, click,
                                        isHot, yuanzhuoFlag, yuanwenFlag, startYuanzhuo, yuanzhuoLength,
                                        contLength, linkNameLength,
                                        linkCont, spannableString, topicWord,
                                        listCont, listener, fold);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }));
            } else {//展开模式下隐藏点击按钮
                // In expanded mode the full spannable is shown with no line limit. INVISIBLE,
                // unlike GONE, keeps the expand control's space in the layout.
                click.setVisibility(View.INVISIBLE);
                textStr.setText(spannableString);
                textStr.setMaxLines(Integer.MAX_VALUE);
                textStr.setVisibility(View.VISIBLE);
                textStr.refreshDrawableState();
            }
        } else {
            viewGroup.setVisibility(View.GONE);
            textStr.setVisibility(View.GONE);
        }
    }

    /**
     * Tap handler for the expand control: sets the full spannable and lifts the line limit. The
     * control turns INVISIBLE, so the row keeps its height.
     */
    private static void showExpandedContent(TextView click, TextView textStr,
            SpannableString spannableString, ViewGroup viewGroup, View view) {
        click.setVisibility(View.INVISIBLE);
        textStr.setText(spannableString);
        textStr.setMaxLines(Integer.MAX_VALUE);
        textStr.setVisibility(View.VISIBLE);
        textStr.refreshDrawableState();
        viewGroup.refreshDrawableState();
    }


    /**
     * Runs once the view has a layout. Above six lines, it ellipsizes the text to six lines at the
     * layout width, ends it with "...", and builds a new SpannableString whose spans are
     * recomputed from the segment lengths passed in. At six lines or fewer, it shows the caller's
     * full spannable. opeanFlag receives the hot flag from bindContentWithMode.
     */
    private static void truncateContent(final Context context, final ViewGroup viewGroup, final TextView textStr,
            TextView click, final boolean opeanFlag, final boolean yuanzhuoFlag, final boolean yuanwenFlag,
            final int startYuanzhuo, final int yuanzhuoLength, final int contLength, final int yuanwenLength,
            final ListContObject linkCont, SpannableString spannableString, final PyqTopicWord yuanzhuoCont,
            final ListContObject listCont, final View.OnClickListener listener, boolean fold) {
        // With no layout, neither the line count nor the width is known, so the method returns
        // without touching the view.
        if (textStr == null || textStr.getLayout() == null) return;
        final int lineCount = textStr.getLineCount();
        Layout layout = textStr.getLayout();
        TextPaint textPaint = textStr.getPaint();
        String strAll = textStr.getText().toString();
        // strAllLength is taken before the "..." replacement. That replacement keeps the length
        // the same, so the value also equals the length of the final truncated text.
        strAll = TextHelper.ellipsizeToLines(strAll, textPaint, 6, layout.getWidth());
        int strAllLength = strAll.length();

        final boolean isDayMode = !PaperApp.getThemeDark() || fold;

        final int normalColor = isDayMode ? R.color.tab_select : R.color.tab_select_night;
        final int contColor = isDayMode ? R.color.COLOR_FF000000 : R.color.COLOR_FF000000_night;


        int lineNum = 6;
        //如果行长过了6行 就 做切成6行的预处理，如果不够6行直接显示内容
        if (lineCount > lineNum) {
            // Overwrites the last three characters with "..." instead of appending, so the text
            // keeps the length the six-line measure allowed. This relies on the ellipsized string
            // having at least three characters.
            strAll = strAll.substring(0, strAll.length() - 3) + "...";
            spannableString = new SpannableString(strAll);

            int indexAll;
            // contStart is the end of the tag, contIndex is the end of the content, and
            // yuanwenStart skips the one-character link icon to where the link name starts.
            int contStart = startYuanzhuo + yuanzhuoLength;
            int contIndex = contStart + contLength;

            int yuanwenStart = contIndex + 1;
            //截断后放不下原文时，只显示标签和内容
            if (strAllLength < yuanwenStart + 3) {
                // indexAll is the visible content length, and the content span ends at
                // strAllLength − 3, just before the "...". With the numbers above: 80 − 0 − 4 − 3
                // = 73, so the span is 4..77.
                indexAll = strAllLength - startYuanzhuo - yuanzhuoLength - 3;
                if (opeanFlag) {
                    //热评图标
                    android.text.style.IconImageSpan imageSpan0 = null;
                    if (isDayMode) {
                        imageSpan0 = new android.text.style.IconImageSpan(context, R.drawable.reping);
                    } else {
                        imageSpan0 = new android.text.style.IconImageSpan(context, R.drawable.reping_night);
                    }
                    // The hot icon sits on character 0 here, the same slot bindContentWithMode
                    // reserved when the item is hot.
                    spannableString.setSpan(imageSpan0, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (yuanzhuoFlag) {
                    //标签span
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(normalColor));
                    spannableString.setSpan(span, startYuanzhuo, contStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            NBSActionInstrumentation.onClickEventEnter(widget, this);
                            AnalyticsHelper.trackCardClick("", listCont);
                            PageRouter.openLabelDetailForPush(yuanzhuoCont.getWordId());
                            NBSActionInstrumentation.onClickEventExit();
                        }


                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(normalColor));
                            ds.setUnderlineText(false);    //去掉下划线
                            ds.clearShadowLayer();
                        }
                    }, startYuanzhuo, contStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Only the visible part of the content is clickable. The trailing "..." gets no
                // span, so tapping it does not call the listener.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(contColor));
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, contStart, contStart + indexAll, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                // Here all of the content fits, and indexAll becomes the visible part of the link
                // name. Example: start 0, tag 4, content 100, strAllLength 115 gives 115 − 4 − 100
                // − 1 = 10, so the name span is 105..115 and reaches the end of the text, "..."
                // included.
                indexAll = strAllLength - startYuanzhuo - yuanzhuoLength - contLength - 1;
                if (opeanFlag) {
                    //热评图标
                    android.text.style.IconImageSpan imageSpan0 = null;
                    if (isDayMode) {
                        imageSpan0 = new android.text.style.IconImageSpan(context, R.drawable.reping);
                    } else {
                        imageSpan0 = new android.text.style.IconImageSpan(context, R.drawable.reping_night);
                    }
                    spannableString.setSpan(imageSpan0, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (yuanzhuoFlag) {
                    //标签span
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(normalColor));
                    spannableString.setSpan(span, startYuanzhuo, startYuanzhuo + yuanzhuoLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            NBSActionInstrumentation.onClickEventEnter(widget, this);
                            AnalyticsHelper.trackCardClick("", listCont);
                            PageRouter.openLabelDetailForPush(yuanzhuoCont.getWordId());
                            NBSActionInstrumentation.onClickEventExit();
                        }


                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(normalColor));
                            ds.setUnderlineText(false);    //去掉下划线
                            ds.clearShadowLayer();
                        }
                    }, startYuanzhuo, startYuanzhuo + yuanzhuoLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // In this branch the whole content range, contStart..contIndex, is within the
                // text, so the content span matches the one in the full version.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(contColor));
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, contStart, contIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (yuanwenFlag) {
                    android.text.style.IconImageSpan imageSpan = null;
                    if (isDayMode) {
                        imageSpan = new android.text.style.IconImageSpan(context, R.drawable.report_link);
                    } else {
                        imageSpan = new android.text.style.IconImageSpan(context, R.drawable.report_link_night);
                    }
                    // The link icon takes the single character between the end of the content and
                    // yuanwenStart.
                    spannableString.setSpan(imageSpan, contIndex, yuanwenStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置链接
                    //原文span
                    int lengthSpan = yuanwenStart + indexAll;
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(normalColor));
                    spannableString.setSpan(span, yuanwenStart, lengthSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色

                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            NBSActionInstrumentation.onClickEventEnter(widget, this);
                            PageRouter.openListContent(linkCont);
                            NBSActionInstrumentation.onClickEventExit();
                        }


                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(normalColor));
                            ds.setUnderlineText(false);    //去掉下划线
                            ds.clearShadowLayer();
                        }
                    }, yuanwenStart, lengthSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


            }
            // The truncated view is capped at six lines and the expand control is shown. That
            // control's listener, set in bindContentWithMode, still holds the full spannable.
            textStr.setText(spannableString);
            textStr.setMaxLines(lineNum);
            textStr.setVisibility(View.VISIBLE);
            click.setVisibility(View.VISIBLE);
            textStr.refreshDrawableState();
            click.refreshDrawableState();
        } else {
            //反之就只显示内容
            textStr.setText(spannableString);
            // At six lines or fewer, the caller's full spannable is shown unchanged and the expand
            // control takes no space.
            click.setVisibility(View.GONE);
            click.refreshDrawableState();
            textStr.refreshDrawableState();
            viewGroup.refreshDrawableState();
        }
    }


    /**
     * Loads the topic image and title, then decorates the title through bindTopicTitle once a line
     * count is known. In fold mode the image keeps its aspect ratio with wrapped height, and the
     * line count is computed at once for a fixed width of screen width minus 181dp. Otherwise the
     * method waits for the first pre-draw and uses the laid-out line count.
     */
    public static void bindTopicCard(final Context context, ImageView imageViewIcon, final TextView title,
            final TextView label, final ImageView iconLabel, final TopicInfo topicInfo, final boolean fold) {
        if (fold) {
            imageViewIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageViewIcon.setAdjustViewBounds(true);
            ImageViewUtils.loadImage(imageViewIcon, topicInfo.getPic());
        } else {
            ImageLoader.getInstance().loadUrl(topicInfo.getPic(),
                    imageViewIcon, ImageLoader.cropPicOptions());
        }

        title.setText(topicInfo.getTitle());
        final int maxLine = 4;
        // This limit is temporary; bindTopicTitle then fixes the title to exactly three lines.
        title.setMaxLines(maxLine);

        if (fold) {
            // Measuring with UNSPECIFIED specs gives the title a layout before it is attached.
            // getVisibleLineCount then uses the same fixed width that bindTopicTitle ellipsizes
            // against.
            title.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bindTopicTitle(context, title, label, iconLabel, topicInfo,
                    ViewDialogUtils.getVisibleLineCount(title, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(181)), fold);
        } else {
            title.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(title,
                    new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int lineCount = title.getLineCount();
                    bindTopicTitle(context, title, label, iconLabel, topicInfo, lineCount, fold);
                    return true;
                }
            }));
        }
    }

    /**
     * Chooses the action label and the icon from the topic type, and decides whether that label is
     * visible. It then rebuilds the title as a two-character prefix carrying the icon, followed by
     * text trimmed to three lines.
     */
    private static void bindTopicTitle(final Context context, final TextView title,
            final TextView label, final ImageView iconLabel, final TopicInfo topicInfo, int lineCount,
            boolean fold) {
        // type is true when isCodeThree accepts the topic type. It selects the participate label
        // and the yuanzhuo icon; otherwise the ask-author label and the wenba icon are used.
        boolean type = PaperCheckUtils.isCodeThree(topicInfo.getTopicType());
        if (type) {
            label.setText(context.getResources().getString(R.string.participate_discuss));
        } else {
            label.setText(context.getResources().getString(R.string.ask_author));
        }
        // For type-three topics the label and its icon always show. For other topics they show
        // only when the current user is neither the topic's user nor in its user list. INVISIBLE
        // keeps their space.
        if (type || (!PaperCheckUtils.isCurrentUser(topicInfo.getUserInfo())
                && !PaperCheckUtils.containsCurrentUser(topicInfo.getUserList()))) {
            label.setVisibility(View.VISIBLE);
            iconLabel.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.INVISIBLE);
            iconLabel.setVisibility(View.INVISIBLE);
        }

        Layout layout = title.getLayout();
        TextPaint textPaint = title.getPaint();
        String strAll = title.getText().toString();
        // The cut is made at the fixed width of screen width minus 181dp, not the view's own
        // layout width, so the fold and non-fold paths cut at the same width.
        strAll = TextHelper.ellipsizeToLines(strAll, textPaint, 3,
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(181));
        // At three or more lines, extra characters are dropped to make room for the two-character
        // prefix and the "...": 2 + 7 for type three, 2 + 6 otherwise. Example: a 60-character
        // ellipsized type-three title becomes 51 characters plus "...", which is 54, and 56 with
        // the prefix.
        if (lineCount >= 3) {
            if (type) {
                strAll = strAll.substring(0, strAll.length() - 2 - 7) + "...";
            } else {
                strAll = strAll.substring(0, strAll.length() - 2 - 6) + "...";
            }
        }

        boolean isDayMode = !PaperApp.getThemeDark() || fold;

        android.text.style.IconImageSpan labelSpan = null;
        if (type) {
            if (isDayMode) {
                labelSpan = new android.text.style.IconImageSpan(context, R.drawable.yuanzhuo_label);
            } else {
                labelSpan = new android.text.style.IconImageSpan(context, R.drawable.yuanzhuo_label_night);
            }
        } else {
            if (isDayMode) {
                labelSpan = new android.text.style.IconImageSpan(context, R.drawable.wenba_label);
            } else {
                labelSpan = new android.text.style.IconImageSpan(context, R.drawable.wenba_label_night);
            }
        }
        // The label icon takes character 0 of the two-space prefix; the second space separates it
        // from the title.
        SpannableString spannableString = new SpannableString("  " + strAll);
        spannableString.setSpan(labelSpan,
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);
        // setLines fixes the height at three lines, so a shorter title still takes three lines of
        // height.
        title.setLines(3);
        title.setMaxLines(3);
        title.refreshDrawableState();
    }


    /**
     * Alias that forwards straight to bindComment.
     */
    public static void bind(Context context, TextView textStr, View click, CommentObject comment,
            View.OnClickListener listener) {
        bindComment(context, textStr, click, comment, listener);
    }

    /**
     * Builds a comment row from a format string resource: the commenter's name, an optional badge,
     * an optional reply name with its own badge, then the content. Names open the user's home
     * page, and the content calls the listener. A pre-draw pass then trims the row to five lines
     * when needed. The offsets assume the formatted text starts with the commenter's name, then
     * one badge slot when a badge is shown, and two characters before the reply name.
     */
    public static void bindComment(final Context context, final TextView textStr, final View click,
            final CommentObject comment, final View.OnClickListener listener) {
        final UserInfo userInfo = comment.getUserInfo();
        final String curName = userInfo.getSname();
        final int curNameLength = curName.length();
        // isZerocn means the commenter has no label, so no badge is shown and the format variant
        // without a badge slot is used.
        boolean isZerocn = TextUtils.isEmpty(userInfo.getUserLable());

        final UserInfo replyInfo = comment.getQuoteUserInfo();
        final boolean haveReplyName = replyInfo != null && !TextUtils.isEmpty(replyInfo.getSname());
        final String replyName = haveReplyName ? replyInfo.getSname() : "";
        final int replayNameLength = replyName.length();
        // isReplayzerocn is also true when there is no reply target at all, so the reply badge
        // logic is skipped in that case.
        boolean isReplayzerocn = !haveReplyName || TextUtils.isEmpty(replyInfo.getUserLable());
        final String content = comment.getContent();
        final int contLength = comment.getContent().length();


        final boolean isDayModel = !PaperApp.getThemeDark();
        //姓名颜色
        final int startNameColor = ContextCompat.getColor(context, isDayModel ? R.color.C_TEXT_FF00A5EB : R.color.C_TEXT_FF00A5EB_night);
        //内容颜色
        final int contColor = ContextCompat.getColor(context, isDayModel ? R.color.C_TEXT_FF666666 : R.color.C_TEXT_FF666666_night);
        //蓝V 和 黄V
        android.text.style.IconImageSpan headImage = null;
        // If no badge span is produced, the code falls back to the no-badge format, keeping the
        // text and the offsets in step.
        if (!isZerocn) {
            headImage = createUserLabelSpan(userInfo.getUserLable(), context, isDayModel);
            if (headImage == null) {
                isZerocn = true;
            }
        }
        //回复人的蓝V 和 黄V
        android.text.style.IconImageSpan headImageReplay = null;
        if (!isReplayzerocn) {
            headImageReplay = createUserLabelSpan(replyInfo.getUserLable(), context, isDayModel);
            if (headImageReplay == null) {
                isReplayzerocn = true;
            }
        }
        int nameHeadLength = 0, nameHeadReplayLength = 0;
        //名字后的标签图标
        nameHeadLength = isZerocn ? 0 : 1;
        //回复人名字后的标签图标
        nameHeadReplayLength = isReplayzerocn ? 0 : 1;

        String str = "";
        if (haveReplyName) {
            int res = 0;
            // The two badge flags pick one of four reply formats: _2 for no badges, _23 for a
            // reply badge only, _22 for a commenter badge only, and _21 for both. The content is
            // appended after the formatted prefix.
            if (isZerocn) {
                res = isReplayzerocn ? R.string.pyq_reply_2 : R.string.pyq_reply_23;
            } else {
                res = isReplayzerocn ? R.string.pyq_reply_22 : R.string.pyq_reply_21;
            }
            str = context.getResources().getString(
                    res,
                    curName, replyName);
            str += content;
        } else {
            // Without a reply target there are only two formats, picked by the commenter badge
            // flag.
            str = context.getResources()
                    .getString(isZerocn ? R.string.pyq_reply_1 : R.string.pyq_reply_11,
                            curName);
            str += content;
        }

        SpannableString spannableString = new SpannableString(str);
        // Six lines, one more than truncateComment keeps, lets the first layout report overflow
        // past five.
        textStr.setMaxLines(6);

        if (haveReplyName) {
            //名字
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    PageRouter.openUserHome(userInfo);
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(startNameColor);
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, 0, curNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //蓝V 橙V
            if (nameHeadLength == 1) {
                spannableString.setSpan(headImage,
                        curNameLength, curNameLength + nameHeadLength,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Example: "Tom" (3) with a badge puts the badge at 3..4 and the reply name "Ann" at 3
            // + 1 + 2 = 6..9. A reply badge then takes 9..10, and the content starts at 9 + 1 + 1
            // = 11.
            int startPosition = curNameLength + nameHeadLength + 2;
            final int endPosition = startPosition + replayNameLength;

            //回复人的姓名
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    PageRouter.openUserHome(replyInfo);
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(startNameColor);
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (nameHeadReplayLength == 1) {
                spannableString.setSpan(headImageReplay,
                        endPosition, endPosition + nameHeadReplayLength,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // One separator character sits between the reply name or its badge and the content.
            startPosition = endPosition + nameHeadReplayLength + 1;
            //评论内容
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(contColor);
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, startPosition, startPosition + contLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {

            //名字
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    PageRouter.openUserHome(userInfo);
                    NBSActionInstrumentation.onClickEventExit();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(startNameColor);
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, 0, curNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //蓝V 橙V
            if (nameHeadLength == 1) {
                spannableString.setSpan(headImage,
                        curNameLength, curNameLength + nameHeadLength,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Example: "Tom" with no badge and no reply gives content from 3 + 0 + 1 = 4, for
            // contLength characters.
            int startPosition = curNameLength + nameHeadLength + 1;

            //评论内容
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(contColor);
                    ds.setUnderlineText(false);    //去掉下划线
                    ds.clearShadowLayer();
                }
            }, startPosition, startPosition + contLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        textStr.setText(spannableString);

        // The expand tap reuses this full spannable, so the untrimmed comment comes back with all
        // its spans.
        click.setOnClickListener(v -> showFullComment(click, textStr, spannableString, v));

        // Truncation waits for pre-draw so that getLineCount and getLayout reflect a real layout.
        textStr.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(textStr,
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        truncateComment(context, textStr, click, comment, spannableString,
                                listener);
                        return true;
                    }
                }));
    }

    /**
     * Shows the whole comment with no line limit. The control becomes INVISIBLE, keeping its
     * space.
     */
    private static void showFullComment(View click, TextView textStr,
            SpannableString spannableString, View view) {
        click.setVisibility(View.INVISIBLE);
        textStr.setText(spannableString);
        textStr.setMaxLines(Integer.MAX_VALUE);
        textStr.refreshDrawableState();
    }

    /**
     * Only the comment object is passed in, so the badge flags and name offsets are recomputed
     * exactly as in bindComment. The full text is ellipsized to five lines and the spans are
     * rebuilt on it. Returns false when the text was trimmed and true when it already fits.
     */
    private static boolean truncateComment(final Context context, final TextView textStr,
            View click, final CommentObject comment, SpannableString spannableString,
            final View.OnClickListener listener) {
        final int lineCount = textStr.getLineCount();
        // The control is made visible first and hidden again in the branch where the text fits.
        click.setVisibility(View.VISIBLE);
        if (lineCount > 5) {
            Layout layout = textStr.getLayout();
            TextPaint textPaint = textStr.getPaint();
            String strAll = spannableString.toString();

            final UserInfo userInfo = comment.getUserInfo();
            final String curName = userInfo.getSname();
            final int curNameLength = curName.length();
            boolean isZerocn = TextUtils.isEmpty(userInfo.getUserLable());

            final UserInfo replyInfo = comment.getQuoteUserInfo();
            final boolean haveReplyName = replyInfo != null && !TextUtils.isEmpty(replyInfo.getSname());
            final String replyName = haveReplyName ? replyInfo.getSname() : "";
            final int replayNameLength = replyName.length();
            boolean isReplayzerocn = !haveReplyName || TextUtils.isEmpty(replyInfo.getUserLable());


            final boolean isDayModel = !PaperApp.getThemeDark();
            //姓名颜色
            final int startNameColor = ContextCompat.getColor(context, isDayModel ? R.color.C_TEXT_FF00A5EB : R.color.C_TEXT_FF00A5EB_night);
            //内容颜色
            final int contColor = ContextCompat.getColor(context, isDayModel ? R.color.C_TEXT_FF666666 : R.color.C_TEXT_FF666666_night);
            //蓝V 和 黄V
            android.text.style.IconImageSpan headImage = null;
            if (!isZerocn) {
                headImage = createUserLabelSpan(userInfo.getUserLable(), context, isDayModel);
                if (headImage == null) {
                    isZerocn = true;
                }
            }
            //回复人的蓝V 和 黄V
            android.text.style.IconImageSpan headImageReplay = null;
            if (!isReplayzerocn) {
                headImageReplay = createUserLabelSpan(replyInfo.getUserLable(), context, isDayModel);
                if (headImageReplay == null) {
                    isReplayzerocn = true;
                }
            }
            int nameHeadLength = 0, nameHeadReplayLength = 0;
            //名字后的标签图标
            nameHeadLength = isZerocn ? 0 : 1;
            //回复人名字后的标签图标
            nameHeadReplayLength = isReplayzerocn ? 0 : 1;

            // The text is ellipsized to five lines at the layout width, then its last three
            // characters are overwritten with "..." so the length is unchanged. The content span
            // ends at strAll.length(), so it covers the visible content and the "...".
            strAll = TextHelper.ellipsizeToLines(strAll, textPaint, 5, layout.getWidth());
            strAll = strAll.substring(0, strAll.length() - 3) + "...";
            spannableString = new SpannableString(strAll);
            System.out.println("strAll = " + strAll);


            if (haveReplyName) {
                //名字
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        PageRouter.openUserHome(userInfo);
                        NBSActionInstrumentation.onClickEventExit();
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(startNameColor);
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, 0, curNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                //蓝V 橙V
                if (nameHeadLength == 1) {
                    spannableString.setSpan(headImage,
                            curNameLength, curNameLength + nameHeadLength,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                //回复那个人
                int startPosition = curNameLength + nameHeadLength + 2;
                int endPosition = startPosition + replayNameLength;
                //回复人的姓名
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        PageRouter.openUserHome(replyInfo);
                        NBSActionInstrumentation.onClickEventExit();
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(startNameColor);
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                if (nameHeadReplayLength == 1) {
                    spannableString.setSpan(headImageReplay,
                            endPosition, endPosition + nameHeadReplayLength,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                startPosition = endPosition + nameHeadReplayLength + 1;

                //评论内容
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(contColor);
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, startPosition, strAll.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textStr.setText(spannableString);
            } else {
                //名字
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        PageRouter.openUserHome(userInfo);
                        NBSActionInstrumentation.onClickEventExit();
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(startNameColor);
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, 0, curNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                //蓝V 橙V
                if (nameHeadLength == 1) {
                    spannableString.setSpan(headImage,
                            curNameLength, curNameLength + nameHeadLength,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                int startPosition = curNameLength + nameHeadLength + 1;

                //评论内容
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(contColor);
                        ds.setUnderlineText(false);    //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, startPosition, strAll.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textStr.setText(spannableString);
            textStr.setMovementMethod(android.text.method.NoHighlightLinkMovementMethod.getInstance());
            return false;
        } else {
            //反之就只显示内容
            click.setVisibility(View.INVISIBLE);
            // When the comment fits in five lines, the text and spans set by bindComment stay as
            // they are; only the movement method is set.
            textStr.setMovementMethod(android.text.method.NoHighlightLinkMovementMethod.getInstance());
            return true;
        }
    }


    /**
     * While view is visible, hides it and gives target all the remaining width (width 0, weight
     * 1), then checks on pre-draw whether target still ellipsizes. If target fits, target gets its
     * saved size back, originParams is changed to wrap-content with weight 0, and view is shown
     * again. If target does not fit, view stays GONE.
     */
    public static void toggleViewWeight(final View view, final TextView target,
            final LinearLayout.LayoutParams originParams) {
        if (view.getVisibility() == View.VISIBLE) {
            // Copying from a ViewGroup.LayoutParams carries only width and height, so the weight
            // is copied on the next line. newParams records target's size before the changes
            // below.
            final LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(target.getLayoutParams());
            newParams.weight = ((LinearLayout.LayoutParams) target.getLayoutParams()).weight;
            ((LinearLayout.LayoutParams) target.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams) target.getLayoutParams()).weight = 1;
            target.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(target,
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (!ViewDialogUtils.isEllipsized(target)) {
                                originParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                originParams.weight = 0;
                                target.setLayoutParams(newParams);
                                view.setVisibility(View.VISIBLE);
                            }
                            return true;
                        }
                    }));
            // Hiding view and requesting layout forces a new measure pass, which the pre-draw
            // listener then inspects.
            view.setVisibility(View.GONE);
            target.requestLayout();
        }
    }

    /**
     * Decodes a badge bitmap chosen by the label text, scales it by the current body font size
     * relative to the size at index 2, and wraps it in an icon span. Example: if index 2 holds 16
     * and the current index holds 20, the ratio is 1.25, so a 40-pixel icon becomes 50 pixels. At
     * index 2 itself the ratio is 1 and the icon keeps its size.
     */
    private static android.text.style.IconImageSpan createUserLabelSpan(String lable, Context context, boolean isDayModel) {
        Resources resources = context.getResources();
        Bitmap iconBitmap = null;
        if (TextUtils.equals("", lable)) {
            iconBitmap = NBSBitmapFactoryInstrumentation.decodeResource(resources,
                    isDayModel ? R.drawable.user_identity_zuozhe_padding : R.drawable.user_identity_zuozhe_padding_night);
        } else if (TextUtils.equals("", lable)) {
            iconBitmap = NBSBitmapFactoryInstrumentation.decodeResource(resources,
                    isDayModel ? R.drawable.user_identity_tizhu_padding : R.drawable.user_identity_tizhu_padding_night);
        }

        float fontSize14To22BodySp = FontSizeConfig.FontSizes.sizes14To22Body.get(PaperApp.getFontSizeIndex());
        float fontSize14To22BodySpDefault = FontSizeConfig.FontSizes.sizes14To22Body.get(2);
        // Both values come from the same size list, so the ratio only rises above 1 for a
        // font-size index whose entry is larger than the one at index 2.
        float ratio = fontSize14To22BodySp / fontSize14To22BodySpDefault;
        Bitmap scaleIconBitmap = ImageUtils.scale(iconBitmap, ratio, ratio);
        return new android.text.style.IconImageSpan(context, scaleIconBitmap);
    }

}
