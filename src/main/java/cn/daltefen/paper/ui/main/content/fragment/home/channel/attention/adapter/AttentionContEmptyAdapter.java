/*
 * Supplies the empty-state row for the followed-channel feed. bindEmptyViewHolder picks between a
 * login prompt and a no-content message from loginState. It then shows the header with the
 * follow-count text only when such text exists and the state is not the logged-out one. Both
 * setters store their value and call notifyDataSetChanged so the row is rebound.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.login.LoginUtils;

import cn.daltefen.paper.util.LoginNavigator;

public class AttentionContEmptyAdapter extends EmptyAdapter {
    /**
     * Text for the follow count in the header; the header is hidden while there is none.
     */
    String emptyText = "";
    // 登录状态 "2"未登录
    String loginState = "";

    public AttentionContEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new HomeSubsEmptyViewHolder(inflater.inflate(R.layout.item_attention_empty, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
        if (holder instanceof HomeSubsEmptyViewHolder subsHolder) {
            boolean notLogin = false;
            // loginState must not be null, because a switch on a null String throws
            // NullPointerException. Any value other than "2", including the initial "", takes the
            // default branch.
            switch (loginState) {
                case "2" -> {
                    subsHolder.emptyMsgView.setText(R.string.check_after_login);
                    subsHolder.loginView.setVisibility(View.VISIBLE);
                    notLogin = true;
                }
                default -> {
                    // The header is made visible here but may be hidden again below, so its final
                    // visibility is settled after the switch.
                    subsHolder.headerContainer.setVisibility(View.VISIBLE);
                    subsHolder.emptyMsgView.setText(R.string.no_attention_content_2);
                    subsHolder.loginView.setVisibility(View.GONE);
                }
            }
            // 没有关注数文字时隐藏头部
            boolean hideHeader = true;
            if (!AdLabelHelper.isEmpty(emptyText)) {
                subsHolder.attentionNumView.setText(emptyText);
                subsHolder.headerContainer.setVisibility(View.VISIBLE);
                // With text present, the header stays only outside the "2" state. For loginState
                // "2", notLogin is true, so hideHeader becomes true and the header just shown is
                // hidden again.
                hideHeader = notLogin;
            }
            if (hideHeader) {
                subsHolder.headerContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setLoginState(String loginState) {
        this.loginState = loginState;
        notifyDataSetChanged();
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyDataSetChanged();
    }

    public class HomeSubsEmptyViewHolder extends EmptyViewHolder {

        public ViewGroup headerContainer;
        public TextView emptyMsgView;
        public TextView attentionNumView;
        public TextView loginView;

        HomeSubsEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View rootView) {
            super.bindViews(rootView);

            headerContainer = rootView.findViewById(R.id.my_attention_header_container);
            emptyMsgView = rootView.findViewById(R.id.empty_msg);
            attentionNumView = rootView.findViewById(R.id.attention_num);
            loginView = rootView.findViewById(R.id.login);

            // Tapping the header opens My Attention only for a logged-in user; the login link
            // opens the login page.
            headerContainer.setOnClickListener(this::onHeaderClick);
            loginView.setOnClickListener(this::onLoginViewClick);
        }

        private void onHeaderClick(View view) {
            gotoSubscribe(view);
        }

        private void onLoginViewClick(View view) {
            onLoginClick(view);
        }

        public void onLoginClick(View emptyMsgView) {
            // Returns early when ClickFilter reports a repeated tap on this view id.
            if (ClickFilter.isFastClick(emptyMsgView.getId())) {
                return;
            }
            LoginNavigator.openLogin(true);
        }

        public void gotoSubscribe(View emptyMsgView) {
            if (ClickFilter.isFastClick(emptyMsgView.getId())) {
                return;
            }
            // For a logged-out user, a header tap does nothing.
            if (LoginUtils.isLogin()) {
                PageRouter.openMyAttention();
            }
        }
    }
}
