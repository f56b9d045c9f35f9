/*
 * Binds AudioBoutiqueViewHolder's view fields and click handlers to the card layout, and clears
 * them again in unbind. Each field is looked up by id as a required view of a fixed type. The two
 * buttons are both stored in fields and given listeners, while card_layout only gets a listener
 * for clickItem. Each listener debounces clicks and calls the holder between instrumentation enter
 * and exit calls. The three clickable views are kept so that unbind can remove their listeners.
 */
package cn.daltefen.paper.ui.post.paidAudio.boutique.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AudioBoutiqueViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared only by unbind, which treats null as meaning the bindings
	 * are already gone.
	 */
	private AudioBoutiqueViewHolder target;

	private View freeButtonView;
	private View listenButtonView;
	private View cardLayoutView;

	public AudioBoutiqueViewHolder_ViewBinding(final AudioBoutiqueViewHolder target, View source) {
		this.target = target;

		target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'",
				ImageView.class);
		target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'",
				TextView.class);
		target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary_view, "field 'summaryView'",
				TextView.class);
		target.updateView = Utils.findRequiredViewAsType(source, R.id.update_view, "field 'updateView'",
				TextView.class);
		target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'",
				TextView.class);
		target.moneyView = Utils.findRequiredViewAsType(source, R.id.money_view, "field 'moneyView'",
				TextView.class);
		View view;
		// The view is found once, then cast separately, because the same view serves both a field
		// and a click method; the quoted text names both in the error if the view is missing.
		view = Utils.findRequiredView(source, R.id.button_free, "field 'buttonFree' and method 'clickFree'");
		target.buttonFree = Utils.castView(view, R.id.button_free, "field 'buttonFree'",
				TextView.class);
		freeButtonView = view;
		// The debouncing listener works on top of the ClickFilter check inside clickFree, so a tap
		// must pass both before the course opens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				target.clickFree(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_listen, "field 'buttonListen' and method 'clickListen'");
		target.buttonListen = Utils.castView(view, R.id.button_listen, "field 'buttonListen'",
				TextView.class);
		listenButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				target.clickListen(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		target.cardStatusLayout = Utils.findRequiredViewAsType(source, R.id.card_status_layout, "field 'cardStatusLayout'",
				ViewHolderStatusLayout.class);
		// card_layout has no field on the holder; it is kept only in cardLayoutView so that its
		// listener can be removed.
		view = Utils.findRequiredView(source, R.id.card_layout, "method 'clickItem'");
		cardLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				target.clickItem(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	public void unbind() {
		// Working from a local copy lets the target field be cleared first, so a second call to
		// unbind throws instead of clearing the bindings twice.
		AudioBoutiqueViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling each field stops the holder from keeping references to the card's views once it
		// is unbound.
		target.coverImg = null;
		target.titleView = null;
		target.summaryView = null;
		target.updateView = null;
		target.tagView = null;
		target.moneyView = null;
		target.buttonFree = null;
		target.buttonListen = null;
		target.cardStatusLayout = null;

		// Each listener is an inner class that keeps a reference to the target, so removing it
		// also cuts the link from the view back to the holder.
		freeButtonView.setOnClickListener(null);
		freeButtonView = null;
		listenButtonView.setOnClickListener(null);
		listenButtonView = null;
		cardLayoutView.setOnClickListener(null);
		cardLayoutView = null;
	}
}
