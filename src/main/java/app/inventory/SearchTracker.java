package app.inventory;

/**
 * Search state of the inventory list (InventoryViewModel.searchTracker); the view model keeps the query
 * itself (searchQuery), so nothing is read from here.
 */
public final class SearchTracker {
}
