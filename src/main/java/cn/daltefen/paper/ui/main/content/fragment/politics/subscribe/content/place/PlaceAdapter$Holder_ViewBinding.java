/*
 * Connects a place-list row holder to its layout. The constructor finds the required text_view,
 * stores it in the holder's textView field, and routes debounced clicks on it to onItemClick.
 * unbind clears that field, detaches the listener, and throws if called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.place;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PlaceAdapter$Holder_ViewBinding implements Unbinder {
	private PlaceAdapter.Holder target;

	private View textViewClickView;

	@UiThread
	public PlaceAdapter$Holder_ViewBinding(final PlaceAdapter.Holder target, View source) {
		this.target = target;

		View view;
		// The lookup throws with this description if the layout has no text_view, so the row
		// layout must contain it.
		view = Utils.findRequiredView(source, R.id.text_view, "field 'textView' and method 'onItemClick'");
		target.textView = Utils.castView(view, R.id.text_view, "field 'textView'", TextView.class);
		textViewClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onItemClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PlaceAdapter.Holder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textView = null;

		// The view is kept in its own field so its listener can still be removed after target has
		// been nulled.
		textViewClickView.setOnClickListener(null);
		textViewClickView = null;
	}
}
