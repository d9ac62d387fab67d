package app.category

/**
 * Which categories a load brings: the root categories (ROOT, optionally only those whose products
 * can be selected) or all of them (ALL).
 */
enum class CategoryFilter {
    ROOT,
    ALL
}
