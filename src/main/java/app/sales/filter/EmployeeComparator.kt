package app.sales.filter

import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.EmployeeRealm

/**
 * Order of the employee filter list: the signed-in user first, then the others by full name.
 */
class EmployeeComparator(private val user: UserSession) : Comparator<EmployeeRealm> {
    override fun compare(a: EmployeeRealm, b: EmployeeRealm): Int = when {
        a.id == b.id -> 0
        a.id == user.id -> -1
        b.id == user.id -> 1
        else -> a.fullName.compareTo(b.fullName, ignoreCase = true)
    }
}
