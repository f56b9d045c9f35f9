package cn.daltefen.paper.ui.mine.message.letter.content;

import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * Description:私信详情契约类
 */
public interface LetterContentContract {

    interface LetterContentView extends RecyclerContract.RecyclerDataView<PersonalLetter> {

    }


}
