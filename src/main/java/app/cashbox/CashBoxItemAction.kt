package app.cashbox

import com.dorsaren.makipos.data.entity.CashBoxListEntity

/**
 * sendEvent turns this into a CashBoxItemEvent for one-time navigation.
 */
class CashBoxItemAction(val item: CashBoxListEntity) : CashBoxAction
