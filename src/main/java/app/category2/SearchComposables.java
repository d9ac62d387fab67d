package app.category2;

public abstract class SearchComposables {
    public static final h0.b_2 searchLambda;

    static {
        SearchLambda searchBar = SearchLambda.searchBar;
        // Built once when the class loads, so every caller shares these two wrappers.
        searchLambda = new h0.b_2(-1468128424, searchBar, false);
        SearchLambda searchIcon = SearchLambda.searchIcon;
        searchIconLambda = new h0.b_2(-229409803, searchIcon, false);
    }
    public static final h0.b_2 searchIconLambda;
}
