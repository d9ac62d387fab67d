/*
 * A callback contract whose method a takes an object and a TaggedHolder.
 */
package io.realm;

import app.ui.holder.TaggedHolder;

public interface A_2 {
    void a(Object obj, TaggedHolder taggedHolder);
}
