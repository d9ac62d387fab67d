/*
 * Suspends while collecting owner.messagesFlow, handing each emission to MessageCollector(context,
 * 1).
 */
package app.payment

import android.content.Context
import app.flow.MessageCollector

suspend
fun ContextCollectLambda(owner: PaymentViewModel, context: Context) {
	owner.messagesFlow.collect(MessageCollector(context, 1))
}
