package cn.daltefen.paper.ui.main.adapter.holder.component101;

import android.view.View;

// Serves Card101BigVH: binds a data object into a view through a binder class.
public final class ViewDataBinder {

    public interface Binder {
        void bind(View view, Object data);
    }

    private final Binder binder;
    private View target;
    private Object data;

    private ViewDataBinder(Binder binder) {
        this.binder = binder;
    }

    public static ViewDataBinder of(Class<? extends Binder> binderClass) {
        try {
            return new ViewDataBinder(binderClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(binderClass.getName(), e);
        }
    }

    public ViewDataBinder target(View view) {
        this.target = view;
        return this;
    }

    public ViewDataBinder data(Object data) {
        this.data = data;
        return this;
    }

    /** Binds the data into the view, or into the target when the view is null. */
    public void into(View view) {
        View v = view != null ? view : target;
        if (v != null) {
            binder.bind(v, data);
        }
    }
}
