/*
 * Holds a solid line and a DashedLine from an inflated layout and shows one of them, based on
 * styled attributes read at construction. The dashed child gets the dash size, colour and this
 * layout's orientation. The solid child takes its colour from a resource id through the skin
 * library, and applySkin resolves that id again when the skin changes. In edit mode construction
 * stops before inflating, so neither child exists.
 */
package cn.daltefen.paper.custom.view.parse.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cn.daltefen.paper.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatHelper;

public class Line extends SkinCompatLinearLayout {

  /**
   * Both children come from R.layout.live_time_line and stay null in edit mode.
   */
  public DashedLine dashLine;
  public View solidLine;
  protected int lineColor;
  protected float dashWidth;
  protected float dashGap;
  /**
   * Colour resource for the solid line; 0 means none, and the line keeps its inflated background.
   */
  protected int backgroundResId;

  public Line(Context context) {
    this(context, null);
  }

  public Line(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Line(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (isInEditMode()) {
      return;
    }
    //1.样式
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Line);
    // Attributes are read by position in R.styleable.Line, so reordering that declaration changes
    // which value each call reads; style 1 means dashed, any other value solid.
    int style = array.getInt(2, 0);
    // Defaults are in pixels: a 10px dash and a 10px gap when the attributes are absent.
    dashWidth = array.getDimension(1, 10);
    dashGap = array.getDimension(3, 10);
    lineColor = array.getColor(0,
        getResources().getColor(R.color.FF00A5EB));
    backgroundResId = array.getResourceId(4, 0);
    array.recycle();

    //2.实现视图
    addLineView(context);
    setDashEnable(style == 1);
  }

  private void addLineView(Context context) {
    // Inflated without attaching so findLineViews can pick up the children before the view is
    // added.
    View view = LayoutInflater.from(context).inflate(R.layout.live_time_line, this, false);
    findLineViews(view);
    addView(view);
  }

  public void findLineViews(View convertView) {
    solidLine = convertView.findViewById(R.id.line_solid);
    dashLine = convertView.findViewById(R.id.line_dash);
  }

  public void setDashEnable(boolean enable) {
    dashLine.setVisibility(enable ? VISIBLE : GONE);
    solidLine.setVisibility(enable ? GONE : VISIBLE);
    if (enable) {
      //虚线
      dashLine.setDash(dashWidth, dashGap);
      // LinearLayout reports HORIZONTAL as 0, which matches DashedLine's horizontal case, so a
      // vertical Line draws a vertical dash.
      dashLine.setOrientation(getOrientation());
      dashLine.setColor(lineColor);
    } else {
      //实线
      if (backgroundResId != 0) {
        solidLine.setBackgroundColor(SkinCompatResources.getColor(getContext(), backgroundResId));
      }
    }
  }

  @Override
  public void applySkin() {
    super.applySkin();
    // The id is resolved for the current skin before the colour is looked up again.
    backgroundResId = SkinCompatHelper.checkResourceId(backgroundResId);
    if (backgroundResId != 0) {
      solidLine.setBackgroundColor(SkinCompatResources.getColor(getContext(), backgroundResId));
    }
  }

}
