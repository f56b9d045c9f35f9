/*
 * Shows a course purchase page, takes the user through payment with Alipay or WeChat, and then
 * checks the payment with the server. onCreate reads the course from the arguments and builds the
 * presenter. The presenter reports the buy status and the loaded order, and a confirm click asks
 * it to submit an order. Each submitted order launches its SDK. The Alipay result comes back
 * through handler3 and the WeChat result through an EventBus event. Both become a checkPayStatus
 * call with code 0, -2 or -3, which the presenter answers with onPaySuccess or onPayFailure. The
 * fields paying, orderNumber, tradeNo and failMessage carry state between these steps.
 */
package cn.daltefen.paper.ui.post.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.ALiSubmitOrderObject;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.PaymentOrderData;
import cn.daltefen.paper.bean.PaymentOrderInfo;
import cn.daltefen.paper.bean.WeChatOrderInfo;
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;
import cn.daltefen.paper.bean.WeChatSubmitOrderObject;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.ui.base.order.course.CourseOrderManager;
import cn.daltefen.paper.ui.base.pay.result.PayResult;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.ui.post.news.base.holder.IndexHolder;
import cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOfOrderFragment extends BaseFragment implements PaymentOfOrderContract.PaymentOfOrderView {

    /**
     * The message what value that marks an Alipay result posted from the payment thread to
     * handler3.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 顶部边框布局
     */
    public LinearLayout titleBarFrame;
    /**
     * 标题布局
     */
    public TextView titleView;

    /**
     * 主要内容显示栏
     */
    public ImageView contentImage;
    public TextView contentTitle;
    public TextView contentSummary;
    public TextView updateCount;

    public ImageView aliPayImage;

    public LinearLayout aliPayLayout;


    public ImageView wechatPayImage;

    public LinearLayout wechatPayLayout;

    public TextView purchaseNotice;
    public LinearLayout purchaseNoticeLayout;

    public SongYaTextView purchasePrice;
    public SongYaTextView confirmPayment;

    public StateSwitchLayout stateSwitchLayout;

    /**
     * 声，图标
     */
    public ImageView updateIcon;
    /**
     * 返回键View
     */
    protected View backView;

    /**
     * The course being bought; onCreate guarantees it is non-null, and onPaymentOrderLoaded may
     * replace it with the server's copy.
     */
    private CourseInfo course;
    private PaymentOfOrderPresenter presenter;
    /**
     * 1 for Alipay, any other value is treated as WeChat by applyPayType.
     */
    private int payType;

    /**
     * Amount shown in purchasePrice, taken from the loaded order.
     */
    private String totalAmount;
    /**
     * Price sent with submitOrder; it stays null until onPaymentOrderLoaded has run.
     */
    private String price;
    private String courseId;

    /**
     * Order number of the latest submitted order, kept so the asynchronous SDK result can be
     * checked against it.
     */
    private String orderNumber;
    private String tradeNo;
    /**
     * Reason text handed to failure analytics when a payment ends with code -3.
     */
    private String failMessage;
    /**
     * Created only by showPayStartDialog; every dismiss call in this class expects onPayStart to
     * have run first.
     */
    private Dialog loadingDialog;
    IWXAPI wxApi;

    /**
     * The intent's extras become the fragment arguments, so the course must be stored under the
     * key onCreate reads.
     */
    public static PaymentOfOrderFragment newInstance(Intent intent) {
        PaymentOfOrderFragment fragment = new PaymentOfOrderFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created once per fragment instance and is later used both for
        // the version check and to send the pay request.
        if(wxApi==null){
            wxApi = WXAPIFactory.createWXAPI(_mActivity, "");
            wxApi.registerApp("");
        }
        if (getArguments() != null) {
            course = getArguments().getParcelable("key_course_data");
        }
        // A missing course is replaced with an empty one, so later course calls never see null.
        if (course == null) {
            course = new CourseInfo();
        }
        courseId = course.getCourseId();

        // The presenter gets the course id and price from the arguments; the price actually
        // submitted comes later from the loaded order.
        presenter = new PaymentOfOrderPresenter(this, course.getCourseId(), course.getPrice());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Loading starts here, and tapping the error state reruns the same start.
        presenter.start();
        stateSwitchLayout.setErrorClickListener(v -> presenter.start());
        // The last chosen pay type is restored from app-wide storage.
        payType = PaperApp.getPayType();
        applyPayType();
    }

    // 1 为支付宝，2 为微信
    private void applyPayType() {
        // Any value other than 1 falls to WeChat and is written back as 2. For example, a stored 0
        // leaves WeChat selected and saves 2.
        if (payType == 1) {

            PaperApp.setPayType(1);
            aliPayImage.setImageResource(R.drawable.ic_pay_selected);
            wechatPayImage.setImageResource(R.drawable.ic_pay_unselected);
        } else {
            PaperApp.setPayType(2);
            wechatPayImage.setImageResource(R.drawable.ic_pay_selected);
            aliPayImage.setImageResource(R.drawable.ic_pay_unselected);
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void switchState(int state, Object msg) {
        super.switchState(state, msg);
        stateSwitchLayout.switchState(state);
        // Only state 5 with a Throwable shows that throwable's message in the layout.
        if (state == 5 && msg instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) msg).getMessage());
        }

    }

    @Override
    public void onPayCanceled() {
        // The guard makes this act only while a launched payment is pending, so a cancel with
        // nothing in progress shows no toast.
        if (paying) {
            loadingDialog.dismiss();
            paying = false;
            ToastUtils.showShort(R.string.pay_cancel);
        }
    }

    @Override
    public void handleBuyStatus(BuyStatus data) {
        //已购买，跳转二次购买提示页面
        if (PaperCheckUtils.isCourseBought(courseId, data)) {
            // An already bought course shows the have-bought dialog instead of loading a payment
            // order.
            getCacheFragmentManager2();
        } else {
            //未购买
            presenter.loadPaymentOrder();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WeChat API is released with the view.
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
        }

    }

    /**
     * Back-button handler. The fast-click guard keyed on the back id ignores repeated taps, and
     * otherwise it tracks the event and goes back.
     */
    public void showDefaultLoading() {
        if (CallGuard.isFastClick(R.id.back)) {
            return;
        }
        AnalyticsHelper.trackCourseEvent("", courseId);
        backPressed();
    }

    public void onConfirmPayClick(View v) {
        AnalyticsHelper.trackCourseEvent("", courseId);
        // For WeChat, the supported API level reported by the app is compared with a fixed
        // minimum. Below it, the not-installed toast is shown and no order is submitted.
        if (payType == 2) {
            int wxVersion = wxApi.getWXAppSupportAPI();
            if (wxVersion < 570425345) {
                ToastUtils.showShort(R.string.pay_not_install_wechat);
                return;
            }
        }
        if (UserManager.isLoggedIn()) {
            // Submits the order with the stored price; the presenter replies through onPayStart
            // and one of the order-submitted callbacks.
            presenter.submitOrder(courseId, "1", payType, price);
        } else {
            ToastUtils.showShort(R.string.not_log_in);
        }
    }


    @Override
    public void onPayStart() {
        showPayStartDialog();
    }

    @Override
    public void onAliOrderSubmitted(ALiSubmitOrderInfo info) {
        startAliPay(info.getData());
    }

    @Override
    public void onPaymentOrderLoaded(PaymentOrderInfo info) {
        PaymentOrderData data = info.getData();
        if (data != null) {
            // The server's course replaces the local one only when present; the local course is
            // never null, so the null check that follows always passes.
            course = data.getCourseInfo() != null ? data.getCourseInfo() : course;
            if (course != null) {
                //内容标题
                ImageOptions options = ImageLoader.pictureFadeOptions();
                ImageLoader.getInstance().loadUrl(course.getPic(), contentImage, options);
                // courseId is reset from the loaded course and kept non-null for the later
                // analytics and bought checks.
                courseId = course.getCourseId() == null ? "" : course.getCourseId();
                if (!StringUtils.isEmpty(course.getTitle())) {
                    contentTitle.setText(course.getTitle());
                }
                //内容简介
                if (!StringUtils.isEmpty(course.getSummary())) {
                    contentSummary.setText(course.getSummary());
                }
                //声
                updateIcon.setVisibility(View.VISIBLE);
                // The icon shows audio or video by content type and is hidden for any other type.
                if (PaperCheckUtils.isContTypeOne(course)) {
                    updateIcon.setImageResource(R.drawable.ic_course_audio);
                } else if (PaperCheckUtils.isContTypeTwo(course)) {
                    updateIcon.setImageResource(R.drawable.ic_course_video);
                } else {
                    updateIcon.setVisibility(View.GONE);
                }
                //更新进度
                if (!StringUtils.isEmpty(course.getUpdateCountDesc())) {
                    updateCount.setText(course.getUpdateCountDesc());
                }
            }
            //加载单品价格
            price = course.getPrice();
            totalAmount = data.getTotalAmount();
            if (!StringUtils.isEmpty(totalAmount)) {
                purchasePrice.setText(totalAmount);
            }
            String purchaseNoteStr = data.getPurchaseNote();
            // The notice row is shown only when the server sends note text.
            if (!StringUtils.isEmpty(purchaseNoteStr)) {
                purchaseNoticeLayout.setVisibility(View.VISIBLE);
                purchaseNotice.setText(purchaseNoteStr);
            } else {
                purchaseNoticeLayout.setVisibility(View.GONE);
            }
            // A server alert message is shown once as a toast when the order loads.
            String alertMsg = data.getAlertMsg();
            if (!StringUtils.isEmpty(alertMsg)) {
                ToastUtils.showShort(alertMsg);
            }
        }
    }

    /**
     * Reports Alipay as installed when some activity can handle an intent for the Alipay URI
     * scheme.
     */
    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    public void onWeChatOrderSubmitted(WeChatSubmitOrderInfo info) {
        startWeChatPay(info.getData());
    }

    /**
     * 调起微信支付
     */
    protected void startWeChatPay(WeChatSubmitOrderObject payObject) {
        // The order number is stored even when the pay info is missing.
        WeChatOrderInfo payInfo = payObject.getOrderInfo();
        orderNumber = payObject.getOrderNumber();
        if (payInfo != null) {
            // Copies the server's prepay fields into a WeChat PayReq; the package value is the
            // fixed string the WeChat SDK expects for app payments.
            PayReq payReq = new PayReq();
            payReq.appId = payInfo.getAppid();
            payReq.partnerId = payInfo.getPartnerid();
            payReq.prepayId = payInfo.getPrepayid();
            payReq.nonceStr = payInfo.getNoncestr();
            payReq.timeStamp = payInfo.getTimestamp();
            payReq.packageValue = "Sign=WXPay";
            payReq.sign = payInfo.getSign();
            payReq.extData = "app data";
            wxApi.sendReq(payReq);
            // Marks a payment as pending until the WeChat result event arrives.
            paying = true;
        } else {
            ToastUtils.showShort(R.string.svr_error);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPayError(Throwable e, boolean isSvrError) {
        loadingDialog.dismiss();
        // When isSvrError is true, e must be a ServerException for this cast. Result code 6006
        // shows the have-bought dialog instead of a toast.
        if (isSvrError && StringUtils.equals(((ServerException) e).getResultCode(), "6006")) {
            //返回已购买状态码
            getCacheFragmentManager2();
        } else {
            String msg;
            if (isSvrError) {
                msg = e.getMessage();
            } else {
                // Network errors show a timeout message for SocketTimeoutException and a general
                // network message otherwise.
                msg = getString((e instanceof SocketTimeoutException) ? R.string.timeout_exception
                        : R.string.network_error);
            }
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration on each show is paired with unregistration on each hide. The WeChat result
        // event therefore reaches this fragment only while it is visible, and the two calls must
        // keep alternating because EventBus rejects a second registration.
        EventBus.getDefault().register(this);
        // Each time the page becomes visible, the presenter is asked to retry after a delay.
        presenter.retryAfterDelay();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    private void startAliPay(ALiSubmitOrderObject payObject) {
        // Empty order info from the server ends the attempt with a toast and closes the waiting
        // dialog.
        if (TextUtils.isEmpty(payObject.getOrderInfo())) {
            ToastUtils.showShort(R.string.svr_error);
            loadingDialog.dismiss();
            return;
        }
        // The Alipay payV2 call runs on its own thread. Its result map is posted to handler3, so
        // the fragment's state is changed on the handler's thread and not on the payment thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(_mActivity);
            String orderInfo = payObject.getOrderInfo();
            orderNumber = payObject.getOrderNumber();
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler3.sendMessage(msg);
        };
        // paying is set to true only when no context is available or Alipay is not installed;
        // otherwise it is false.
        paying = getContext() == null || !isAlipayInstalled(getContext());
        new Thread(payRunnable).start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment.
     */
    private final Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any result ends the pending state, so a later onPayCanceled does nothing.
            paying = false;
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // tradeNo is cleared first. If the result has no alipay_trade_app_pay_response
                    // object or no trade_no field, the JSONException is logged and tradeNo stays
                    // null.
                    tradeNo = null;
                    try {
                        JSONObject jsonObject = new JSONObject(resultInfo);
                        JSONObject ali_result = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                        tradeNo = ali_result.getString("trade_no");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Maps the Alipay status to the shared check codes. 9000 gives 0, 6001 and
                    // 6004 give -2, and every other status gives -3 after setting failMessage;
                    // only 6002 sets a network-error text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功,checkPayStatus
                        presenter.checkPayStatus(orderNumber, tradeNo, 0);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            presenter.checkPayStatus(orderNumber, tradeNo, -2);
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            presenter.checkPayStatus(orderNumber, tradeNo, -2);
                        } else {
                            if (TextUtils.equals(resultStatus, "4000")) {
                                failMessage = "";
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                failMessage = "";
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                failMessage = "网络连接出错";
                            } else {
                                failMessage = "";
                            }
                            presenter.checkPayStatus(orderNumber, tradeNo, -3);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Subscribe
    public void handleWechatPayEvent(IndexHolder payEvent) {
        paying = false;
        int errorCode = payEvent.value;
        switch (errorCode) {
            case 0:
                // WeChat gives no trade number, so an empty one is sent with the stored order
                // number.
                presenter.checkPayStatus(orderNumber, "", 0);
                break;
            case -2:
                presenter.checkPayStatus(orderNumber, "", -2);

                break;
            case -3:
                failMessage = "";
                presenter.checkPayStatus(orderNumber, "", -3);

                break;
            default:
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // Success tracking carries the course id in a parameter map.
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        AnalyticsHelper.trackEventWithMap("", params);
        loadingDialog.dismiss();
        // Marks the course's key inactive in the user state.
        UserStateManager.getInstance().setKeyActive(course.getCourseId(), false);
        showPaySuccessDialog();
        // Refreshes the course order record, with errors turned into an empty result so a failed
        // refresh does nothing further here.
        CourseOrderManager.getInstance().requestOrder(courseId, "1", false, true)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
    }

    /**
     * True between launching an SDK payment and receiving its result; onPayCanceled reads it.
     */
    private boolean paying = false;

    @Override
    public void onPayFailure(Throwable e, boolean isSvrError, int errorCode) {
        loadingDialog.dismiss();
        // Only server code 6007 is handled per SDK outcome: -2 shows the cancel toast, -3 records
        // failMessage and shows the retry toast, and other codes show and record the server
        // message. Every other error shows the server message when it has text, or else the
        // network message.
        if (isSvrError && StringUtils.equals(((ServerException) e).getResultCode(), "6007")) {
            switch (errorCode) {
                case -2:
                    AnalyticsHelper.trackPayFailure("", courseId);
                    ToastUtils.showShort(R.string.pay_cancel);
                    break;
                case -3:
                    AnalyticsHelper.trackPayFailure(failMessage, courseId);
                    ToastUtils.showShort(R.string.pay_fail_retry);
                    break;
                default:
                    ToastUtils.showShort(e.getMessage());
                    AnalyticsHelper.trackPayFailure(e.getMessage(), courseId);
                    break;
            }
        } else {
            String msg;
            if (isSvrError && !TextUtils.isEmpty(e.getMessage())) {
                msg = e.getMessage();
            } else {
                msg = getString(R.string.network_error);
            }
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Shows the have-bought dialog. Outside taps and the back key cannot close it, so its button
     * is the only way on.
     */
    private void getCacheFragmentManager2() {
        Dialog alertDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        alertDialog.setContentView(R.layout.dialog_have_bought_hint);
        TextView immediatelyCheck = alertDialog.findViewById(R.id.immediately_check);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(PaymentOfOrderFragment::isBackKeyForHaveBought);

        immediatelyCheck.setOnClickListener(v -> {
            // On confirm, the purchase guide screen is closed first, and then the screen below the
            // top of the activity stack is inspected.
            finishPurchaseGuide();
            List<Activity> activities = ActivityStackManager.getActivities();
            if (activities != null) {
                // Index of the activity just below the top. For example, with a stack of 3 the
                // index is 1; with a stack of 1 it is -1, so prev becomes null and the course page
                // is opened.
                int index = activities.size() - 2;
                if (activities.size() > index) {
                    // 上一个页面，没有时为 null
                    Activity prev = index >= 0 ? activities.get(index) : null;
                    boolean openCourseDetail = false;
                    // If that screen already shows this course, the code simply goes back to it;
                    // otherwise it opens the course page and finishes this activity.
                    if (prev instanceof CourseHelper.CourseIdProvider
                            && course != null
                            && TextUtils.equals(((CourseHelper.CourseIdProvider) prev).getCourseId(),
                            course.getCourseId())) {
                        openCourseDetail = true;
                        backPressed();
                    }
                    if (!openCourseDetail && course != null && !TextUtils.isEmpty(course.getCourseId())) {
                        PageRouter.openCourse(course, false, "", "");
                        finishActivity();
                    }
                }
            }
        });
    }

    // 结束购买引导页
    private void finishPurchaseGuide() {
        // Closes only the first PurchaseGuideActivity found in the stack.
        List<Activity> activities = ActivityStackManager.getActivities();
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            if (activity instanceof PurchaseGuideActivity) {
                activity.finish();
                return;
            }
        }
    }

    private static boolean isBackKeyForHaveBought(DialogInterface dialog, int i, KeyEvent keyEvent) {
        // Returning true for the back key consumes it, so the dialog stays open; other keys are
        // passed on.
        return i == KeyEvent.KEYCODE_BACK;
    }

    private void showPayStartDialog() {
        // A new waiting dialog is created on each payment start and replaces the reference to any
        // earlier one.
        loadingDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        loadingDialog.setContentView(R.layout.dialog_pay_start_hint);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(PaymentOfOrderFragment::isBackKeyForStart);
    }

    private static boolean isBackKeyForStart(DialogInterface dialog, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }

    private void showPaySuccessDialog() {
        Dialog alertDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        alertDialog.setContentView(R.layout.dialog_pay_success_hint);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(PaymentOfOrderFragment::isBackKeyForSuccess);
        // Leaves the success dialog on screen for 500 ms before moving to the purchase-succeeded
        // page.
        postDelayedIfAdded(this::onPaySuccessDelay, 500L);
    }

    /**
     * Closes the guide, opens the succeeded page for the current course, and finishes this
     * activity.
     */
    private void onPaySuccessDelay() {
        finishPurchaseGuide();
        PageRouter.openPurchaseSucceed(course);
        finishActivity();
    }

    private static boolean isBackKeyForSuccess(DialogInterface dialog, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }

    public void onPayTypeClick(View v) {
        int id = v.getId();
        // The icon and its row both select a pay type, so the tap target can be the image or the
        // whole row.
        if (id == R.id.img_ali_pay || id == R.id.ali_pay_layout) {
            payType = 1;
            applyPayType();
        } else if (id == R.id.img_wechat_pay || id == R.id.wechat_pay_layout) {
            payType = 2;
            applyPayType();
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = (LinearLayout) view.findViewById(R.id.title_bar_frame);
        titleView = (TextView) view.findViewById(R.id.title);
        contentImage = (ImageView) view.findViewById(R.id.content_image);
        contentTitle = (TextView) view.findViewById(R.id.content_title);
        contentSummary = (TextView) view.findViewById(R.id.content_summary);
        updateCount = (TextView) view.findViewById(R.id.update_count);
        aliPayImage = (ImageView) view.findViewById(R.id.img_ali_pay);
        aliPayLayout = (LinearLayout) view.findViewById(R.id.ali_pay_layout);
        wechatPayImage = (ImageView) view.findViewById(R.id.img_wechat_pay);
        wechatPayLayout = (LinearLayout) view.findViewById(R.id.wechat_pay_layout);
        purchaseNotice = (TextView) view.findViewById(R.id.purchase_notice);
        purchaseNoticeLayout = (LinearLayout) view.findViewById(R.id.purchase_notice_layout);
        purchasePrice = (SongYaTextView) view.findViewById(R.id.purchase_price);
        confirmPayment = (SongYaTextView) view.findViewById(R.id.confirm_payment);
        stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
        updateIcon = (ImageView) view.findViewById(R.id.update_icon);
        backView = view.findViewById(R.id.back);
        backView.setOnClickListener(v -> showDefaultLoading());
        // Every pay-type view is routed to onPayTypeClick, which checks the view id.
        confirmPayment.setOnClickListener(this::onConfirmPayClick);
        aliPayImage.setOnClickListener(this::onPayTypeClick);
        wechatPayImage.setOnClickListener(this::onPayTypeClick);
        aliPayLayout.setOnClickListener(this::onPayTypeClick);
        wechatPayLayout.setOnClickListener(this::onPayTypeClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_of_order;
    }

    @Override
    protected boolean enableSwipeBack() {
        // Swipe-back is turned off for this page.
        return false;
    }

    @Override
    public void onRetry() {

    }
}
