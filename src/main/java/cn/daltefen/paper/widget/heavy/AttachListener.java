package cn.daltefen.paper.widget.heavy;

/** Told when a heavy layout is attached to or detached from its window. */
public interface AttachListener {

    void onAttached();

    void onDetached();
}
