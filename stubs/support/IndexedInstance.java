// Stand-in for the RxJava constants that Realm's configuration builder touches when it sets up RxJava
// support (never on this app's class path): one instance by index.
package support;

public class IndexedInstance {
    public final int index;

    public IndexedInstance(int index) {
        this.index = index;
    }
}
