/*
 * Extends the recycler fragment's bindings with the subject page's top bar. The superclass binds
 * the shared list views first, then this class fills the title, back, share and container fields.
 * The back and share icons get debounced click listeners that call topBackClick and topShareClick.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class SubjectDetailFragment_ViewBinding extends RecyclerFragment_ViewBinding {

	private SubjectDetailFragment target;
	private View topBackView;
	private View topMoreView;

	@UiThread
	public SubjectDetailFragment_ViewBinding(final SubjectDetailFragment target, View source) {
		// The parent bindings must be in place before the subclass fields, and unbind mirrors this
		// by calling super last.
		super(target, source);
		this.target = target;

		View view;
		// The title and container are looked up by type only, since they have no click handlers.
		target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
		target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
		topBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.topBackClick(p0);
			}
		});
		// The top_other icon is both the mTopMore field and the trigger for topShareClick.
		view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopMore' and method 'topShareClick'");
		target.mTopMore = Utils.castView(view, R.id.top_other, "field 'mTopMore'", ImageView.class);
		topMoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.topShareClick(p0);
			}
		});
		target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		SubjectDetailFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes a second unbind throw instead of touching fields that are
		// already cleared.
		this.target = null;

		target.mTopTitle = null;
		target.mTopBack = null;
		target.mTopMore = null;
		target.mTopBarContainer = null;
		topBackView.setOnClickListener(null);
		topBackView = null;
		topMoreView.setOnClickListener(null);
		topMoreView = null;

		// The parent's fields are released only after this class has detached its own listeners.
		super.unbind();
	}
}
