package view;

import java.util.List;

/**
 * Generic list screen; showList takes a raw List with any element type.
 */
public interface ListView2 extends BaseView {
    void showList(List products);
    void hideListEmpty();
    void showEmptyState();
    void showListLoading();
}
