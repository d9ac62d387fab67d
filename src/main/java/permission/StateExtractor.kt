/*
 * Reads the possibly null status array from a ViewModelState, as a function.
 */
package permission

object StateExtractor : Function1<ViewModelState, Array<PermissionStatus>?> {
    override fun invoke(state: ViewModelState): Array<PermissionStatus>? = state.state
}
