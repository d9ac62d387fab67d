/*
 * Binds a file name to a Context so that delete() can remove that file from the app's private file
 * storage.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class CacheFile {

    public final Context context;
    public final String fileName;
    /**
     * One map shared by every instance and by the whole process, not one per file.
     */
    public static final HashMap cache = new HashMap();


    public CacheFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public final synchronized void delete() {
        context.deleteFile(fileName);
    }

}
