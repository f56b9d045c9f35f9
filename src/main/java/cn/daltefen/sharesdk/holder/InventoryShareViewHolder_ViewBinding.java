/*
 * Connects each view field of InventoryShareViewHolder to its view in the inflated card, and
 * clears those fields again. ButterKnife.bind calls the constructor when the holder is created,
 * and the constructor looks up every id in source and assigns the result to the matching field of
 * target. unbind nulls the same fields and may be called only once, since a second call throws.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

public class InventoryShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder that was filled so unbind can clear it; this is null once unbind has run.
   */
  private InventoryShareViewHolder target;

  public InventoryShareViewHolder_ViewBinding(InventoryShareViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted field name goes into that message, so a layout whose
    // ids no longer match fails at bind time rather than later.
    target.authorImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'authorImage'", CustomRoundAngleImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", ShareSongYaTextView.class);
    target.dateDay = Utils.findRequiredViewAsType(source, R.id.date_day, "field 'dateDay'", ShareSongTextView.class);
    target.dateYearMonth = Utils.findRequiredViewAsType(source, R.id.date_year_month, "field 'dateYearMonth'", ShareSongTextView.class);
    target.inventoryHot1 = Utils.findRequiredViewAsType(source, R.id.inventory_hot_1, "field 'inventoryHot1'", ImageView.class);
    target.inventoryHot2 = Utils.findRequiredViewAsType(source, R.id.inventory_hot_2, "field 'inventoryHot2'", ImageView.class);
    target.inventoryHot3 = Utils.findRequiredViewAsType(source, R.id.inventory_hot_3, "field 'inventoryHot3'", ImageView.class);
    target.inventoryHot4 = Utils.findRequiredViewAsType(source, R.id.inventory_hot_4, "field 'inventoryHot4'", ImageView.class);
    target.inventoryHot5 = Utils.findRequiredViewAsType(source, R.id.inventory_hot_5, "field 'inventoryHot5'", ImageView.class);
    target.inventoryFrontQuote = Utils.findRequiredViewAsType(source, R.id.inventory_front_quote, "field 'inventoryFrontQuote'", ImageView.class);
    target.inventoryBackQuote = Utils.findRequiredViewAsType(source, R.id.inventory_back_quote, "field 'inventoryBackQuote'", ImageView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", ShareSongTextView.class);
    // Plain View fields such as this rule use findRequiredView, which checks only that the view is
    // present and does no cast.
    target.summaryLine = Utils.findRequiredView(source, R.id.summary_line, "field 'summaryLine'");
    // The title id comes from butterknife.R, not cn.daltefen.paper.R, so the layout's title view
    // must carry that id.
    target.title = Utils.findRequiredViewAsType(source, cn.daltefen.paper.R.id.title, "field 'title'", ShareSongYaTextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", ShareSongTextView.class);
    target.title1Line = Utils.findRequiredView(source, R.id.title1_line, "field 'title1Line'");
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", ShareSongTextView.class);
    target.title2Line = Utils.findRequiredView(source, R.id.title2_line, "field 'title2Line'");
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", ShareSongTextView.class);
    target.title3Line = Utils.findRequiredView(source, R.id.title3_line, "field 'title3Line'");
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", ShareSongYaTextView.class);
    target.slogan1 = Utils.findRequiredViewAsType(source, R.id.slogan1, "field 'slogan1'", ShareSongTextView.class);
    target.inventory = Utils.findRequiredViewAsType(source, R.id.inventory, "field 'inventory'", ShareSongTextView.class);
    target.slogan2 = Utils.findRequiredViewAsType(source, R.id.slogan2, "field 'slogan2'", ShareSongYaTextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.watchQr = Utils.findRequiredView(source, R.id.watch_qr, "field 'watchQr'");
  }

  @Override
  public void unbind() {
    InventoryShareViewHolder target = this.target;
    // A second call throws here because target was set to null by the first; target is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped; nothing is done to the views themselves.
    target.authorImage = null;
    target.authorName = null;
    target.dateDay = null;
    target.dateYearMonth = null;
    target.inventoryHot1 = null;
    target.inventoryHot2 = null;
    target.inventoryHot3 = null;
    target.inventoryHot4 = null;
    target.inventoryHot5 = null;
    target.inventoryFrontQuote = null;
    target.inventoryBackQuote = null;
    target.summary = null;
    target.summaryLine = null;
    target.title = null;
    target.title1 = null;
    target.title1Line = null;
    target.title2 = null;
    target.title2Line = null;
    target.title3 = null;
    target.title3Line = null;
    target.editor = null;
    target.slogan1 = null;
    target.inventory = null;
    target.slogan2 = null;
    target.qrCode = null;
    target.watchQr = null;
  }
}
