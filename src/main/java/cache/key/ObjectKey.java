/*
 * Cache key that wraps any object: equality and hash follow the wrapped object, and the digest is
 * the bytes of its toString in the key charset.
 */
package cache.key;

import app.cache.core.Key;

import app.imagecache.ImageCacheStrategy;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // The object goes through a not-null check before it is stored, because every method
        // dereferences it.
        ImageCacheStrategy.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Objects that are equal but print differently give different digests, so toString must be
        // stable for a key to match again.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
