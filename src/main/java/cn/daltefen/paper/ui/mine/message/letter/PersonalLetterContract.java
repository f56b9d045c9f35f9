package cn.daltefen.paper.ui.mine.message.letter;

import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * Description:私信契约类
 */
public class PersonalLetterContract {

    interface PersonalLetterView extends RecyclerContract.RecyclerDataView<PersonalLetter> {

    }

    interface PersonalLetterPresenter extends RecyclerContract.RecyclerPresenterContract {

    }

}
