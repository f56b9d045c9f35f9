/*
 * Binds a large screen layout to typed fields, so callers can reach each child without repeated id
 * lookups. inflate expands the layout and passes its root to bind, which checks 47 ids in a fixed
 * order and builds the binding only if all are found. Three of those ids name included
 * sub-layouts. For each, bind finds the include's root view and wraps it with that include's own
 * binding class, which becomes a nested binding field. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming that one id, so a partly filled binding is never
 * returned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;
import cn.bratetia.android.library.banner2.indicator.DrawableIndicator;
import cn.daltefen.paper.widget.ImmersionView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Every view reference is final and set once in the constructor, so an instance stays tied to the
 * view tree it was built from.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  /**
   * Holds the included layout's own binding class, wrapped around the view found under its id,
   * rather than the view itself.
   */
  @NonNull
  public final ItemListMineAiWendaBinding aiWendaBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView draftText;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ImmersionView immersionView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * A nested binding for an included layout; bind shows how it is found and wrapped.
   */
  @NonNull
  public final ItemListMineLoginHeadBinding loginHeadBinding;

  @NonNull
  public final ItemListMineLoginOneKeyBinding oneKeyLoginBinding;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ConstraintLayout shortcutLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView signText;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final RecyclerView toolsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ticketText;

  /**
   * topBanner, banner and bottomBanner are three distinct Banner views with separate ids, and bind
   * checks each one on its own.
   */
  @NonNull
  public final Banner topBanner;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView versionText;

  /**
   * The constructor is private, so instances come only from bind, which passes no null argument.
   * Parameter order follows bind's lookup order, not the field declarations.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull Banner banner, @NonNull TextView titleText, @NonNull ImageView avatarImage,
      @NonNull LinearLayout loginLayout, @NonNull ConstraintLayout vipLayout,
      @NonNull ConstraintLayout shortcutLayout, @NonNull LinearLayout statsLayout,
      @NonNull Group group, @NonNull TextView followText, @NonNull ImageView settingsIcon,
      @NonNull TextView fansText, @NonNull ConstraintLayout menuLayout,
      @NonNull FrameLayout container, @NonNull RecyclerView toolsList,
      @NonNull RecyclerView serviceList, @NonNull RecyclerView gridList,
      @NonNull TextView versionText, @NonNull ItemListMineLoginHeadBinding loginHeadBinding,
      @NonNull LinearLayout footerLayout, @NonNull TextView likeText, @NonNull ImageView vipIcon,
      @NonNull ImageView badgeIcon, @NonNull ItemListMineAiWendaBinding aiWendaBinding,
      @NonNull ImmersionView immersionView, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView collectText, @NonNull LinearLayout historyLayout,
      @NonNull TextView draftText, @NonNull ItemListMineLoginOneKeyBinding oneKeyLoginBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView noticeText,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout couponLayout,
      @NonNull Banner bottomBanner, @NonNull DrawableIndicator bannerIndicator,
      @NonNull TextView balanceText, @NonNull TextView pointsText, @NonNull TextView levelText,
      @NonNull Banner topBanner, @NonNull TextView signText, @NonNull ImageView qrIcon,
      @NonNull ImageView shareIcon, @NonNull TextView ticketText, @NonNull TextView inviteText) {
    // Each field is paired with its parameter by name, so reordering the field list needs no
    // change here. Adding a view takes five edits: a field, a constructor parameter, an assignment
    // here, a lookup in bind, and an argument in its constructor call.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.bottomBanner = bottomBanner;
    this.balanceText = balanceText;
    this.badgeIcon = badgeIcon;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.aiWendaBinding = aiWendaBinding;
    this.contentLayout = contentLayout;
    this.collectText = collectText;
    this.container = container;
    this.couponLayout = couponLayout;
    this.draftText = draftText;
    this.gridList = gridList;
    this.group = group;
    this.fansText = fansText;
    this.followText = followText;
    this.footerLayout = footerLayout;
    this.inviteText = inviteText;
    this.immersionView = immersionView;
    this.historyLayout = historyLayout;
    this.likeText = likeText;
    this.loginLayout = loginLayout;
    this.loginHeadBinding = loginHeadBinding;
    this.oneKeyLoginBinding = oneKeyLoginBinding;
    this.levelText = levelText;
    this.qrIcon = qrIcon;
    this.refreshLayout = refreshLayout;
    this.orderLayout = orderLayout;
    this.noticeText = noticeText;
    this.scrollView = scrollView;
    this.pointsText = pointsText;
    this.shortcutLayout = shortcutLayout;
    this.shareIcon = shareIcon;
    this.settingsIcon = settingsIcon;
    this.signText = signText;
    this.statsLayout = statsLayout;
    this.vipLayout = vipLayout;
    this.serviceList = serviceList;
    this.toolsList = toolsList;
    this.titleText = titleText;
    this.ticketText = ticketText;
    this.topBanner = topBanner;
    this.menuLayout = menuLayout;
    this.vipIcon = vipIcon;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only triggers the explicit addView below, because the inflater itself never
    // attaches. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.j4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // With 47 lookups, only the first absent view is ever reported. If both the ad container and
    // the banner were missing, the message would name only the ad container's id; the banner's id
    // would surface after that one was fixed.
    missingId: {
      id = R.id.g2;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.h2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.y3;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.z3;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Z3;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.h6;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.l6;
      ConstraintLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.e7;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.h9;
      // The Group is fetched by id like any other view and must be present. If it is missing, bind
      // fails just as it would for any other required view.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.l9;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.m9;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.r9;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.ic;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.dd;
      // This container is a separate child found by its own id, distinct from the root FrameLayout
      // that getRoot returns.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Pd;
      RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }

      id = R.id.Qd;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.Rd;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.Nf;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.Of;
      // The included layout is looked up as a plain View before it is wrapped. If the include
      // itself is missing, the method breaks out here with this id. This method only checks that
      // the include's root exists; its inner views are left to the nested binding class.
      View loginHead = ViewBindings.findChildViewById(rootView, id);
      if (loginHead == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a non-null
      // view.
      ItemListMineLoginHeadBinding loginHeadBinding = ItemListMineLoginHeadBinding.bind(loginHead);

      id = R.id.mg;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.mh;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ph;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.gp;
      View aiWenda = ViewBindings.findChildViewById(rootView, id);
      if (aiWenda == null) {
        break missingId;
      }
      // Same pattern as the login head: the include root is found first, then wrapped, and only
      // the wrapper is kept in a field.
      ItemListMineAiWendaBinding aiWendaBinding = ItemListMineAiWendaBinding.bind(aiWenda);

      id = R.id.Du;
      ImmersionView immersionView = ViewBindings.findChildViewById(rootView, id);
      if (immersionView == null) {
        break missingId;
      }

      id = R.id.lv;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nv;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.Av;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.Cw;
      TextView draftText = ViewBindings.findChildViewById(rootView, id);
      if (draftText == null) {
        break missingId;
      }

      id = R.id.Ex;
      View oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }
      // This is the third and last include, and again only the wrapper is stored, not the raw
      // view.
      ItemListMineLoginOneKeyBinding oneKeyLoginBinding =
          ItemListMineLoginOneKeyBinding.bind(oneKeyLogin);

      id = R.id.PC;
      // The refresh layout, content layout and scroll view are checked independently. bind does
      // not verify how they are arranged relative to each other.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vD;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.zE;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.XE;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.dF;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.YF;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ZF;
      Banner bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bG;
      // The indicator is found separately from every Banner, and bind does not connect it to any
      // of them.
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.dG;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.zJ;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.NJ;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.sK;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.qK;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.HL;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.oN;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tN;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      id = R.id.SS;
      // This is the last lookup, so the constructor call below runs only after all 47 checks have
      // passed.
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many of them share a type, so
      // swapping two of them still compiles but points each field at the other's view.
      return new FragmentMineBinding((FrameLayout) rootView, adContainer, banner, titleText,
          avatarImage, loginLayout, vipLayout, shortcutLayout, statsLayout, group, followText,
          settingsIcon, fansText, menuLayout, container, toolsList, serviceList, gridList,
          versionText, loginHeadBinding, footerLayout, likeText, vipIcon, badgeIcon,
          aiWendaBinding, immersionView, bottomLayout, collectText, historyLayout, draftText,
          oneKeyLoginBinding, refreshLayout, contentLayout, scrollView, noticeText, orderLayout,
          couponLayout, bottomBanner, bannerIndicator, balanceText, pointsText, levelText,
          topBanner, signText, qrIcon, shareIcon, ticketText, inviteText);
    }
    // id still holds the value set just before the failing lookup, so the message names that one
    // view's resource. Views found earlier are simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
