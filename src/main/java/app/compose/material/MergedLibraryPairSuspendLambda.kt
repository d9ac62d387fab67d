package app.compose.material

/**
 * Suspend lambda: passes [InventoryAdapter.scope] and the values of the pair to [DialogClickListener.execute].
 */
class PairSuspendLambda(
    val host: DialogClickListener,
    val viewModel: InventoryAdapter
) : suspend (Pair<*, *>) -> Unit {
    /**
     * The first value must be an AnchorSet, or the cast throws ClassCastException.
     */
    override suspend fun invoke(pair: Pair<*, *>) {
        host.execute(viewModel.scope, pair.first as AnchorSet, pair.second)
    }
}
