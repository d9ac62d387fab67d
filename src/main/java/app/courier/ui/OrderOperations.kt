package app.courier.ui

import app.courier.model.CourierItem
import com.dorsaren.makipos.R

/** What the courier order list shows for its status filter. */
object OrderOperations {
    /** The empty list's text: one text for every filter (the layout tells no per-status text). */
    fun fromList(statuses: List<CourierItem>): Int = R.string.message_empty_records
}
