/*
 * Supplies ready-made composable slot contents, chosen by kind. Most kinds draw one fixed Spanish
 * label or an icon. Kinds 6 and 14 draw a centred empty-list message that fills the lazy list
 * item. Kind 10 draws a home icon that it builds from path commands on first use. The companion
 * holds one shared instance per kind, 0 through 15, and the private helpers below map the short
 * names used in invoke onto Compose's composer, node setter, layout, theme and vector calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.actions2

import app.runtime.Updater

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material.icons.filled.Clear
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material.LocalColors
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import androidx.compose.material.Colors as ThemeColors
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import androidx.compose.ui.materialize
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeSetters
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.CompositionLocalMap as LocalsMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextAlign as TextAlignment
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment as BoxAlign
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon

/**
 * Takes the slot's scope, the composer and the changed flags. Only kinds 6 and 14 use the scope:
 * they cast it to LazyItemScope, so any other scope makes them throw ClassCastException. Any kind
 * not matched below, including 15, draws the permissions label.
 */
class VisitComposables(val kind: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * Each constant is built once with its kind. For example, ContinueButton has kind 0 and draws
     * Continuar.
     */
    companion object {
        @JvmField val ContinueButton = VisitComposables(kind = 0)
        @JvmField val CancelButton = VisitComposables(kind = 1)
        @JvmField val CancelAltButton = VisitComposables(kind = 2)
        @JvmField val AcceptButton = VisitComposables(kind = 3)
        @JvmField val IconWithLabel = VisitComposables(kind = 4)
        @JvmField val CloseRouteButton = VisitComposables(kind = 5)
        @JvmField val NoCheckInItem = VisitComposables(kind = 6)
        @JvmField val CheckInButton = VisitComposables(kind = 7)
        @JvmField val CreateOrderButton = VisitComposables(kind = 8)
        @JvmField val ViewOrderButton = VisitComposables(kind = 9)
        @JvmField val HomeIcon = VisitComposables(kind = 10)
        @JvmField val LoginButton = VisitComposables(kind = 11)
        @JvmField val ViewHistoryButton = VisitComposables(kind = 12)
        @JvmField val ViewButton = VisitComposables(kind = 13)
        @JvmField val NoHistoryItem = VisitComposables(kind = 14)
        @JvmField val GrantPermissionsButton = VisitComposables(kind = 15)
    }

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        val alignment: BoxAlign = Alignments.boxAlignment
        when (kind) {
            0 -> {
                // Skips only when p3 masked with 0x11 equals 16 and the composer may skip. So p3 =
                // 16 skips, while p3 = 17 or 0 composes the label.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Continuar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                }
            }
            1 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                }
            }
            // Draws the same Cancelar label as kind 1, through a separate instance.
            2 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                }
            }
            3 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Aceptar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                }
            }
            4 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    // The icon comes from TextFieldIcons and has an empty content description.
                    IconCalls.fromVector(TextFieldIcons.icon(), "", null, 0L, p2, 48, 12)
                }
            }
            5 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    // The newline splits the label over two lines, and TextAlignment(3) goes where
                    // the other labels pass null.
                    TextCalls.show("Cerrar recorrido\nde Ruta", null, 0L, 0L, null, null, null, 0L, null, TextAlignment(3),
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 130558)
                }
            }
            6 -> {
                val item = p1 as LazyItemScope
                var changed = p3
                // When the caller left the scope's bits empty, they are filled in from whether the
                // scope changed: 4 if it did, 2 if not. For example, p3 = 16 with an unchanged
                // scope gives 18, and 18 and 0x13 is 18, so the item is skipped on a skipping
                // composer.
                if ((changed and 6) == 0) {
                    changed = changed or (if (p2.changed(item)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    // The box fills the lazy list's parent size and centres its one text child,
                    // using the box policy built from Alignments.boxAlignment.
                    val itemModifier: UiModifier = with(item) { UiModifier.fillParentMaxSize() }
                    val boxPolicy: LayoutPolicy = BoxLayouts.measurePolicy(alignment, false)
                    val keyHash = p2.keyHash
                    val locals: LocalsMap = p2.currentLocals()
                    val boxModifier: UiModifier = ModifierMaterializer.materialize(p2, itemModifier)
                    val create: NodeConstructor = NodeSetters.create
                    // Opens the box node, creating it when inserting and reusing it otherwise. The
                    // setters run in both cases, and the endNode after the text closes it.
                    p2.startNode()
                    if (p2.inserting) {
                        p2.createNode(create)
                    } else {
                        p2.useNode()
                    }
                    Updater.set(p2, boxPolicy, NodeSetters.measurePolicy)
                    Updater.set(p2, locals, NodeSetters.locals)
                    val setKeyHash: NodeSetter = NodeSetters.keyHash
                    // Applies the key hash only on insert, or when the remembered hash differs.
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, p2, keyHash, setKeyHash)
                    }
                    Updater.set(p2, boxModifier, NodeSetters.modifier)
                    // Emitted while the box is open, so the text is the box's only child.
                    TextCalls.show("No se ha hecho ningun check in todavia", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                    p2.endNode()
                }
            }
            7 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Check in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                }
            }
            8 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Crear Pedido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 6, 0, 131070)
                }
            }
            9 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Ver Pedido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 6, 0, 131070)
                }
            }
            10 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    // The home icon is built once and cached
                    var homeIcon: VectorIcon? = IconCache.homeIcon
                    // A null cache means this is the first use in the process. The icon is built
                    // and stored, and later compositions reuse the stored vector.
                    if (homeIcon == null) {
                        // Named Filled.Home, 24 by 24 dp with a 24 by 24 viewport, so path
                        // coordinates map one to one onto dp.
                        val builder = VectorBuilder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = VectorDefaults.emptyPath
                        val fill = SolidFill(Palette.iconColor)
                        // Traced from (10,20): up 6 to (10,14), right 4 to (14,14), down 6 to
                        // (14,20), right 5 to (19,20), up 8 to (19,12), right 3 to (22,12), to the
                        // peak at (12,3), to (2,12), right 3 to (5,12), down 8 to (5,20), then
                        // back to the start. This leaves the notch from x 10 to 14 below y 14
                        // unfilled.
                        val path = PathCommands(7)
                        path.moveTo(10.0f, 20.0f)
                        path.verticalLineBy(-6.0f)
                        path.horizontalLineBy(4.0f)
                        path.verticalLineBy(6.0f)
                        path.horizontalLineBy(5.0f)
                        path.verticalLineBy(-8.0f)
                        path.horizontalLineBy(3.0f)
                        path.lineTo(12.0f, 3.0f)
                        path.lineTo(2.0f, 12.0f)
                        path.horizontalLineBy(3.0f)
                        path.verticalLineBy(8.0f)
                        path.close()
                        // Fills the path with a solid brush in Palette.iconColor.
                        VectorBuilder.addPath(builder, path.nodes, fill)
                        homeIcon = builder.build()
                        IconCache.homeIcon = homeIcon
                    }
                    IconCalls.fromVector(homeIcon, "", null, 0L, p2, 48, 12)
                }
            }
            11 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Ingresar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                }
            }
            12 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Ver Historial", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 6, 0, 131070)
                }
            }
            13 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Ver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p2, 6, 0, 131070)
                    // The arrow follows the Ver label and is tinted with the theme's secondary
                    // colour, read from LocalColors.
                    IconCalls.fromVector(SalesIcons.viewIcon(), "", null,
                        (p2.consume(ColorSchemeLocal.local) as ThemeColors).accent(), p2, 48, 4)
                }
            }
            14 -> {
                val item1 = p1 as LazyItemScope
                var changed = p3
                if ((changed and 6) == 0) {
                    changed = changed or (if (p2.changed(item1)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    val itemModifier: UiModifier = with(item1) { UiModifier.fillParentMaxSize() }
                    val boxPolicy: LayoutPolicy = BoxLayouts.measurePolicy(alignment, false)
                    val keyHash = p2.keyHash
                    val locals: LocalsMap = p2.currentLocals()
                    val boxModifier: UiModifier = ModifierMaterializer.materialize(p2, itemModifier)
                    val create: NodeConstructor = NodeSetters.create
                    p2.startNode()
                    if (p2.inserting) {
                        p2.createNode(create)
                    } else {
                        p2.useNode()
                    }
                    Updater.set(p2, boxPolicy, NodeSetters.measurePolicy)
                    Updater.set(p2, locals, NodeSetters.locals)
                    val setKeyHash: NodeSetter = NodeSetters.keyHash
                    if (p2.inserting || p2.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, p2, keyHash, setKeyHash)
                    }
                    Updater.set(p2, boxModifier, NodeSetters.modifier)
                    // Same box as kind 6; only the message and the TextAlignment(3) argument
                    // differ.
                    TextCalls.show("No hay histórico de rutas", null, 0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, p2, 6, 0, 130558)
                    p2.endNode()
                }
            }
            else -> {
                // Reached by GrantPermissionsButton (kind 15) and by any kind outside 0 to 14.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipGroup()
                } else {
                    TextCalls.show("Otorgar permisos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 6, 0, 131070)
                }
            }
        }
    }
}

// The names the slots above use for Compose's runtime, node and icon API (the shrunk build had them as separate helpers).
private typealias NodeConstructor = () -> ComposeUiNode
/**
 * Receiver-style setter type. Only the key-hash setter is declared with it, and it takes the hash
 * as its Int.
 */
private typealias NodeSetter = ComposeUiNode.(Int) -> Unit

/**
 * Short names for composer calls. startNode opens a reusable node, so each caller must then call
 * either createNode or useNode before setting values.
 */
private fun Composer.skipGroup() = skipToGroupEnd()
private val Composer.keyHash: Int get() = compoundKeyHash
private fun Composer.currentLocals(): LocalsMap = currentCompositionLocalMap
private fun Composer.startNode() = startReusableNode()

/**
 * The node constructor and setters from ComposeUiNode, applied to the node opened by startNode.
 */
private val NodeSetters.create: NodeConstructor get() = Constructor
private val NodeSetters.measurePolicy get() = SetMeasurePolicy
private val NodeSetters.locals get() = SetResolvedCompositionLocals
private val NodeSetters.keyHash: NodeSetter get() = SetCompositeKeyHash
private val NodeSetters.modifier get() = SetModifier

/** The lazy items' empty message box is centred. */
private object Alignments {
    val boxAlignment: BoxAlign = BoxAlign.Center
}

private object BoxLayouts {
    /**
     * Delegates to Compose's maybeCachedBoxMeasurePolicy. The callers pass false, so the box's min
     * constraints are not passed on to its child.
     */
    fun measurePolicy(alignment: BoxAlign, propagateMinConstraints: Boolean): LayoutPolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

private object ModifierMaterializer {
    /**
     * Resolves composed modifier elements in this composition before the result is set on a node.
     */
    fun materialize(composer: Composer, modifier: UiModifier): UiModifier = composer.materialize(modifier)
}

/** Stores the node's key hash once per new value (the inserting / remembered check is the caller's). */
private object KeyHashes {
    /**
     * Remembers the hash first, so that the caller's next rememberedValue comparison sees it, then
     * has the composer apply the setter with the value to the current node.
     */
    fun apply(key: Int, composer: Composer, value: Int, setter: NodeSetter) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter)
    }
}

private object ColorSchemeLocal {
    /**
     * The theme colours local, which kind 13 reads with consume.
     */
    val local = LocalColors
}

/** The accent tint as the packed colour IconCalls takes. */
private fun ThemeColors.accent(): Long = secondary.value.toLong()

/** Kind 4's icon (its name was lost): the clear icon of the material set. */
private object TextFieldIcons {
    fun icon(): VectorIcon = Icons.Filled.Clear
}

/** Kind 13's icon after "Ver" (its name was lost): the arrow to the right. */
private object SalesIcons {
    fun viewIcon(): VectorIcon = Icons.Filled.KeyboardArrowRight
}

/** Kind 10 builds the home icon once and keeps it here. */
private object IconCache {
    /**
     * Starts null. Only kind 10 writes it, after building the icon on first use.
     */
    var homeIcon: VectorIcon? = null
}

private object Palette {
    /**
     * Fill colour for the home icon path.
     */
    val iconColor = Color.Black
}

private object VectorDefaults {
    val emptyPath: List<PathNode> = EmptyPath
}

/** ImageVector.Builder under the arguments kind 10 passes (the last one is the defaults mask). */
private class VectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int
) {
    /**
     * Width and height are converted to dp, while the viewport values stay plain floats.
     */
    val builder = VectorIcon.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * Returns the finished vector, so call it after all paths are added.
     */
    fun build(): VectorIcon = builder.build()

    companion object {
        // Adds one filled path to the wrapped builder, which must happen before build.
        fun addPath(vector: VectorBuilder, nodes: List<PathNode>, fill: Brush) {
            vector.builder.addPath(nodes, fill = fill)
        }
    }
}

/** PathBuilder under the names kind 10 uses (the argument was the node list's initial capacity). */
private class PathCommands(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    /**
     * Each call below appends a node to this builder, in call order.
     */
    private val path = PathBuilder()
    /**
     * The nodes recorded so far, which kind 10 reads after close.
     */
    val nodes: List<PathNode> get() = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    /**
     * These are relative moves: dy and dx are offsets from the current point, not absolute
     * coordinates.
     */
    fun verticalLineBy(dy: Float) { path.verticalLineToRelative(dy) }
    fun horizontalLineBy(dx: Float) { path.horizontalLineToRelative(dx) }
    fun close() { path.close() }
}
