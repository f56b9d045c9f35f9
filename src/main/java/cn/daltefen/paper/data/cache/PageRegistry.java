package cn.daltefen.paper.data.cache;

// Serves MainContainerFragment: a page told of login and logout while its view exists.
public final class PageRegistry {

    public interface Listener extends UserManager.UserStateListener {
    }

    private PageRegistry() {
    }

    public static void register(Listener listener) {
        UserManager.addStateListener(listener);
    }

    public static void unregister(Listener listener) {
        UserManager.removeStateListener(listener);
    }
}
