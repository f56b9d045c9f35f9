/*
 * Fills the empty state of the followed-content tab with a message, an optional login button and
 * an optional header showing a follow count. Binding reads two fields, tabType and emptyMsg, and
 * their setters rebind the whole adapter. Tab type "2" shows the login prompt and hides the
 * header; other tab types show the no-content text and a header that appears only when emptyMsg
 * holds a count. Taps on the header and the login button pass through CallGuard, which drops
 * repeated calls for the same view id.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;

public class AttentionContEmptyAdapter extends EmptyAdapter {

    String emptyMsg;

    String tabType;

    public AttentionContEmptyAdapter(Context context) {
        super(context);
        // Both fields start as "" because the String switch in bindEmptyViewHolder throws
        // NullPointerException on a null tabType.
        this.emptyMsg = "";
        this.tabType="";
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = this.inflater.inflate(R.layout.item_attention_empty, parent, false);
        return new HomeSubsEmptyViewHolder(view);
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
        if (holder instanceof HomeSubsEmptyViewHolder) {
            HomeSubsEmptyViewHolder headerViewHolder =
                (HomeSubsEmptyViewHolder) holder;

            boolean needHidden=false;
            // Tab "2" sets needHidden, so even a non-empty count later leaves the header hidden.
            switch (tabType){
                case "2":
                    needHidden=true;
                    headerViewHolder.emptyMsgView.setText(R.string.check_after_login);
                    headerViewHolder.loginView.setVisibility(View.VISIBLE);
                    break;
                default:
                    headerViewHolder.headerContainer.setVisibility(View.VISIBLE);
                    headerViewHolder.emptyMsgView.setText(R.string.no_attention_content_2);
                    headerViewHolder.loginView.setVisibility(View.GONE);
                    break;
            }

            // without an attention count the header is always hidden
            boolean hideHeader=true;
            // Trace: tab "1" with emptyMsg "5" leaves hideHeader false and the header visible; tab
            // "2" with "5" sets it back to true and hides it; a value that isEmptyOrZero accepts
            // leaves it true and the header hidden.
            if (!PaperCheckUtils.isEmptyOrZero(emptyMsg)){
                headerViewHolder.attentionNumView.setText(emptyMsg);
                headerViewHolder.headerContainer.setVisibility(View.VISIBLE);
                hideHeader=needHidden;
            }


            if (hideHeader){
                headerViewHolder.headerContainer.setVisibility(View.GONE);
            }


        }
    }

    public void setEmptyMsg(String emptyMsg) {
        // notifyDataSetChanged is what makes the new count appear; the field is only read during
        // binding.
        this.emptyMsg = emptyMsg;
        notifyDataSetChanged();
    }

    public void setTabType(String tabType) {
        // A full rebind is needed because the tab type changes the message, the login button and
        // the header visibility.
        this.tabType = tabType;
        notifyDataSetChanged();
    }

    public class HomeSubsEmptyViewHolder extends EmptyAdapter.EmptyViewHolder {
        public ViewGroup headerContainer;
        public TextView emptyMsgView;
        public TextView attentionNumView;
        public TextView loginView;

        HomeSubsEmptyViewHolder(View v) {
            super(v);
        }

        public void onHeaderClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // Repeated taps are dropped first; the attention page opens only for a logged-in user,
            // otherwise the tap does nothing.
            if (UserManager.isLoggedIn()){
                PageRouter.openMyAttention();
            }
        }

        public void onLoginClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // The login check runs with true after the same repeated-tap filter used by the
            // header.
            LoginGuard.checkLogin(true);
        }

        @Override
        public void bindViews(View v) {
            super.bindViews(v);
            this.headerContainer =
                v.findViewById(R.id.my_attention_header_container);
            this.emptyMsgView = v.findViewById(R.id.empty_msg);
            this.attentionNumView = v.findViewById(R.id.attention_num);
            this.loginView = v.findViewById(R.id.login);
            this.headerContainer.setOnClickListener(this::handleHeaderClick);
            this.loginView.setOnClickListener(this::handleLoginClick);
        }

        private void handleHeaderClick(View v) {
            onHeaderClick(v);
        }

        private void handleLoginClick(View v) {
            onLoginClick(v);
        }
    }
}
