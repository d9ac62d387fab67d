/*
 * Scans the local Realm queue of processed sale documents for one terminal and numbering type,
 * skipping stateId 1, and returns the largest numeric document number, or null when nothing
 * matches.
 */
package dao

import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.Case
import io.realm.Realm

/** Queries on the local queue of processed sale documents (moved here from app/compose/routes/AppUtils.kt). */
object SaleDocumentDao {
	@JvmStatic
	fun findMaxSaleDocumentNumber(
		terminalId: Int,
		realm: Realm,
		numberingType: String?,
	): Int? {
		val query = realm.where(ProcessSaleDocument::class.java)

		query.equalTo("typeDocument", numberingType, Case.SENSITIVE)
		query.notEqualTo("stateId", 1)
		query.equalTo("saleDocument.terminalId", terminalId)

		val all =
			query.findAll()

		// No match gives null, unlike matches whose numbers are all non-numeric, which give 0.
		if (all.isEmpty()) {
			return null
		}
		var maxNumber = 0
		val iterator =
			all.iterator()
		while (iterator.hasNext()) {
			val processSaleDocument =
				iterator.next() as ProcessSaleDocument
			val number = processSaleDocument.saleDocument.number
			// Unparsable numbers are skipped, so "0012", "A7" and "9" give 12.
			try {
				maxNumber = Math.max(Integer.parseInt(number), maxNumber)
			} catch (e: Exception) {
				continue
			}
		}
		return maxNumber
	}
}
