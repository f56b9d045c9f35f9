/*
 * Empty-state adapter for the attention list that supplies its own layout and refreshes it on each
 * bind. refreshState sets the message and the visibility of the login prompt from the current
 * login check. A click on the login prompt or the empty area first passes a fast-click filter,
 * then posts an ADD_ATTENTION event on the default EventBus only when the login check succeeds.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.attention.adapter;

import cn.daltefen.paper.util.cache2.LoginGuard;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AttentionEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import org.greenrobot.eventbus.EventBus;

public class AttentionEmptyAdapter extends EmptyAdapter {

    public AttentionEmptyAdapter(Context context) {
        super(context);
    }

    @Override protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        // inflater comes from EmptyAdapter; the layout must contain empty_login, empty_message and
        // empty_click, or binding the holder fails.
        return new AttentionEmptyHolder(inflater.inflate(R.layout.view_empty_pols_attention, parent, false));
    }

    @Override protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        // The instanceof guard lets an EmptyViewHolder of any other kind pass through without
        // changes.
        if (holder instanceof AttentionEmptyHolder) {
            ((AttentionEmptyHolder) holder).refreshState();
        }
    }

    class AttentionEmptyHolder extends EmptyViewHolder {
        @BindView(R.id.empty_login)
        View                   empty_login;
        @BindView(R.id.empty_message)
        TextView               empty_message;

        AttentionEmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void refreshState() {
            // The login state is checked again on every bind, so the message and the prompt change
            // after login only once the empty view is rebound.
            if (LoginGuard.checkLoginForView(itemView, false)){
                empty_login.setVisibility(View.GONE);
                empty_message.setText(R.string.politics_attention_empty_login);
            } else {
                empty_login.setVisibility(View.VISIBLE);
                empty_message.setText(R.string.politics_attention_empty);
            }
        }


        @OnClick({R.id.empty_login, R.id.empty_click})
        void clickEmptyIcon(View view) {
            // A rapid repeat click stops here, before the login check and before any event is
            // posted.
            if (ClickGuard.isFastClick(view.getId())) return;

            // Only this call asks for true; the event is posted only when the check returns true.
            if (LoginGuard.checkLoginForView(view, true)){
                EventBus.getDefault().post(new AttentionEvent(AttentionEvent.Type.ADD_ATTENTION));
            }
        }

    }

}
