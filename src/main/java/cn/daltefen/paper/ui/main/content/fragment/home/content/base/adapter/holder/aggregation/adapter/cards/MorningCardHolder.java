/*
 * Fills up to three text rows of a card from the first three entries of a content item's child
 * list, and opens that content when the card is tapped. The constructor looks up the views and
 * attaches the click listener. bind or bindData then stores the node and content and fills the
 * rows. handleClick reads both stored fields, so a tap only routes correctly after a bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class MorningCardHolder {

    protected View container;

    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;

    private ListContObject listCont;
    private NodeObject node;

    public MorningCardHolder(View convertView) {
        bindViews(convertView);
    }

    public void bindData(NodeObject node, ListContObject listCont) {
        this.listCont = listCont;
        this.node = node;
        // listCont must be non-null here. A null child list returns before any view changes, so
        // the rows keep whatever an earlier bind showed.
        ArrayList<ListContObject> childList = listCont.getChildList();
        if (childList == null) return;

        // All rows are made visible first because an earlier bind may have hidden some. The
        // branches below then hide rows that have no entry: two children show rows one and two and
        // hide the third.
        firstText.setVisibility(View.VISIBLE);
        secondText.setVisibility(View.VISIBLE);
        thirdText.setVisibility(View.VISIBLE);

        if (childList.size() > 2) {
            firstText.setText(childList.get(0).getName());
            secondText.setText(childList.get(1).getName());
            thirdText.setText(childList.get(2).getName());
        } else if (childList.size() > 1) {
            firstText.setText(childList.get(0).getName());
            secondText.setText(childList.get(1).getName());

            thirdText.setVisibility(View.GONE);

        } else if (childList.size() > 0) {
            firstText.setText(childList.get(0).getName());
            secondText.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);

        } else {
            firstText.setVisibility(View.GONE);
            secondText.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);
        }

    }

    public void handleClick() {
        // A tap that CallGuard reports as repeated for this container's id is dropped before any
        // tracking or navigation.
        if (CallGuard.isRepeatedCall(R.id.morning_container)) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            AnalyticsHelper.trackArea("", "");
        }
        PageRouter.openListContent(listCont);
    }


    public void bindViews(View convertView) {
        this.firstText = convertView.findViewById(R.id.morning_cont1);
        this.secondText = convertView.findViewById(R.id.morning_cont2);
        this.thirdText = convertView.findViewById(R.id.morning_cont3);
        this.container = convertView.findViewById(R.id.morning_container);
        container.setOnClickListener(this::onContainerClicked);
    }

    private void onContainerClicked(View v) {
        handleClick();
    }



    public void bind(NodeObject node, ListContObject listCont) {
        bindData(node, listCont);
    }
}
