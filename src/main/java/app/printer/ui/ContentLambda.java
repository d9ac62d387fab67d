package app.printer.ui;

import androidx.compose.runtime.Composer;

import app.compose.material.AppBarActions;
import app.compose.material.Icon;
import app.compose.material.Text;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.drawing.Defaults;
import app.drawing.ImageRequestBuilder;
import app.drawing.VectorBuilder;
import app.input.keyevent.ShareIcons;
import app.location.LocationPermissionRequest;
import app.maps.PricingComposables;
import app.ui.orderfilter.OrderComposables;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.modifier.ModifierCompanion;

import app.vector.PathBuilder;

import app.graphics.ColorTokens;
import app.graphics.SolidBrush;

/**
 * One Function2 class serves nine pieces of composable content, and index picks the branch in
 * invoke. The shared instances below are what the holder classes wrap, so new content needs both a
 * new index and a matching case.
 */
public final class ContentLambda implements Function2 {
    public static final ContentLambda PRINTER_LABEL = new ContentLambda(0);
    public static final ContentLambda GO_UP = new ContentLambda(1);
    public static final ContentLambda ACTIVITY_ACTION = new ContentLambda(2);
    public static final ContentLambda SHARE = new ContentLambda(3);
    public static final ContentLambda WIDTH = new ContentLambda(4);
    public static final ContentLambda MM_UNIT = new ContentLambda(5);
    public static final ContentLambda HEIGHT = new ContentLambda(6);
    public static final ContentLambda MM_UNIT_ALT = new ContentLambda(7);
    public static final ContentLambda SETTINGS_ICON = new ContentLambda(8);
    public final int index;

    public ContentLambda(int i) {
        this.index = i;
    }

    /**
     * obj must be the Composer and obj2 the changed flags as a Number; other types throw
     * ClassCastException. Every branch returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // As in every branch, content is skipped only when the low two flag bits equal 2
                // and the composer says it may skip. skipToGroupEnd then keeps the group structure
                // in step. Flags 6 (binary 110) have low bits 2 and can skip; flags 7 cannot.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Text.Display("Impresora etiquetadora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Icon.Display(PricingComposables.arrowBackIcon(), "Ir hacia arriba", null, 0L, composer2, 48, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // A consumed value that is not an Activity becomes null, and the permission
                    // request is then built with null rather than failing here.
                    Object consume = composer3.consume(AndroidCompositionLocals_androidKt.b);
                    Activity activity = consume instanceof Activity ? (Activity) consume : null;
                    // startReplaceableGroup and endReplaceableGroup must stay paired around the
                    // remembered value, with no early return between them.
                    composer3.startReplaceableGroup(886316422);
                    boolean changed = composer3.changed(activity);
                    Object rememberedValue = composer3.rememberedValue();
                    // The request is rebuilt only when the activity changed or the slot is still
                    // empty. One instance therefore survives recompositions with the same
                    // activity.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LocationPermissionRequest(activity, 1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer3.endReplaceableGroup();
                    // The button content is the arrow icon wrapped from GO_UP, not a separate
                    // icon.
                    AppBarActions.IconButton(function0, null, false, null, ComposableCache._GO_UP_LAMBDA, composer3, 24576, 14);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Icon.Display(ShareIcons.Share(), "Compartir", null, 0L, composer4, 48, 12);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Text.Display("Ancho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // MM_UNIT_ALT repeats this branch with the same text, modifier and flags, so
                    // the two must be changed together.
                    Text.Display("mm", androidx.compose.foundation.layout.a_2.n(ModifierCompanion.DEFAULT, 0.0f, 0.0f, 10, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 54, 0, 131068);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    Text.Display("Alto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    Text.Display("mm", androidx.compose.foundation.layout.a_2.n(ModifierCompanion.DEFAULT, 0.0f, 0.0f, 10, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 54, 0, 131068);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            // Index 8 and any index outside 0 to 7 land here.
            default:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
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
                        path.MoveToRelative(14.4f, 2.81f);
                        path.CurveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.HorizontalLineToRelative(-3.84f);
                        path.CurveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.MoveToRelative(9.25f, 5.35f);
                        path.CurveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.MoveToRelative(5.24f, 5.33f);
                        path.CurveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.MoveToRelative(2.74f, 8.87f);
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
                        path.MoveToRelative(19.14f, 12.94f);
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
                    // Whether built now or taken from the cache, the same vector reaches Icon with
                    // the "Configuraciones" label.
                    Icon.Display(imageRequestBuilder, "Configuraciones", null, 0L, composer9, 48, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
