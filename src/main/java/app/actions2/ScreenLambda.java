package app.actions2;

import androidx.compose.runtime.Composer;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.maps.PricingComposables;
import app.ui.products.ComposeUtils;
import androidx.compose.material.icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambdas that show a single text or icon, selected by {@link #kind}. */
public final class ScreenLambda implements Function2 {

    /**
     * These shared instances differ only in kind; field names do not always match what invoke
     * shows, so check the switch.
     */
    public static final ScreenLambda warningTitle = new ScreenLambda(0);
    public static final ScreenLambda commentTitle = new ScreenLambda(1);
    public static final ScreenLambda clientsTitle = new ScreenLambda(2);
    public static final ScreenLambda emptyLabelA = new ScreenLambda(3);
    public static final ScreenLambda plainLabel = new ScreenLambda(4);
    public static final ScreenLambda iconLabel = new ScreenLambda(5);
    public static final ScreenLambda infoLabel = new ScreenLambda(6);
    public static final ScreenLambda zonesTitle = new ScreenLambda(7);
    public static final ScreenLambda contentSlotA = new ScreenLambda(8);
    public static final ScreenLambda contentSlotB = new ScreenLambda(9);
    public static final ScreenLambda routeModuloTitle = new ScreenLambda(10);
    public static final ScreenLambda emptyLabelB = new ScreenLambda(11);
    public static final ScreenLambda defaultSlot = new ScreenLambda(12);

    /**
     * Any int is accepted; values outside 0–11 all take the default branch.
     */
    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    /** Shows the {@link PricingComposables#homeIcon()} icon without content description.
     * @param scope        - Compose composer.
     * @param parameters   - bit mask.
     * @return Unit. */
    private static Unit routeDialogContent(final Composer scope,
                                             final Integer parameters) {
        // The group is skipped only when the low two bits of the mask equal 2 and the composer
        // reports it may skip. For example, mask 6 gives 6 & 3 = 2 and can skip, while mask 3
        // gives 3 and always redraws. A null mask throws NullPointerException when unboxed here.
        if ((parameters & 3) == 2 && scope.getSkipping()) {
            scope.skipToGroupEnd();
        } else {
            // The content description is null here, while several other icons in this class pass
            // an empty string instead.
            Icon.fromVector(PricingComposables.homeIcon(), null, null, 0L,
                scope, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the {@link PermissionRequester#icon()} icon with an empty content description.
     * @param group  - Composer.
     * @param flags   - content flags.
     * @return Unit. */
    private static Unit warningDialogContent(final Composer group,
                                             final Integer flags) {
        if ((flags & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Icon.fromVector(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE), "", null, 0L,
                group, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the text "Advertencia".
     * @param group       - Composer.
     * @param mask        - composition flags.
     * @return Unit. */
    private static Unit warningLabel(final Composer group,
                                     final Integer mask) {
        if ((mask & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The text is a literal, not a resource, so changing the label means editing it here
            // and in the matching slot comments.
            Text.show("Advertencia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, group, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /** Shows the text "Comentario".
     * @param group       - Composer.
     * @param mask        - composition flags.
     * @return Unit. */
    private static Unit commentLabel(final Composer group,
                                     final Integer mask) {
        if ((mask & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Text.show("Comentario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, group, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /** Shows the {@link PricingComposables#homeIcon()} icon with an empty content description.
     * @param scope       - Composer.
     * @param params      - bit mask.
     * @return Unit. */
    private static Unit orderDialogContent(final Composer scope,
                                           final Integer params) {
        if ((params & 3) == 2 && scope.getSkipping()) {
            scope.skipToGroupEnd();
        } else {
            Icon.fromVector(PricingComposables.homeIcon(),
                "",
                null,
                0L,
                scope,
                48,
                12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the text "Clientes".
     * @param composer    - Compose composer.
     * @param bitfield    - composition bitfield.
     * @return Unit. */
    private static Unit clientTitleLabel(final Composer composer,
                                         final Integer bitfield) {
        if ((bitfield & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.show("Clientes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /** Shows the {@link PricingComposables#homeIcon()} icon with an empty content description.
     * @param group    - Composer instance.
     * @param group2   - bitmask controlling input data.
     * @return Unit. */
    private static Unit clientEmptySlot(final Composer group,
                                        final Integer group2) {
        if ((group2 & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Icon.fromVector(PricingComposables.homeIcon(),
                "",
                null,
                0L, group,
                48,
                12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the {@link PricingComposables#homeIcon()} icon without content description.
     * @param compose     - composer scope.
     * @param mask         - bit flags describing composer state.
     * @return Unit. */
    private static Unit clientHeaderIcon(final Composer compose,
                                         final Integer mask) {
        if ((mask & 3) == 2 && compose.getSkipping()) {
            compose.skipToGroupEnd();
        } else {
            Icon.fromVector(PricingComposables.homeIcon(),
                null,
                null,
                0L,
                compose,
                48,
                12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the drawable resource 2131230858 with an empty content description.
     * @param scope        - the composer.
     * @param flag         - bit field indicating composition state.
     * @return Unit. */
    private static Unit mapHeaderIcon(final Composer scope,
                                      final Integer flag) {
        if ((flag & 3) == 2 && scope.getSkipping()) {
            scope.skipToGroupEnd();
        } else {
            // The painter is loaded through ComposeUtils with the same composer on every
            // non-skipped call, before the icon is drawn.
            Icon.fromPainter(ComposeUtils.loadPainter(2131230858, scope, 6),
                "", null,
                0L, scope,
                48,
                12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the {@link PricingComposables#homeIcon()} icon without content description.
     * @param composer         - Compose composer.
     * @param mask             - bit flags describing composer state.
     * @return Unit. */
    private static Unit buttonAGroup(final Composer composer,
                                     final Integer mask) {
        if ((mask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.fromVector(PricingComposables.homeIcon(),
                null, null, 0L,
                composer, 48,
                12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the text "Zonas".
     * @param group         - Composer.
     * @param bits          - composition flags.
     * @return Unit. */
    private static Unit buttonBGroup(final Composer group,
                                     final Integer bits) {
        if ((bits & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Text.show("Zonas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                group, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /** Shows the {@link PricingComposables#homeIcon()} icon without content description.
     * @param composer          - composer.
     * @param mask              - bit flags.
     * @return Unit. */
    private static Unit rowGroupA(final Composer composer,
                                  final Integer mask) {
        if ((mask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.fromVector(PricingComposables.homeIcon(),
                null, null, 0L,
                composer, 48,
                12);
        }
        return Unit.INSTANCE;
    }

    /** Shows the text "Modulo de rutas".
     * @param group             - composer.
     * @param bitFlags          - composition mask.
     * @return Unit. */
    private static Unit rowGroupB(final Composer group,
                                  final Integer bitFlags) {
        if ((bitFlags & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Text.show("Modulo de rutas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, group, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Mapping: 0 Advertencia, 1 Comentario, 2 Clientes, 3 home icon with empty description, 4
        // home icon with no description, 5 drawable icon, 6 PermissionRequester icon, 7 Zonas, 8
        // and 9 home icon with no description, 10 Modulo de rutas, 11 home icon with empty
        // description. Any other value, including 12, shows routeDialogContent.
        switch (kind) {
            case 0:
                // o must be a Composer and o1 an Integer, or the cast throws ClassCastException.
                return warningLabel((Composer) o,(Integer) o1);
            case 1:
                return commentLabel((Composer) o,(Integer) o1);
            case 2:
                return clientTitleLabel((Composer) o,(Integer) o1);
            case 3:
                return clientEmptySlot((Composer) o,(Integer) o1);
            case 4:
                return clientHeaderIcon((Composer) o, (Integer) o1);
            case 5:
                return mapHeaderIcon((Composer) o,(Integer) o1);
            case 6:
                return warningDialogContent((Composer) o,(Integer) o1);
            case 7:
                return buttonBGroup((Composer) o,(Integer) o1);
            case 8:
                return buttonAGroup((Composer) o,(Integer) o1);
            case 9:
                return rowGroupA((Composer) o,(Integer) o1);
            case 10:
                return rowGroupB((Composer) o,(Integer) o1);
            case 11:
                return orderDialogContent((Composer) o,(Integer) o1);
            default:
                return routeDialogContent((Composer) o,(Integer) o1);
        }
    }
}
