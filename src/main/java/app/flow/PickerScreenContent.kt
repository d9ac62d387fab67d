/*
 * Renders one of six composable bodies, chosen by caseIndex, each called with a Composer and its
 * changed flags. The constructor slots are untyped, and each body casts them to the types it
 * needs, so the same slot holds different things per index. The secondary constructors fix the
 * index at 1, 2 or 5 and place their arguments in the slots those bodies read; indexes 0, 3 and 4
 * come only through the primary constructor. Every body first skips when allowed, then rebuilds
 * each callback only when its inputs changed, keeping it in a remembered slot inside its own
 * replace group. Body 0 also emits its layout nodes by hand, which the suppressed visibility
 * checks allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.material.ModalBottomSheetState
import app.compose.material.MaterialCalls
import app.compose.material.LayoutCalls

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import app.purchase2.MultiActionRef
import app.catalog.CatalogEntity
import app.onboarding2.ContentState
import app.onboarding2.ItemSelectorViewModel
import app.catalog.ui.CatalogForms
import app.core.ActionLambda
import app.debt.ui.DebtSearchViewModel
import app.events.CatalogAction
import app.handlers.CatalogSelectAction
import app.inventory.compose.InventoryComposables
import app.model.NodeBase
import app.payment.AmortizationCallbacks
import app.compose.dealforms.CoroutineLaunchLambda
import app.compose.dealforms.ScreenLambdas
import app.products.SheetCloseAction
import app.ui.screens2.ScreenComposables
import app.ui.search.SearchViewModel
import com.dorsaren.makipos.data.model.Printer
import kotlin.reflect.KFunction

/**
 * Composable bodies of the image picker and several screens, chosen by [caseIndex]
 * and rendered against an explicit composer.
 */
class PickerScreenContent(
    val data: Any?,
    val onChange: Any?,
    val viewModel: Any?,
    val onClick: Any?,
    val content: Any?,
    val searchState: MutableState<Any?>,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Places scope in data, flow in viewModel and the two MutableStates in searchState and
     * content, which is the layout body 1 casts back.
     */
    constructor(
        scope: CoroutineScope,
        flow: ModalBottomSheetState,
        searchState: MutableState<Any?>,
        content: MutableState<Any?>,
        onClick: Function0<*>,
        onChange: Function1<*, *>
    ) : this(scope, onChange, flow, onClick, content, searchState, 1)

    /**
     * The sheet state goes to data, the scope to viewModel, the Printer to onClick and printerFn
     * to content, matching the casts in body 2.
     */
    constructor(
        data: ModalBottomSheetState,
        viewModel: CoroutineScope,
        printer: Printer,
        printerFn: Function4<*, *, *, *, *>,
        onChange: Function1<*, *>,
        searchState: MutableState<Any?>
    ) : this(data, onChange, viewModel, printer, printerFn, searchState, 2)

    /**
     * Index 5 has no branch of its own, so it lands in the else body. That body reads the selector
     * from data, the scope from viewModel, the sheet state from onClick and searchState as a
     * ContentState holder.
     */
    constructor(
        data: ItemSelectorViewModel,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        content: S.L2_2,
        searchState: MutableState<Any?>,
        onChange: Function1<*, *>
    ) : this(data, onChange, scope, sheetState, content, searchState, 5)

    /**
     * Returns Unit on every path. changedFlags must be a Number and composerObject a Composer, or
     * the first cast throws.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        // Composer.Empty is the value rememberedValue returns for a slot that has never been
        // written. Each remember block below compares against it to detect the first composition.
        val empty = Composer.Empty
        when (caseIndex) {
            0 -> {
                val composer = composerObject as Composer
                // The body is replaced by composer.skipToGroupEnd() only when the low two bits of changedFlags
                // equal 2 and composer.skipping is true. For example, flags 6 gives 6 and 3 = 2.
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val cardColor = s0.u_2.f
                    // The 8f value is used three times: in the card background shape call, as the
                    // fourth float of the title modifier, and as the item spacing of the lazy row.
                    val spacing = 8f
                    val cardBackground = androidx.compose.foundation.a_2.b(fullWidth, cardColor, M.g_2.b(spacing))
                    // The 16f value pads the card and also sizes the spacer placed after the
                    // buttons row.
                    val padding = 16f
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(cardBackground, padding)
                    // The policy, key hash, composition locals and materialized modifier are all
                    // read before startReusableNode, so they belong to the parent position. The
                    // setters then apply them to the new node in that order.
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, l0.b_2.m, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(cardModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Column node
                    composer.startReusableNode()
                    // The node comes from nodeFactory only while composer.inserting is set. Otherwise
                    // composer.useNode() runs instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes into the node only on insert or when the value differs
                    // from the last one applied, just like the explicit hash check below.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash setter runs when composer.inserting is set or the stored value differs from
                    // columnHash, so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    // Header row: title and close icon
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val headerArrangement = F.k.f
                    val rowAlignment = l0.b_2.j
                    // The header row reuses the column's nodeFactory and setters. Only its policy,
                    // hash, locals and modifier are new.
                    val headerPolicy = LayoutCalls.rowMeasurePolicy(headerArrangement, rowAlignment, composer, 6)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerNodeModifier = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        composer.updateRememberedValue(headerHash); composer.apply(headerHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(headerNodeModifier, setModifier)
                    val typographyLocal = S.f4_2.b
                    // The title style comes from the current value of a composition local, so it
                    // follows whatever provider encloses this composable.
                    val titleStyle = (composer.consume(typographyLocal) as S.e4_2).f
                    app.compose.material.TextCalls.show(
                        "Seleccionar:",
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 54, 0, 65532
                    )
                    val closeIcon = B6.u0_2.b0()
                    val closeTint = s0.u_2.d
                    // Each remember sits in a replace group with its own constant key, so its slot
                    // keeps the same position when the code around it changes.
                    composer.startReplaceGroup(1830565770)
                    val onImagesChange = onChange as Function1<*, *>
                    // changedInstance compares by identity. A new lambda instance passed as
                    // onChange therefore rebuilds the close action even if it behaves the same.
                    val closeChanged = composer.changedInstance(onImagesChange)
                    var closeAction = composer.rememberedValue()
                    val images = viewModel as j0.s_2
                    // On the first composition the slot holds Empty, so the action is built once.
                    // After that it is rebuilt only when closeChanged is true.
                    if (closeChanged || closeAction == empty) {
                        closeAction = ClearImagesAction(onImagesChange, images, 1)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onClose = closeAction as Function0<*>
                    composer.endReplaceGroup()
                    app.compose.material.IconCalls.fromVector(
                        closeIcon,
                        null,
                        androidx.compose.foundation.f_2.b(modifier, false, null, null, onClose, 7),
                        closeTint,
                        composer,
                        3120,
                        0
                    )
                    // This closes the header row node opened by the startReusableNode above. Each
                    // startReusableNode must pair with one endNode, or the node tree goes out of
                    // step with the slot table.
                    composer.endNode()

                    // Buttons row
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val buttonsPolicy = LayoutCalls.rowMeasurePolicy(F.k.d, rowAlignment, composer, 6)
                    val buttonsHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsNodeModifier = composer.materialize(buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                        composer.updateRememberedValue(buttonsHash); composer.apply(buttonsHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsNodeModifier, setModifier)
                    composer.startReplaceGroup(1830574356)
                    // In body 0 the onClick slot holds the ImagePickerController and the content
                    // slot holds the ImagePickerRequest.
                    val controller = onClick as ImagePickerController
                    val controllerChanged = composer.changed(controller)
                    val request = content as ImagePickerRequest
                    // The non-short-circuit or makes both changed calls run on every
                    // recomposition. Each changed call consumes a slot, so skipping one would
                    // shift every slot read after it.
                    val firstChanged = controllerChanged or composer.changed(request)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction == empty) {
                        // The two buttons share the controller and request and differ only in the
                        // last argument: 0 here, 1 for the second button.
                        firstAction = PickerButtonAction(controller, request, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<*>
                    composer.endReplaceGroup()
                    val colorsLocal = S.m0_2.a
                    val buttonColor = (composer.consume(colorsLocal) as S.k0_2).d()
                    val circle = M.g_2.a
                    val firstBackground = androidx.compose.foundation.a_2.b(modifier, buttonColor, circle)
                    // The 48f size is applied to both buttons after their circular background.
                    val buttonSize = 48f
                    MaterialCalls.IconButton(
                        onFirstClick,
                        androidx.compose.foundation.layout.c_2.j(firstBackground, buttonSize),
                        false,
                        null,
                        PickerComposableLambdas.firstButtonIcon,
                        composer,
                        24576,
                        12
                    )
                    LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, 6f), composer, 0)
                    composer.startReplaceGroup(1830599871)
                    // The second group checks controller and request again, because its remembered
                    // slot is separate from the first group's.
                    val secondChanged = composer.changed(controller) or composer.changed(request)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction == empty) {
                        secondAction = PickerButtonAction(controller, request, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondClick = secondAction as Function0<*>
                    composer.endReplaceGroup()
                    MaterialCalls.IconButton(
                        onSecondClick,
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (composer.consume(colorsLocal) as S.k0_2).d(),
                                circle
                            ),
                            buttonSize
                        ),
                        false,
                        null,
                        PickerComposableLambdas.secondButtonIcon,
                        composer,
                        24576,
                        12
                    )
                    // This closes the buttons row node. The column node opened first is still
                    // open.
                    composer.endNode()

                    LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(modifier, padding), composer, 0)
                    app.compose.material.TextCalls.show(
                        "Imágenes seleccionadas:",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as S.e4_2).g, composer, 6, 0, 65534
                    )
                    LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(modifier, 10f), composer, 0)
                    val itemsArrangement = F.k.g(spacing)
                    composer.startReplaceGroup(-1562502732)
                    // In body 0 the data slot holds the renderer and the viewModel slot holds the
                    // images. Only a change of the renderer rebuilds the items content.
                    val imageRenderer = data as e.h_2
                    val rendererChanged = composer.changed(imageRenderer)
                    var itemsAction = composer.rememberedValue()
                    if (rendererChanged || itemsAction == empty) {
                        // The row's item content captures images, the renderer and searchState,
                        // with the last argument set to 1.
                        itemsAction = SelectedImagesContent(images, imageRenderer, searchState, 1)
                        composer.updateRememberedValue(itemsAction)
                    }
                    val itemsContent = itemsAction as Function1<*, *>
                    composer.endReplaceGroup()
                    ScreenComposables.lazyRow(
                        null, null, null, false, itemsArrangement, null, null, false,
                        itemsContent, composer, 24576, 239
                    )
                    // This closes the outer column node opened at the start, which balances the
                    // three startReusableNode calls.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(751960520)
                    val scope = data as CoroutineScope
                    // All four checks run because the or does not short-circuit. onClick is
                    // compared by identity, while the scope, onChange and sheet state are compared
                    // by equals.
                    val changedAny = composer.changed(scope) or
                            composer.changed(onChange as Function1<*, *>) or
                            composer.changed(viewModel as ModalBottomSheetState) or
                            composer.changedInstance(onClick as Function0<*>)
                    var rememberedAction = composer.rememberedValue()
                    if (changedAny || rememberedAction == empty) {
                        // SheetCloseAction gets all six stored values, with searchState and
                        // content passed as MutableState holders.
                        rememberedAction = SheetCloseAction(
                            scope,
                            viewModel as ModalBottomSheetState,
                            searchState,
                            content as MutableState<Any?>,
                            onClick as Function0<*>,
                            onChange as Function1<*, *>
                        )
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val onCloseClick = rememberedAction as Function0<*>
                    composer.endReplaceGroup()
                    S.I0_2.q(
                        onCloseClick,
                        null,
                        false,
                        null,
                        null,
                        ScreenLambdas.toolbarContent,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }
            2 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetState = data as ModalBottomSheetState
                    // isVisible is read during this composition, so the value passed on is the
                    // sheet visibility at this recomposition.
                    val visible = sheetState.isVisible
                    composer.startReplaceGroup(1074869078)
                    val scope = viewModel as CoroutineScope
                    val backChanged = composer.changed(scope) or composer.changed(sheetState)
                    var backAction = composer.rememberedValue()
                    if (backChanged || backAction == empty) {
                        // This uses the same launcher class as the close action of body 5 but with
                        // a first argument of 1 instead of 8.
                        backAction = CoroutineLaunchLambda(1, scope, sheetState)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Function0<*>
                    composer.endReplaceGroup()
                    com.bumptech.glide.e_2.c(visible, onBack, composer, 0, 0)
                    // In body 2 searchState must hold a non-null String, or the cast throws.
                    val searchText = searchState.value as String
                    composer.startReplaceGroup(1074877870)
                    val onSelect = onChange as Function1<*, *>
                    // onSelect is compared by identity, while scope and sheetState are compared by
                    // equals. Any of the three changing rebuilds the confirm action.
                    val confirmChanged = composer.changedInstance(onSelect) or composer.changed(scope) or composer.changed(sheetState)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = ActionLambda(onSelect, scope, sheetState, 1)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<*>
                    composer.endReplaceGroup()
                    // The Printer and the four-argument function come straight from the onClick
                    // and content slots and are not remembered.
                    ScreenComposables.printerContent(
                        onClick as Printer,
                        content as Function4<*, *, *, *, *>,
                        onConfirm,
                        searchText,
                        composer,
                        0,
                        0
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1703082375)
                    // In body 3 the paging items come from the viewModel slot, while body 4 reads
                    // the same type from onChange.
                    val pagingItems = viewModel as w2.b_2
                    val itemsChanged = composer.changed(pagingItems)
                    var refreshRef = composer.rememberedValue()
                    if (itemsChanged || refreshRef == empty) {
                        // Remembering the bound reference keeps one instance until pagingItems
                        // changes, so children that compare by identity see a stable callback.
                        refreshRef = pagingItems::refresh
                        composer.updateRememberedValue(refreshRef)
                    }
                    val refreshFunction = refreshRef as KFunction<*>
                    composer.endReplaceGroup()
                    // The remembered reference is a KFunction and is then used as a no-argument
                    // function, which is the shape the child call takes.
                    val onRefresh = refreshFunction as Function0<*>
                    composer.startReplaceGroup(-1703080801)
                    val searchViewModel = onClick as SearchViewModel
                    val searchChanged = composer.changed(searchViewModel)
                    var searchRef = composer.rememberedValue()
                    if (searchChanged || searchRef == empty) {
                        // setSearch is bound to this view model. A different view model instance
                        // fails the changed check and replaces the reference.
                        val setSearchRef = searchViewModel::setSearch
                        composer.updateRememberedValue(setSearchRef)
                        searchRef = setSearchRef
                    }
                    val setSearchFunction = searchRef as KFunction<*>
                    composer.endReplaceGroup()
                    val onSearchChange = setSearchFunction as Function1<*, *>
                    val searchText = searchState.value as String
                    // Here both data and onChange hold MultiActionRef values, passed in that order
                    // as the first two arguments.
                    val secondaryActions = onChange as MultiActionRef
                    // searchResults is read from the view model on each composition and is not
                    // remembered.
                    InventoryComposables.inventorySearch(
                        data as MultiActionRef,
                        secondaryActions,
                        pagingItems,
                        onRefresh,
                        onSearchChange,
                        searchText,
                        content as Function0<*>,
                        searchViewModel.searchResults,
                        composer,
                        512
                    )
                }
                return Unit
            }
            4 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1386358011)
                    // In body 4 onChange holds the paging items, and viewModel holds the
                    // AmortizationCallbacks.
                    val pagingItems = onChange as w2.b_2
                    val itemsChanged = composer.changed(pagingItems)
                    var refreshRef = composer.rememberedValue()
                    if (itemsChanged || refreshRef == empty) {
                        refreshRef = pagingItems::refresh
                        composer.updateRememberedValue(refreshRef)
                    }
                    val refreshFunction = refreshRef as KFunction<*>
                    composer.endReplaceGroup()
                    val onRefresh = refreshFunction as Function0<*>
                    composer.startReplaceGroup(-1386354745)
                    val debtViewModel = onClick as DebtSearchViewModel
                    val searchChanged = composer.changed(debtViewModel)
                    var searchRef = composer.rememberedValue()
                    if (searchChanged || searchRef == empty) {
                        val setSearchRef = debtViewModel::setSearch
                        composer.updateRememberedValue(setSearchRef)
                        searchRef = setSearchRef
                    }
                    val setSearchFunction = searchRef as KFunction<*>
                    composer.endReplaceGroup()
                    val onSearchChange = setSearchFunction as Function1<*, *>
                    val searchText = searchState.value as String
                    val callbacks = viewModel as AmortizationCallbacks
                    com.bumptech.glide.e_2.b(
                        data as MultiActionRef,
                        pagingItems,
                        onRefresh,
                        callbacks,
                        onSearchChange,
                        searchText,
                        content as Function0<*>,
                        debtViewModel.searchResults,
                        composer,
                        64
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this body searchState holds a ContentState, and each value read below
                    // goes through the MutableState again.
                    val entityType = (searchState.value as ContentState).entityType
                    // Warehouse selections only apply while the state is not locked
                    val warehouseMode: Boolean
                    // Example: entity PRODUCT_WAREHOUSE with locked false gives warehouseMode
                    // true. The same entity with locked true gives false.
                    if (!(searchState.value as ContentState).locked) {
                        val currentType = (searchState.value as ContentState).entityType
                        warehouseMode = hc.b_2.y0(
                            arrayOf(CatalogEntity.WAREHOUSE, CatalogEntity.PRODUCT_WAREHOUSE)
                        ).contains(currentType)
                    } else {
                        warehouseMode = false
                    }
                    val selectionType = (searchState.value as ContentState).entityType
                    // Unlike warehouseMode, catalogMode ignores locked. CATEGORY or UNIT gives
                    // true whether or not the state is locked.
                    val catalogMode = hc.b_2.y0(
                        arrayOf(CatalogEntity.CATEGORY, CatalogEntity.UNIT)
                    ).contains(selectionType)
                    val selector = data as ItemSelectorViewModel
                    // The selector's current selection must be a NodeBase, or the cast throws.
                    val selected = selector.selection.value as NodeBase
                    val items = (searchState.value as ContentState).items
                    val saving = (searchState.value as ContentState).isSaving
                    composer.startReplaceGroup(886531989)
                    val scope = viewModel as CoroutineScope
                    val scopeChanged = composer.changed(scope)
                    val sheetState = onClick as ModalBottomSheetState
                    val closeChanged = scopeChanged or composer.changed(sheetState)
                    var closeAction = composer.rememberedValue()
                    if (closeChanged || closeAction == empty) {
                        // The close action launches with the first argument 8 on the same scope
                        // and sheet state, and it is rebuilt only when one of them changes.
                        closeAction = CoroutineLaunchLambda(8, scope, sheetState)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onClose = closeAction as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(886544604)
                    // changedInstance on searchState compares the holder by identity, not its
                    // value. A new ContentState inside the same holder does not rebuild the
                    // action.
                    val refreshChanged = composer.changed(selector) or composer.changedInstance(searchState)
                    var refreshAction = composer.rememberedValue()
                    if (refreshChanged || refreshAction == empty) {
                        // The refresh and select actions each take the selector and the state
                        // holder, with the fixed first arguments 18 and 4.
                        refreshAction = CatalogAction(18, selector, searchState)
                        composer.updateRememberedValue(refreshAction)
                    }
                    val onRefresh = refreshAction as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(886551343)
                    val selectChanged = composer.changed(selector) or composer.changedInstance(searchState)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction == empty) {
                        selectAction = CatalogSelectAction(4, selector, searchState)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSelect = selectAction as Function1<*, *>
                    composer.endReplaceGroup()
                    // onChange is passed straight through without remembering, unlike the three
                    // callbacks built above.
                    CatalogForms.selectorForm(
                        entityType,
                        onClose,
                        content as S.L2_2,
                        catalogMode,
                        warehouseMode,
                        selected,
                        onRefresh,
                        onSelect,
                        onChange as Function1<*, *>,
                        items,
                        saving,
                        composer,
                        0,
                        0,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
