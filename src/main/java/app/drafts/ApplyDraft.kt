/*
 * Wraps a saved draft as the action that restores it into the cart.
 */
package app.drafts

import app.callbacks3.DraftProducts

data class ApplyDraft(val draft: DraftProducts) : DraftAction
