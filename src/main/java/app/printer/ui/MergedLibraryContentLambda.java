package app.printer.ui;

import androidx.compose.runtime.Composer;

import app.drawing.Defaults;
import app.drawing.ImageRequestBuilder;
import app.drawing.VectorBuilder;
import app.ui.orderfilter.OrderComposables;

import kotlin.collections.EmptyList;

import app.vector.PathBuilder;

import app.graphics.ColorTokens;
import app.graphics.SolidBrush;

/**
 * Library code moved out of ContentLambda (its default branch): material-icons' lazy getter of
 * Icons.Filled.Settings, inlined by the shrinker. Not part of the build; ContentLambda now reads
 * the icon from the library.
 */
final class MergedLibraryContentLambda {
    static void settingsIcon(Composer composer9) {
                    // The settings icon is built once and cached
                    ImageRequestBuilder imageRequestBuilder = OrderComposables.settingsIcon;
                    // Only a null cache triggers the build. Once stored, later calls reuse that
                    // vector and skip everything down to the store.
                    if (imageRequestBuilder == null) {
                        // All path coordinates below lie inside the 24-unit square passed here.
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList followsPath2 = Defaults.FallbackPageSize;
                        SolidBrush solidBrush = new SolidBrush(ColorTokens.TINT);
                        PathBuilder path = new PathBuilder(7);
                        path.MoveTo(19.14f, 12.94f);
                        path.CurveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.CurveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.LineToRelative(2.03f, -1.58f);
                        path.CurveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.LineToRelative(-1.92f, -3.32f);
                        path.CurveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.LineToRelative(-2.39f, 0.96f);
                        path.CurveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.LineToRelative(-0.36f, -2.54f);
                        path.CurveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.HorizontalLineToRelative(-3.84f);
                        path.CurveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.LineToRelative(-0.36f, 2.54f);
                        path.CurveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.LineToRelative(-2.39f, -0.96f);
                        path.CurveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.LineToRelative(-1.91f, 3.32f);
                        path.CurveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.LineToRelative(2.03f, 1.58f);
                        path.CurveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.ReflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.LineToRelative(-2.03f, 1.58f);
                        path.CurveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.LineToRelative(1.92f, 3.32f);
                        path.CurveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.LineToRelative(2.39f, -0.96f);
                        path.CurveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.LineToRelative(0.36f, 2.54f);
                        path.CurveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.HorizontalLineToRelative(3.84f);
                        path.CurveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.LineToRelative(0.36f, -2.54f);
                        path.CurveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.LineToRelative(2.39f, 0.96f);
                        path.CurveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.LineToRelative(1.92f, -3.32f);
                        path.CurveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.LineToRelative(-2.01f, -1.58f);
                        // Closing here ends the gear outline; the next MoveTo starts a second
                        // closed subpath.
                        path.close();
                        // The second subpath is a circle of radius 3.6 around (12, 12). It starts
                        // at (12, 15.6), and each relative curve moves 3.6 along both axes for one
                        // quarter.
                        path.MoveTo(12.0f, 15.6f);
                        path.CurveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.ReflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.ReflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        path.close();
                        VectorBuilder.AddPath(vectorBuilder, path.nodes, solidBrush);
                        imageRequestBuilder = vectorBuilder.Build();
                        OrderComposables.settingsIcon = imageRequestBuilder;
                    }
    }
}
