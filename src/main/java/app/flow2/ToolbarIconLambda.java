package app.flow2;

import app.compose.graphics.ColorBrush;
import app.compose.graphics.ColorTokens;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.compose.material.Theme;
import app.compose.path.VectorPathBuilder;
import app.compose.resources.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.drawing.Defaults;
import app.compose.vector.VectorIcon;
import app.compose.vector.VectorIconBuilder;
import app.icons.BackIcons;
import data.store.BoxModifiers;
import app.compose.routes.AppUtils;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 type backs six toolbar slots, and kind picks what invoke draws. Each slot is a
 * shared instance built in the static block, so the kind values there must stay in step with the
 * cases in invoke.
 */
public final class ToolbarIconLambda implements Function2 {

    public static final ToolbarIconLambda usersLambda;
    public static final ToolbarIconLambda backLambda;
    public static final ToolbarIconLambda searchLambda;
    public static final ToolbarIconLambda exitLambda;
    public static final ToolbarIconLambda moreLambda;
    public static final ToolbarIconLambda defaultLambda;

    public final int kind;

    public ToolbarIconLambda(int kind) {
        this.kind = kind;
    }

    static {
        // Kinds 0 to 4 have their own case. Every other value, including the 5 given to
        // defaultLambda, falls to the default branch.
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
                // Drawing is skipped only when the low two bits of the mask equal 2 and the
                // composer reports it can skip. Any other combination draws again.
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Text.label("Usuarios", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            break;
            case 1: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    // The tint is read from the current theme on every draw, so the icon follows
                    // scheme changes.
                    Icon.vector(BackIcons.arrowBack(), "BACK", null,
                            ((Theme) composer.read(ColorSchemeLocal.key)).contentColor(), composer, 48, 4);
                } else {
                    composer.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            break;
            case 2: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Icon.vector(android.support.v4.media.session.c_2.o(), "SEARCH", null,
                            ((Theme) composer.read(ColorSchemeLocal.key)).contentColor(), composer, 48, 4);
                } else {
                    composer.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            break;
            case 3: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    // The exit icon is built once and cached
                    VectorIcon icon = BoxModifiers.exitToApp;
                    // A null cache means the icon has not been built yet. The first draw builds
                    // and stores it, and later draws reuse the stored object.
                    if (icon == null) {
                        // All path coordinates below fall between 3 and 21, inside the 24 by 24
                        // size given here.
                        VectorIconBuilder builder = new VectorIconBuilder(
                                "AutoMirrored.Filled.ExitToApp",
                                24.0f, 24.0f,
                                24.0f, 24.0f,
                                0L, 0, true, 96
                        );

                        EmptyList emptyChildren = Defaults.emptyNodes;

                        ColorBrush fillBrush = new ColorBrush(ColorTokens.iconFill);

                        VectorPathBuilder pathBuilder = new VectorPathBuilder(7);

                        // Arrow pointing out of the door
                        pathBuilder.moveTo(10.09f, 15.59f);
                        pathBuilder.lineTo(11.5f, 17.0f);
                        // From (11.5, 17), the step +5,-5 reaches the arrow tip at (16.5, 12), and
                        // -5,-5 then reaches (11.5, 7).
                        pathBuilder.lineToRelative(5.0f, -5.0f);
                        pathBuilder.lineToRelative(-5.0f, -5.0f);
                        // The step -1.41,+1.41 from (11.5, 7) gives (10.09, 8.41), which mirrors
                        // the start point (10.09, 15.59) across y = 12.
                        pathBuilder.lineToRelative(-1.41f, 1.41f);
                        pathBuilder.lineTo(12.67f, 11.0f);
                        // The shaft runs from x = 12.67 left to x = 3 and is 2 units tall, from y
                        // = 11 to y = 13.
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        // 3 + 9.67 = 12.67 returns the path to the arrow head.
                        pathBuilder.horizontalLineToRelative(9.67f);
                        // The step -2.58,+2.59 from (12.67, 13) lands on (10.09, 15.59), the start
                        // point, before the contour closes.
                        pathBuilder.lineToRelative(-2.58f, 2.59f);
                        pathBuilder.close();
                        // Door frame
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        // This rounds the top-left corner from (5, 3) down to (3, 5).
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        // The left edge stops at y = 9 and resumes at y = 15. That leaves a gap
                        // for the arrow shaft between y = 11 and y = 13.
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();

                        // The nodes are taken only after both contours are complete. Path commands
                        // added after this line would not appear in the icon.
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, fillBrush);

                        VectorIcon built = builder.build();
                        // The icon is stored before it is drawn, so later compositions never
                        // rebuild it.
                        BoxModifiers.exitToApp = built;
                        icon = built;
                    }

                    Icon.vector(icon, "", null,
                            ((Theme) composer.read(ColorSchemeLocal.key)).contentColor(), composer, 48, 4);
                } else {
                    composer.skipGroup();
                }
                result = Unit.INSTANCE;
            }
            break;
            case 4: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Icon.vector(AppUtils.getEditIcon(), "", null,
                            ((Theme) composer.read(ColorSchemeLocal.key)).contentColor(), composer, 48, 4);
                } else {
                    composer.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            break;

            default: {
                Composer composer = (Composer) obj;
                int mask0 = ((Number) obj2).intValue();
                if ((mask0 & 3) != 2 || !composer.getSkipping()) {
                    Icon.painter(ComposeUtils.vectorResourcePainter(2131231034, composer, 6), "", null,
                            ((Theme) composer.read(ColorSchemeLocal.key)).contentColor(), composer, 48, 4);
                } else {
                    composer.skipGroup();
                }
                result = Unit.INSTANCE;
            }
        }
        // Every branch returns Unit.INSTANCE.
        return result;
    }
}
