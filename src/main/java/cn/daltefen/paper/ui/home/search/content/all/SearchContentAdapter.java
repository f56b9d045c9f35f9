/*
 * Shows search results from a NodeContList in a RecyclerView, with one row per entry of its search
 * list. Data arrives in two ways. onDataUpdated/updateList/setContList replace the whole list.
 * onDataAppended/appendList/appendContList add a new page's entries onto the current list. Both
 * paths end in notifyDataSetChanged. onBindViewHolder fills a row from its ListContObject: it
 * highlights the keyword in title and summary, and picks a source label, comment count, thumbnail
 * and at most one badge. It then stores the object as the row's tag, which the holder reads back
 * on click to open the content.
 */
package cn.daltefen.paper.ui.home.search.content.all;

import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageConfig;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.HighlightUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

public class SearchContentAdapter extends RecyclerAdapter {

  /**
   * Must be non-null before the first layout pass. A null search list inside it just yields zero
   * rows, but appending needs both the current and the new search list to be non-null.
   */
  NodeContList contList;
  /**
   * Compared against "5", which hides the comment count, and "3", which suppresses the topic
   * badge. Any other value, or null, leaves both shown as the data allows.
   */
  String searchType;
  /**
   * Used by setHighlightText for every title and summary.
   */
  String keyword;

  @Override
  public void onDataUpdated(BaseInfo info) {
    updateList((NodeContList) info);
  }

  @Override
  public void onDataAppended(BaseInfo info) {
    appendList((NodeContList) info);
  }

  public SearchContentAdapter(Context context, NodeContList contList, String keyword,
      String type) {
    super(context);
    this.contList = contList;
    this.keyword = keyword;
    this.searchType = type;
  }

  /**
   * No notify here, so the new keyword only shows on rows bound after this call.
   */
  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setContList(NodeContList contList) {
    this.contList = contList;
    notifyDataSetChanged();
  }

  public void appendContList(NodeContList contList) {
    // Adds into the existing list object rather than replacing it, so the previous page's entries
    // stay at the front and positions already bound remain valid.
    this.contList.getSearchList().addAll(contList.getSearchList());
    notifyDataSetChanged();
  }

  public void updateList(NodeContList t) {
    setContList(t);
  }

  public void appendList(NodeContList t) {
    appendContList(t);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        inflater.inflate(R.layout.item_home_search_detail_, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder innerHolder = (ViewHolder) holder;

    ListContObject searchInfo = contList.getSearchList().get(position);
    // A search hit title, which may carry markup, is preferred over the plain name. Only when
    // there is no hit title does the row fall back to the name, and the title view is hidden if
    // that is empty too.
    if (searchInfo.getHitTitle() == null || TextUtils.isEmpty(searchInfo.getHitTitle())) {
      boolean hasTitle = !TextUtils.isEmpty(searchInfo.getName());
      innerHolder.title
          .setVisibility(hasTitle ? View.VISIBLE : View.GONE);
      setHighlightText(innerHolder.title, searchInfo.getName());
    } else {
      innerHolder.title.setVisibility(View.VISIBLE);
      setHighlightText(innerHolder.title, searchInfo.getHitTitle());
    }
    boolean hasTime = !TextUtils.isEmpty(searchInfo.getPubTime());
    innerHolder.time.setVisibility(hasTime ? View.VISIBLE : View.GONE);
    // Text is set even when the view is hidden, so a recycled row never keeps the previous entry's
    // time.
    innerHolder.time.setText(searchInfo.getPubTime());
    boolean hasCont = !TextUtils.isEmpty(searchInfo.getHitCont());
    innerHolder.content.setVisibility(hasCont ? View.VISIBLE : View.GONE);
    // Passing "" when there is no hit content clears any text left over from a recycled row.
    setHighlightText(innerHolder.content, hasCont ? searchInfo.getHitCont() : "");

    // The label takes the first available of: node name, category name, then the gov-affairs
    // entry's name. If none exists it is hidden and cleared. A gov-affairs entry with an empty
    // name also hides the label.
    if (searchInfo.getNodeInfo() != null && !TextUtils
        .isEmpty(searchInfo.getNodeInfo().getName())) {
      innerHolder.govName.setVisibility(View.VISIBLE);
      innerHolder.govName.setText(searchInfo.getNodeInfo().getName());
    } else if (!TextUtils.isEmpty(searchInfo.getCategoryName())) {
      innerHolder.govName.setVisibility(View.VISIBLE);
      innerHolder.govName.setText(searchInfo.getCategoryName());
    } else if (searchInfo.getGovAffairsNum() != null) {
      boolean hasGovAffairName = !TextUtils.isEmpty(searchInfo.getGovAffairsNum().getName());
      innerHolder.govName.setVisibility(hasGovAffairName ? View.VISIBLE : View.GONE);
      innerHolder.govName.setText(searchInfo.getGovAffairsNum().getName());
    } else {
      innerHolder.govName.setVisibility(View.GONE);
      innerHolder.govName.setText("");
    }

    // The count is hidden when the comment number is blank or the search type is "5". Otherwise
    // ContentUtils.hasCount decides. Here visible is true when there is no count, and in that case
    // both the number and its icon are hidden.
    if (StringUtils.isTrimEmpty(searchInfo.getCommentNum())
        || (!StringUtils.isEmpty(searchType) && StringUtils.equals(searchType, "5"))) {
      innerHolder.views.setVisibility(View.GONE);
      innerHolder.viewsImg.setVisibility(View.GONE);
    } else {
      boolean visible = !ContentUtils.hasCount(searchInfo.getCommentNum());
      innerHolder.views.setVisibility(visible ? View.GONE : View.VISIBLE);
      innerHolder.viewsImg.setVisibility(visible ? View.GONE : View.VISIBLE);
      innerHolder.views.setText(searchInfo.getCommentNum());
    }

    // A thumbnail needs a non-blank picture URL and NetworkUtils.canLoadImage to allow loading on
    // the current connection. Otherwise the image view is removed from the layout.
    if (StringUtils.isTrimEmpty(searchInfo.getPic()) ||
        !NetworkUtils.canLoadImage(innerHolder.img.getContext())) {
      innerHolder.img.setVisibility(View.GONE);
    } else {
      innerHolder.img.setVisibility(View.VISIBLE);
      ImageLoader.getInstance().load(searchInfo.getPic(), innerHolder.img, ImageLoader.thumbnailOptions());
    }

    //视频简单判断
    innerHolder.mRelateVideoView.setVisibility(View.GONE);
    // Both badges are reset to hidden first so a recycled row never keeps an old badge. The chain
    // below then turns on at most one of them.
    innerHolder.mRelateImageView.setVisibility(View.GONE);
    // Badges are only considered when image display is enabled and the entry has a picture, so
    // entries without a picture never get one.
    if (ImageConfig.isShowImage() && !TextUtils.isEmpty(searchInfo.getPic())) {
      // The first matching branch wins. For example, an entry that is a topic forward and also has
      // a duration shows the topic badge. With search type "3" it shows no badge at all, because
      // the duration branch is never reached.
      if (ContentUtils.isLiveForward(searchInfo.getForwordType())) {
        //直播
        innerHolder.mRelateVideoView.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
        innerHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc.setText(R.string.living);              //直播
      } else if (ContentUtils.isTopicForward(searchInfo.getForwordType()) || ContentUtils
          .isSpecialTopicForward(searchInfo.getForwordType()) || ContentUtils.isTopicWatermark(searchInfo.getWatermark())) {
        if (!StringUtils.equals(searchType, "3")) {
          innerHolder.mRelateVideoView.setVisibility(View.VISIBLE);
          innerHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
          innerHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
          innerHolder.mRelateVideoDesc.setText(R.string.special_topic);  // 专题
        }
      } else if (ContentUtils.isLiving(searchInfo.getLiveType())) {
        //直播中
        innerHolder.mRelateVideoView.setVisibility(View.VISIBLE);
        // The red point is what separates an in-progress live entry from the forwarded-live badge
        // above, which shows the same text without the point.
        innerHolder.mRelateVideoRedPoint.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc.setText(R.string.living);                  // 直播中
      } else if (ContentUtils.isLivingForward(searchInfo.getForwordType())) {
        innerHolder.mRelateVideoView.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoRedPoint.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc.setText(R.string.living);
      } else if (ContentUtils.isLiveRecord(searchInfo.getLiveType())) {
        innerHolder.mRelateVideoView.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
        innerHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc
            .setText(R.string.living_record_simple);
      } else if (!TextUtils.isEmpty(searchInfo.getDuration())) {
        innerHolder.mRelateVideoView.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
        innerHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
        innerHolder.mRelateVideoDesc.setText(searchInfo.getDuration());
      } else if (searchInfo.getWatermark() != null && ContentUtils
          .isImageSetWatermark(searchInfo.getWatermark())) {
        //图集
        innerHolder.mRelateImageView.setVisibility(View.VISIBLE);
        // The image-set badge shows the entry's image count instead of the video label.
        innerHolder.mImageSetMarkNum.setText(searchInfo.getImageNum());
      }
    }
    // The tag is the only link from the clicked view back to its data. itemClick reads it, so it
    // must be set on every bind.
    innerHolder.itemView.setTag(searchInfo);
  }

  /**
   * 解析 HTML 后高亮搜索关键字
   */
  private void setHighlightText(TextView textView, String source) {
    // On API 24 and later the mode flag is required. Older versions use the single-argument form.
    // Either way, toString drops the parsed spans, so highlighting is applied to plain text with
    // tags removed.
    Spanned sourceText =
        Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            : Html.fromHtml(source);
    HighlightUtils.highlight(textView, sourceText.toString(), keyword);
  }

  @Override
  public int getItemCount() {
    // A missing search list reports zero rows instead of failing.
    return contList.getSearchList() != null ? contList.getSearchList().size() : 0;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declaring itemView here hides RecyclerView.ViewHolder's own itemView. As a result,
     * innerHolder.itemView in onBindViewHolder is this linear_item layout, the same view that
     * carries the tag and receives clicks.
     */
    @BindView(R.id.linear_item)
    LinearLayout itemView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.views)
    TextView views;
    @BindView(R.id.views_img)
    View viewsImg;
    @BindView(R.id.gov_name)
    TextView govName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.relate_image_view)
    LinearLayout mRelateImageView;
    @BindView(R.id.image_icon)
    ImageView mImageIcon;
    @BindView(R.id.image_set_mark_num)
    TextView mImageSetMarkNum;
    @BindView(R.id.ocv_image_container)
    RelativeLayout imageLayout;
    @BindView(R.id.relate_video_view)
    LinearLayout mRelateVideoView;
    @BindView(R.id.relate_video_red_point)
    ImageView mRelateVideoRedPoint;
    @BindView(R.id.relate_video_desc)
    TextView mRelateVideoDesc;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @OnClick
    public void itemClick(View view) {
      // The guard is keyed by view id. Every row's linear_item has the same id, so a quick tap on
      // a second row counts as a fast click too.
      if (ClickGuard.isFastClick(view.getId())) {
        return;
      }
      ListContObject searchInfo = (ListContObject) view.getTag();
      PageJumper.openContent(searchInfo);
    }
  }
}
