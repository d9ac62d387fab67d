/*
 * Binds a fixed question so a one-argument String callback reaches the two-argument action with
 * that question first.
 */
package app.expense.ui

import app.survey.Question

/**
 * Two argument lambda unwrapper
 */
class StringForwarder(
    private val action: (Question, String?) -> Unit,
    private val target: Question,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        action(target, value)
    }
}
