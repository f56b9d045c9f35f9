package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.ContentResolverCompat;

/**
 * A CursorLoader that does not watch its query for changes: what it loaded stays until the loader
 * is restarted, so new media files do not reshuffle a picker list while it is shown.
 */
public class NoObserverCursorLoader extends CursorLoader {

    public NoObserverCursorLoader(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = ContentResolverCompat.query(getContext().getContentResolver(), getUri(), getProjection(),
                getSelection(), getSelectionArgs(), getSortOrder(), null);
        if (cursor != null) {
            // Fills the cursor window here, off the main thread.
            cursor.getCount();
        }
        return cursor;
    }
}
