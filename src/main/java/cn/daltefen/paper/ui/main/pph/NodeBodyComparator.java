package cn.daltefen.paper.ui.main.pph;

import java.util.Comparator;

import cn.daltefen.network.response.body.home.NodeBody;

// PPHGovFragment: orders gov nodes by their index letter (wordPre), so each letter's nodes sit
// together; a missing letter sorts as "".
public class NodeBodyComparator implements Comparator<NodeBody> {
    @Override
    public int compare(NodeBody a, NodeBody b) {
        return letterOf(a).compareTo(letterOf(b));
    }

    private static String letterOf(NodeBody node) {
        String letter = node == null ? null : node.getWordPre();
        return letter == null ? "" : letter;
    }
}
