package cn.daltefen.paper.ui.post.haveBought;

// A screen with the column-update reminder switch (havebought/column/HaveBoughtColumnFragment): the
// presenter pushes the switch state back through it.
public interface UpdateNotifyView {

    void setUpdateNotifyChecked(boolean checked);
}
