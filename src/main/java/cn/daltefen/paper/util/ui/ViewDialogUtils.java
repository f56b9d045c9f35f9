/*
 * Static helpers for views and dialogs: sizing a view from a ConstraintLayout ratio, margins and
 * padding, a channel-specific logo, a family of confirm/cancel dialogs, text line and ellipsis
 * measurement, recording an image view's window bounds, and walking up the parent chain to find a
 * container. The PaperDialog helpers all follow the same order: set the content, turn off
 * outside-touch cancel, look up the ok and cancel views by id, wire each one only if it is
 * present, then show. Confirm handlers run their action first and dismiss after, so an exception
 * in the action leaves the dialog on screen. The notification-permission helpers instead show a
 * fragment dialog on the top activity from ActivityStackManager. No state is kept between calls.
 */
package cn.daltefen.paper.util.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.audio.global.permission.OverlayPermissionHelper;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.ui.dialog.push.CourseNotificationPermissionDialog;
import cn.daltefen.paper.ui.dialog.push.InteractionNotificationPermissionDialog;
import cn.daltefen.paper.ui.dialog.push.OrderUpdateNotificationPermissionDialog;
import cn.daltefen.paper.ui.dialog.push.RecNotificationPermissionDialog;
import cn.daltefen.paper.util.CheckUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.ChannelUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ViewDialogUtils {
    // Sizes the view to the layout's width using its "[W|H,]a:b" dimension ratio.
    public static void applyAspectRatio(String appliedRatio, ConstraintLayout.LayoutParams layoutParams, ConstraintLayout constraintLayout, View view) {
        int orientation;
        String dimensionRatio = layoutParams.dimensionRatio;
        int width = constraintLayout.getWidth();
        // Returns without work in three cases: the ratio was already applied (two nulls also count
        // as equal), the parent has not been measured yet (width 0), or there is no ratio. A
        // caller can pass the ratio it applied last to skip a repeat resize.
        if (TextUtils.equals(appliedRatio, dimensionRatio) || width == 0 || dimensionRatio == null) {
            return;
        }
        int length = dimensionRatio.length();
        // The prefix separator must sit strictly inside the string. At index 0 or at the end the
        // prefix is ignored and parsing starts at 0, so a value like ",16:9" reaches parseFloat as
        // ",16" and ends in the catch below.
        int commaIndex = dimensionRatio.indexOf(44);
        int ratioStart = 0;
        if (commaIndex <= 0 || commaIndex >= length - 1) {
            orientation = -1;
        } else {
            String side = dimensionRatio.substring(0, commaIndex);
            // Only W or H, in either case, sets an orientation. Any other prefix gives -1, but its
            // text is still skipped through ratioStart.
            orientation = side.equalsIgnoreCase("W") ? 0 : side.equalsIgnoreCase("H") ? 1 : -1;
            ratioStart = commaIndex + 1;
        }
        int colonIndex = dimensionRatio.indexOf(58);
        // If the ratio separator is missing or is the last character, there is nothing to divide
        // and the view is left as it is.
        if (colonIndex < 0 || colonIndex >= length - 1) {
            return;
        }
        String firstPart = dimensionRatio.substring(ratioStart, colonIndex);
        String secondPart = dimensionRatio.substring(colonIndex + 1);
        if (firstPart.length() <= 0 || secondPart.length() <= 0) {
            return;
        }
        try {
            float first = Float.parseFloat(firstPart);
            float second = Float.parseFloat(secondPart);
            ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
            // Zero or negative parts leave the view unchanged, and only the H orientation inverts
            // the ratio. Example: width 1080 with "16:9" or "W,16:9" gives height 1080*16/9 =
            // 1920, while "H,16:9" gives 1080*9/16 = 607.5, truncated to 607.
            if (first > 0.0f && second > 0.0f) {
                if (orientation == 1) {
                    viewLayoutParams.height = (int) (width * Math.abs(second / first));
                } else {
                    viewLayoutParams.height = (int) (width * Math.abs(first / second));
                }
                // The width is forced to the parent's width, whatever the view's own setting was.
                viewLayoutParams.width = width;
                view.setLayoutParams(viewLayoutParams);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static void setTopMargin(View view, int topMargin) {
        // The cast requires the view's layout params to be MarginLayoutParams; any other params
        // type throws ClassCastException. Setting them back triggers a relayout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = topMargin;
        view.setLayoutParams(marginLayoutParams);
    }

    public static void setPaddingTop(View view, int paddingTop) {
        // Keeps the other three paddings as they are and replaces only the top; setPaddingBottom
        // does the same for the bottom.
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
    }

    public static void setAdvertiseLogo(ImageView imageView) {
        // Only channels that CheckUtils reports as logo channels get a logo; for any other channel
        // the image view is not touched.
        if (CheckUtils.isLogoChannel(ChannelUtils.getChannel())) {
            String channel = ChannelUtils.getChannel();
            int logoType = -1;
            // The hash code is compared first and equals() then confirms the exact channel name.
            // Each of the three recognised names maps to a logo type, and any other name stays -1.
            int hashCode = channel.hashCode();
            if (hashCode != -2069650369) {
                if (hashCode != -2007790486) {
                    if (hashCode == -1206475885 && channel.equals("huawsc")) {
                        logoType = 0;
                    }
                } else if (channel.equals("baidsjzs")) {
                    logoType = 2;
                }
            } else if (channel.equals("xiaomsd")) {
                logoType = 1;
            }
            if (logoType == 0) {
                imageView.setImageResource(R.drawable.advertise_logo_huawei);
                imageView.refreshDrawableState();
            } else if (logoType == 1) {
                imageView.setImageResource(R.drawable.advertise_logo_xiaomi);
                imageView.refreshDrawableState();
            } else {
                // Type -1, a logo channel with no matching name here, returns without changing the
                // image.
                if (logoType != 2) {
                    return;
                }
                imageView.setImageResource(R.drawable.advertise_logo_baidu);
                imageView.refreshDrawableState();
            }
        }
    }

    public static void showCustomDialog(Context context, int layoutId, final View.OnClickListener onClickListener) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(false);
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            // Confirm calls the listener before dismissing. The listener gets the clicked ok view,
            // not the dialog, and must be non-null whenever the layout has an ok view, or the
            // click throws.
            okView.setOnClickListener(v -> onCustomDialogConfirm(onClickListener, dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onCustomDialogCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onCustomDialogConfirm(View.OnClickListener onClickListener, Dialog dialog, View view) {
        onClickListener.onClick(view);
        dialog.dismiss();
    }

    private static void onCustomDialogCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showPermissionDialog(Context context) {
        // Reuses the generic dialog with the shared media-permission layout. Its confirm calls
        // ClipboardUtils.openPermissionSettings, and the generic handler then dismisses.
        showCustomDialog(context, R.layout.dialog_alter_permission_media, v -> onMediaPermissionConfirm(v));
    }

    private static void onMediaPermissionConfirm(View view) {
        ClipboardUtils.openPermissionSettings();
    }

    public static void showCameraPermissionDialog(Context context) {
        // Uses the same layout as showPermissionDialog but replaces the title and description with
        // camera texts before showing. A text view that is missing from the layout is simply
        // skipped.
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_permission_media);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.permission_title);
        if (titleView != null) {
            titleView.setText(R.string.permission_cant_user_camera);
        }
        TextView describeView = (TextView) dialog.findViewById(R.id.permission_describe);
        if (describeView != null) {
            describeView.setText(R.string.permission_gain_camera);
        }
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            okView.setOnClickListener(v -> onCameraPermissionConfirm(dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onCameraPermissionCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onCameraPermissionConfirm(Dialog dialog, View view) {
        ClipboardUtils.openPermissionSettings();
        dialog.dismiss();
    }

    private static void onCameraPermissionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Differs from showCameraPermissionDialog only in the description string.
     */
    public static void showCameraVideoPermissionDialog(Context context) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_permission_media);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.permission_title);
        if (titleView != null) {
            titleView.setText(R.string.permission_cant_user_camera);
        }
        TextView describeView = (TextView) dialog.findViewById(R.id.permission_describe);
        if (describeView != null) {
            describeView.setText(R.string.permission_gain_camera_video);
        }
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            okView.setOnClickListener(v -> onCameraVideoPermissionConfirm(dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onCameraVideoPermissionCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onCameraVideoPermissionConfirm(Dialog dialog, View view) {
        ClipboardUtils.openPermissionSettings();
        dialog.dismiss();
    }

    private static void onCameraVideoPermissionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showAudioPermissionDialog(Context context) {
        // Delegates, so audio and microphone requests show the same dialog.
        showMicrophonePermissionDialog(context);
    }

    public static void showMicrophonePermissionDialog(Context context) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_permission_media);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.permission_title);
        if (titleView != null) {
            titleView.setText(R.string.permission_cant_user_microphone);
        }
        TextView describeView = (TextView) dialog.findViewById(R.id.permission_describe);
        if (describeView != null) {
            describeView.setText(R.string.permission_gain_microphone);
        }
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            okView.setOnClickListener(v -> onMicrophonePermissionConfirm(dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onMicrophonePermissionCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onMicrophonePermissionConfirm(Dialog dialog, View view) {
        ClipboardUtils.openPermissionSettings();
        dialog.dismiss();
    }

    private static void onMicrophonePermissionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showRecNotificationPermissionDialog(Context context) {
        // The dialog is shown through the FragmentManager of the activity on top of
        // ActivityStackManager, tagged with the class's simple name. If that activity is null or
        // not a BaseActivity, nothing is shown.
        Activity topActivity = ActivityStackManager.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            new RecNotificationPermissionDialog().show(((BaseActivity) topActivity).getSupportFragmentManager(), RecNotificationPermissionDialog.class.getSimpleName());
        }
    }

    public static void showInteractionNotificationPermissionDialog(Context context) {
        // Same top-activity rule as showRecNotificationPermissionDialog.
        Activity topActivity = ActivityStackManager.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            new InteractionNotificationPermissionDialog().show(((BaseActivity) topActivity).getSupportFragmentManager(), InteractionNotificationPermissionDialog.class.getSimpleName());
        }
    }

    public static void showOrderUpdateNotificationPermissionDialog(Context context) {
        // Same top-activity rule as showRecNotificationPermissionDialog.
        Activity topActivity = ActivityStackManager.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            new OrderUpdateNotificationPermissionDialog().show(((BaseActivity) topActivity).getSupportFragmentManager(), OrderUpdateNotificationPermissionDialog.class.getSimpleName());
        }
    }

    public static void showCourseNotificationPermissionDialog(Context context) {
        // Same top-activity rule as showRecNotificationPermissionDialog.
        Activity topActivity = ActivityStackManager.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            new CourseNotificationPermissionDialog().show(((BaseActivity) topActivity).getSupportFragmentManager(), CourseNotificationPermissionDialog.class.getSimpleName());
        }
    }

    public static void showLocationPermissionDialog(Context context) {
        // Shows the media-permission layout with location texts; its confirm opens the permission
        // settings like the camera and microphone variants.
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_permission_media);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.permission_title);
        if (titleView != null) {
            titleView.setText(R.string.post_location_permission);
        }
        TextView describeView = (TextView) dialog.findViewById(R.id.permission_describe);
        if (describeView != null) {
            describeView.setText(R.string.post_location_permission_setting);
        }
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            okView.setOnClickListener(v -> onLocationPermissionConfirm(dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onLocationPermissionCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onLocationPermissionConfirm(Dialog dialog, View view) {
        ClipboardUtils.openPermissionSettings();
        dialog.dismiss();
    }

    private static void onLocationPermissionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showFloatWindowPermissionDialog(final Activity activity) {
        // Takes an Activity rather than a Context because confirm passes it to
        // OverlayPermissionHelper.requestOverlayPermission.
        final Dialog dialog = new PaperDialog(activity, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_permission_float_window);
        dialog.setCanceledOnTouchOutside(false);
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            okView.setOnClickListener(v -> onFloatWindowPermissionConfirm(activity, dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onFloatWindowPermissionCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onFloatWindowPermissionConfirm(Activity activity, Dialog dialog, View view) {
        OverlayPermissionHelper.requestOverlayPermission(activity);
        dialog.dismiss();
    }

    private static void onFloatWindowPermissionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showLiveStartDialog(Activity activity, final Runnable runnable) {
        final Dialog dialog = new PaperDialog(activity, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_live_start);
        dialog.setCanceledOnTouchOutside(false);
        View dividerView = dialog.findViewById(R.id.live_start_diver);
        View mobileNetView = dialog.findViewById(R.id.alter_mobile_net);
        if (dividerView != null && mobileNetView != null) {
            // On a mobile network the warning shows and the divider is hidden. On other networks it
            // is the reverse. Both views must be present or both keep their layout state.
            boolean isMobile = ConnectivityUtils.isMobile();
            dividerView.setVisibility(isMobile ? View.GONE : View.VISIBLE);
            mobileNetView.setVisibility(isMobile ? View.VISIBLE : View.GONE);
        }
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            // The runnable runs before the dismiss, so it runs while the dialog is still showing;
            // runnable must be non-null.
            okView.setOnClickListener(v -> onLiveStartConfirm(runnable, dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onLiveStartCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onLiveStartConfirm(Runnable runnable, Dialog dialog, View view) {
        runnable.run();
        dialog.dismiss();
    }

    private static void onLiveStartCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showOpenNotificationDialog(Activity activity, boolean goToOpen, final Runnable runnable) {
        final Dialog dialog = new PaperDialog(activity, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_open_notification);
        dialog.setCanceledOnTouchOutside(false);
        TextView okView = (TextView) dialog.findViewById(R.id.ok);
        if (okView != null) {
            // goToOpen only picks which of two confirm labels is shown; the action is the same
            // runnable either way.
            okView.setText(goToOpen ? R.string.go_to_open : R.string.hint_open);
            okView.setOnClickListener(v -> onOpenNotificationConfirm(runnable, dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onOpenNotificationCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onOpenNotificationConfirm(Runnable runnable, Dialog dialog, View view) {
        runnable.run();
        dialog.dismiss();
    }

    private static void onOpenNotificationCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showSubscribeSuccessDialog(Activity activity) {
        // Both buttons only dismiss; there is no callback.
        final Dialog dialog = new PaperDialog(activity, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_alter_subscribe_success);
        dialog.setCanceledOnTouchOutside(false);
        View okView = dialog.findViewById(R.id.ok);
        if (okView != null) {
            okView.setOnClickListener(v -> onSubscribeSuccessConfirm(dialog, v));
        }
        View cancelView = dialog.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onSubscribeSuccessCancel(dialog, v));
        }
        dialog.show();
    }

    private static void onSubscribeSuccessConfirm(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onSubscribeSuccessCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Joins up to three user names while the text stays shorter than 14 characters.
    public static void bindUserNames(ArrayList<UserInfo> arrayList, TextView textView) {
        // The list must hold at least one entry or get(0) throws. The empty-string prefix turns a
        // null name into the text "null".
        String names = "" + arrayList.get(0).getSname();
        // Each step adds the slight_pause separator and the next name, and keeps the longer text
        // only while it stays under 14 characters. The and_so_on suffix is added in every case
        // except a single short name. Example with a one-character separator and names of 6, 5 and
        // 4 characters: 6+1+5 = 12 fits, 12+1+4 = 17 does not, so two names plus and_so_on are
        // shown.
        if (names.length() < 14) {
            if (arrayList.size() > 1) {
                String twoNames = names + textView.getContext().getString(R.string.slight_pause) + arrayList.get(1).getSname();
                if (twoNames.length() < 14) {
                    if (arrayList.size() > 2) {
                        String threeNames = twoNames + textView.getContext().getString(R.string.slight_pause) + arrayList.get(2).getSname();
                        names = threeNames.length() < 14 ? threeNames + textView.getContext().getString(R.string.and_so_on)
                                : twoNames + textView.getContext().getString(R.string.and_so_on);
                    } else {
                        names = twoNames + textView.getContext().getString(R.string.and_so_on);
                    }
                } else {
                    names = names + textView.getContext().getString(R.string.and_so_on);
                }
            }
        } else {
            names = names + textView.getContext().getString(R.string.and_so_on);
        }
        textView.setText(names);
    }

    /**
     * True only when the current layout exists, has lines, and its last line has ellipsized
     * characters; before the first layout pass it returns false.
     */
    public static boolean isEllipsized(TextView textView) {
        int lineCount;
        Layout layout = textView.getLayout();
        return (layout == null || (lineCount = layout.getLineCount()) <= 0 || layout.getEllipsisCount(lineCount + (-1)) <= 0) ? false : true;
    }

    /**
     * Measures the text as if laid out at the given width minus the compound paddings on both
     * sides, then caps the count at maxLines, with -1 treated as no limit. Example: text that
     * breaks into 5 lines with maxLines 3 returns 3.
     */
    public static int getVisibleLineCount(TextView textView, int width) {
        int lineCount;
        int textWidth = (width - textView.getCompoundPaddingLeft()) - textView.getCompoundPaddingRight();
        // StaticLayout.Builder exists from API 23 onward. Older versions use the constructor,
        // which takes no line limit, so the cap below applies on both paths.
        if (Build.VERSION.SDK_INT >= 23) {
            lineCount = buildStaticLayout(textView, textWidth).getLineCount();
        } else {
            lineCount = createLegacyLayout(textView, textWidth).getLineCount();
        }
        int maxLines = textView.getMaxLines();
        return (maxLines == -1 || maxLines > lineCount) ? lineCount : maxLines;
    }

    private static StaticLayout buildStaticLayout(TextView textView, int width) {
        // Copies the view's text, paint, spacing, font padding, break strategy and hyphenation so
        // the count follows the view's own settings. The text direction is fixed to first-strong
        // LTR rather than read from the view.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency());
        builder.setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is applied only when the view sets an ellipsize mode and has no key
        // listener.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();
    }

    private static StaticLayout createLegacyLayout(TextView textView, int width) {
        // This constructor takes the spacing multiplier before the extra, the reverse of the
        // setLineSpacing order above.
        return new StaticLayout(textView.getText(), 0, textView.getText().length(), textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding(), textView.getEllipsize(), width);
    }

    public static void saveImageOrigin(ImageView imageView, ImageObject imageObject) {
        saveImageOriginWithScale(imageView, imageObject, null);
    }

    public static void saveImageOriginWithScale(ImageView imageView, ImageObject imageObject, ImageView.ScaleType scaleType) {
        // Stores the view's position in window coordinates plus its current size in the
        // ImageObject. The size is 0 if the view has not been laid out yet.
        int[] location = new int[2];
        imageView.getLocationInWindow(location);
        imageObject.setOriginX(location[0]);
        imageObject.setOriginY(location[1]);
        imageObject.setOriginW(imageView.getWidth());
        imageObject.setOriginH(imageView.getHeight());
        // saveImageOrigin passes null here, so a null scale type is stored for it.
        imageObject.setScaleType(scaleType);
    }

    public static AppBarLayout findAppBarLayout(ViewParent viewParent) {
        // Climbs the parent chain recursively, starting with viewParent itself. It returns the
        // nearest AppBarLayout, or null once a parent is null.
        if (viewParent == null) {
            return null;
        }
        return viewParent instanceof AppBarLayout ? (AppBarLayout) viewParent : findAppBarLayout(viewParent.getParent());
    }

    public static SmartRefreshLayout findSmartRefreshLayout(ViewParent viewParent) {
        // Same upward walk as findAppBarLayout, matching SmartRefreshLayout.
        if (viewParent == null) {
            return null;
        }
        return viewParent instanceof SmartRefreshLayout ? (SmartRefreshLayout) viewParent : findSmartRefreshLayout(viewParent.getParent());
    }

    public static RecyclerView findRecyclerView(ViewParent viewParent) {
        // Same upward walk as findAppBarLayout, matching RecyclerView.
        if (viewParent == null) {
            return null;
        }
        return viewParent instanceof RecyclerView ? (RecyclerView) viewParent : findRecyclerView(viewParent.getParent());
    }

    public static void disableView(View view) {
        // Disabled views are drawn at half opacity; enableView restores both the enabled flag and
        // full opacity together.
        view.setEnabled(false);
        view.setAlpha(0.5f);
    }

    public static void enableView(View view) {
        view.setEnabled(true);
        view.setAlpha(1.0f);
    }
}
