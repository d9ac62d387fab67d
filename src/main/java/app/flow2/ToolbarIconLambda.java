/*
 * Provides the bodies of six toolbar composables in one Function2 class, where kind picks what is
 * drawn. Kind 0 draws a text label, and the other kinds draw icons tinted with the contentColor of
 * the composer's ColorSchemeLocal value. Shared instances are built once in the static block and
 * exposed as fields for reuse. Each branch reads the changed mask and either emits its content or,
 * when nothing changed and the composer is skipping, jumps to the end of the group.
 */
package app.flow2;

import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.compose.resources.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ExitToAppKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarIconLambda implements Function2 {

    public static final ToolbarIconLambda usersLambda;
    public static final ToolbarIconLambda backLambda;
    public static final ToolbarIconLambda searchLambda;
    public static final ToolbarIconLambda exitLambda;
    public static final ToolbarIconLambda moreLambda;
    public static final ToolbarIconLambda defaultLambda;

    /**
     * Values 0 to 4 select a fixed branch. 5 and any other value fall to the default branch, which
     * draws the resource-backed icon.
     */
    public final int kind;

    public ToolbarIconLambda(int kind) {
        this.kind = kind;
    }

    static {
        // Each number here must match a case in invoke. Renumbering one side without the other
        // changes which content a field draws.
        usersLambda = new ToolbarIconLambda(0);
        backLambda = new ToolbarIconLambda(1);
        searchLambda = new ToolbarIconLambda(2);
        exitLambda = new ToolbarIconLambda(3);
        moreLambda = new ToolbarIconLambda(4);
        defaultLambda = new ToolbarIconLambda(5);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                // Content is skipped only when the low two bits of the mask equal 2 and the
                // composer reports it is skipping. For example, mask 2 while skipping calls
                // skipToGroupEnd, while mask 0 or 3 always draws.
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Text.label("Usuarios", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
            }
            break;
            case 1: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    // The tint comes from consuming ColorSchemeLocal.key on the composer, so the
                    // icon follows whatever value an enclosing provider supplies.
                    Icon.vector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "BACK", null,
                            composer.consume(ColorSchemeLocal.key).contentColor(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
            }
            break;
            case 2: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Icon.vector(SearchKt.getSearch(Icons.Filled.INSTANCE), "SEARCH", null,
                            composer.consume(ColorSchemeLocal.key).contentColor(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
            }
            break;
            case 3: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    // Follows the same pattern as kinds 1 and 2, but passes an empty string where
                    // those pass "BACK" or "SEARCH". Kind 4 does the same with the edit icon.
                    ImageVector icon = ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE);

                    Icon.vector(icon, "", null,
                            composer.consume(ColorSchemeLocal.key).contentColor(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
            }
            break;
            case 4: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Icon.vector(EditKt.getEdit(Icons.Filled.INSTANCE), "", null,
                            composer.consume(ColorSchemeLocal.key).contentColor(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
            }
            break;

            default: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the other kinds, this draws a painter built from a drawable resource
                    // id through ComposeUtils.vectorResourcePainter, not a Material ImageVector.
                    Icon.painter(ComposeUtils.vectorResourcePainter(2131231034, composer, 6), "", null,
                            composer.consume(ColorSchemeLocal.key).contentColor(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
