/*
 * Drives a home channel list: it loads numbered pages of channel content, fetches related
 * recommendations after a card click, and sends dislike, follow and vote requests. Request
 * subscriptions go into the inherited compositeDisposable. Recommendation tasks are kept in
 * pendingTasks, keyed by content id, so cancelPending can drop them when the view becomes visible
 * again. Results go back through the view contract: onDataLoaded and switchState for pages,
 * showRecommendList for recommendations, and onDislike or showError for dislikes.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.CommonNetObserver;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.lib.cache.ChannelContHolder;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.ui.base.order.subject.SubjectOrderManager;
import cn.daltefen.paper.ui.base.order.tag.TagOrderManager;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.forwardtype.ForwordTypeMapper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.Arrays;

public class HomeYaowPresenter
    extends HomeBaseContPresenter<HomeYaowContract.HomeYaowViewContract>
    implements HomeYaowContract.HomeYaowPresenterContract {

  /**
   * Page counter; both start and createRefreshSource pre-increment it, so the first request asks
   * for page 1 and each refresh asks for the next number.
   */
  private int page;

  public HomeYaowPresenter(HomeYaowContract.HomeYaowViewContract view, NodeObject nodeObject,
      boolean isMajorNode) {
    super(view, nodeObject, isMajorNode);
  }

  @Override
  public void start() {
    // A list already held by ChannelContHolder is shown directly instead of being loaded from the
    // network.
    ChannelContList contList = ChannelContHolder.getInstance().getActiveChannelCont();
    if (contList != null) {
      // Only a list that did not come from the cache advances the counter, so after a cached list
      // the next request still asks for page 1.
      if (!contList.isFromCache()) {
        page++;
      }
      // Clearing the holder lets the list be used once; a second start goes to the network.
      ChannelContHolder.getInstance().clear();
      updateNextKey(contList, false);
      withView(view -> {
        view.switchState(4);
        view.onDataLoaded(contList);
      });
    } else {
      // For example, with page at 0 this requests page "1". handleSubscribe switches the view to
      // state 1, a success sets state 4 after the data, and a failure sets state 5 for a business
      // error or 2 for any other error.
      cache.getChannelContListWithPullDown(nodeId, String.valueOf(++page))
          .subscribe(new BaseObserver() {

            @Override
            protected void handleSubscribe(Disposable disposable) {
              compositeDisposable.add(disposable);
              withView(view -> view.switchState(1));
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
              onChannelLoaded((ChannelContList) baseInfo);
            }

            protected void onChannelLoaded(ChannelContList contList) {
              updateNextKey(contList, false);
              withView(view -> {
                view.onDataLoaded(contList);
                view.switchState(4);
              });
            }

            @Override
            protected void onNetError(Throwable exception, boolean business) {
              withView(view -> view.switchState(business ? 5 : 2, exception));
            }
          });
    }
  }

  @Override
  protected Observable<ChannelContList> createRefreshSource() {
    // Each refresh requests the next page: after start has loaded page 1, the first refresh asks
    // for "2".
    return cache.getChannelContListWithPullDown(nodeId, String.valueOf(++page));
  }

  public void postRecommendDelayed(ListContObject cont) {
    // Schedules the fetch 20 seconds ahead under the key content id plus "delay"; a second click
    // on the same item disposes the earlier timer, so only the latest one fires.
    Disposable disposable = RxCacheUtils.postDelayedSeconds(20L,
        () -> loadRecommend(cont));
    Disposable previous = pendingTasks.put(cont.getContId() + "delay", disposable);
    if (previous != null && !previous.isDisposed()) {
      previous.dispose();
    }
  }

  private void loadRecommend(ListContObject item) {
    cache.getRecContList(item.getContId(), null).subscribe(new BaseObserver(){

      @Override
      protected void handleSubscribe(Disposable disposable) {
        // The request is stored under the bare content id, apart from its timer, so cancelPending
        // disposes both.
        pendingTasks.put(item.getContId(), disposable);
      }

      @Override
      protected void onSuccess(BaseInfo baseInfo) {
        onRecommendLoaded((RecContList) baseInfo);
      }

      protected void onRecommendLoaded(RecContList recContList) {
        withView(view -> view.showRecommendList(item, recContList));
      }

      @Override
      protected void onNetError(Throwable exception, boolean business) {

      }
    });
  }

  public void cancelPending() {
    // Null entries are skipped and already disposed ones are left alone; the map is then emptied
    // so old keys do not linger.
    for (Disposable disposable : pendingTasks.values()) {
      if (disposable == null) {
        continue;
      }
      if (!disposable.isDisposed()) {
        disposable.dispose();
      }
    }
    pendingTasks.clear();
  }

  public void dislike(MediaRequest request) {
    // paths[0] is sent in both branches, so paths must hold at least one entry. When paths[1] is
    // "2", it is the only argument to recDislikeAppoint; otherwise it goes to recDislike as a
    // one-element list along with the item's content id.
    if (request.paths.length >= 2 && TextUtils.equals(request.paths[1], "2")) {
      cache.recDislikeAppoint(request.paths[0])
          .subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
              compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
              // A failing callback is only logged, so onDislike still removes the item.
              try {
                request.callback.accept(baseInfo);
              } catch (Exception e) {
                e.printStackTrace();
              }
              withView(view -> view.onDislike(request.index, request.item));
            }

            @Override
            protected void onNetError(Throwable exception, boolean business) {
              withView(view -> view.showError(exception, business));
            }
          });
    } else {
      cache.recDislike(request.item.getContId(), Arrays.asList(request.paths[0]))
          .subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
              compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
              try {
                request.callback.accept(baseInfo);
              } catch (Exception e) {
                e.printStackTrace();
              }
              withView(view -> view.onDislike(request.index, request.item));
              //取消关注
              if (request.paths.length >= 2 && TextUtils.equals(request.paths[1], "1")) {
                // Runs only after the dislike has succeeded, and its own outcome is not reported
                // to the view.
                orderAttention(request.item);
              }
            }

            @Override
            protected void onNetError(Throwable exception, boolean business) {
              withView(view -> view.showError(exception, business));
            }
          });
    }
  }

  private void orderAttention(ListContObject item) {
    // Two-step mapping: the forward type code picks an attention type, which picks the order call.
    // For example, code "2" gives type 3 and orders the subject with the attention node id, while
    // an unknown code leaves -1 and sends nothing.
    int attentionType = -1;
    String forwardTypeCode = ForwordTypeMapper.forwordTypeToCode(item);
    switch (forwardTypeCode) {
      case "1":
        attentionType = 0;
        break;
      case "2":
        attentionType = 3;
        break;
      case "3":
        attentionType = 1;
        break;
      case "4":
        attentionType = 2;
        break;
      default:
        break;
    }
    switch (attentionType) {
      case 0:
        orderColumn(item.getAttentionInfo().getNodeId());
        break;
      case 1:
        orderTag(item.getAttentionInfo().getTagId());
        break;
      case 2:
        orderUser(item.getAttentionInfo().getAuthorInfo());
        break;
      case 3:
        orderSubject(item.getAttentionInfo().getNodeId());
        break;
      default:
        break;
    }
  }

  public void orderColumn(String channelId) {
    // Errors pass through RxCacheUtils.errorToEmpty before the handler-less subscribe, and the
    // disposable joins compositeDisposable with the other requests.
    Disposable disposable = columnOrderObservable(channelId)
        .compose(RxCacheUtils.errorToEmpty())
        .subscribe();
    compositeDisposable.add(disposable);
  }

  public Observable<BaseInfo> columnOrderObservable(String channelId) {
    return BannerOrderManager.getInstance().requestOrderChange(
        channelId,
        "2",
        0,
        false
    );
  }

  public void orderTag(String tagId) {
    Disposable disposable = tagOrderObservable(tagId)
        .compose(RxCacheUtils.errorToEmpty())
        .subscribe();
    compositeDisposable.add(disposable);
  }

  public Observable<BaseInfo> tagOrderObservable(String tagId) {
    return TagOrderManager.getInstance().requestOrder(
        tagId,
        "2",
        false
    );
  }

  public void orderUser(UserInfo userInfo) {
    // Without author info there is no user id, so no request is made.
    if (userInfo == null) {
      return;
    }

    Disposable disposable = userOrderObservable(userInfo)
        .compose(RxCacheUtils.errorToEmpty())
        .subscribe();
    compositeDisposable.add(disposable);
  }

  public Observable<OrderResult> userOrderObservable(UserInfo userInfo) {
    String userId = userInfo.getUserId();
    // The first matching user type check picks the order manager; a user that matches none gets
    // Observable.empty, so orderUser subscribes to a source that completes without any request.
    if (PaperCheckUtils.isUserTypeOne(userInfo)) {
      return MediaOrderManager.getInstance().requestOrderById(
          userId,
          "2",
          0,
          false
      );
    } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
      return PaikeOrderManager.getInstance().requestOrderById(
          userId,
          "2",
          0,
          false
      );
    } else if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
      return GovOrderRepository.getInstance().requestOrderById(
          userId,
          "2",
          0,
          false
      );
    } else {
      return Observable.empty();
    }
  }

  public void orderSubject(String subjectId) {
    Disposable disposable = subjectOrderObservable(subjectId)
        .compose(RxCacheUtils.errorToEmpty())
        .subscribe();
    compositeDisposable.add(disposable);
  }

  public Observable<BaseInfo> subjectOrderObservable(String subjectId) {
    return SubjectOrderManager.getInstance().requestOrder(
        subjectId,
        "2",
        false
    );
  }

  public void addVote(PairRequest request) {
    // The vote key and value go straight to the cache call, and CommonNetObserver receives the
    // request and compositeDisposable.
    cache.addContentNoteVote(request.key, request.value)
        .subscribe(new CommonNetObserver(new BaseInfo(), request, compositeDisposable));
  }
}
