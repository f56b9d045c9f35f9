/*
 * Extends the shared empty-state adapter so that both its placeholder and its click action depend
 * on a subscription type string. setSubsType stores the type and refreshes the adapter.
 * bindEmptyViewHolder then picks the image and message for that value, and handleEmptyClick picks
 * the action for the same value. "2" opens login, "6" posts drawer and refresh events, and any
 * other value shows the default logo and passes the click on to the caller's listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subscibe.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.DrawerGravityEvent;
import cn.daltefen.paper.event.SubscribeRefreshEvent;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.util.PageJumper;

import org.greenrobot.eventbus.EventBus;

public class HomeSubsContEmptyAdapter extends EmptyAdapter {

    /**
     * Starts empty, so the default branch applies until setSubsType is called. A null value would
     * make both string switches throw a NullPointerException.
     */
    private String subsType = "";

    public HomeSubsContEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public void setEmptyClickListener(boolean shouldDarkTheme, final View.OnClickListener listener) {
        // Wraps the caller's listener so that every click goes through handleEmptyClick, which
        // reads subsType when the click happens rather than when the listener is registered.
        super.setEmptyClickListener(shouldDarkTheme, v -> handleEmptyClick(listener, v));
    }

    private void handleEmptyClick(View.OnClickListener listener, View v) {
        switch (subsType) {
            case "2":
                PageJumper.openLogin("");
                break;
            case "6":
                openSubscribeTab();
                break;
            default:
                listener.onClick(v);
        }
    }

    protected void openSubscribeTab() {
        EventBus.getDefault().post(new DrawerGravityEvent(Gravity.START));
        EventBus.getDefault().post(new SubscribeRefreshEvent().setRefresh(true));
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new HomeSubsEmptyViewHolder(inflater.inflate(R.layout.home_subs_empty_view, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        // The base binding runs first, so the type-specific image and text set below overwrite
        // whatever it set.
        super.bindEmptyViewHolder(holder);
        // Holders not created by createEmptyViewHolder here keep only the base binding.
        if (holder instanceof HomeSubsEmptyViewHolder) {
            HomeSubsEmptyViewHolder mHolder = (HomeSubsEmptyViewHolder) holder;
            switch (subsType) {
                case "2":
                    mHolder.mEmptyImg.setImageResource(R.drawable.section_order_add);
                    mHolder.mEmptyMsg.setText(R.string.login_to_subs_your_channel);
                    break;
                case "6":
                    mHolder.mEmptyImg.setImageResource(R.drawable.section_order_add);
                    mHolder.mEmptyMsg.setText(R.string.go_to_subs_your_channel);
                    break;
                default:
                    mHolder.mEmptyImg.setImageResource(R.drawable.pengpailogo);
                    mHolder.mEmptyMsg.setText(R.string.there_nothing_message);
            }
        }
    }

    public void setSubsType(String subsType) {
        this.subsType = subsType;
        // The full rebind is what makes a new type show in the placeholder. The click action needs
        // no refresh because it reads subsType at click time.
        notifyDataSetChanged();
    }

    public class HomeSubsEmptyViewHolder extends EmptyViewHolder {

        @BindView(R.id.empty_img)
        ImageView mEmptyImg;

        @BindView(R.id.empty_msg)
        TextView mEmptyMsg;

        @BindView(R.id.ssl_back)
        ImageView mSslBack;

        HomeSubsEmptyViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViews(View rootView) {
            super.bindViews(rootView);
            mEmptyImg = rootView.findViewById(R.id.empty_img);
            mEmptyMsg = rootView.findViewById(R.id.empty_msg);
            mSslBack = rootView.findViewById(R.id.ssl_back);
        }
    }
}
