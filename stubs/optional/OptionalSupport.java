// Stand-in for Realm's RxJava observable factory, which the Realm configuration builder makes only when
// RxJava is on the class path. RxJava is not part of this app, so the builder never makes one; the class
// is here so that the builder compiles.
package optional;

public class OptionalSupport {
}
