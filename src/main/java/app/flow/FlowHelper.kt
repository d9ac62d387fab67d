package app.flow

/** What app.actions2.ActionFunctionReference variant 2 binds: a screen's `trigger` (run its load again). */
interface FlowHelper {
    fun trigger()
}
