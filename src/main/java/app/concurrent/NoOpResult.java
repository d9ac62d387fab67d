/*
 * Adds nothing to Ob.b_2: it has no fields, constructors or methods of its own.
 */
package app.concurrent;

public final class NoOpResult extends Ob.b_2 {
}
