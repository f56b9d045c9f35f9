/*
 * Maps the inflated layout R.layout.Hb to typed references: its ConstraintLayout root and
 * thirty-five required child views, two of them ViewStubs. Callers get an instance from inflate or
 * inflateWithParent, which inflate the layout and pass its root to bind, or by calling bind on a
 * view already built from that layout. bind looks up the children one at a time in a fixed nesting
 * and throws a NullPointerException naming the first missing id, so every field of a returned
 * instance is non-null. The root is cast to ConstraintLayout only when the instance is built,
 * after every child has been found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.video.vertical.PostPraiseVideoVerticalView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.video.HomeVideoPlayView;
import cn.daltefen.paper.video.VideoTimeBar;
import cn.daltefen.paper.widget.BottomVideoSpeedView;
import cn.daltefen.paper.widget.VoiceAnimationView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Every field is final and set once in the constructor, so an instance describes one inflated view
 * tree. A different tree needs its own call to bind.
 */
public final class ItemHomeVideoBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same view that was passed to bind.
     */
    private final ConstraintLayout root;
    /**
     * One of two LottieAnimationView fields: this one is found under R.id.j0 and bottomLottieView
     * under R.id.Tt. Because they share a type, mixing them up anywhere compiles without warning.
     */
    public final LottieAnimationView lottieView;
    public final BottomVideoSpeedView speedView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView labelText;
    public final FrameLayout playerContainer;
    /**
     * Holds the ViewStub itself, not the view it later inflates. After ViewStub.inflate() the stub
     * removes itself from its parent, so this field then points to a detached stub, and the
     * inflated view must be taken from inflate's return value.
     */
    public final ViewStub headerStub;
    /**
     * The same rule as headerStub applies: it references the stub, and the stub must still be in
     * the tree when bind runs.
     */
    public final ViewStub footerStub;
    public final ImageView iconImage;
    /**
     * Five LinearLayout fields share this type, so their constructor arguments can be swapped
     * without a compile error.
     */
    public final LinearLayout actionLayout;
    public final LinearLayout commentLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout praiseLayout;
    public final LinearLayout shareLayout;
    public final LottieAnimationView bottomLottieView;
    public final HomeVideoPlayView videoPlayView;
    public final PostPraiseVideoVerticalView praiseView;
    /**
     * One of thirteen plain TextView fields. songYaText is declared and cast as SongYaTextView, so
     * a plain TextView under R.id.aQ would fail that cast in bind.
     */
    public final TextView countText;
    public final VideoTimeBar timeBar;
    public final TextView durationText;
    public final TextView infoText;
    public final TextView nameText;
    public final TextView nodeText;
    public final TextView playCountText;
    public final TextView sourceText;
    public final TextView tagText;
    public final SongYaTextView songYaText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView topicText;
    public final TextView typeText;
    /**
     * Typed as a plain View because bind does not cast it; any view class under R.id.xU is
     * accepted.
     */
    public final View divider;
    public final ViewFlipper flipper;
    public final VoiceAnimationView voiceAnimationView;
    public final WaterMarkSmallView waterMarkView;

    /**
     * Takes thirty-six positional arguments: root first, then the children in the same order bind
     * finds them. Thirteen TextViews, five LinearLayouts, three ImageViews, two ViewStubs and two
     * LottieAnimationViews share types, so a misordered pair compiles and silently binds the wrong
     * view. Keep this order in step with both bind and the call at its end.
     */
    private ItemHomeVideoBinding(ConstraintLayout root, LottieAnimationView lottieView, BottomVideoSpeedView speedView, ImageView leftImage, ImageView rightImage, TextView labelText, FrameLayout playerContainer, ViewStub headerStub, ViewStub footerStub, ImageView iconImage, LinearLayout actionLayout, LinearLayout commentLayout, LinearLayout infoLayout, LinearLayout praiseLayout, LinearLayout shareLayout, LottieAnimationView bottomLottieView, HomeVideoPlayView videoPlayView, PostPraiseVideoVerticalView praiseView, TextView countText, VideoTimeBar timeBar, TextView durationText, TextView infoText, TextView nameText, TextView nodeText, TextView playCountText, TextView sourceText, TextView tagText, SongYaTextView songYaText, TextView timeText, TextView titleText, TextView topicText, TextView typeText, View divider, ViewFlipper flipper, VoiceAnimationView voiceAnimationView, WaterMarkSmallView waterMarkView) {
        this.root = root;
        this.lottieView = lottieView;
        this.speedView = speedView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelText = labelText;
        this.playerContainer = playerContainer;
        this.headerStub = headerStub;
        this.footerStub = footerStub;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.commentLayout = commentLayout;
        this.infoLayout = infoLayout;
        this.praiseLayout = praiseLayout;
        this.shareLayout = shareLayout;
        this.bottomLottieView = bottomLottieView;
        this.videoPlayView = videoPlayView;
        this.praiseView = praiseView;
        this.countText = countText;
        this.timeBar = timeBar;
        this.durationText = durationText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.nodeText = nodeText;
        this.playCountText = playCountText;
        this.sourceText = sourceText;
        this.tagText = tagText;
        this.songYaText = songYaText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topicText = topicText;
        this.typeText = typeText;
        this.divider = divider;
        this.flipper = flipper;
        this.voiceAnimationView = voiceAnimationView;
        this.waterMarkView = waterMarkView;
    }

    /**
     * Returns the view given to bind, typed as ConstraintLayout, which is narrower than the View
     * the interface declares.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent, so LayoutInflater ignores the layout_* parameters on the layout's
     * root, and the caller must set layout parameters when adding the view.
     */
    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates and binds in one call. With attachToParent false, parent only shapes the layout
     * parameters and the view is not added.
     */
    public static ItemHomeVideoBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent. bind relies on this because it casts the result to ConstraintLayout.
        View root = inflater.inflate(R.layout.Hb, parent, false);
        // The root is added by hand after inflation. A null parent with attachToParent true throws
        // a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if bind throws, the root stays attached to
        // parent.
        return bind(root);
    }

    /**
     * Validates the tree against the layout. Each required child is searched among rootView's
     * descendants with ViewBindings.findChildViewById, and each non-null result opens the next
     * level of nesting. The first null result skips every later lookup and drops to the throw at
     * the end.
     */
    @NonNull
    public static ItemHomeVideoBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a failure it still names the
        // view that was missing.
        int id = R.id.j0;
        // A view with this id whose class is not LottieAnimationView causes a ClassCastException
        // here rather than the missing-view message; the same holds for every cast lookup below.
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieView != null) {
            id = R.id.Q2;
            // BottomVideoSpeedView is the declared class for this id, and the cast accepts it or
            // any subclass of it.
            BottomVideoSpeedView speedView = (BottomVideoSpeedView) ViewBindings.findChildViewById(rootView, id);
            if (speedView != null) {
                id = R.id.S3;
                ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (leftImage != null) {
                    id = R.id.T3;
                    ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (rightImage != null) {
                        id = R.id.n7;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = R.id.jd;
                            // This FrameLayout is only looked up and stored; nothing in this
                            // binding adds views to it.
                            FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (playerContainer != null) {
                                id = R.id.Aj;
                                // A stub that has already inflated is no longer a child. Binding a
                                // view whose stub under R.id.Aj was inflated therefore returns
                                // null here and throws, unless the inflated view took over the
                                // same id.
                                ViewStub headerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                if (headerStub != null) {
                                    id = R.id.Mj;
                                    // Same condition as the header stub: if the stub under R.id.Mj
                                    // has already been replaced in the tree, this lookup can
                                    // return null and bind fails on R.id.Mj.
                                    ViewStub footerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                    if (footerStub != null) {
                                        id = R.id.Gn;
                                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (iconImage != null) {
                                            id = R.id.Nr;
                                            // The five LinearLayout lookups run in this order:
                                            // R.id.Nr, R.id.Qr, R.id.rs, R.id.Ds, R.id.Hs. If one
                                            // is missing, the message names it and the ones after
                                            // it are not checked.
                                            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (actionLayout != null) {
                                                id = R.id.Qr;
                                                LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (commentLayout != null) {
                                                    id = R.id.rs;
                                                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (infoLayout != null) {
                                                        id = R.id.Ds;
                                                        LinearLayout praiseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (praiseLayout != null) {
                                                            id = R.id.Hs;
                                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (shareLayout != null) {
                                                                id = R.id.Tt;
                                                                // This is the second LottieAnimationView lookup. It
                                                                // is found only if R.id.j0 at the top already
                                                                // succeeded, so a layout missing both reports
                                                                // R.id.j0.
                                                                LottieAnimationView bottomLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                if (bottomLottieView != null) {
                                                                    id = R.id.gz;
                                                                    // Cast to HomeVideoPlayView. A view under R.id.gz of
                                                                    // another class fails with ClassCastException, not
                                                                    // with the missing-id message.
                                                                    HomeVideoPlayView videoPlayView = (HomeVideoPlayView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (videoPlayView != null) {
                                                                        id = R.id.wz;
                                                                        // Cast to PostPraiseVideoVerticalView. As with the
                                                                        // other custom classes, the cast succeeds for that
                                                                        // class or any subclass.
                                                                        PostPraiseVideoVerticalView praiseView = (PostPraiseVideoVerticalView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (praiseView != null) {
                                                                            id = R.id.mF;
                                                                            // Worked trace: if every view through R.id.wz is
                                                                            // present but R.id.mF is missing, id is R.id.mF when
                                                                            // control leaves the nesting. The seventeen later
                                                                            // lookups, from R.id.EK to R.id.LX, are skipped, and
                                                                            // the message ends with the resource name of
                                                                            // R.id.mF.
                                                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (countText != null) {
                                                                                id = R.id.EK;
                                                                                // Cast to VideoTimeBar; a different view class under
                                                                                // R.id.EK throws ClassCastException.
                                                                                VideoTimeBar timeBar = (VideoTimeBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if (timeBar != null) {
                                                                                    id = R.id.ZN;
                                                                                    TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (durationText != null) {
                                                                                        id = R.id.qO;
                                                                                        TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (infoText != null) {
                                                                                            id = R.id.VO;
                                                                                            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (nameText != null) {
                                                                                                id = R.id.WO;
                                                                                                TextView nodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (nodeText != null) {
                                                                                                    id = R.id.dP;
                                                                                                    TextView playCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (playCountText != null) {
                                                                                                        id = R.id.KP;
                                                                                                        TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (sourceText != null) {
                                                                                                            id = R.id.XP;
                                                                                                            TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tagText != null) {
                                                                                                                id = R.id.aQ;
                                                                                                                // This is the only lookup in the run of text views
                                                                                                                // that casts to SongYaTextView rather than TextView.
                                                                                                                SongYaTextView songYaText = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (songYaText != null) {
                                                                                                                    id = R.id.fQ;
                                                                                                                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (timeText != null) {
                                                                                                                        id = R.id.BQ;
                                                                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (titleText != null) {
                                                                                                                            id = R.id.KQ;
                                                                                                                            TextView topicText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (topicText != null) {
                                                                                                                                id = R.id.jR;
                                                                                                                                TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (typeText != null) {
                                                                                                                                    id = R.id.xU;
                                                                                                                                    // No cast, so this lookup fails only when nothing in
                                                                                                                                    // the tree carries R.id.xU.
                                                                                                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (divider != null) {
                                                                                                                                        id = R.id.LV;
                                                                                                                                        // Cast to ViewFlipper; the binding stores the
                                                                                                                                        // flipper and does not start, stop or fill it.
                                                                                                                                        ViewFlipper flipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (flipper != null) {
                                                                                                                                            id = R.id.tW;
                                                                                                                                            // Cast to VoiceAnimationView, one of the custom
                                                                                                                                            // widget classes; the binding only stores it.
                                                                                                                                            VoiceAnimationView voiceAnimationView = (VoiceAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (voiceAnimationView != null) {
                                                                                                                                                id = R.id.LX;
                                                                                                                                                // This is the last of the thirty-five lookups.
                                                                                                                                                // Reaching its non-null branch means every required
                                                                                                                                                // child exists with the expected class.
                                                                                                                                                WaterMarkSmallView waterMarkView = (WaterMarkSmallView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (waterMarkView != null) {
                                                                                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                                                                                    // after all children are found. A tree with every
                                                                                                                                                    // child but a different root class passes every
                                                                                                                                                    // lookup and then throws ClassCastException.
                                                                                                                                                    return new ItemHomeVideoBinding((ConstraintLayout) rootView, lottieView, speedView, leftImage, rightImage, labelText, playerContainer, headerStub, footerStub, iconImage, actionLayout, commentLayout, infoLayout, praiseLayout, shareLayout, bottomLottieView, videoPlayView, praiseView, countText, timeBar, durationText, infoText, nameText, nodeText, playCountText, sourceText, tagText, songYaText, timeText, titleText, topicText, typeText, divider, flipper, voiceAnimationView, waterMarkView);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only on the failure path. getResources().getResourceName turns the numeric id left
        // in id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind, inflate and inflateWithParent are
        // not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
