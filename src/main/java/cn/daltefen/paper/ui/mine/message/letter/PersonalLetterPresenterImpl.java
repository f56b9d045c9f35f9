package cn.daltefen.paper.ui.mine.message.letter;

import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Description:私信Presenter
 */
public class PersonalLetterPresenterImpl extends RecyclerPresenter<PersonalLetter, PersonalLetterContract.PersonalLetterView> implements PersonalLetterContract.PersonalLetterPresenter {

    public PersonalLetterPresenterImpl(PersonalLetterContract.PersonalLetterView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public void start() {
        super.start();
    }



    @Override
    protected String onDataLoaded(PersonalLetter listObject) {
        return listObject.getNextUrl();
    }

    @Override
    protected boolean hasData(PersonalLetter listObject) {
        return listObject.getLetterList().isEmpty();
    }

    @Override
    protected Observable<PersonalLetter> createRefreshSource() {
        return cache.getLetterGrpList();
    }

    @Override
    protected Observable<PersonalLetter> createNextPageSource(String nextPageUrl) {
        return cache.fetchPersonalLetterByUrl(nextPageUrl);
    }
}
