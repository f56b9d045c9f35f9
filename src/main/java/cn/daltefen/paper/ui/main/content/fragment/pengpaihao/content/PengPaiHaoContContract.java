/*
 * Empty view and presenter contracts that add nothing to the home content base contracts they
 * extend.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface PengPaiHaoContContract {
    interface View2 extends HomeBaseContContract.View2 {
    }

    interface Presenter extends HomeBaseContContract.Presenter {
    }
}
