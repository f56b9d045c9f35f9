/*
 * Shows a preview of a post capped at four lines, shared between its text and, when room is left,
 * a related-article line, plus an image row that is hidden once the text fills the space. Before
 * drawing, each text holder measures its laid-out line count and adds it to the adapter-wide
 * lineCount, so rows bound earlier reduce the lines left for later ones. The most recently created
 * image holder is kept so that a text holder can hide its picture and more button. Taps are
 * reported through OnExpandListener.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody;
import cn.daltefen.paper.widget.text.DynamicFontSizeTextView;

import com.google.common.collect.Lists;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.display.LineCountListener;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.ui.post.caiXun.data.ContImageItem;
import cn.daltefen.paper.ui.post.caiXun.data.ContTextItem;
import android.text.method.LinkMovementMethod;
import android.text.style.IconImageSpan;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.lib.text.TextLinkUtil;

public class CaiXunLimitContentAdapter extends RecyclerView.Adapter<cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder> {
    private LayoutInflater inflater;
    private ArrayList items;
    private OnExpandListener listener;
    /**
     * Only chooses the text colour: limited rows use O0, and other rows use the day or night
     * colour.
     */
    private boolean limited;
    /**
     * Running line total shared by all text holders of this adapter; it is reset to zero only when
     * the font size changes.
     */
    private int lineCount;
    private String pageType = "1";
    /**
     * Overwritten each time an image holder is created, so it points at the latest one, not
     * necessarily the one shown next to a given text row.
     */
    ContLimitImageHolder limitImageHolder;

    public CaiXunLimitContentAdapter(Context context, ArrayList dataSet, boolean limited) {
        inflater = LayoutInflater.from(context);
        items = dataSet;
        this.limited = limited;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof ContTextItem) {
            return 1;
        } else if (item instanceof ContImageItem) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LimitTextHolder(inflater.inflate(R.layout.Nm, parent, false), pageType);
        } else {
            // Type 0 lands here as well as type 2.
            limitImageHolder = new ContLimitImageHolder(inflater.inflate(R.layout.Mm, parent, false), pageType);
            return limitImageHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder holder, int position) {
        Object obj = items.get(position);
        if (holder instanceof LimitTextHolder) {
            LimitTextHolder cth = (LimitTextHolder) holder;
            cth.bind((ContTextItem) obj);
        } else if (holder instanceof ContLimitImageHolder) {
            ((ContLimitImageHolder) holder).bind((ContImageItem) obj, false);
        }
    }

    class LimitTextHolder extends cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder {
        /**
         * Shadows the adapter's pageType with the value passed at creation; the related line is
         * built only when it equals "1".
         */
        private String pageType = "1";

        public CaiXunScaleTextView textView;
        public TextView relatedView;
        public View expandView;

        public LimitTextHolder(View itemView, String pageType) {
            super(itemView);
            this.pageType = pageType;
        }

        @Override
        public void bindMargins(View itemView) {
            super.bindMargins(itemView);
            textView = itemView.findViewById(R.id.pW);
            relatedView = itemView.findViewById(R.id.nr);
            expandView = itemView.findViewById(R.id.l4);
        }

        public void bind(ContTextItem item) {
            String text = item.getContent();
            // Literal backslash-n sequences become real newlines, and then every newline becomes a
            // br tag, because Html.fromHtml would otherwise fold plain newlines into spaces.
            text = text.replace("\\n", "\n");
            text = text.replace("\n", "<br>");
            // Both views are hidden first because a recycled holder may still show them from an
            // earlier binding; the line-count callback turns them back on when needed.
            relatedView.setVisibility(View.GONE);
            expandView.setVisibility(View.GONE);

            textView.setCallback(new DynamicFontSizeTextView.FontSizeCallback() {
                @Override
                public void onFontSizeChanged() {
                    // Rebinding after a font change recounts from zero with the new line heights.
                    lineCount = 0;
                    notifyItemChanged(getLayoutPosition());
                }
            });
            // Starts at four lines; the pre-draw check may lower this when earlier rows have
            // already used lines.
            textView.setMaxLines(4);
            textView.setTextColor(inflater.getContext().getResources().getColor(limited ? R.color.O0 : (AppConfig.isNightMode() ? R.color.Q : R.color.p0)));

            textView.setText(Html.fromHtml(text));
            textView.setLinkTextColor(inflater.getContext().getResources().getColor(R.color.Z0));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(textView, () -> {
                // A positive total means an earlier text row already counted its lines, so this
                // row only gets what is left of four; for example, 2 earlier lines and 5 here make
                // 7, giving max(0, 5 - 7 + 4) = 2 visible lines, and the image row is hidden.
                if (lineCount > 0) {
                    lineCount = lineCount + textView.getLineCount();
                    if (lineCount > 4) {
                        int lines = Math.max(0, textView.getLineCount() - lineCount + 4);
                        textView.setMaxLines(lines);

                        if (limitImageHolder != null) {
                            limitImageHolder.imageView.setVisibility(View.GONE);
                            limitImageHolder.moreView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // For the first counted row, exactly four lines hide the image row; more than
                    // four also clip the text to four and show the expand control; fewer than four
                    // leave room for the related line.
                    lineCount = lineCount + textView.getLineCount();
                    if (lineCount >= 4) {
                        if (limitImageHolder != null) {
                            limitImageHolder.imageView.setVisibility(View.GONE);
                            limitImageHolder.moreView.setVisibility(View.GONE);
                        }
                        if (lineCount > 4) {
                            textView.setMaxLines(4);
                            expandView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        StreamBody body = item.getStreamBody();
                        // The related line needs a stream body, page type "1" and a non-empty
                        // name; otherwise relatedView stays hidden.
                        if (body != null && TextUtils.equals(pageType, "1")) {
                            String name = body.getName();
                            if (!TextUtils.isEmpty(name)) {
                                // "A" is a placeholder character that IconImageSpan draws as an
                                // icon. start is its index, and the link span later covers both
                                // the icon and the name.
                                builder.append("A");
                                int start = builder.length() - 1;
                                builder.setSpan(
                                        new IconImageSpan(inflater.getContext(), AppConfig.isNightMode() ? R.drawable.v4 : R.drawable.u4),
                                        start,
                                        builder.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                                builder.append(name);
                                builder.setSpan(new RelatedLinkSpan(LimitTextHolder.this, body), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                relatedView.setVisibility(View.VISIBLE);
                                relatedView.setText(builder);
                            }
                        }
                        // Set even when there is no body, because openRelated returns at once on
                        // null.
                        relatedView.setOnClickListener(v -> {
                            openRelated(body, v);
                        });
                        // Trim the related line so text and related line share at most four lines
                        relatedView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(relatedView, () -> {
                            // lineCount here already includes this text's lines; for example, 3
                            // text lines plus a 2-line related entry exceed four, so the related
                            // line is capped at 4 - 3 = 1 line and the expand control is shown.
                            if (lineCount + relatedView.getLineCount() > 4) {
                                int relatedLines = 4 - lineCount;
                                relatedView.setMaxLines(relatedLines);
                                expandView.setVisibility(View.VISIBLE);
                            }
                            return true;
                        }));
                    }
                }
                return true;
            }));

            textView.setOnClickListener(this::onExpandClick);
            expandView.setOnClickListener(this::onMoreClick);

            TextLinkUtil.applyLinkColor(textView, R.color.Z0);
        }

        private void onExpandClick(View v) {
            // Reports a text tap and passes whether the text was cut off; setListener must be
            // called before any click, because listener is used without a check.
            listener.onExpand(false, expandView.getVisibility() == View.VISIBLE);
        }

        private void onMoreClick(View v) {
            // The expand control always reports true for both flags.
            listener.onExpand(true, true);
        }

        /**
         * Opens the related article and logs event 469 with the same click_item field that
         * RelatedLinkSpan sends.
         */
        private static void openRelated(StreamBody body, View v) {
            if (body == null) {
                return;
            }
            String type = body.getForwardType();
            // A non-empty forward type is written back onto the body before the body is opened.
            if (!TextUtils.isEmpty(type)) {
                body.setForwardType(type);
            }
            ContentJumper.openStreamBody(body);
            Map<String, String> fields = new HashMap<>(2);
            fields.put("click_item", "\u76f8\u5173\u7a3f\u4ef6");
            Analytics.onEvent("469", fields);
        }

    }

    public class ContLimitImageHolder extends cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder {

        public ImageView imageView;
        public TextView titleView;
        public View moreView;
        private View contentView;

        public ContLimitImageHolder(View itemView, String pageType) {
            super(itemView);
        }

        @Override
        public void bindMargins(View itemView) {
            super.bindMargins(itemView);
            imageView = itemView.findViewById(R.id.zX);
            titleView = itemView.findViewById(R.id.nr);
            contentView = itemView.findViewById(R.id.Gi);
            moreView = itemView.findViewById(R.id.k4);
        }

        public void bind(ContImageItem item, boolean isShowRelateTopic) {
            // Reset first so that a recycled holder does not keep the more button from a previous
            // item.
            moreView.setVisibility(View.GONE);
            contentView.setOnClickListener(v -> onImageClick(item, v));
            moreView.setOnClickListener(this::onMoreClick);
            LiveCont cont = item.getCont();
            ImageObject image = item.getImage();
            ViewGroup.MarginLayoutParams imageLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            int originWidth = NumberParser.toInt(image.getWidth());
            int originHeight = NumberParser.toInt(image.getHeight());
            // A zero width or height keeps the current layout params and loads at 232 by 232;
            // otherwise the longer side is set to dp2px(232) and the other is scaled by the aspect
            // ratio, so 800 by 400 with dp2px giving 696 becomes 696 by 348.
            if (originWidth == 0 || originHeight == 0) {
                originWidth = 232;
                originHeight = 232;
            } else if (originWidth > originHeight) {
                imageLayoutParams.width = DensityUtils.dp2px(232, imageView.getContext());
                imageLayoutParams.height = (int) ((float) imageLayoutParams.width * originHeight / originWidth);
            } else {
                imageLayoutParams.height = DensityUtils.dp2px(232, imageView.getContext());
                imageLayoutParams.width = (int) ((float) imageLayoutParams.height * originWidth / originHeight);
            }
            imageView.setLayoutParams(imageLayoutParams);
            // markShowed records the first display on the ImageObject, so later bindings pass
            // hasShowed as true.
            ImageOptions options = new ImageOptions()
                    .setCenterCrop(true)
                    .setCircleCrop(false)
                    .setCrossFade(true)
                    .setHasShowed(image.isHasShowed())
                    .setOnShowedListener(() -> markShowed(image))
                    .setPlaceholder(R.drawable.n5)
                    .setErrorDrawable(R.drawable.p5)
                    .setOverrideSize(originWidth, originHeight)
                    .setThumbnailSize(originWidth, originHeight)
                    .build();
            ImageLoader.getInstance()
                    .load(image.getUrl(), imageView, options);

            // The more button shows when there is more content or a named stream body; in the
            // stream-body case the image is made unclickable and the preview listener is never
            // set.
            if (item.hasMore()) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                StreamBody content = item.getStreamBody();
                if (content != null && !TextUtils.isEmpty(content.getName())) {
                    moreView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(null);
                    imageView.setClickable(false);
                    return;
                } else {
                    moreView.setVisibility(View.GONE);
                }
            }

            imageView.setOnClickListener(v -> onPreviewClick(item, cont, image, v));
        }

        private void onImageClick(ContImageItem item, View v) {
            // A tap on the content area reports a non-image tap, with hasMore as the second flag.
            listener.onExpand(false, item.hasMore());
        }

        private void onMoreClick(View v) {
            listener.onExpand(true, true);
        }

        private static void markShowed(ImageObject image) {
            image.setHasShowed(true);
        }

        private void onPreviewClick(ContImageItem item, LiveCont cont, ImageObject image, View v) {
            // When there is more content, the tap expands the post instead of opening the preview.
            if (item.hasMore()) {
                listener.onExpand(true, true);
                return;
            }
            ArrayList<ImageObject> images = cont.getTextImages();
            // Looks up the tapped image in the post's text images by URL; the loop does not stop
            // early, so the last match wins, and each entry's originW is reset to 0 along the way.
            int pos = -1;
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    if (TextUtils.equals(image.getUrl(), images.get(i).getUrl())) {
                        pos = i;
                    }
                    images.get(i).setOriginW(0);
                }
            }
            // If the image is not in that list, or the list is null, the preview opens on this
            // image alone at index 0.
            if (pos < 0) {
                pos = 0;
                images = new ArrayList<>();
                images.add(image);
            }
            ArrayList<ImagePreviewBody> temp = Lists.newArrayList();
            for (ImageObject img : images) {
                String imgId = "";
                // A null image id is replaced by an empty string for the preview body.
                if (img.getImgId() != null) {
                    imgId = img.getImgId();
                }
                temp.add(new ImagePreviewBody(imgId, img.getUrl(), img.getPreviewPic(), 0, 0, 0, 0, "", ""));
            }
            ContentJumper.openImagePreview(itemView.getContext(), temp, pos);
        }
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public interface OnExpandListener {
        void onExpand(boolean onImage, boolean expanded);
    }
}
