/*
 * Extends the recycler-fragment binding for a SearchContentUserFragment with three filter tabs:
 * all users, VIP users and pengPaiHao users. Each tab is stored on the fragment as a TextView and
 * gets a debounced click that calls the matching show method. The superclass constructor runs
 * first to bind its own views. unbind clears this class's references and listeners, then hands
 * over to the superclass.
 */
package cn.daltefen.paper.ui.home.search.content.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchContentUserFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private SearchContentUserFragment target;

    private View allUserClickView;
    private View vipUserClickView;
    private View pengPaiHaoClickView;

    public SearchContentUserFragment_ViewBinding(SearchContentUserFragment target, View source) {
        // super must be the first statement, so the parent's bindings are in place before the tab
        // views are looked up.
        super(target, source);

        this.target = target;

        // Each tab is looked up once and cast to TextView for the fragment field. The same view is
        // kept as the click view so that unbind can remove its listener.
        View allUserView = Utils.findRequiredView(source, R.id.all_user, "field 'mAllUser' and method 'clickAllUser'");
        target.allUserView = Utils.castView(allUserView, R.id.all_user, "field 'mAllUser'", TextView.class);
        allUserClickView = allUserView;
        allUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.showAllUsers();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View vipUserView = Utils.findRequiredView(source, R.id.vip_user, "field 'mVipUser' and method 'clickVipUser'");
        target.vipUserView = Utils.castView(vipUserView, R.id.vip_user, "field 'mVipUser'", TextView.class);
        vipUserClickView = vipUserView;
        vipUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.showVipUsers();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View pengPaiHaoView = Utils.findRequiredView(source, R.id.peng_pai_hao, "field 'mPengPaiHao' and method 'clickPengPaiHao'");
        target.pengPaiHaoView = Utils.castView(pengPaiHaoView, R.id.peng_pai_hao, "field 'mPengPaiHao'", TextView.class);
        pengPaiHaoClickView = pengPaiHaoView;
        pengPaiHaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.showPengPaiHaoUsers();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied into a local before this.target is cleared, so its tab fields can
        // still be nulled.
        SearchContentUserFragment target = this.target;
        this.target = null;

        target.allUserView = null;
        target.vipUserView = null;
        target.pengPaiHaoView = null;

        allUserClickView.setOnClickListener(null);
        allUserClickView = null;
        vipUserClickView.setOnClickListener(null);
        vipUserClickView = null;
        pengPaiHaoClickView.setOnClickListener(null);
        pengPaiHaoClickView = null;

        // The parent's unbind runs last, after this class's own views are released, which reverses
        // the constructor's order.
        super.unbind();
    }
}
