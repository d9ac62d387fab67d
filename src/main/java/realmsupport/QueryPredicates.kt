package realmsupport

import io.realm.RealmAny
import io.realm.internal.TableQuery

/**
 * Adds a raw Realm Query Language comparison to a table query, the step RealmQuery.rawPredicate
 * runs once the realm is checked and its key path mapping read (ProductFragment's filter 2,
 * "stockd <= $0"). The predicate is one comparison, keyPath OP $n, with OP one of ==, =, !=, <,
 * <=, >, >=; $n is the n-th argument. Spaces in the key path arrive escaped ("\ ").
 */
object QueryPredicates {

    private val COMPARISON = Regex("""\s*((?:\\ |[^\s!<>=])+)\s*(==|=|!=|<=|>=|<|>)\s*\$(\d+)\s*""")

    @JvmStatic
    fun addRawPredicate(query: TableQuery, keyPathMapping: Any?, predicate: String, vararg arguments: RealmAny) {
        val match = COMPARISON.matchEntire(predicate)
            ?: throw IllegalArgumentException("Unsupported predicate: $predicate")
        val (escapedPath, operator, index) = match.destructured
        val keyPath = escapedPath.replace("\\ ", " ")
        val value: Any? = arguments[index.toInt()].let { if (it.isNull) null else it.`as`(Any::class.java) }
        when (operator) {
            "==", "=" -> query.equalTo(keyPath, value)
            "!=" -> query.notEqualTo(keyPath, value, true)
            "<" -> query.lessThan(keyPath, value)
            "<=" -> query.lessThanOrEqual(keyPath, value)
            ">" -> query.greaterThan(keyPath, value)
            else -> query.greaterThanOrEqual(keyPath, value)
        }
    }
}
