/*
 * Callback in suspend-function form: it takes a category filter and a continuation and returns a
 * Serializable.
 */
package app.category;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface SuspendCallback {
    Serializable process(CategoryFilter categoryFilter, Continuation continuation);
}
