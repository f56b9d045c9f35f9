package cn.daltefen.paper.ui.mine.message.letter.content;

import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class LetterContentPresenter extends RecyclerPresenter<PersonalLetter, LetterContentContract.LetterContentView> implements RecyclerContract.RecyclerPresenterContract {
    private String letterId;

    public LetterContentPresenter(LetterContentContract.LetterContentView mRecyclerView, String letterId) {
        super(mRecyclerView);
        this.letterId = letterId;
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
        return cache.getLetterList(letterId);
    }


    @Override
    protected Observable<PersonalLetter> createNextPageSource(String nextPageUrl) {
        return cache.fetchPersonalLetterByUrl2(nextPageUrl);
    }


}
