/*
 * Wraps the chosen cash box entry that the view model posts once through its event stream.
 */
package app.cashbox

import com.dorsaren.makipos.data.entity.CashBoxListEntity

class CashBoxItemEvent(val item: CashBoxListEntity)
