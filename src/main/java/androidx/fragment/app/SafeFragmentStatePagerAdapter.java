package androidx.fragment.app;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A fragment state pager adapter that survives a fragment manager in a bad state: a transaction
 * that can no longer run, or a saved state that no longer fits, is dropped instead of crashing.
 * Pages still get setUserVisibleHint, which the app's fragments rely on.
 */
@SuppressWarnings("deprecation")
public abstract class SafeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private int initPrimaryItemPosition = -1;

    /** The pages made and not yet destroyed, by position. */
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public SafeFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The page the pager opens on. Until that page has been primary once, the pages the pager
     * passes on its way there (page 0 first) are not made primary, so they do not start loading.
     */
    public void setInitPrimaryItemPosition(int position) {
        initPrimaryItemPosition = position;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (initPrimaryItemPosition >= 0 && position != initPrimaryItemPosition) {
            return;
        }
        initPrimaryItemPosition = -1;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (IllegalStateException | NullPointerException e) {
            // The manager was destroyed or its state saved; the pending transaction is dropped.
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // Saved fragments that no longer exist are not restored; the pages are built anew.
        }
    }

    /** The pages that are made now, in position order. */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            list.add(pages.valueAt(i));
        }
        return list;
    }

    /** The page made at this position, or null when it is not made now. */
    public Fragment getFragment(int position) {
        return pages.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            pages.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pages.remove(position);
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            // The fragment is no longer in this manager.
        }
    }
}
