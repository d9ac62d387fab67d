/*
 * Captures the arguments of an attendance report scaffold so Compose can call it later with a
 * Composer and a changed mask. On each invoke it calls AppUtils.AttendanceReportScaffold with the
 * stored values and returns Unit. The only constructor fixes kind to 2, so invoke always takes
 * that branch.
 */
package app.flow2;

import app.expense.ui2.StateActionRunner;
import app.compose.runtime.FlagUtils;
import androidx.compose.runtime.Composer;
import app.navigation.PopBackStackAction;
import app.navigation2.UiComposables;
import app.pricing.PriceComposables;
import app.reports.ReportState;
import ui.async.ResultState;
import app.ui.screens2.ScreenComposables;
import app.purchase2.StateUpdateHandler;
import app.compose.routes.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object state;

    public final Object content;

    public final Object onClick;
    public final Object onDismiss;
    public final Object onBack;
    public final Object onSearch;
    public final Object onLoad;
    public final Object extra;
    public final String title;
    public final int flags;

    /**
     * Arguments are stored by position, not by field name. onSearch holds the Function4, state
     * holds the third Function0, and onClick and onDismiss hold the two Function1 values. invoke
     * casts each one back in the order the scaffold expects.
     */
    public ScreenContentLambda(Function0 function0, Function4 function4, Function0 function03, Function0 function04, List list, ReportState reportState, Function1 function1, Function1 function12, String str, int i) {
        kind = 2;
        onBack = function0;
        onSearch = function4;
        onLoad = function03;
        state = function04;
        content = list;
        extra = reportState;
        onClick = function1;
        onDismiss = function12;
        title = str;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = Unit.INSTANCE;

        switch (this.kind) {
            case 2: {
                ((Integer) obj2).intValue();
                // The low bit is ORed into the stored flags before FlagUtils.updateFlags, so flags
                // 6 becomes 7. The first invoke argument is cast to the Composer that the scaffold
                // receives.
                AppUtils.AttendanceReportScaffold((Function0) onBack, (Function4) onSearch, (Function0) onLoad, (Function0) state, (List) content, (ReportState) extra, (Function1) onClick, (Function1) onDismiss, title, (Composer) obj, FlagUtils.updateFlags(flags | 1));
            }
            break;
        }
        return result;
    }

}
