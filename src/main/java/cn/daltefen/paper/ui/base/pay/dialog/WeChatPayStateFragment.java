/*
 * Payment-state dialog for the wechatpay option. newInstance stores the PayInfo under
 * "key_pay_money", which BasePayStateFragment.onCreate reads back, and the two overrides supply
 * the name and amount shown in the status texts.
 */
package cn.daltefen.paper.ui.base.pay.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.PayInfo;

public class WeChatPayStateFragment extends BasePayStateFragment {

    private String payName;

    public WeChatPayStateFragment() {
    }

    public static WeChatPayStateFragment newInstance(PayInfo payInfo) {
        Bundle args = new Bundle();
        args.putParcelable("key_pay_money", payInfo);
        WeChatPayStateFragment fragment = new WeChatPayStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPayName() {
        // Loads R.string.wechatpay on the first call and caches it in payName, so later calls
        // reuse the cached text.
        return TextUtils.isEmpty(payName) ? payName = getString(R.string.wechatpay) : payName;
    }

    @Override
    protected String getAmount() {
        return payInfo.getAmount();
    }

}
