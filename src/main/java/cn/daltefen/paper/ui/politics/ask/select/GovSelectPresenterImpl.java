/*
 * Keeps three pieces of state across calls. The first is accounts, flattened from the last loaded
 * tree and read by search. The second is careOfNode, taken from that same load. The third is the
 * asking flag, which lets only one govAsk request run at a time. A search finds nothing until
 * loadData has succeeded, because it only scans the in-memory list. Every result reaches the view
 * through withView, so calls made after the view has gone are dropped there.
 */
package cn.daltefen.paper.ui.politics.ask.select;

import java.util.ArrayList;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;

// GovSelectFragment: loads the places with their gov accounts (govSubscribeList.jsp; a place's child places
// stand in its stead) and the care-of account (extGov), searches the loaded accounts by name, and sends the
// question to the account chosen (govAsk.msp).
public class GovSelectPresenterImpl extends BasePresenter<GovSelectContract.GovSelectView>
        implements GovSelectContract.GovSelectPresenter {

    /**
     * Holds every account of every place, rebuilt by each successful load. Duplicates across
     * places are kept.
     */
    private final ArrayList<NodeObject> accounts = new ArrayList<>();
    private NodeObject careOfNode;
    private boolean asking;

    public GovSelectPresenterImpl(GovSelectContract.GovSelectView view) {
        super(view);
    }

    @Override
    public void loadData() {
        withView(view -> view.onStateResult(1, null));
        compositeDisposable.add(AppConfig.getApi().getGovSubscribeList()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(list -> {
                    ArrayList<NodeObject> places = new ArrayList<>();
                    // Cleared only once new data arrives, so a failed reload leaves the previous
                    // accounts searchable.
                    accounts.clear();
                    addPlaces(list.getNodeList(), places);
                    careOfNode = list.getExtGov();
                    withView(view -> view.onStateResult(places.isEmpty() ? 3 : 4, places));
                }, error -> withView(view -> view.onStateResult(2, null))));
    }

    /**
     * Walks the tree depth first. A node with an account list, even an empty one, becomes a place,
     * and its children are not visited. A node without a list is replaced by its children.
     * Example: A has no list and has children B (2 accounts) and C (no list, with child D holding
     * 1 account); this yields places B and D and 3 accounts.
     */
    private void addPlaces(ArrayList<NodeObject> nodes, ArrayList<NodeObject> places) {
        if (nodes == null) {
            return;
        }
        for (NodeObject node : nodes) {
            if (node.getGovAffairNumList() != null) {
                places.add(node);
                accounts.addAll(node.getGovAffairNumList());
            } else {
                addPlaces(node.getChildList(), places);
            }
        }
    }

    @Override
    public void search(String keyword) {
        ArrayList<NodeObject> found = new ArrayList<>();
        // A blank keyword gives an empty result rather than every account.
        if (!StringUtils.isTrimEmpty(keyword)) {
            for (NodeObject account : accounts) {
                // Matches a case-sensitive substring of the trimmed keyword. Accounts without a
                // name never match.
                if (account.getName() != null && account.getName().contains(keyword.trim())) {
                    found.add(account);
                }
            }
        }
        withView(view -> view.onSearchResult(keyword, found));
    }

    @Override
    public void searchMore(String keyword) {
        // the loaded accounts were all searched at once
        withView(view -> view.onSearchMore(keyword, new ArrayList<>()));
    }

    @Override
    public NodeObject getCareOfNode() {
        return careOfNode;
    }

    @Override
    public boolean isAsking() {
        return asking;
    }

    @Override
    public void ask(String govId, String content) {
        // A second ask while a request is running is ignored. Both callbacks clear the flag so
        // that the next ask can go.
        if (asking) {
            return;
        }
        asking = true;
        compositeDisposable.add(AppConfig.getApi().govAsk(govId, content, "1")
                .compose(RxCacheUtils.ioToMain())
                .subscribe(result -> {
                    asking = false;
                    // Only result code "1" counts as success. Any other code becomes a
                    // ServerException, passed with apiError set to true.
                    if (StringUtils.equals(result.getResultCode(), "1")) {
                        withView(view -> view.onAskSuccess(result));
                    } else {
                        withView(view -> view.onAskError(
                                new ServerException(result.getResultCode(), result.getResultMsg()), true));
                    }
                }, error -> {
                    asking = false;
                    withView(view -> view.onAskError(error, false));
                }));
    }

    @Override
    public void unsubscribe() {
        dispose();
    }
}
