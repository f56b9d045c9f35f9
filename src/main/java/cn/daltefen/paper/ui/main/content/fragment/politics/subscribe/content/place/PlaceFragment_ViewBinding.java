/*
 * Binds PlaceFragment's two RecyclerViews and two SmartRefreshLayouts by id when constructed, and
 * nulls all four fields again in unbind.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.place;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlaceFragment_ViewBinding implements Unbinder {
	private PlaceFragment target;

	@UiThread
	public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
		this.target = target;

		// Each lookup throws with its description if the id is missing or the view has another
		// type, so the layout must contain all four.
		target.mRecyclerViewPlace = Utils.findRequiredViewAsType(source, R.id.fp_tr, "field 'mRecyclerViewPlace'", RecyclerView.class);
		target.mRecyclerViewAccount = Utils.findRequiredViewAsType(source, R.id.fp_recyclerView, "field 'mRecyclerViewAccount'", RecyclerView.class);
		target.mRefreshLayoutAccount = Utils.findRequiredViewAsType(source, R.id.fp_tr2, "field 'mRefreshLayoutAccount'", SmartRefreshLayout.class);
		target.mRefreshLayoutPlace = Utils.findRequiredViewAsType(source, R.id.trl_1, "field 'mRefreshLayoutPlace'", SmartRefreshLayout.class);
	}

	@CallSuper
	public void unbind() {
		PlaceFragment target = this.target;
		// A second unbind throws here, because target is nulled after the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerViewPlace = null;
		target.mRecyclerViewAccount = null;
		target.mRefreshLayoutAccount = null;
		target.mRefreshLayoutPlace = null;
	}
}
