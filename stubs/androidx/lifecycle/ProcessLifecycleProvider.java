/*
 * Stand-in for androidx's lifecycle start-up provider (androidx's AARs can't be had here): the
 * manifest registers it, so it runs before the app and hooks ProcessLifecycleOwner to the app's activities.
 */
package androidx.lifecycle;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class ProcessLifecycleProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        ProcessLifecycleOwner.get().startedCount = 0;
        ProcessLifecycleOwner.get().getLifecycle().observers.clear();
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(ProcessLifecycleOwner.get());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
