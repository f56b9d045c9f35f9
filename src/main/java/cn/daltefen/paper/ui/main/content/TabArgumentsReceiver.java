package cn.daltefen.paper.ui.main.content;

// Serves MainContainerFragment: a tab page that takes the arguments of a tab switch before it is shown.
public interface TabArgumentsReceiver {

    void onReceiveTabArguments(String arg3, String arg1, String arg2);
}
