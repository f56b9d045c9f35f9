/*
 * Fetches AllNodes through cache.getAllGovUsers on each start() call and reports to the view. It
 * sets state 1 on subscribe, calls showNodes followed by state 4 on success, and on error sets
 * state 5 or 2 depending on isEmpty, with the Throwable as extra. The subscription goes into
 * compositeDisposable, so it is disposed with the presenter's others.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

public class AllPengPaiHaoPoliticsPresenter
  extends BasePresenter<AllPengPaiHaoPoliticsContract.PoliticsView>
  implements AllPengPaiHaoPoliticsContract.PoliticsPresenterContract {
  public AllPengPaiHaoPoliticsPresenter(AllPengPaiHaoPoliticsContract.PoliticsView view) {
    super(view);
  }

  @Override
  public void start() {
    cache.getAllGovUsers()
      .subscribe(new BaseObserver() {

        @Override
        protected void onSuccess(BaseInfo info) {
          handleNodes((AllNodes) info);
        }

        @Override
        protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
          compositeDisposable.add(disposable);
          addAttachment(v -> v.switchState(1));
        }

        protected void handleNodes(AllNodes data) {
          addAttachment(v -> {
            v.showNodes(data);
            v.switchState(4);
          });
        }

        @Override
        protected void onNetError(Throwable e, boolean isEmpty) {
          addAttachment(v -> v.switchState(isEmpty ? 5 : 2, e));
        }
      });
  }
}
