/*
 * Keeps a process-wide list of weakly referenced dialog fragments, so callers can find the dialogs
 * still alive without keeping them in memory. register and unregister edit the list, and
 * getDialogs returns a new list of the fragments not yet collected.
 */
package cn.daltefen.paper.data.dialog;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Singleton dialog fragment manager.
 */
public class DialogManager {
    private volatile static DialogManager instance;

    private ArrayList<WeakReference<DialogFragment>> dialogs;

    private DialogManager() {
        dialogs = new ArrayList<>();
    }

    /**
     * Get the singleton instance of DialogManager.
     *
     * @return the instance
     */
    public static DialogManager getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Register a dialog fragment.
     *
     * @param dialog the dialog
     */
    public static void register(DialogFragment dialog) {
        if (dialog != null) {
            WeakReference<DialogFragment> weakReference = new WeakReference<>(dialog);
            // There is no duplicate check, so registering the same dialog twice adds two entries.
            getInstance().dialogs.add(weakReference);
        }
    }

    /**
     * Unregister a dialog fragment.
     *
     * @param dialog the dialog
     */
    public static void unregister(DialogFragment dialog) {
        if (dialog != null) {
            for (Iterator<WeakReference<DialogFragment>> iter = getInstance().dialogs.iterator(); iter.hasNext(); ) {
                WeakReference<DialogFragment> reference = iter.next();
                // The loop keeps going after a match, so every entry for this dialog and every
                // cleared reference is removed.
                if (reference.get() == null || reference.get() == dialog) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Get all the dialog fragments.
     *
     * @return all the dialog fragments
     */
    public static ArrayList<DialogFragment> getDialogs() {
        // A fresh list, so changing it does not touch the registry.
        ArrayList<DialogFragment> dialogFragments = new ArrayList<>();
        for (WeakReference<DialogFragment> reference : getInstance().dialogs) {
            if (reference.get() != null) {
                dialogFragments.add(reference.get());
            }
        }
        return dialogFragments;
    }
}
