/*
 * Lets Lua script start an Alipay payment and get its status back. The "alipay" action builds an
 * order string of quoted key=value pairs and RSA-signs it through SignUtils. The signature is
 * URL-encoded and appended with the sign type. The payment then runs with PayTask.payV2 on a new
 * thread. The result map comes back through the Handler, which sends its resultStatus to the
 * callback id stored by "setListen", so setListen must be called first on the same instance.
 */
package com.elmerex.video.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.daltefen.paper.ui.base.pay.result.PayResult;

import com.alipay.sdk.app.PayTask;
import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.luatojava.LuaManager;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class AlipayObserver extends LuaContent{
	private static final String ACTION_Alipay = "alipay";
	/**
	 * Despite its name this matches "setListen", the action that registers the result callback.
	 */
	private static final String ACTION_Loading = "setListen";
	/**
	 * Key string handed to SignUtils.sign for every order.
	 */
	public static final String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";
	private static AlipayObserver instance = null;
	public Context mContext = null;
	private static final String TAG = "AlipayObserver";
	/**
	 * Per-instance, so setListen and alipay must reach the same object; while it is null, payment
	 * results are dropped.
	 */
	private String CBID_Loading = null;
	
	/**
	 * Created with the instance and bound to the constructing thread's looper. It receives the pay
	 * thread's result map.
	 */
	Handler m_Handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// The cast assumes msg.obj is the Map returned by payV2.
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				if (TextUtils.equals(resultStatus, "9000")) {
					
				} else {
					if (TextUtils.equals(resultStatus, "8000")) {
			            
			        } else {
			        	
			        }
				}
				// The raw resultStatus string goes to Lua whatever its value, so Lua decides what
				// each status means.
				if (CBID_Loading != null) {
					LuaManager.getInstance().nativeAsyncRet(CBID_Loading,
							new LuaResult(LuaResult.Status.OK,resultStatus).getJSONString());
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				Toast.makeText(VenusActivity.appActivity, "检查结果为：" + msg.obj,
						Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		};
	};
					

	public AlipayObserver(){
		this.mContext = VenusActivity.appActivity;
	}
	
	/**
	 * Lazily creates one shared instance; the constructor is public, so other instances with their
	 * own callback id can still exist.
	 */
	public static AlipayObserver getInstance(){
		if(instance == null){
			instance = new AlipayObserver();
		}
		return instance;
	}

	@Override
	public LuaResult execute(String action, JSONArray args, String callbackId) {
		LuaResult ret;
		String json="";
		Log.d(TAG,"action ="+action);
		try{
			 if(action.equals(ACTION_Loading)){
				 CBID_Loading = callbackId;
				return null;
			 }
			 else if(action.equals(ACTION_Alipay)){
				 alipayByJar(args.getString(0),args.getString(1),args.getString(2),args.getString(3),
						 args.getString(4),args.getString(5),args.getString(6));
				return null;
			 }
			 ret = new LuaResult(LuaResult.Status.OK, json);
		}catch(JSONException e){
			ret = new LuaResult(LuaResult.Status.JSON_EXCEPTION);
		}
		return ret;
	}
	
	@Override
	public boolean isSynch(String action){
		return false;
	}
	
	
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	/**
	 * Any exception while building or signing is only logged, and then Lua gets no payment result.
	 */
	public void alipayByJar(String partner,String out_trade_no,String subject,
			String body,String total_fee,String seller_id,String notify_url){
		Util.Trace("alipayByJar===partner==="+partner);
		try{
			String orderInfo = getNewOrderInfo(partner, out_trade_no, subject, body,
											   total_fee, seller_id, notify_url);
			// 对订单做RSA 签名
			Util.Trace("orderInfo =111== "+orderInfo);
			String sign = sign(orderInfo);
			try {
				// 对sign 做URL编码
				sign = URLEncoder.encode(sign, "UTF-8");
			} catch (UnsupportedEncodingException e) {

				e.printStackTrace();
			}
			// 完整的订单信息
			final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
					+ getSignType();
			// payV2 blocks until the user finishes, so it runs off the calling thread and hands
			// its map back through m_Handler.
			Runnable payRunnable = new Runnable() {

				@Override
				public void run() {
					// 构造PayTask 对象
					PayTask alipay = new PayTask(VenusActivity.appActivity);
					// 调用支付接口，获取支付结果
					Map<String, String> result = alipay.payV2(payInfo, true);
					Util.Trace("alipayByJar===result==="+result);
					Message msg = new Message();
					msg.what = SDK_PAY_FLAG;
					msg.obj = result;
					m_Handler.sendMessage(msg);
				}
			};
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		}catch (Exception e) {
			e.printStackTrace();
			Log.d("AlipayObserver","Exception = ");
		}
    }
	
	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String getNewOrderInfo(String partner, String out_trade_no, String subject,
			String body, String total_fee, String seller_id, String notify_url) {
		// 签约合作者身份ID
		String orderInfo = "partner=" + "\"" + partner + "\"";
		// 签约卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + seller_id + "\"";
		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";
		// 商品名称
		orderInfo += "&subject=" + "\"" + subject + "\"";
		// 商品详情
		orderInfo += "&body=" + "\"" + body + "\"";
		// 商品金额
		orderInfo += "&total_fee=" + "\"" + total_fee + "\"";
		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + notify_url + "\"";
		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";
		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";
		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";
		// 未付款交易的超时时间
		orderInfo += "&it_b_pay=\"30m\"";
		// 返回页面路径
		orderInfo += "&return_url=\"m.alipay.com\"";
		// This exact text, in this field order, is what sign() signs. For example, partner P and
		// seller S begin with partner="P"&seller_id="S".
		return orderInfo;
	}
	public String sign(String content) {
		return SignUtils.sign(content, RSA_PRIVATE);
	}
	
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}
	/**
	 * Ten digits of month, day, hour, minute and second are followed by the text of
	 * Random.nextInt, and the first 15 characters are kept. For example, with nextInt 987654321
	 * only its first five digits, 98765, survive.
	 */
	public String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
				Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();
		key = key.substring(0, 15);
		return key;
	}
}
