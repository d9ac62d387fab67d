package app.category

/**
 * What a category list does with an item that has variants (a catalog.CategoryItem): it is opened with the list's
 * current filter (ImageRowContent mode 1 invokes it; ComposeUiHelpers.PaymentSummaryCard and ItemLambda kind 9 pass it on).
 */
fun interface CategorySelectAction {
    operator fun invoke(item: Any?, filter: CategoryFilter)
}
