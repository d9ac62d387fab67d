/*
 * Holds one softly referenced value. volatile makes a newly stored reference visible to other
 * threads, and the garbage collector may clear the referent when memory is short.
 */
package app.serialization;

import java.lang.ref.SoftReference;

public final class SerializerCache {
    public volatile SoftReference reference;
}
