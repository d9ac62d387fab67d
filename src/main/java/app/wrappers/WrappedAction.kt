package app.wrappers

/**
 * A click action remembered by a top bar's icon: it runs [action]. [kind] tells the bars apart
 * (app.dispatch.FingerprintContent kinds 20, 24 and 26); every kind runs the action the same way.
 */
class WrappedAction(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
