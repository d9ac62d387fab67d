/*
 * Collects the uploader's flow with a kind-0 FlowCollectAction, which appends uploaded results to
 * selectionSet, toggles isLoading and reports errors through onResult.
 */
package app.flow

import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.compose.runtime.MutableState

suspend fun SignatureUploader.collectLambda(
    selectionSet: SnapshotStateList<String>,
    onResult: (String) -> Unit,
    isLoading: MutableState<Boolean>
) {
    flow.collect(
        FlowCollectAction(
            selectionSet,
            onResult,
            isLoading,
            0
        )
    )
}
