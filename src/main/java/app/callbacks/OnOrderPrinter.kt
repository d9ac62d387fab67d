/*
 * Wraps one order as a CallbackEvent, which DialogClickListener's kind 0 prints.
 */
package app.callbacks

import com.dorsaren.makipos.data.entity.OrderEntity

data class OnOrderPrinter(val order: OrderEntity) : CallbackEvent
