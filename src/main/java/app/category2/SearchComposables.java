/*
 * Holds two composable lambda singletons, created once in the static initializer: one wraps the
 * SearchLambda that draws the search label, and the other wraps the one that draws the search
 * icon.
 */
package app.category2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchComposables {
    public static final ComposableLambdaImpl searchLambda;

    static {
        SearchLambda searchBar = SearchLambda.searchBar;
        searchLambda = new ComposableLambdaImpl(-1468128424, false, searchBar);
        SearchLambda searchIcon = SearchLambda.searchIcon;
        searchIconLambda = new ComposableLambdaImpl(-229409803, false, searchIcon);
    }
    public static final ComposableLambdaImpl searchIconLambda;
}
