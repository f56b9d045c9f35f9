/*
 * Shows a follow button for a UserInfo, with GovOrderRepository supplying its loading and order
 * state. A style number chosen from attributes sets the layout, icon visibility and card
 * background. setOrderData, or its short form setAttentionState, stores the user, a tag and an
 * optional ListContObject. The view then paints itself, and a later click sends the tag and object
 * along with the order request. While attached, the view is a registered OrderStateListener, so
 * updateOrderState repaints it for the same user id. It has four display states instead of three:
 * the third shows only mOrderedEachOtherTxt. Login changes are ignored.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.EventBusUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewGovOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {

  @BindView(R.id.card_layout)
  protected ViewGroup mCardLayout;
  @BindView(R.id.order_icon)
  protected ImageView mOrderIcon;
  @BindView(R.id.order_txt)
  protected TextView mOrderTxt;
  @BindView(R.id.ordered_icon)
  protected ImageView mOrderedIcon;
  @BindView(R.id.ordered_txt)
  protected TextView mOrderedTxt;
  @BindView(R.id.ordered_eachother_txt)
  public TextView mOrderedEachOtherTxt;
  @BindView(R.id.progressbar)
  protected ProgressBar mProgressBar;
  /**
   * Read from attributes with a default of 1. Besides choosing the layout, it is checked in every
   * state branch and is passed with the order request.
   */
  protected int style;
  /**
   * Starts empty; setOrderData replaces it with whatever value it is given.
   */
  private String orderTag = "";
  private OnCardOrderListener orderListener;
  private UserInfo userInfo;
  /**
   * Optional content object sent with the order request; setAttentionState leaves it null.
   */
  private ListContObject contObject;

  public NewGovOrderView(Context context) {
    this(context, null);
  }

  public NewGovOrderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NewGovOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewGovOrderView);
    // Index 0 of the NewGovOrderView styleable array supplies the style. An absent attribute gives
    // 1, which is the bar layout.
    style = a.getInteger(0, 1);
    a.recycle();

    initView();
  }

  private void initView() {
    setOnClickListener(this);

    View inflate;
    // Styles 5, 6, 7, 8 and 12 each have their own layout. Styles 1, 10 and 11, and any unlisted
    // value such as 3 or 9, use big_order_item_view. Values without their own layout still get the
    // background rules of the else branches below.
    switch (style) {
      case 1:
        //条形样式
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
        break;

      case 5:
        //卡片样式
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.pengpaihao_card_view, this, false);
        break;

      case 6:
        //朋友圈首页入口样式
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_mainpage_view, this, false);
        break;

      case 7:
        //朋友圈详情页用户入口样式
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_detailed_page_yonghu_view, this, false);
        break;

      case 8:
        //直播顶部关注样式
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.gov_live_top_order_item_view, this, false);
        break;

      case 10:
      case 11:
        inflate = LayoutInflater.from(getContext())
            .inflate(R.layout.big_order_item_view, this, false);
        break;
      case 12:
        //图文直播样式
        inflate = LayoutInflater.from(getContext())
            .inflate(R.layout.imgtxt_order_item_view, this, false);
        break;

      default:
        //条形样式
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
        break;
    }
    this.addView(inflate);

    //获取控件
    ButterKnife.bind(this);
  }

  public void setAttentionState(UserInfo userInfo) {
    // The short form passes an empty tag and no content object.
    setOrderData(userInfo, "", null);
  }

  /**
   * 设置数据
   */
  public void setOrderData(UserInfo userInfo, String orderTag, ListContObject listContObject) {
    this.userInfo = userInfo;
    this.orderTag = orderTag;
    this.contObject = listContObject;
    // userInfo must be non-null, since getUserId is called on it. Passing false means setting data
    // never fires the card listener.
    refreshOrderState(userInfo.getUserId(), false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // In the layout editor the repository is not touched. Otherwise the view registers while
    // attached and repaints to catch changes made while detached.
    if (!isInEditMode()) {
      //注册订阅状态更改监听
      GovOrderRepository.getInstance().addListener(this);
      if (userInfo != null) {
        //刷新订阅状态
        refreshOrderState(userInfo.getUserId(), false);
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // The card listener is kept across detach, so it stays active after the view is attached
    // again.
    super.onDetachedFromWindow();
    //解除订阅状态更改监听
    GovOrderRepository.getInstance().removeListener(this);
  }

  @Override
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v, this);
    // Only style 11 posts the tab event, and only when the first login check, called with false,
    // does not pass. The request below still depends on the second check, called with true.
    if (!LoginGuard.checkLoginForContext(getContext(), false) && style == 11) {
      EventBusUtils.postTabEvent();
    }
    // A visible progress bar means a request is already in flight, so the tap is dropped.
    if (LoginGuard.checkLoginForContext(getContext(), true) && mProgressBar.getVisibility() != VISIBLE) {
      // The style is passed on to requestOrder along with the tag and ListContObject.
      GovOrderRepository.getInstance().requestOrder(userInfo, orderTag, "", contObject, style, false)
          .compose(RxCacheUtils.applySchedulers())
          .subscribe();
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  /**
   * 刷新订阅状态
   */
  public void refreshOrderState(String objectId, boolean shouldNotify) {
    updateOrderState(objectId, "", shouldNotify);
  }

  @Override
  public void updateOrderState(String objectId, String attentionState, boolean shouldNotify) {
    // Callbacks for any other id, or arriving before data is set, are ignored. A non-empty state
    // is written into the UserInfo before the repository checks receive it.
    if (userInfo != null && TextUtils.equals(objectId, userInfo.getUserId())) {
      if (!TextUtils.isEmpty(attentionState)) {
        userInfo.setIsOrder(attentionState);
      }

      //进度框
      if (GovOrderRepository.getInstance().isOrderLoading(userInfo)) {
        mProgressBar.setVisibility(VISIBLE);
        mOrderIcon.setVisibility(GONE);
        mOrderTxt.setVisibility(GONE);
        mOrderedIcon.setVisibility(GONE);
        mOrderedTxt.setVisibility(GONE);
        mOrderedEachOtherTxt.setVisibility(GONE);

        // Styles 7 and 12 clear the background, and style 8 keeps whatever background it had.
        // Every other style shows the loading drawable.
        if (style == 7) {
          mCardLayout.setBackground(null);
        } else if (style == 8) {
          //直播顶部样式保留原背景
        } else if (style == 12) {
          //图文直播样式
          mCardLayout.setBackground(null);
        } else {
          mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
        }
      }
      else if (GovOrderRepository.getInstance().isOrdered(userInfo)) {
        mProgressBar.setVisibility(GONE);
        mOrderIcon.setVisibility(GONE);
        mOrderTxt.setVisibility(GONE);
        mOrderedEachOtherTxt.setVisibility(GONE);

        // Styles 7 and 8 show the ordered text without its icon.
        if (style != 7 && style != 8) {
          mOrderedIcon.setVisibility(VISIBLE);
        } else {
          mOrderedIcon.setVisibility(GONE);
        }
        mOrderedTxt.setVisibility(VISIBLE);

        // Example: style 8 in this state gets the COLOR_4D000000 background, and the not-ordered
        // branch gives it COLOR_00A5EB instead.
        if (style == 7) {
          mCardLayout.setBackground(null);
        } else if (style == 8) {
          //直播顶部样式
          mCardLayout.setBackgroundResource(R.color.COLOR_4D000000);
        } else if (style == 12) {
          //图文直播样式
          mCardLayout.setBackground(null);
        } else {
          mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
        }

        // The listener is told only in settled states, never while loading.
        if (shouldNotify) {
          // 回调订阅状态修改
          notifyCardOrdered(true);
        }
      }
      else if (GovOrderRepository.getInstance().isUnordered(userInfo)) {
        mProgressBar.setVisibility(GONE);
        mOrderIcon.setVisibility(GONE);
        mOrderTxt.setVisibility(GONE);

        mOrderedIcon.setVisibility(GONE);
        mOrderedTxt.setVisibility(GONE);
        mOrderedEachOtherTxt.setVisibility(VISIBLE);

        if (style == 7) {
          mCardLayout.setBackground(null);
        } else if (style == 12) {
          //图文直播样式
          mCardLayout.setBackground(null);
        } else {
          mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
        }
        if (shouldNotify) {
          // 回调订阅状态修改
          notifyCardOrdered(true);
        }
      }
      else {
        mProgressBar.setVisibility(GONE);
        // As in the ordered branch, styles 7 and 8 show text only, without the icon.
        if (style == 7 || style == 8) {
          mOrderIcon.setVisibility(GONE);
        } else {
          mOrderIcon.setVisibility(VISIBLE);
        }
        mOrderTxt.setVisibility(VISIBLE);

        mOrderedIcon.setVisibility(GONE);
        mOrderedTxt.setVisibility(GONE);
        mOrderedEachOtherTxt.setVisibility(GONE);

        // Style 5 reuses the loading drawable as its not-ordered background, and style 6 has its
        // own main-page drawable. Styles 1, 10, 11 and unlisted values get background_new_order.
        if (style == 7) {
          mCardLayout.setBackground(null);
        } else if (style == 5) {
          mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
        } else if (style == 6) {
          mCardLayout.setBackgroundResource(R.drawable.background_new_order_mainpage);
        } else if (style == 8) {
          mCardLayout.setBackgroundResource(R.color.COLOR_00A5EB);
        } else if (style == 12) {
          //图文直播样式
          mCardLayout.setBackground(null);
        } else {
          mCardLayout.setBackgroundResource(R.drawable.background_new_order);
        }

        if (shouldNotify) {
          // 回调订阅状态修改
          notifyCardOrdered(false);
        }
      }
    }
  }

  /**
   * Left empty, so a login change does not repaint this view; only repository callbacks and
   * attaching repaint it.
   */
  @Override
  public void onUserStateChange(boolean isLogin) {
  }

  public void setOnCardOrderListener(OnCardOrderListener listener) {
    this.orderListener = listener;
  }

  public void notifyCardOrdered(boolean isOrdered) {
    // The field is read once into a local so the check and the call agree.
    OnCardOrderListener listener = this.orderListener;
    if (listener != null) {
      listener.onCardOrdered(isOrdered);
    }
  }
}
