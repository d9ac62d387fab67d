package platform;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Inspector info values for modifiers. */
public final class InspectorInfos {
    /** NoInspectorInfo: the modifier tells the inspector nothing. */
    public static final Function1<InspectorInfo, Unit> NONE = InspectableValueKt.getNoInspectorInfo();

    private InspectorInfos() {
    }
}
