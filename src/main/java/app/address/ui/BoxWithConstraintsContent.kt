package app.address.ui


import F.v_2
import androidx.compose.runtime.Composer
import app.inventory2.InventoryManagerState
import app.inventory.ui.InventoryUiHelper

class BoxWithConstraintsContent(
    val expanded: Boolean,
    val items: List<*>,
    val itemContent: Function2<*, *, *>,
    val state: InventoryManagerState,
    val enabled: Boolean,
    val onSelect: Function1<*, *>,
    val callbacks: ClickListener,
    val headerContent: Function2<*, *, *>,
    val onDismiss: Function0<*>,
) :
    Function3<v_2, Composer, Int, Unit> {
    override fun invoke(
        scope: v_2,
        composer: Composer,
        changed: Int,
    ) {
        // When bits 0b110 of changed are unset, scope's state is filled in: 0b100 if
        // composer.changedInstance(scope) is true, otherwise 0b10. Bits the caller already set are kept as they
        // are.
        val dirty = if ((changed and 0b110) == 0) {
            changed or (if (composer.changedInstance(scope)) 0b100 else 0b10)
        } else {
            changed
        }
        // 18 is 0b10010. When the masked bits match it and composer.skipping is true, composer.skipToGroupEnd() runs
        // instead of either layout.
        if ((dirty and 0b10011) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (scope.a().compareTo(600f) >= 0) {
            // Wide layout from a width of 600 up, compact layout below.
            composer.startReplaceGroup(-342504962)
            // Both layouts take identical arguments; only the width decides which one is called.
            InventoryUiHelper.wideLayout(
                expanded,
                items,
                itemContent,
                state.products,
                enabled,
                onSelect,
                callbacks,
                headerContent,
                state,
                onDismiss,
                composer,
                0,
            )
            // Each V call is closed by p(false) in the same branch, so both paths leave the
            // composer balanced.
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-341978210)
            InventoryUiHelper.compactLayout(
                expanded,
                items,
                itemContent,
                state.products,
                enabled,
                onSelect,
                callbacks,
                headerContent,
                state,
                onDismiss,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}
