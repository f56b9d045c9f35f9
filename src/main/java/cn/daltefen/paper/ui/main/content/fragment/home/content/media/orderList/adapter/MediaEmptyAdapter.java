/*
 * Adapter for the media order empty page, whose holder switches between a login prompt and a
 * no-followed-users view depending on type. updateState and setType change that state and call
 * notifyDataSetChanged so the holder is rebound. The login button skips fast repeat clicks and
 * opens the login screen.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.util.ContentJumper;

/**
 * 空页adapter
 */
public class MediaEmptyAdapter extends EmptyAdapter {

    /**
     * Both start empty, so a fresh adapter shows the non-login branch with its default text.
     */
    private String type = "";
    private String message = "";

    public MediaEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new HomeSubsEmptyViewHolder(inflater.inflate(R.layout.item_media_my_order_empty, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
        if (holder instanceof HomeSubsEmptyViewHolder) {
            HomeSubsEmptyViewHolder emptyViewHolder = (HomeSubsEmptyViewHolder) holder;
            // Type "2" shows the login button and the message image. Any other value, including
            // empty, hides the button and uses the collect image. A non-empty message overrides
            // either default text.
            if (TextUtils.equals(type, "2")) {
                emptyViewHolder.mLogin.setVisibility(View.VISIBLE);
                emptyViewHolder.mEmptyImg.setImageResource(R.drawable.ic_default_empty_message);
                if (!TextUtils.isEmpty(message))
                    emptyViewHolder.mEmptyMsg.setText(message);
                else
                    emptyViewHolder.mEmptyMsg.setText(R.string.check_after_login);
            } else {
                emptyViewHolder.mLogin.setVisibility(View.GONE);
                emptyViewHolder.mEmptyImg.setImageResource(R.drawable.ic_default_empty_collect);
                if (!TextUtils.isEmpty(message))
                    emptyViewHolder.mEmptyMsg.setText(message);
                else
                    emptyViewHolder.mEmptyMsg.setText(R.string.no_attention_user);
            }
        }
    }

    /**
     * 更新type值，notifyDataSetChanged
     *
     * @param type 2 登录后展示空页
     */
    public void updateState(String type, String message) {
        this.type = type;
        this.message = message;
        notifyDataSetChanged();
    }

    /**
     * Unlike updateState, this keeps the previous message.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public class HomeSubsEmptyViewHolder extends EmptyViewHolder {
        @BindView(R.id.empty_img)
        ImageView mEmptyImg;
        @BindView(R.id.empty_msg)
        TextView mEmptyMsg;
        @BindView(R.id.login)
        TextView mLogin;

        HomeSubsEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View rootView) {
            super.bindViews(rootView);
            mEmptyImg = rootView.findViewById(R.id.empty_img);
            mEmptyMsg = rootView.findViewById(R.id.empty_msg);
            mLogin = rootView.findViewById(R.id.login);
            // The click is set here as well, so loginClick runs with this holder's own views too.
            mLogin.setOnClickListener(this::loginClick);
        }

        @OnClick(R.id.login)
        public void loginClick(View view) {
            // A repeat tap on the same view id in quick succession is ignored.
            if (ClickFilter.isFastClick(view.getId())) return;
            ContentJumper.toLogin("");
        }
    }
}
