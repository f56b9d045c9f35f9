/*
 * Shows a full-screen dialog that builds a long poster image and offers share targets for it.
 * showShareMenu sets the style and share handler and then shows the dialog. setupDialog creates
 * the subscription container, waits for the first layout of the menu and enables the WeChat and
 * moments buttons only if the checked package is installed. On that first layout the menu slides
 * in and loadPoster asks the handler for the image. The image is cropped to the preview's aspect,
 * faded and then faded in on screen; on failure a toast shows and the dialog closes. Cancel slides
 * the menu out and dismisses at the end, and dismissal cancels pending poster work.
 */
package cn.daltefen.sharesdk.view.wonderfulcomment;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.ui.BitmapUtils;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.card.WonderfulCommentLongShare;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WonderfulCommentLongShareDialog extends BaseDialogFragment
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public ImageView shareImage;

    public View menuView;
    public View wechatButton;
    public View friendButton;
    public View albumButton;
    public View fakeStatusBar;

    protected View cancelButton;
    protected View weiboButton;
    protected String imagePath;
    protected WonderfulCommentLongShare shareHandler;

    private CompositeDisposable disposables;

    /**
     * The given list is stored under "key_node_object". The share handler is not set here; it must
     * come through showShareMenu before layout.
     */
    public static WonderfulCommentLongShareDialog newInstance(ChannelContList channelContList) {
        Bundle args = new Bundle();
        args.putParcelable("key_node_object", channelContList);

        WonderfulCommentLongShareDialog fragment = new WonderfulCommentLongShareDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected float getDimAmount() {
        // The dim level is also used as the navigation-bar alpha, so both shade the same.
        return 0.7F;
    }

    @Override
    protected void initImmersionBar() {
        // fakeStatusBar is passed as the title bar, so the immersion setup can pad it for the
        // status bar.
        immersionBar.titleBar(fakeStatusBar)
                .navigationBarAlpha(getDimAmount())
                .init();
    }

    @Override
    public void onStart() {
        super.onStart();
        //解决并没有铺满全屏的问题
        Window window = getDialog().getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            //设置Dialog的背景
            window.setBackgroundDrawable(dw);
            //设置Dialog的左右边距为0，防止出现黑边现象
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // disposables is created here, so onDismiss depends on setupDialog having run.
        disposables = new CompositeDisposable();
        // menuView has height 0 before layout. Waiting for the first global layout gives showMenu
        // a real height to slide from.
        menuView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The WeChat and moments buttons are enabled or disabled together based on whether the
        // checked package is installed.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            ShareDialogs.enableView(wechatButton);
            ShareDialogs.enableView(friendButton);
        } else {
            ShareDialogs.disableView(wechatButton);
            ShareDialogs.disableView(friendButton);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_wonderful_comment_long;
    }

    public void showShareMenu(FragmentManager manager, WonderfulCommentLongShare handler) {
        // The style must be set before show, since the dialog is built from it. The handler is set
        // before show so loadPoster finds it once layout happens.
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.PaperNormDialog);
        setShareHandler(handler);
        show(manager, WonderfulCommentLongShareDialog.class.getSimpleName());
    }

    private void setShareHandler(WonderfulCommentLongShare handler) {
        shareHandler = handler;
    }

    public void onCancelClick() {
        // The guard is keyed on the cancel button's id, so rapid repeat taps start only one hide
        // animation.
        if (CallGuard.isRepeatedCall(R.id.msb_cancel)) {
            return;
        }
        hideMenu();
    }

    private void showMenu() {
        // Slides the menu up from one menu-height below to its place. The button margins open from
        // -48dp to 35dp at the same time.
        animateMenuTranslation(menuView.getHeight(), 0, null);
        animateButtonMargins(-SizeUtils.dp2px(48), SizeUtils.dp2px(35f));
    }

    private void hideMenu() {
        // This is the reverse of showMenu. dismiss runs only when the 300 ms slide ends, so the
        // exit animation is seen in full.
        animateMenuTranslation(0, menuView.getHeight(), new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animateButtonMargins(SizeUtils.dp2px(35f), -SizeUtils.dp2px(48));
        // The poster fades out over 150 ms, well before the 300 ms slide ends.
        animateShadowAlpha(1, 0);
    }

    private void animateMenuTranslation(int from, int to, Animation.AnimationListener listener) {
        // Offsets are in pixels on the Y axis only. A TranslateAnimation moves what is drawn, not
        // the view's layout position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, from, to);
        animation.setDuration(300L);
        animation.setInterpolator(new DecelerateInterpolator());
        // A listener is needed only when hiding, where it triggers dismiss.
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        menuView.startAnimation(animation);
    }

    private void animateButtonMargins(int left, int right) {
        LinearLayout.LayoutParams wcParams =
                (LinearLayout.LayoutParams) wechatButton.getLayoutParams();
        LinearLayout.LayoutParams pyqParams =
                (LinearLayout.LayoutParams) friendButton.getLayoutParams();
        LinearLayout.LayoutParams wbParams =
                (LinearLayout.LayoutParams) albumButton.getLayoutParams();

        // Example: at density 3, -48dp to 35dp runs from -144 px to 105 px over 300 ms. The three
        // layout params objects are captured once and changed on every frame.
        ValueAnimator animator = ValueAnimator.ofInt(left, right);
        animator.addUpdateListener(animation -> applyButtonMargins(wcParams,
                pyqParams,
                wbParams,
                animation));
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void applyButtonMargins(LinearLayout.LayoutParams wcParams,
                                    LinearLayout.LayoutParams pyqParams,
                                    LinearLayout.LayoutParams wbParams,
                                    ValueAnimator animation) {
        // All three buttons share one left margin per frame. requestLayout makes each new margin
        // take effect.
        Integer value = (Integer) animation.getAnimatedValue();
        wbParams.leftMargin = value;
        pyqParams.leftMargin = value;
        wcParams.leftMargin = value;
        wechatButton.requestLayout();
        friendButton.requestLayout();
        albumButton.requestLayout();
    }

    private void animateShadowAlpha(int from, int to) {

        AlphaAnimation shadowAnimation = new AlphaAnimation(from, to);
        shadowAnimation.setDuration(150L);
        shadowAnimation.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the end alpha, so a faded-out poster stays hidden until the dialog
        // goes.
        shadowAnimation.setFillAfter(true);
        shareImage.startAnimation(shadowAnimation);
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first because the margin animation's requestLayout calls would
        // otherwise fire this again and restart the menu and poster loading on every layout.
        menuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        showMenu();
        loadPoster();
    }

    private void loadPoster() {
        final WonderfulCommentLongShareDialog that = this;

        // No schedulers are set here, so the crop and both callbacks run on whatever thread
        // createLongImage emits on. The subscription is kept so that dismissal can cancel it.
        Disposable disposable =
                shareHandler.createLongImage().map(path -> that.cropBlurredBitmap(path))
                        .subscribe(
                                bitmap -> that.showPoster(bitmap),
                                throwable -> that.onLoadError(throwable));
        this.disposables.add(disposable);
    }

    private Bitmap cropBlurredBitmap(String path) throws Exception {
        // The path is recorded before decoding, so getImagePath returns the handler's file from
        // here on.
        imagePath = path;
        Drawable image = Drawable.createFromPath(path);
        // An unreadable file is deleted, and the localized failure message reaches onLoadError as
        // the throwable's message.
        if (image == null) {
            FileUtils.delete(path);
            throw new Exception(getString(R.string.cover_share_pic_fail));
        }
        Bitmap bitmap = ConvertUtils.drawable2Bitmap(image);
        // Example: a 1080-wide poster shown in a 360x640 shareImage gives scale 3, so the top
        // 1080x1920 is kept, matching the view's aspect before the 0.75 gradient is applied.
        float scale = 1.0F * bitmap.getWidth() / shareImage.getWidth();
        int height = (int) (scale * shareImage.getHeight());

        bitmap = ImageUtils.clip(bitmap, 0, 0,
                bitmap.getWidth(),
                height);
        return BitmapUtils.applyFadeGradient(bitmap, 0.75F);
    }

    private void showPoster(Bitmap bitmap) throws Exception {
        shareImage.setImageBitmap(bitmap);
        // The poster fades in from 0 to 1 over 150 ms once it is set.
        animateShadowAlpha(0, 1);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // The toast shows the exception's message, then the dialog closes.
        ToastUtils.showShort(throwable.getMessage());
        dismiss();
    }

    public void onWechatClick() {
        // Each share button is guarded on its own id before forwarding to the handler, so a double
        // tap does not share twice.
        if (CallGuard.isRepeatedCall(R.id.msb_wechat)) {
            return;
        }
        shareHandler.shareWechat();
    }

    public void onFriendClick() {
        if (CallGuard.isRepeatedCall(R.id.msb_friend)) {
            return;
        }
        shareHandler.shareMoments();
    }

    public void onWeiboClick() {
        if (CallGuard.isRepeatedCall(R.id.msb_weibo)) {
            return;
        }
        shareHandler.shareSina();
    }

    public void onAlbumClick() {
        if (CallGuard.isRepeatedCall(R.id.msb_album)) {
            return;
        }
        // The album button forwards to the handler's onReportClicked.
        shareHandler.onReportClicked();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing disposes a poster load still in progress, so its callbacks do not touch views
        // after dismissal.
        disposables.clear();
    }

    public String getImagePath() {
        // Null until the handler's path has passed through cropBlurredBitmap.
        return imagePath;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        fakeStatusBar = root.findViewById(R.id.fake_statues_bar);
        shareImage = root.findViewById(R.id.sme_image);
        menuView = root.findViewById(R.id.msb_menu);
        wechatButton = root.findViewById(R.id.msb_wechat);
        friendButton = root.findViewById(R.id.msb_friend);
        albumButton = root.findViewById(R.id.msb_album);
        cancelButton = root.findViewById(R.id.msb_cancel);
        weiboButton = root.findViewById(R.id.msb_weibo);

        // The click lambdas ignore the view and call the public on*Click methods, where the repeat
        // guards live.
        cancelButton.setOnClickListener(v -> handleCancelButton(v));
        wechatButton.setOnClickListener(v -> handleWechatButton(v));
        friendButton.setOnClickListener(v -> handleFriendButton(v));
        weiboButton.setOnClickListener(v -> handleWeiboButton(v));
        albumButton.setOnClickListener(v -> handleAlbumButton(v));
    }

    private void handleCancelButton(View v) {
        onCancelClick();
    }

    private void handleWechatButton(View v) {
        onWechatClick();
    }

    private void handleFriendButton(View v) {
        onFriendClick();
    }

    private void handleWeiboButton(View v) {
        onWeiboClick();
    }

    private void handleAlbumButton(View v) {
        onAlbumClick();
    }
}
