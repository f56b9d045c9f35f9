/*
 * Process-wide registry that forwards a comment change, identified by an int hash code, to each
 * registered listener. Listeners are held through weak references, so a view that never
 * unregisters can still be collected. Cleared references are skipped on notify and are dropped
 * from the list only when removeListener runs.
 */
package cn.daltefen.paper.ui.base.discuss;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 评论更新
 *
 */
public class DiscussNotifier {

    protected static volatile DiscussNotifier instance;

    /**
     * Double-checked locking on the volatile field creates a single instance even when several
     * threads make the first call at once.
     */
    public static DiscussNotifier getInstance(){
        if (instance == null){
            synchronized (DiscussNotifier.class){
                if(instance == null){
                    instance = new DiscussNotifier();
                }
            }
        }
        return instance;
    }

    protected List<WeakReference<CommentChangeListener>> listeners = new ArrayList<>();


    public void addListener(CommentChangeListener listener){
        // There is no duplicate check, so adding the same listener twice makes it receive each
        // notification twice, though a single removeListener call drops both entries.
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(CommentChangeListener listener){
        Iterator<WeakReference<CommentChangeListener>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<CommentChangeListener> weakRef = iterator.next();

            // Besides the given listener, this also prunes every entry whose listener was
            // collected; it is the only place such entries leave the list.
            if (weakRef.get() == null || weakRef.get() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * 通知刷新
     */
    public void notifyCommentChanged(int doBindViewHashCode){
        for (WeakReference<CommentChangeListener> weakRef : listeners){
            if(weakRef.get()!=null){
                weakRef.get().onCommentChanged(doBindViewHashCode);
            }
        }
    }

    public interface  CommentChangeListener{
        void  onCommentChanged(int doBindViewHashCode);
    }
}
