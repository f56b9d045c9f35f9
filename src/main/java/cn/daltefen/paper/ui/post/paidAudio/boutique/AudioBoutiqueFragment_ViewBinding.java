/*
 * Connects AudioBoutiqueFragment's title fields and its back and share handlers to views in its
 * layout. The base binding runs first, then the title bar frame and title are looked up as
 * required views of a fixed type. The back and share views each get a debouncing listener that
 * calls the fragment's handler between instrumentation enter and exit calls, and both views are
 * kept in fields.
 */
package cn.daltefen.paper.ui.post.paidAudio.boutique;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AudioBoutiqueFragment_ViewBinding extends RecyclerFragment_ViewBinding {
	private AudioBoutiqueFragment target;

	private View backView;
	private View shareView;

	public AudioBoutiqueFragment_ViewBinding(final AudioBoutiqueFragment target, View source) {
		// Runs first so the base fragment's bindings are in place before this fragment's own
		// fields are filled.
		super(target, source);

		this.target = target;

		// Throws if the id is missing or the view has another type; the quoted text names the
		// field in that error.
		target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mFrameLayout'",
				FrameLayout.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'",
				TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The enter and exit calls bracket only the handler call, so the recorded action
				// spans exactly the fragment's click handling.
				NBSActionInstrumentation.onClickEventEnter(v, this);
				target.onBackClick(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		view = Utils.findRequiredView(source, R.id.share, "method 'onShareClick'");
		shareView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				target.onShareClick(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
}
