package runtime;

import io.realm.internal.OsResults;

/**
 * Reads the elements of a query result for a results collection: the realm, the result and the
 * element class it was made with, and how an element at a position is turned into a value.
 */
public abstract class ResultsOperator {
    public final Object realm;
    public final Object results;
    public final Object clazz;

    public ResultsOperator(Object realm, OsResults results, Class<?> clazz) {
        this.realm = realm;
        this.results = results;
        this.clazz = clazz;
    }

    /** The first element, as the subclass maps it. */
    public abstract Object first();

    /** The element at index of the live result. */
    public abstract Object valueAt(int index);

    /** The element at index of an already materialized result. */
    public abstract Object valueFrom(int index, OsResults materializedResults);
}
