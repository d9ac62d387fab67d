package app.common

import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.entity.UserSession

/** Which customers a sale document may be issued to. */
object DocumentPermissions {
    /** The session's person types whose configuration lists the document code (FAC, BOL, NTV, ...). */
    fun allowedTypePersons(session: UserSession, documentCode: String): List<TypePersonEntity> =
        session.typePersons.orEmpty().filter { it.configuration?.typeDocuments?.contains(documentCode) == true }
}
