/*
 * List screen contract whose showList takes a raw List, so element types are unchecked.
 */
package view;

import java.util.List;

public interface ItemListView extends BaseView {
    void showList(List products);
    void hideListEmpty();
    void showEmptyState();
    void showListLoading();
}
