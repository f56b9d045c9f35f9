/*
 * Gives typed, final references to the views of one inflated layout, so callers read fields
 * instead of searching the tree each time. Both inflate overloads build the tree from R.layout.N
 * and then call bind. bind resolves every required descendant by id, wraps three included
 * sub-layouts in their own binding classes, and passes all results to the private constructor.
 * Nothing changes after construction: the object only holds references into the view tree it was
 * built from. A missing view makes bind throw a NullPointerException naming the absent id, so a
 * layout that drops or renames a required view fails on the first bind.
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
 * Instances exist only through inflate or bind, since the constructor is private. getRoot
 * satisfies ViewBinding and hands back the same top-level view that every other field lives under.
 */
public final class ActivityMineBinding implements ViewBinding {
  /**
   * Not public, unlike the child fields; callers reach it through getRoot. Its FrameLayout type
   * comes from the cast in bind, so the layout's root must be a FrameLayout or binding fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ConstraintLayout constraintLogin;

  @NonNull
  public final ConstraintLayout constraintUser;

  @NonNull
  public final LinearLayout linearActions;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, which
   * are listed in the layout rather than in this class.
   */
  @NonNull
  public final Group groupGuest;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final ConstraintLayout constraintStats;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final RecyclerView recyclerPosts;

  @NonNull
  public final RecyclerView recyclerFans;

  @NonNull
  public final RecyclerView recyclerCollect;

  @NonNull
  public final TextView textCount;

  /**
   * Holds a nested binding, not a view. bind looks up the included root by id and passes it to
   * ItemListMineLoginHeadBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemListMineLoginHeadBinding loginHeadBinding;

  @NonNull
  public final LinearLayout linearTabs;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageScan;

  /**
   * Nested binding built the same way as loginHeadBinding, from the view under its own id.
   */
  @NonNull
  public final ItemListMineAiWendaBinding aiWendaBinding;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ImmersionView immersionBackground;

  @NonNull
  public final ConstraintLayout constraintAuthor;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final TextView textLabel;

  /**
   * Third nested binding, also created from a looked-up view rather than stored as one.
   */
  @NonNull
  public final ItemListMineLoginOneKeyBinding oneKeyLoginBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final Banner bannerSide;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVersion;

  /**
   * Typed only as View, so bind accepts any view class under this id and callers get just the base
   * View methods without a cast.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Called only from bind after every lookup returned non-null, so no argument is null. Parameters
   * are positional and many share a type, such as the fourteen TextViews. Swapping two arguments
   * of the same type still compiles but wires each field to the other's view.
   */
  private ActivityMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull Banner bannerTop, @NonNull TextView textTitle, @NonNull ImageView imageAvatar,
      @NonNull LinearLayout linearHeader, @NonNull ConstraintLayout constraintLogin,
      @NonNull ConstraintLayout constraintUser, @NonNull LinearLayout linearActions,
      @NonNull Group groupGuest, @NonNull TextView textNickname, @NonNull ImageView imageSetting,
      @NonNull TextView textFollow, @NonNull ConstraintLayout constraintStats,
      @NonNull FrameLayout frameAd, @NonNull RecyclerView recyclerPosts,
      @NonNull RecyclerView recyclerFans, @NonNull RecyclerView recyclerCollect,
      @NonNull TextView textCount, @NonNull ItemListMineLoginHeadBinding loginHeadBinding,
      @NonNull LinearLayout linearTabs, @NonNull TextView textBadge, @NonNull ImageView imageVip,
      @NonNull ImageView imageMessage, @NonNull ImageView imageScan,
      @NonNull ItemListMineAiWendaBinding aiWendaBinding, @NonNull LinearLayout linearBottom,
      @NonNull ImmersionView immersionBackground, @NonNull ConstraintLayout constraintAuthor,
      @NonNull TextView textDesc, @NonNull LinearLayout linearWallet, @NonNull TextView textLabel,
      @NonNull ItemListMineLoginOneKeyBinding oneKeyLoginBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout linearContent,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView textSubtitle,
      @NonNull LinearLayout linearCard, @NonNull LinearLayout linearFooter,
      @NonNull Banner bannerBottom, @NonNull DrawableIndicator bannerIndicator,
      @NonNull TextView textHint, @NonNull TextView textEmail, @NonNull TextView textSecond,
      @NonNull Banner bannerSide, @NonNull TextView textEdit, @NonNull ImageView imageCover,
      @NonNull ImageView imageBadge, @NonNull TextView textTime, @NonNull TextView textVersion,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.bannerTop = bannerTop;
    this.textTitle = textTitle;
    this.imageAvatar = imageAvatar;
    this.linearHeader = linearHeader;
    this.constraintLogin = constraintLogin;
    this.constraintUser = constraintUser;
    this.linearActions = linearActions;
    this.groupGuest = groupGuest;
    this.textNickname = textNickname;
    this.imageSetting = imageSetting;
    this.textFollow = textFollow;
    this.constraintStats = constraintStats;
    this.frameAd = frameAd;
    this.recyclerPosts = recyclerPosts;
    this.recyclerFans = recyclerFans;
    this.recyclerCollect = recyclerCollect;
    this.textCount = textCount;
    this.loginHeadBinding = loginHeadBinding;
    this.linearTabs = linearTabs;
    this.textBadge = textBadge;
    this.imageVip = imageVip;
    this.imageMessage = imageMessage;
    this.imageScan = imageScan;
    this.aiWendaBinding = aiWendaBinding;
    this.linearBottom = linearBottom;
    this.immersionBackground = immersionBackground;
    this.constraintAuthor = constraintAuthor;
    this.textDesc = textDesc;
    this.linearWallet = linearWallet;
    this.textLabel = textLabel;
    this.oneKeyLoginBinding = oneKeyLoginBinding;
    this.refreshLayout = refreshLayout;
    this.linearContent = linearContent;
    this.scrollContainer = scrollContainer;
    this.textSubtitle = textSubtitle;
    this.linearCard = linearCard;
    this.linearFooter = linearFooter;
    this.bannerBottom = bannerBottom;
    this.bannerIndicator = bannerIndicator;
    this.textHint = textHint;
    this.textEmail = textEmail;
    this.textSecond = textSecond;
    this.bannerSide = bannerSide;
    this.textEdit = textEdit;
    this.imageCover = imageCover;
    this.imageBadge = imageBadge;
    this.textTime = textTime;
    this.textVersion = textVersion;
    this.dividerLine = dividerLine;
  }

  /**
   * Returns the reference stored at construction, which is the same view bind received or inflate
   * created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. That way inflate returns
    // the layout's own root rather than the parent, and bind searches the right tree. Passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.N, parent, false);
    // Attaching is done by hand instead. A true flag requires a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Same path as binding an existing view; inflate adds only tree creation and the optional
    // attach.
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. Lookups go through
   * ViewBindings.findChildViewById, which searches the children beneath rootView, not rootView
   * itself, and returns null when nothing carries the id.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Labelled block used as a jump target: the success path returns from inside it, so the code
    // after it runs only when a lookup broke out. Example: if the R.id.h2 lookup yields null, id
    // still holds R.id.h2, every later lookup and the constructor are skipped, and the exception
    // below names that resource.
    missingId: {
      id = R.id.g2;
      // The result's type comes from the variable through the generic return. A view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Each step writes id before searching so that, whichever lookup fails, id names that view
      // and not an earlier one.
      id = R.id.h2;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.z3;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.Z3;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.h6;
      ConstraintLayout constraintLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogin == null) {
        break missingId;
      }

      id = R.id.l6;
      ConstraintLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.e7;
      LinearLayout linearActions = ViewBindings.findChildViewById(rootView, id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.h9;
      Group groupGuest = ViewBindings.findChildViewById(rootView, id);
      if (groupGuest == null) {
        break missingId;
      }

      id = R.id.l9;
      TextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.m9;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.r9;
      TextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.ic;
      ConstraintLayout constraintStats = ViewBindings.findChildViewById(rootView, id);
      if (constraintStats == null) {
        break missingId;
      }

      id = R.id.dd;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.Pd;
      RecyclerView recyclerPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosts == null) {
        break missingId;
      }

      id = R.id.Qd;
      RecyclerView recyclerFans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFans == null) {
        break missingId;
      }

      id = R.id.Rd;
      RecyclerView recyclerCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollect == null) {
        break missingId;
      }

      id = R.id.Nf;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.Of;
      // Fetched as a plain View; only its presence is checked before it is handed to the nested
      // binding.
      View loginHeadView = ViewBindings.findChildViewById(rootView, id);
      if (loginHeadView == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Anything it throws
      // leaves this method uncaught and skips the remaining lookups.
      ItemListMineLoginHeadBinding loginHeadBinding = ItemListMineLoginHeadBinding.bind(loginHeadView);

      id = R.id.mg;
      LinearLayout linearTabs = ViewBindings.findChildViewById(rootView, id);
      if (linearTabs == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.mh;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.ph;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.gp;
      View aiWendaView = ViewBindings.findChildViewById(rootView, id);
      if (aiWendaView == null) {
        break missingId;
      }
      ItemListMineAiWendaBinding aiWendaBinding = ItemListMineAiWendaBinding.bind(aiWendaView);

      id = R.id.Ir;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.Du;
      ImmersionView immersionBackground = ViewBindings.findChildViewById(rootView, id);
      if (immersionBackground == null) {
        break missingId;
      }

      id = R.id.lv;
      ConstraintLayout constraintAuthor = ViewBindings.findChildViewById(rootView, id);
      if (constraintAuthor == null) {
        break missingId;
      }

      id = R.id.nv;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.Av;
      LinearLayout linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.Cw;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.Ex;
      View oneKeyLoginView = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLoginView == null) {
        break missingId;
      }
      ItemListMineLoginOneKeyBinding oneKeyLoginBinding = ItemListMineLoginOneKeyBinding.bind(oneKeyLoginView);

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vD;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.zE;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.XE;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.dF;
      LinearLayout linearCard = ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.YF;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.ZF;
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.bG;
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.dG;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.zJ;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.NJ;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.sK;
      Banner bannerSide = ViewBindings.findChildViewById(rootView, id);
      if (bannerSide == null) {
        break missingId;
      }

      id = R.id.qK;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.HL;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.oN;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.tN;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.SS;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.GV;
      // Declared as View, so unlike the typed lookups this one cannot fail on the view's class,
      // only on its absence.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found, so a root that is not a FrameLayout
      // throws ClassCastException here. Argument order must match the constructor exactly.
      return new ActivityMineBinding((FrameLayout) rootView, frameContainer, bannerTop, textTitle,
          imageAvatar, linearHeader, constraintLogin, constraintUser, linearActions, groupGuest,
          textNickname, imageSetting, textFollow, constraintStats, frameAd, recyclerPosts,
          recyclerFans, recyclerCollect, textCount, loginHeadBinding, linearTabs, textBadge,
          imageVip, imageMessage, imageScan, aiWendaBinding, linearBottom, immersionBackground,
          constraintAuthor, textDesc, linearWallet, textLabel, oneKeyLoginBinding, refreshLayout,
          linearContent, scrollContainer, textSubtitle, linearCard, linearFooter, bannerBottom,
          bannerIndicator, textHint, textEmail, textSecond, bannerSide, textEdit, imageCover,
          imageBadge, textTime, textVersion, dividerLine);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // number into its resource name, so the message identifies the view without decoding ids by
    // hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
