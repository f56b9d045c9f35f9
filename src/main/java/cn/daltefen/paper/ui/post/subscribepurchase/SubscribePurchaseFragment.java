/*
 * Runs a subscription purchase screen: it loads renewal info through SubscribePurchasePresenter,
 * shows the user's current subscription and two subscribe types, and takes payment through Alipay.
 * Choosing a type stores its id, price and buy type, which then drive the pay button text, the
 * agreement shown and, outside release mode, the Alipay environment. A pay tap checks login and
 * submits an order; showLoading opens the loading dialog that later callbacks dismiss. An
 * agreement-only order opens Alipay directly and is queried five seconds after the screen is
 * visible again; any other order runs PayTask on a worker thread, and payHandler passes the result
 * to the presenter, whose verdict comes back as onPaySuccess or onPayResultError. Scrolling fades
 * in the title bar and switches status bar and icon colors.
 */
package cn.daltefen.paper.ui.post.subscribepurchase;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.daltefen.paper.data.cache.UserManager;

import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.ALiSubmitOrderObject;
import cn.daltefen.paper.bean.RenewData;
import cn.daltefen.paper.bean.RenewInfo;
import cn.daltefen.paper.bean.SubInfoModel;
import cn.daltefen.paper.bean.SubscribeTypeObject;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.text.style.CustomURLSpan;

import com.alipay.sdk.app.PayTask;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.util.DisplayUtils;

import cn.daltefen.paper.data.source.remote.net.observer.ErrorParser;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.daltefen.paper.ui.base.pay.result.PayResult;

import cn.daltefen.paper.payenv.PayEnv;

import cn.daltefen.paper.skin.DayNightSkinManager;

import cn.daltefen.paper.ui.post.subscribepurchase.SubscribePurchasePresenter;
import cn.daltefen.paper.ui.post.subscribepurchase.SubscribePurchaseView;

import cn.daltefen.paper.ui.post.subscribepurchase.SubscribeCache;

import cn.bratetia.utils.ToastUtils;

public class SubscribePurchaseFragment extends BaseFragment implements SubscribePurchaseView, NestedScrollView.OnScrollChangeListener {
    public SongYaTextView payButton;
    public SongYaTextView firstPriceText;
    public StateSwitchLayout stateLayout;
    public SongYaTextView secondPriceText;
    private TextView secondTypeName;
    private TextView firstTypeName;
    private TextView statusText;
    public View secondTypeLayout;
    private ImageView headerImage;
    private TextView productName;
    public View titleBar;
    private NestedScrollView scrollView;
    private TextView renewStatementText;
    public View shadowView;
    public View agreementLayout;
    private TextView agreementText;
    public View firstTypeLayout;
    private TextView payButtonText;
    private SubscribePurchasePresenter presenter;
    /**
     * Read by onPayCancel to decide whether to dismiss the loading dialog and show a toast;
     * payHandler clears it whenever a result arrives.
     */
    private boolean isPaying = false;
    private SubscribeTypeObject firstSubscribeType;
    private SubscribeTypeObject secondSubscribeType;
    private ImageView userAvatar;
    private TextView userName;
    private Dialog loadingDialog;
    /**
     * Read from the "key_node_id" argument in onCreate and marked subscribed in SubscribeCache on
     * success; stays null when the fragment has no arguments.
     */
    private String nodeId;
    private String subTypeId;
    /**
     * True only when the loaded subInfo has buy type 1 or 2, and then subscribeStatus holds that
     * same value.
     */
    private boolean isSubscribed;
    private ImageView closeButton;
    private String payErrorMessage;
    /**
     * Set when an agreement-only order sends the user to Alipay; onSupportVisible clears it and
     * schedules one delayed query for agreementOrderNumber.
     */
    private boolean waitingAgreementResult;
    private String agreementOrderNumber;
    /**
     * The what value that executeAlipayPay stamps on its message; payHandler handles only messages
     * carrying this value.
     */
    final int payMessageWhat = 1;
    // Receives the Alipay SDK result posted from the payment thread
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Cleared before the what check, so any message delivered here ends the paying state.
            SubscribePurchaseFragment.this.isPaying = false;
            if (message.what == SubscribePurchaseFragment.this.payMessageWhat) {
                PayResult payResult = new PayResult((Map) message.obj);
                String result = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Reset first so a trade number from an earlier payment is never sent with this
                // order's query.
                SubscribePurchaseFragment.this.tradeNo = null;
                try {
                    // If the result does not parse, tradeNo stays null. queryPayResult still runs
                    // with that value.
                    SubscribePurchaseFragment.this.tradeNo = new JSONObject(result).getJSONObject("alipay_trade_app_pay_response").getString("trade_no");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The status decides the status argument for queryPayResult: 9000 sends 0, 6001
                // and 6004 both send -2, and every other status records a message and sends -3.
                // onPayResultError later turns -2 and -3 into different toasts.
                if (TextUtils.equals(resultStatus, "9000")) {
                    SubscribePurchaseFragment.this.presenter.queryPayResult(SubscribePurchaseFragment.this.orderNumber, SubscribePurchaseFragment.this.tradeNo, 0);
                    return;
                }
                if (TextUtils.equals(resultStatus, "6001")) {
                    SubscribePurchaseFragment.this.presenter.queryPayResult(SubscribePurchaseFragment.this.orderNumber, SubscribePurchaseFragment.this.tradeNo, -2);
                    return;
                }
                if (TextUtils.equals(resultStatus, "6004")) {
                    SubscribePurchaseFragment.this.presenter.queryPayResult(SubscribePurchaseFragment.this.orderNumber, SubscribePurchaseFragment.this.tradeNo, -2);
                    return;
                }
                if (TextUtils.equals(resultStatus, "4000")) {
                    SubscribePurchaseFragment.this.payErrorMessage = "订单支付失败";
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    SubscribePurchaseFragment.this.payErrorMessage = "重复请求";
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    SubscribePurchaseFragment.this.payErrorMessage = "网络连接出错";
                } else {
                    SubscribePurchaseFragment.this.payErrorMessage = "其它支付错误";
                }
                SubscribePurchaseFragment.this.presenter.queryPayResult(SubscribePurchaseFragment.this.orderNumber, SubscribePurchaseFragment.this.tradeNo, -3);
            }
        }
    };
    /**
     * The selected type's price, formatted into the pay button labels through R.string.vc and
     * R.string.q6.
     */
    private String price;
    /**
     * Tracks which side of alpha 0.5 the header fade is on, so the theme is switched only when
     * that line is crossed.
     */
    private boolean isScrolledPastThreshold;
    /**
     * Raw HTML from the renew info, shown for buy type "2"; buyAgreement is the text used for buy
     * type "1".
     */
    private String renewAgreement;
    private String buyAgreement;
    private String buyType;
    /**
     * Written on the main thread by payHandler, while orderNumber is written on the payment thread
     * before payV2 blocks; both are read when payHandler queries the result.
     */
    private String tradeNo;
    private String orderNumber;
    /**
     * 0 when no subscription was found, otherwise 1 or 2 copied from subInfo's buy type; 2 makes
     * bindSubscribeType disable the pay button.
     */
    private int subscribeStatus;
    private TextView manageText;
    private TextView toolbarTitle;
    private TextView expireText;

    /**
     * keyCode 4 is KeyEvent.KEYCODE_BACK; returning true consumes the key, so the success dialog
     * cannot be closed with back.
     */
    private static boolean isBackKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        return keyCode == 4;
    }

    /**
     * Same back-key test as isBackKeyEvent, used by the confirm dialog so that its button is the
     * only way out.
     */
    private static boolean isBackKeyDown(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        return keyCode == 4;
    }

    /**
     * Finishing the hosting activity closes the whole purchase screen after a completed purchase.
     */
    private void onDialogButtonClick(View view)
    {
        finishActivity();
    }

    /**
     * The launching Intent's extras become the fragment arguments; onCreate reads the node id from
     * them.
     */
    public static SubscribePurchaseFragment newInstance(Intent intent)
    {
        Bundle extras = intent.getExtras();
        SubscribePurchaseFragment fragment = new SubscribePurchaseFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Copies the type's id, price and buy type into fields that checkLoginAndPay uses, then
     * restyles the pay button and agreement area. A null type leaves everything unchanged. A buy
     * type other than "1" or "2" updates only the price and pay button.
     */
    private void bindSubscribeType(SubscribeTypeObject subscribeType)
    {
        if (subscribeType == null)
            return;
        this.subTypeId = subscribeType.getSubTypeId();
        this.price = subscribeType.getPrice();
        // Status 2 shows a fixed label with grey colors and makes the button unclickable; any
        // other status shows the price label and the active background.
        if (this.subscribeStatus == 2)
        {
            this.payButton.setText(R.string.H3);
            this.payButton.setTextColor(getSkinColor(DayNightSkinManager.isNightMode() ? R.color.q0 : R.color.p0));
            this.payButton.setBackgroundResource(DayNightSkinManager.isNightMode() ? R.color.I : R.color.L);
            this.payButton.setClickable(false);
        }
        else
        {
            this.payButton.setText(getString(R.string.vc, this.price));
            this.payButton.setTextColor(getSkinColor(R.color.m0));
            this.payButton.setBackgroundResource(R.drawable.X7);
        }
        this.buyType = subscribeType.getBuyType();
        if (TextUtils.equals(this.buyType, "1"))
        {
            // Debug builds switch Alipay to the sandbox for buy type "1" and back to online for
            // buy type "2", so the environment follows the last type selected.
            if (!AppConfig.getInstance().isReleaseMode())
                PayEnv.setEnv(PayEnv.EnvType.SANDBOX);
            // Status 1 and 2 get fixed labels; only status 0 gets the buy-type label, which for
            // type "2" includes the price.
            switch (this.subscribeStatus)
            {
            case 1:
                this.payButtonText.setText(R.string.J6);
                break;
            case 2:
                this.payButtonText.setText(R.string.b9);
                break;
            default:
                this.payButtonText.setText(R.string.p6);
                break;
            }
            this.agreementText.setText(Html.fromHtml(this.buyAgreement));
            // 8 is View.GONE: buy type "1" hides the agreement block, while type "2" shows it
            // below with the renew agreement.
            this.agreementLayout.setVisibility(8);
        }
        else if (TextUtils.equals(this.buyType, "2"))
        {
            if (!AppConfig.getInstance().isReleaseMode())
                PayEnv.setEnv(PayEnv.EnvType.ONLINE);
            switch (this.subscribeStatus)
            {
            case 1:
                this.payButtonText.setText(R.string.J6);
                break;
            case 2:
                this.payButtonText.setText(R.string.b9);
                break;
            default:
                this.payButtonText.setText(getString(R.string.q6, this.price));
                break;
            }
            this.agreementText.setText(Html.fromHtml(this.renewAgreement));
            this.agreementLayout.setVisibility(0);
        }
        // LinkMovementMethod makes the links produced by Html.fromHtml clickable; replaceUrlSpans
        // runs after setText so it works on the spans just set.
        this.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        CustomURLSpan.replaceUrlSpans(this.agreementText);
    }

    /**
     * Uses dark icon h0 and color Y only in day mode while scrolled; night mode, or the unscrolled
     * state, always uses i0 and color v.
     */
    private void updateThemeState(boolean scrolled)
    {
        if (!DayNightSkinManager.isNightMode() && scrolled)
        {
            this.closeButton.setImageResource(R.drawable.h0);
            this.statusText.setTextColor(getResources().getColor(R.color.Y));
            return;
        }
        this.closeButton.setImageResource(R.drawable.i0);
        this.statusText.setTextColor(getResources().getColor(R.color.v));
    }

    /**
     * Each call builds a new dialog and replaces the loadingDialog reference that the success,
     * error and cancel callbacks dismiss. Outside touches and the back key cannot close it.
     */
    private void showPayLoadingDialog()
    {
        this.loadingDialog = new PaperDialog(requireContext(), R.style.e);
        this.loadingDialog.setContentView(R.layout.E1);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.show();
        this.loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                return isBackKeyDismiss(dialog, keyCode, event);
            }
        });
    }

    /**
     * Shows the success layout, then one second later shows the confirm dialog, whose button
     * leaves the screen.
     */
    private void showSuccessDialog()
    {
        PaperDialog dialog = new PaperDialog(requireContext(), R.style.e);
        dialog.setContentView(R.layout.G1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
            {
                return isBackKeyEvent(dialogInterface, keyCode, event);
            }
        });
        postDelayedIfAdded(new Runnable()
        {
            @Override
            public void run()
            {
                showConfirmDialog();
            }
        }
        , 1000L);
    }

    private void showConfirmDialog()
    {
        PaperDialog dialog = new PaperDialog(requireContext(), R.style.e);
        dialog.setContentView(R.layout.Z1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
            {
                return isBackKeyDown(dialogInterface, keyCode, event);
            }
        });
        ((TextView)dialog.findViewById(R.id.X9)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onDialogButtonClick(view);
            }
        });
    }

    /**
     * Alipay counts as installed when some activity resolves a VIEW intent for the alipays scheme.
     */
    public static boolean isAlipayInstalled(Context context)
    {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * A logged-out user gets a toast and no order. Buy type "2" also needs the Alipay app, because
     * agreement-only orders open it through its scheme; other buy types submit without that check.
     */
    private void checkLoginAndPay(View view)
    {
        if (UserManager.getInstance().isLoggedIn())
        {
            if ((TextUtils.equals(this.buyType, "2")) && (!isAlipayInstalled(requireContext())))
                ToastUtils.showToast(R.string.L7);
            else
                this.presenter.submitOrder(this.subTypeId, "4", "1");
        }
        else
            ToastUtils.showToast(R.string.s6);
    }

    /**
     * An order with empty order info shows a toast and closes the loading dialog. Otherwise
     * payment runs on a new thread, because PayTask.payV2 blocks until Alipay returns.
     */
    private void startAlipayPay(final ALiSubmitOrderObject orderObject)
    {
        if (TextUtils.isEmpty(orderObject.getOrderInfo()))
        {
            ToastUtils.showToast(R.string.Pb);
            this.loadingDialog.dismiss();
            return;
        }
        Runnable payRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                executeAlipayPay(orderObject);
            }
        };
        this.isPaying = (getContext() == null) || (!isAlipayInstalled(getContext()));
        new Thread(payRunnable).start();
    }

    private void onPayButtonClick(View view)
    {
        checkLoginAndPay(view);
    }

    /**
     * Marks the first card as selected with r0, resets the other card to p6, and rebinds the
     * button and agreement to the first type.
     */
    private void selectFirstType(View view)
    {
        this.firstTypeLayout.setBackgroundResource(R.drawable.r0);
        this.secondTypeLayout.setBackgroundResource(R.drawable.p6);
        bindSubscribeType(this.firstSubscribeType);
    }

    /**
     * Mirror of selectFirstType for the second card.
     */
    private void selectSecondType(View view)
    {
        this.secondTypeLayout.setBackgroundResource(R.drawable.r0);
        this.firstTypeLayout.setBackgroundResource(R.drawable.p6);
        bindSubscribeType(this.secondSubscribeType);
    }

    private void onBackClick(View view)
    {
        backPressed();
    }

    /**
     * Opens rule "3" with index 0 through ContentJumper; it is wired to the status text tap.
     */
    private static void onServiceClick(View view)
    {
        ContentJumper.jumpToRule(0, "3");
    }

    /**
     * Runs on the payment thread. orderNumber is stored before the blocking payV2 call so
     * payHandler can send it with the query. The result map goes back to the main thread as a
     * message instead of being handled here.
     */
    private void executeAlipayPay(ALiSubmitOrderObject object)
    {
        PayTask payTask = new PayTask(getActivity());
        String orderInfo = object.getOrderInfo();
        this.orderNumber = object.getOrderNumber();
        Map<String, String> result = payTask.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message message = new Message();
        message.what = this.payMessageWhat;
        message.obj = result;
        this.payHandler.sendMessage(message);
    }

    /**
     * An agreement-only order has no PayTask result, so it is queried with an empty trade number
     * and status 0.
     */
    private void queryAgreementOrder()
    {
        this.presenter.queryPayResult(this.agreementOrderNumber, "", 0);
    }

    /**
     * Reloads renew info when the error view of the state layout is tapped.
     */
    private void onErrorRetry(View view)
    {
        this.presenter.loadRenewInfo();
    }

    private static void openSubscribeManage(View view)
    {
        ContentJumper.showAutoRenewManage();
    }

    private static boolean isBackKeyDismiss(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        return keyCode == 4;
    }

    @Override
    protected void initImmersionBar()
    {
        // Dark font only in day mode once scrolled, matching the theme icons in updateThemeState.
        this.immersionBar.titleBar(this.titleBar).statusBarDarkFont(!DayNightSkinManager.isNightMode() && this.isScrolledPastThreshold).init();
    }

    /**
     * Acts only while isPaying is true, so a cancel after payHandler has already cleared the flag
     * shows nothing.
     */
    @Override
    public void onPayCancel()
    {
        if (this.isPaying)
        {
            this.loadingDialog.dismiss();
            this.isPaying = false;
            ToastUtils.showToast(R.string.b7);
        }
    }

    /**
     * Title bar, shadow and product name start fully transparent; onScrollChange fades them in, so
     * the scroll listener must be registered here.
     */
    @Override
    protected void initData(Bundle bundle)
    {
        super.initData(bundle);
        this.toolbarTitle.setVisibility(8);
        this.shadowView.setAlpha(0.0F);
        this.titleBar.setAlpha(0.0F);
        this.productName.setAlpha(0.0F);
        this.stateLayout.setErrorClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onErrorRetry(view);
            }
        });
        this.scrollView.setOnScrollChangeListener(this);
    }

    @Override
    public void showLoading()
    {
        showPayLoadingDialog();
    }

    /**
     * Expects showLoading to have created loadingDialog. A server error shows its own message, a
     * socket timeout shows R.string.fc, and any other failure shows the generic R.string.X5.
     */
    @Override
    public void onSubmitOrderError(Throwable throwable, boolean fromServer)
    {
        this.loadingDialog.dismiss();
        if (fromServer)
        {
            ToastUtils.showToastText(throwable.getMessage());
            return;
        }
        if ((throwable instanceof SocketTimeoutException))
        {
            ToastUtils.showToastText(getString(R.string.fc));
            return;
        }
        ToastUtils.showToastText(getString(R.string.X5));
    }

    /**
     * A null response or null data does nothing. An agreement-only order skips PayTask and hands
     * its order info to the Alipay app as the query of an alipays URI, then waits for the user to
     * come back.
     */
    @Override
    public void onSubmitOrderSuccess(ALiSubmitOrderInfo orderInfo)
    {
        if (orderInfo != null)
        {
            ALiSubmitOrderObject orderObject = orderInfo.getData();
            if (orderObject != null)
            {
                if (orderObject.isOnlyAgreement())
                {
                    // Both fields are set before startActivity, so the flag is already true when
                    // onSupportVisible fires on return.
                    this.waitingAgreementResult = true;
                    this.agreementOrderNumber = orderObject.getOrderNumber();
                    Uri uri = Uri.parse("alipays://platformapi/startapp?" + orderObject.getOrderInfo());
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                startAlipayPay(orderInfo.getData());
            }
        }
    }

    /**
     * Marks the node subscribed in SubscribeCache before showing the success dialog, which in turn
     * leads to the confirm dialog and finishing the activity.
     */
    @Override
    public void onPaySuccess()
    {
        this.loadingDialog.dismiss();
        SubscribeCache.getInstance().markSubscribed(this.nodeId);
        showSuccessDialog();
    }

    /**
     * Looks up every view the other methods use and wires the clicks: pay, both type cards, close
     * and the status text.
     */
    @Override
    public void bindView(View view)
    {
        super.bindView(view);
        this.titleBar = view.findViewById(R.id.cb);
        this.shadowView = view.findViewById(R.id.NG);
        this.productName = ((TextView)view.findViewById(R.id.LG));
        this.headerImage = ((ImageView)view.findViewById(R.id.MH));
        this.closeButton = ((ImageView)view.findViewById(R.id.DH));
        this.statusText = ((TextView)view.findViewById(R.id.h7));
        this.scrollView = ((NestedScrollView)view.findViewById(R.id.TA));
        this.payButton = ((SongYaTextView)view.findViewById(R.id.mH));
        this.firstTypeName = ((TextView)view.findViewById(R.id.EM));
        this.secondTypeName = ((TextView)view.findViewById(R.id.HM));
        this.firstTypeLayout = view.findViewById(R.id.DM);
        this.firstPriceText = ((SongYaTextView)view.findViewById(R.id.FM));
        this.secondPriceText = ((SongYaTextView)view.findViewById(R.id.IM));
        this.secondTypeLayout = view.findViewById(R.id.GM);
        this.stateLayout = ((StateSwitchLayout)view.findViewById(R.id.LD));
        this.renewStatementText = ((TextView)view.findViewById(R.id.o1));
        this.agreementLayout = view.findViewById(R.id.p1);
        this.agreementText = ((TextView)view.findViewById(R.id.x));
        this.payButtonText = ((TextView)view.findViewById(R.id.mE));
        this.userAvatar = ((ImageView)view.findViewById(R.id.zk));
        this.userName = ((TextView)view.findViewById(R.id.iM));
        this.expireText = ((TextView)view.findViewById(R.id.ML));
        this.manageText = ((TextView)view.findViewById(R.id.NL));
        this.toolbarTitle = ((TextView)view.findViewById(R.id.OL));
        this.payButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                onPayButtonClick(clickedView);
            }
        });
        this.firstTypeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                selectFirstType(clickedView);
            }
        });
        this.secondTypeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                selectSecondType(clickedView);
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                onBackClick(clickedView);
            }
        });
        this.statusText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                onServiceClick(clickedView);
            }
        });
    }

    /**
     * The presenter is created here and starts loading renew info; onSupportVisible and every view
     * callback depend on it being set.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        if (getArguments() != null)
            this.nodeId = getArguments().getString("key_node_id");
        this.presenter = new SubscribePurchasePresenter(this);
        this.presenter.loadRenewInfo();
    }

    /**
     * Alpha grows linearly with scroll and clamps at 1 after 30 dp. Example: if 30 dp is 90 px,
     * scrollY 45 gives 0.5, which crosses the threshold; scrollY 120 gives 1.33, clamped to 1.0.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        float alpha = Math.min(scrollY * 1.0F / DisplayUtils.dp2px(30.0F, requireContext()), 1.0F);
        this.shadowView.setAlpha(alpha);
        this.titleBar.setAlpha(alpha);
        this.productName.setAlpha(alpha);
        // The two branches fire only when alpha crosses 0.5 in either direction, so the immersion
        // bar and icon colors are rebuilt once per crossing and not on every scroll event.
        if ((alpha < 0.5F) && (this.isScrolledPastThreshold))
        {
            this.isScrolledPastThreshold = false;
            reinitImmersionBar();
            updateThemeState(this.isScrolledPastThreshold);
            return;
        }
        if ((alpha >= 0.5F) && (!this.isScrolledPastThreshold))
        {
            this.isScrolledPastThreshold = true;
            reinitImmersionBar();
            updateThemeState(this.isScrolledPastThreshold);
        }
    }

    /**
     * Runs each time the fragment becomes visible. The agreement query is scheduled only once per
     * trip to Alipay, 5000 ms after return, and checkPayState runs on every visit.
     */
    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
        if (this.waitingAgreementResult)
        {
            this.waitingAgreementResult = false;
            postDelayedIfAdded(new Runnable()
            {
                @Override
                public void run()
                {
                    queryAgreementOrder();
                }
            }
            , 5000L);
        }
        this.presenter.checkPayState();
    }

    /**
     * A null response changes nothing. Otherwise the subscription state is recomputed from
     * scratch, the user card and header are filled, and the first subscribe type is bound as the
     * initial selection.
     */
    @Override
    public void onRenewInfoLoaded(RenewInfo renewInfo)
    {
        if (renewInfo != null)
        {
            // Reset before parsing, so a response without subInfo shows the user as not
            // subscribed.
            this.subscribeStatus = 0;
            this.isSubscribed = false;
            RenewData renewData = renewInfo.getData();
            if (renewData != null)
            {
                UserBody userBody = renewData.getUserInfo();
                if (userBody != null)
                {
                    ImageLoader.getInstance().load(userBody.getPic(), this.userAvatar, ImageLoader.avatarOptions());
                    this.userName.setText(userBody.getSname());
                    requireContext().getString(R.string.Jb);
                    SubInfoModel subInfo = userBody.getSubInfo();
                    if (subInfo != null)
                    {
                        int subBuyType = subInfo.getBuyType();
                        // Buy type 2 maps to status 2 and 1 maps to status 1; any other value
                        // leaves status 0.
                        if (subBuyType == 2)
                        {
                            this.subscribeStatus = 2;
                            this.isSubscribed = true;
                            requireContext().getString(R.string.J9);
                        }
                        else if (subBuyType == 1)
                        {
                            this.subscribeStatus = 1;
                            this.isSubscribed = true;
                            requireContext().getString(R.string.d9);
                        }
                    }
                    // subInfo is dereferenced only when isSubscribed is true, and that flag is set
                    // only inside the non-null subInfo branch.
                    String expireInfo = !this.isSubscribed ? requireContext().getString(R.string.Qd)
                            : String.format(requireContext().getString(R.string.y2), subInfo.getExpireDate());
                    this.expireText.setText(expireInfo);
                    // 0 is VISIBLE and 4 is INVISIBLE, so the manage link keeps its space in the
                    // layout even when hidden.
                    this.manageText.setVisibility(this.isSubscribed ? 0 : 4);
                    this.manageText.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            openSubscribeManage(view);
                        }
                    });
                }
                this.productName.setText(renewData.getName());
                ImageLoader.getInstance().load(renewData.getHeaderPic(), this.headerImage, ImageLoader.headerOptions());
                this.buyAgreement = renewData.getBuyAgreement();
                this.renewAgreement = renewData.getRenewAgreement();
                ArrayList<SubscribeTypeObject> subscribeTypeList = renewData.getSubscribeTypeList();
                // The cards are filled only when the list has at least two entries; a one-entry
                // list leaves both cards and the pay button unbound, and entries after index 1 are
                // ignored.
                if ((subscribeTypeList != null) && (subscribeTypeList.size() > 1))
                {
                    this.firstSubscribeType = subscribeTypeList.get(0);
                    if (this.firstSubscribeType != null)
                    {
                        this.firstTypeName.setText(this.firstSubscribeType.getName());
                        this.firstPriceText.setText(this.firstSubscribeType.getPrice());
                        // Binds the first type without changing the card backgrounds, so the
                        // layout's default styling is expected to show the first card as selected.
                        bindSubscribeType(this.firstSubscribeType);
                    }
                    this.secondSubscribeType = subscribeTypeList.get(1);
                    if (this.secondSubscribeType != null)
                    {
                        this.secondTypeName.setText(this.secondSubscribeType.getName());
                        this.secondPriceText.setText(this.secondSubscribeType.getPrice());
                    }
                }
                this.renewStatementText.setText(renewData.getAndriodRenewStatement());
            }
        }
    }

    /**
     * State 5 with a Throwable also shows that throwable's message in the state layout; other
     * states only switch the layout.
     */
    @Override
    public void switchState(int state, Object data)
    {
        super.switchState(state, data);
        this.stateLayout.switchState(state);
        if ((state == 5) && ((data instanceof Throwable)))
            this.stateLayout.setSvrMsgContent(((Throwable)data).getMessage());
    }

    @Override
    public void onPayPending()
    {
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.C4;
    }

    /**
     * Needs loadingDialog to exist. Server error code 6007 is matched by comparing strings. It
     * maps status -3 (failed payments) to R.string.h7, -2 (the 6001 and 6004 results) to the same
     * toast as onPayCancel, and any other status to the server message.
     */
    @Override
    public void onPayResultError(Throwable throwable, boolean fromServer, int status)
    {
        this.loadingDialog.dismiss();
        ApiException apiError = ErrorParser.parse(throwable);
        if ((fromServer) && (TextUtils.equals(String.valueOf(apiError.getCode()), "6007")))
        {
            switch (status)
            {
            case -3:
                ToastUtils.showToast(R.string.h7);
                return;
            case -2:
                ToastUtils.showToast(R.string.b7);
                return;
            default:
                ToastUtils.showToastText(throwable.getMessage());
                return;
            }
        }
        // Other server errors show their message when it is not empty; local failures and empty
        // messages fall back to R.string.X5.
        if ((fromServer) && (!TextUtils.isEmpty(throwable.getMessage())))
        {
            ToastUtils.showToastText(throwable.getMessage());
            return;
        }
        ToastUtils.showToastText(getString(R.string.X5));
    }

}
