package app.payment

import android.content.Context
import app.common.MessageCollector

suspend
/**
 * Suspends while collecting. Each event goes to a MessageCollector holding this context.
 */
fun ContextCollectLambda(owner: PaymentViewModel, context: Context) {
	owner.messages.events.collect(MessageCollector(context, 1))
}
