package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Flow collection and dialogs for Kotlin code that passes the Composer itself. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowHelpers {
    private FlowHelpers() {
    }

    /** collectAsState: a StateFlow starts from its current value, any other flow from null. */
    public static State collectState(Flow flow, Composer composer) {
        if (flow instanceof StateFlow) {
            return SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        }
        return SnapshotStateKt.collectAsState(flow, null, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** collectAsState of a Flow that starts from initial. */
    public static State collectStateWithInitial(Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    public static void dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
