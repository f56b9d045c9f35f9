/*
 * Connects views under a source view to a MineFragment. The constructor finds each required view,
 * stores it in a fragment field where one is declared, and attaches debounced click listeners,
 * plus two long-click listeners, that call the fragment's handlers. Most click sources share
 * onViewClicked, which receives the clicked view; the others have their own handlers. Every view
 * that gets a listener is also kept in this binding's own fields so unbind can detach it later.
 * unbind runs once: it nulls the fragment's fields, removes the listeners and drops the saved
 * views, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.kyleduo.switchbutton.SwitchButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the fragment until unbind, plus one reference per view that received a listener. Views
 * bound only to a fragment field have no entry here, because unbind clears them through the
 * fragment.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this nullness is the only guard against a second unbind.
     */
    private MineFragment target;
    private View mineFansView;
    private View seashellView;
    private View switchButtonView;
    private View oneKeyConfirmView;
    private View paikeView;
    private View topicView;
    private View haveBoughtView;
    private View tradingRecordView;
    private View bingItemView;
    private View shoppingItemView;
    private View attentionView;
    private View themeView;
    private View itemView;
    private View reportView;
    private View shopView;
    private View messageItemView;
    private View collectionView;
    private View settingItemView;
    private View refreshLayoutView;
    private View mineCommentView;
    private View mineInventoryView;
    private View feedbackItemView;
    private View historyView;
    private View minePrizeView;

    /**
     * All lookups run eagerly, in order, so a missing id or mismatched type throws here. Listeners
     * attached before the failing lookup stay on their views, and no unbind is possible because no
     * binding object is returned.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        // mHasLogin and mNotLogin are fetched as plain View with no cast check, so a view of any
        // type with these ids is accepted.
        target.mHasLogin = Utils.findRequiredView(source, R.id.login_head, "field 'mHasLogin'");
        target.mNotLogin = Utils.findRequiredView(source, R.id.login_one_key, "field 'mNotLogin'");
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.mine_headImage, "field 'mUserImage'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mUserName'", TextView.class);
        // A view that has both a field and a handler is found once, cast for the field and saved
        // as the click source, so the fragment field and the saved reference point at the same
        // view.
        View mineFans = Utils.findRequiredView(source, R.id.mine_fans, "field 'mMineFans' and method 'clickMineFans'");
        target.mMineFans = Utils.castView(mineFans, R.id.mine_fans, "field 'mMineFans'", TextView.class);
        this.mineFansView = mineFans;
        // Debounced: a click arriving before the main thread runs the re-enable posted by the
        // previous click is dropped, so a quick double tap reaches clickMineFans once.
        mineFans.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit instrumentation calls bracket every handler in this file. An
                // exception from a handler skips the matching exit call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickMineFans();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The shared onViewClicked gets the clicked view itself. Its id is what separates this
        // source from the many other views routed to the same method.
        View seashell = Utils.findRequiredView(source, R.id.mine_seashell, "field 'mSeashellNumber' and method 'onViewClicked'");
        target.mSeashellNumber = Utils.castView(seashell, R.id.mine_seashell, "field 'mSeashellNumber'", TextView.class);
        this.seashellView = seashell;
        seashell.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mMessageMark = Utils.findRequiredViewAsType(source, R.id.message_mark, "field 'mMessageMark'", TextView.class);
        target.mTopicMark = Utils.findRequiredViewAsType(source, R.id.topic_mark, "field 'mTopicMark'", TextView.class);
        // Cast to SwitchButton; a view of any other type under this id makes castView throw with
        // the field name.
        View switchButton = Utils.findRequiredView(source, R.id.switch_button, "field 'mSwitchButton' and method 'onViewClicked'");
        target.mSwitchButton = Utils.castView(switchButton, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
        this.switchButtonView = switchButton;
        // Only a click listener is attached to the switch, so taps on it reach onViewClicked
        // through the same debounced path as the other rows.
        switchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopTip = Utils.findRequiredViewAsType(source, R.id.top_tip, "field 'mTopTip'", TextView.class);
        target.mMineShopMsg = Utils.findRequiredViewAsType(source, R.id.mine_shop_msg, "field 'mMineShopMsg'", TextView.class);
        target.mMineShoppingMsg = Utils.findRequiredViewAsType(source, R.id.mine_shopping_msg, "field 'mMineShoppingMsg'", TextView.class);
        target.mBingText = Utils.findRequiredViewAsType(source, R.id.bing_text, "field 'mBingText'", TextView.class);
        // mOneKeyConfirm must be a Button, while the login_one_key container above accepts any
        // view type.
        View oneKeyConfirm = Utils.findRequiredView(source, R.id.one_key_confirm, "field 'mOneKeyConfirm' and method 'onViewClicked'");
        target.mOneKeyConfirm = Utils.castView(oneKeyConfirm, R.id.one_key_confirm, "field 'mOneKeyConfirm'", Button.class);
        this.oneKeyConfirmView = oneKeyConfirm;
        oneKeyConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mImgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'mImgV'", ImageView.class);
        target.mMineSunNightModeContent = Utils.findRequiredViewAsType(source, R.id.mine_sun_night_mode_content, "field 'mMineSunNightModeContent'", TextView.class);
        // mStateBar gets no listener and no reference in this binding; unbind clears it only
        // through the fragment field.
        target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
        // layout_paike is declared as a plain View, so the found view is stored without castView.
        // clickPaike takes no argument, so the listener discards v.
        View paike = Utils.findRequiredView(source, R.id.paike_item, "field 'layout_paike' and method 'clickPaike'");
        target.layout_paike = paike;
        this.paikeView = paike;
        paike.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickPaike();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View topic = Utils.findRequiredView(source, R.id.topic_item, "field 'layout_topic' and method 'onViewClicked'");
        target.layout_topic = topic;
        this.topicView = topic;
        topic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // layout_have_bought_space is field-only, while the have_bought view next to it is both a
        // field and a click source.
        target.layout_have_bought_space = Utils.findRequiredView(source, R.id.have_bought_space, "field 'layout_have_bought_space'");
        View haveBought = Utils.findRequiredView(source, R.id.have_bought, "field 'layout_have_bought' and method 'onViewClicked'");
        target.layout_have_bought = haveBought;
        this.haveBoughtView = haveBought;
        haveBought.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.have_bought_mark = Utils.findRequiredViewAsType(source, R.id.have_bought_mark, "field 'have_bought_mark'", TextView.class);
        View tradingRecord = Utils.findRequiredView(source, R.id.trading_record, "field 'layout_trading_record' and method 'onViewClicked'");
        target.layout_trading_record = tradingRecord;
        this.tradingRecordView = tradingRecord;
        tradingRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // mBingItem is both a fragment field and a click source. unbind nulls the field and clears
        // the listener separately through bingItemView.
        View bingItem = Utils.findRequiredView(source, R.id.bing_item, "field 'mBingItem' and method 'onViewClicked'");
        target.mBingItem = bingItem;
        this.bingItemView = bingItem;
        bingItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View shoppingItem = Utils.findRequiredView(source, R.id.shopping, "field 'mShoppingItem' and method 'onViewClicked'");
        target.mShoppingItem = shoppingItem;
        this.shoppingItemView = shoppingItem;
        shoppingItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // clickAttention takes no argument, yet mAttention is still cast to TextView for the
        // fragment's own use.
        View attention = Utils.findRequiredView(source, R.id.attention, "field 'mAttention' and method 'clickAttention'");
        target.mAttention = Utils.castView(attention, R.id.attention, "field 'mAttention'", TextView.class);
        this.attentionView = attention;
        attention.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickAttention();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSignInImg = Utils.findRequiredViewAsType(source, R.id.sign_in_img, "field 'mSignInImg'", ImageView.class);
        target.mSignInText = Utils.findRequiredViewAsType(source, R.id.sign_in_text, "field 'mSignInText'", TextView.class);
        // layout_night is field-only; no click on it is wired here.
        target.layout_night = Utils.findRequiredView(source, R.id.night_item, "field 'layout_night'");
        View theme = Utils.findRequiredView(source, R.id.theme_item, "field 'layout_theme' and method 'clickTheme'");
        target.layout_theme = theme;
        this.themeView = theme;
        theme.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // clickTheme, onClickPrize and the long-click handlers receive the view.
                // clickMineFans, clickPaike, clickAttention, clickFeedback and clickHistory are
                // called without it.
                target.clickTheme(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserFeedbackCorner = Utils.findRequiredViewAsType(source, R.id.user_feedback_corner, "field 'mUserFeedbackCorner'", ImageView.class);
        // From here to the end of the constructor, each view is bound only to handlers. No
        // fragment field is set for them, so unbind clears them only through this binding's
        // fields.
        View item = Utils.findRequiredView(source, R.id.item, "method 'onViewClicked'");
        this.itemView = item;
        item.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View report = Utils.findRequiredView(source, R.id.report, "method 'onViewClicked'");
        this.reportView = report;
        report.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The shop view gets both a debounced click listener and a long-click listener, so unbind
        // must remove both.
        View shop = Utils.findRequiredView(source, R.id.shop, "method 'onViewClicked' and method 'onShopLongClicked'");
        this.shopView = shop;
        shop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Set through the saved field rather than the local, though both hold the same view. Long
        // clicks are not debounced.
        this.shopView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                boolean onShopLongClicked = target.onShopLongClicked(v);
                NBSActionInstrumentation.onLongClickEventExit();
                // Android skips the ordinary click that would follow when this returns true. With
                // false, releasing the press also calls onViewClicked.
                return onShopLongClicked;
            }
        });
        View messageItem = Utils.findRequiredView(source, R.id.message_item, "method 'onViewClicked'");
        this.messageItemView = messageItem;
        messageItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View collection = Utils.findRequiredView(source, R.id.collection, "method 'onViewClicked'");
        this.collectionView = collection;
        collection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The same click plus long-click pair as the shop view. Here onSettingLongClicked decides
        // whether the long press consumes the gesture.
        View settingItem = Utils.findRequiredView(source, R.id.setting_item, "method 'onViewClicked' and method 'onSettingLongClicked'");
        this.settingItemView = settingItem;
        settingItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        this.settingItemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                boolean onSettingLongClicked = target.onSettingLongClicked(v);
                NBSActionInstrumentation.onLongClickEventExit();
                return onSettingLongClicked;
            }
        });
        // Like the rows before it, refresh_layout is a method-only click source routed to
        // onViewClicked; it has no fragment field.
        View refreshLayout = Utils.findRequiredView(source, R.id.refresh_layout, "method 'onViewClicked'");
        this.refreshLayoutView = refreshLayout;
        refreshLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View mineComment = Utils.findRequiredView(source, R.id.mine_comment, "method 'onViewClicked'");
        this.mineCommentView = mineComment;
        mineComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View mineInventory = Utils.findRequiredView(source, R.id.mine_inventory, "method 'onViewClicked'");
        this.mineInventoryView = mineInventory;
        mineInventory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // clickFeedback and clickHistory take no argument, so these two listeners discard v.
        View feedbackItem = Utils.findRequiredView(source, R.id.feedback_item, "method 'clickFeedback'");
        this.feedbackItemView = feedbackItem;
        feedbackItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickFeedback();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View history = Utils.findRequiredView(source, R.id.history, "method 'clickHistory'");
        this.historyView = history;
        history.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickHistory();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // onClickPrize receives the clicked view, like clickTheme.
        View minePrize = Utils.findRequiredView(source, R.id.mine_prize, "method 'onClickPrize'");
        this.minePrizeView = minePrize;
        minePrize.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickPrize(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Valid only once after construction. Afterwards the fragment's bound fields are null and no
     * listener set by this binding remains; calling it again throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // A local copy is needed because this.target is cleared before the fragment's fields are
        // nulled through it.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail at the guard above.
        this.target = null;
        // Every fragment field assigned in the constructor is nulled here, including field-only
        // views such as mStateBar and layout_night. After this the fragment holds none of these
        // view references.
        target.mHasLogin = null;
        target.mNotLogin = null;
        target.mUserImage = null;
        target.mUserName = null;
        target.mMineFans = null;
        target.mSeashellNumber = null;
        target.mMessageMark = null;
        target.mTopicMark = null;
        target.mSwitchButton = null;
        target.mTopTip = null;
        target.mMineShopMsg = null;
        target.mMineShoppingMsg = null;
        target.mBingText = null;
        target.mOneKeyConfirm = null;
        target.mImgV = null;
        target.mMineSunNightModeContent = null;
        target.mStateBar = null;
        target.layout_paike = null;
        target.layout_topic = null;
        target.layout_have_bought_space = null;
        target.layout_have_bought = null;
        target.have_bought_mark = null;
        target.layout_trading_record = null;
        target.mBingItem = null;
        target.mShoppingItem = null;
        target.mAttention = null;
        target.mSignInImg = null;
        target.mSignInText = null;
        target.layout_night = null;
        target.layout_theme = null;
        target.mUserFeedbackCorner = null;
        // Each saved view loses its listener before the reference is dropped. The anonymous
        // listeners capture the fragment, so a listener left in place would keep the fragment
        // reachable from the view.
        this.mineFansView.setOnClickListener(null);
        this.mineFansView = null;
        this.seashellView.setOnClickListener(null);
        this.seashellView = null;
        this.switchButtonView.setOnClickListener(null);
        this.switchButtonView = null;
        this.oneKeyConfirmView.setOnClickListener(null);
        this.oneKeyConfirmView = null;
        this.paikeView.setOnClickListener(null);
        this.paikeView = null;
        this.topicView.setOnClickListener(null);
        this.topicView = null;
        this.haveBoughtView.setOnClickListener(null);
        this.haveBoughtView = null;
        this.tradingRecordView.setOnClickListener(null);
        this.tradingRecordView = null;
        this.bingItemView.setOnClickListener(null);
        this.bingItemView = null;
        this.shoppingItemView.setOnClickListener(null);
        this.shoppingItemView = null;
        this.attentionView.setOnClickListener(null);
        this.attentionView = null;
        this.themeView.setOnClickListener(null);
        this.themeView = null;
        this.itemView.setOnClickListener(null);
        this.itemView = null;
        this.reportView.setOnClickListener(null);
        this.reportView = null;
        // Views that received two listeners in the constructor need both cleared here.
        this.shopView.setOnClickListener(null);
        this.shopView.setOnLongClickListener(null);
        this.shopView = null;
        this.messageItemView.setOnClickListener(null);
        this.messageItemView = null;
        this.collectionView.setOnClickListener(null);
        this.collectionView = null;
        // Same double removal as the shop view, since the setting row also carries a long-click
        // listener.
        this.settingItemView.setOnClickListener(null);
        this.settingItemView.setOnLongClickListener(null);
        this.settingItemView = null;
        this.refreshLayoutView.setOnClickListener(null);
        this.refreshLayoutView = null;
        this.mineCommentView.setOnClickListener(null);
        this.mineCommentView = null;
        this.mineInventoryView.setOnClickListener(null);
        this.mineInventoryView = null;
        this.feedbackItemView.setOnClickListener(null);
        this.feedbackItemView = null;
        this.historyView.setOnClickListener(null);
        this.historyView = null;
        // After the last view is dropped this binding holds nothing; only the constructor can
        // attach the views again.
        this.minePrizeView.setOnClickListener(null);
        this.minePrizeView = null;
    }
}
