/*
 * Builds, on the first call, a 24 by 24 filled vector icon showing an arrow leaving a door frame,
 * and stores it in a static field of BoxModifiers. Later calls return the stored instance without
 * building a path. The icon is made from two closed subpaths drawn with one fill brush.
 */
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
 * Kind 3 of ToolbarIconLambda: the material-icons builder of AutoMirrored.Filled.ExitToApp that R8 inlined into the
 * app's lambda (built once, cached in a static field), moved here unchanged. ToolbarIconLambda reads the icon from
 * the library now. Left out of the build.
 */
final class MergedLibraryToolbarIconLambda {
    static Object exitToApp(Composer composer) {
        {
            {
                {
                    // The exit icon is built once and cached
                    VectorIcon icon = BoxModifiers.exitToApp;
                    // The build runs only while the static field is null. Once it is set, each
                    // call returns the same VectorIcon.
                    if (icon == null) {
                        // The builder takes the icon's name, its default width and height, and its
                        // viewport width and height, all 24. The arguments that follow are passed
                        // as they stand.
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
                        // Relative commands move from the current point. From (11.5, 17) the arrow
                        // goes to (16.5, 12), (11.5, 7), (10.09, 8.41), then (12.67, 11), (3, 11),
                        // (3, 13) and (12.67, 13). The last relative step lands back on the start
                        // point (10.09, 15.59), so close adds no extra edge.
                        pathBuilder.lineToRelative(5.0f, -5.0f);
                        pathBuilder.lineToRelative(-5.0f, -5.0f);
                        pathBuilder.lineToRelative(-1.41f, 1.41f);
                        pathBuilder.lineTo(12.67f, 11.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(9.67f);
                        pathBuilder.lineToRelative(-2.58f, 2.59f);
                        pathBuilder.close();
                        // Door frame
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        // Each curveToRelative rounds a corner with a radius of about 2 units.
                        // This one runs from (5, 3) to (3, 5).
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        // The left edge runs from y 5 to 9 and from y 15 to 19, leaving an opening
                        // between them that the arrow passes through.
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

                        // The nodes from both subpaths are added as one path filled with
                        // fillBrush.
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, fillBrush);

                        VectorIcon built = builder.build();
                        // The field is written before returning, so the next call takes the cached
                        // branch.
                        BoxModifiers.exitToApp = built;
                        icon = built;
                    }
                    return icon;
                }
            }
        }
    }
}
