// Library code that the shrinker merged into app.flow.SortComparator, moved here unchanged: kinds 3 (file names by a
// library's fixed prefix length), 4 (Compose UI's layout nodes by z-index, then placement order), 6 (a library's own
// comparator), 9 (Compose runtime's entries by location) and else (a library's records by id). They need those
// libraries' private classes: left out of the build (see README). SortComparator keeps the app's kinds.
package app.flow

import java.io.File

class MergedLibrarySortComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (this.kind) {
            3 -> {
                val name = (first as File).name
                val name0 = (second as File).name

                // Compares only the first E6.b_2.f characters. Every name must be at least that
                // long.
                return name.substring(0, E6.b_2.f).compareTo(name0.substring(0, E6.b_2.f))
            }

            4 -> {
                val layer = (first as K0.I_2).O.r
                val layer0 = (second as K0.I_2).O.r

                val align1 = layer.Q
                val align2 = layer0.Q

                // Equal Q values fall back to comparing t().
                return if (align1 == align2) (first as K0.I_2).t().compareTo(
                    (second as K0.I_2).t()
                ) else java.lang.Float.compare(align1, align2)
            }

            6 -> {
                val valor1 = L0.G_2.s.invoke(first, second)
                return (valor1 as Number).toInt()
            }

            9 -> {
                val date = (first as Z.P_2).b

                val date0 = (second as Z.P_2).b

                return date.compareTo(date0)
            }

            else -> {
                val feedId1 = (first as B6.r0_2)
                val feedId2 = (second as B6.r0_2)

                return (feedId1 as B6.F_2).a.compareTo((feedId2 as B6.F_2).a)
            }
        }
    }
}
