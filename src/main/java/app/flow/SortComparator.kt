/*
 * Provides one Comparator over untyped values whose ordering rule is chosen by kind. Each branch
 * casts both arguments to the type it expects, so using a kind with other types throws
 * ClassCastException. The rules cover position in a shared code list, range start descending, and
 * file name or modification time descending. They also cover byte arrays by length then content,
 * pairs by span, products by code, notifications by creation time, and strings by the number
 * before a colon.
 */
package app.flow

import com.dorsaren.makipos.data.entity.GroupEntity
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.Range
import java.io.File
import kotlin.Pair

class SortComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (this.kind) {
            0 -> {
                val first0 = first as GroupEntity.ItemEntity
                val second0 = second as GroupEntity.ItemEntity

                // An item whose numFragment is not in the list gets index -1, so it sorts before
                // every listed item.
                val sortedFragments = NumberLists.selectedCodes

                val index1 = sortedFragments.indexOf(first0.numFragment)
                val index2 = sortedFragments.indexOf(second0.numFragment)

                return index1.compareTo(index2)
            }

            1 -> {
                val from = (first as Range).from
                val from0 = (second as Range).from

                // The arguments are swapped, giving descending from: ranges starting at 5.0 and
                // 2.0 keep 5.0 first.
                return java.lang.Float.compare(from0, from)
            }

            2 -> {
                val name = (first as File).name
                val name0 = (second as File).name

                // Also swapped, giving reverse lexicographic order by name, so b.txt comes before
                // a.txt.
                return name0.compareTo(name)
            }

            5 -> {
                val t_hash1 = first as ByteArray
                val t_hash2 = second as ByteArray

                if (t_hash1.size != t_hash2.size) {
                    // A shorter array sorts first whatever its content. Equal lengths compare byte
                    // by byte as signed values, so -1 sorts before 1.
                    return t_hash1.size - t_hash2.size
                } else {
                    for (i in t_hash1.indices) {
                        val a = t_hash1.get(i) - t_hash2.get(i)
                        if (a != 0) {
                            return a
                        }
                    }
                    return 0
                }
            }

            7 -> {
                val triples1 = first as Pair<Number, Number>
                val triples2 = second as Pair<Number, Number>

                // Orders by span, second minus first, after truncating each Number to Int: (1, 4)
                // has span 3 and sorts before (0, 5) with span 5.
                val epqTrpl1 = triples1.second.toInt() - triples1.first.toInt()
                val epqTrpl2 = triples2.second.toInt() - triples2.first.toInt()

                return epqTrpl1 - epqTrpl2
            }

            8 -> {
                val code1 = (first as Product).code
                val code2 = (second as Product).code

                return code1.compareTo(code2)
            }

            10 -> {
                val createdAt1 = (first as NotificationArrivedEntity).createdAt
                val createdAt2 = (second as NotificationArrivedEntity).createdAt

                // A null createdAt sorts before any non-null one; two nulls compare equal.
                return compareValues(createdAt1, createdAt2)
            }

            11 -> {
                val part1 = (first as String).split(":")[0]
                val part0 = (second as String).split(":")[0]

                // Only the text before the first colon is parsed, so "9:30" sorts before "10:05"
                // because 9 < 10. A non-numeric prefix throws NumberFormatException.
                return part1.toInt() - part0.toInt()
            }

            12 -> {
                val lastModified1 = (first as File).lastModified()
                val lastModified2 = (second as File).lastModified()

                // The later timestamp is the left operand, so the newest file sorts first.
                return java.lang.Long.compare(lastModified2, lastModified1)
            }

            // The library comparators merged here (kinds 3, 4, 6, 9 and else) were moved to MergedLibrarySortComparator
            // (left out of the build); no app code builds them.
            else -> throw NoWhenBranchMatchedException()

        }
    }
}
