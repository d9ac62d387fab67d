package app.flow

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
    val searchState: Z.c0_2,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The fields are untyped slots whose meaning depends on caseIndex. Here scope goes to data,
     * flow to viewModel and onClick to onClick. Case 1 casts them back to these types.
     */
    constructor(
        scope: Gc.f_2,
        flow: S.d2_2,
        searchState: Z.c0_2,
        content: Z.c0_2,
        onClick: Function0<*>,
        onChange: Function1<*, *>
    ) : this(scope, onChange, flow, onClick, content, searchState, 1)

    /**
     * Printer is stored in onClick and printerFn in content. Case 2 casts these slots back, so the
     * order here must match that branch.
     */
    constructor(
        data: S.d2_2,
        viewModel: Gc.f_2,
        printer: Printer,
        printerFn: Function4<*, *, *, *, *>,
        onChange: Function1<*, *>,
        searchState: Z.c0_2
    ) : this(data, onChange, viewModel, printer, printerFn, searchState, 2)

    /**
     * Index 5 has no branch of its own and is rendered by the else branch. That branch expects
     * searchState to hold a ContentState.
     */
    constructor(
        data: ItemSelectorViewModel,
        scope: Gc.f_2,
        sheetState: S.d2_2,
        content: S.L2_2,
        searchState: Z.c0_2,
        onChange: Function1<*, *>
    ) : this(data, onChange, scope, sheetState, content, searchState, 5)

    /**
     * Every branch returns Unit. A slot holding a type other than the one its case casts to throws
     * ClassCastException.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        // A remembered slot equal to this value counts as holding nothing yet, so the action is
        // built and stored on the first pass.
        val empty = Z.m_2.a
        when (caseIndex) {
            0 -> {
                val composer = composerObject as Z.q_2
                // The body is replaced by composer.P() only when the low two bits of changedFlags
                // equal 2 and composer.B() is true. For example, flags 6 gives 6 and 3 = 2.
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = l0.m_2.r
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val cardColor = s0.u_2.f
                    // Shared by the card corner shape, the title's bottom padding and the spacing
                    // between selected images. Changing it changes all three.
                    val spacing = 8f
                    val cardBackground = androidx.compose.foundation.a_2.b(fullWidth, cardColor, M.g_2.b(spacing))
                    // Used both as the card's inner padding and as the spacer height under the
                    // buttons row.
                    val padding = 16f
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(cardBackground, padding)
                    val columnPolicy = F.w_2.a(F.k.c, l0.b_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = l0.a_2.d(composer, cardModifier)
                    val nodeFactory = K0.k.b
                    // Column node
                    composer.Z()
                    // The node comes from nodeFactory only while composer.O is set. Otherwise
                    // composer.i0() runs instead.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // Measure policy, locals, hash and modifier are applied in this order. The
                    // header and buttons rows repeat the same order.
                    val setMeasurePolicy = K0.k.g
                    Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = K0.k.f
                    Z.e_2.G(composer, columnLocals, setLocals)
                    val setHash = K0.k.j
                    // The hash setter runs when composer.O is set or the stored value differs from
                    // columnHash, so an unchanged hash is not written again.
                    if (composer.O || composer.K() != columnHash) {
                        r3.a_2.H(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = K0.k.d
                    Z.e_2.G(composer, columnModifier, setModifier)

                    // Header row: title and close icon
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val headerArrangement = F.k.f
                    val rowAlignment = l0.b_2.j
                    val headerPolicy = F.w0_2.b(headerArrangement, rowAlignment, composer, 6)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerNodeModifier = l0.a_2.d(composer, headerModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    Z.e_2.G(composer, headerPolicy, setMeasurePolicy)
                    Z.e_2.G(composer, headerLocals, setLocals)
                    if (composer.O || composer.K() != headerHash) {
                        r3.a_2.H(headerHash, composer, headerHash, setHash)
                    }
                    Z.e_2.G(composer, headerNodeModifier, setModifier)
                    val typographyLocal = S.f4_2.b
                    val titleStyle = (composer.k(typographyLocal) as S.e4_2).f
                    S.d4_2.b(
                        "Seleccionar:",
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 54, 0, 65532
                    )
                    val closeIcon = B6.u0_2.b0()
                    val closeTint = s0.u_2.d
                    // Each V(key) here is matched by p(false) once its remembered action is
                    // resolved. The integer keys differ per call site.
                    composer.V(1830565770)
                    val onImagesChange = onChange as Function1<*, *>
                    val closeChanged = composer.f(onImagesChange)
                    var closeAction = composer.K()
                    val images = viewModel as j0.s_2
                    // The close action is rebuilt only when onImagesChange changes or nothing is
                    // stored yet. Otherwise the stored instance is reused.
                    if (closeChanged || closeAction == empty) {
                        closeAction = ClearImagesAction(onImagesChange, images, 1)
                        composer.f0(closeAction)
                    }
                    val onClose = closeAction as Function0<*>
                    composer.p(false)
                    S.D1_2.b(
                        closeIcon,
                        null,
                        androidx.compose.foundation.f_2.b(modifier, false, null, null, onClose, 7),
                        closeTint,
                        composer,
                        3120,
                        0
                    )
                    // Closes the header row. The buttons row opens as a sibling inside the column.
                    composer.p(true)

                    // Buttons row
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val buttonsPolicy = F.w0_2.b(F.k.d, rowAlignment, composer, 6)
                    val buttonsHash = composer.P
                    val buttonsLocals = composer.m()
                    val buttonsNodeModifier = l0.a_2.d(composer, buttonsModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    Z.e_2.G(composer, buttonsPolicy, setMeasurePolicy)
                    Z.e_2.G(composer, buttonsLocals, setLocals)
                    if (composer.O || composer.K() != buttonsHash) {
                        r3.a_2.H(buttonsHash, composer, buttonsHash, setHash)
                    }
                    Z.e_2.G(composer, buttonsNodeModifier, setModifier)
                    composer.V(1830574356)
                    val controller = onClick as ImagePickerController
                    val controllerChanged = composer.h(controller)
                    val request = content as ImagePickerRequest
                    // Uses the non-short-circuit or, so both comparison calls run on every pass. A
                    // change to either the controller or the request rebuilds the action.
                    val firstChanged = controllerChanged or composer.h(request)
                    var firstAction = composer.K()
                    if (firstChanged || firstAction == empty) {
                        // Case 0 and case 1 of PickerButtonAction back the first and second
                        // buttons. Both receive the same controller and request.
                        firstAction = PickerButtonAction(controller, request, 0)
                        composer.f0(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<*>
                    composer.p(false)
                    val colorsLocal = S.m0_2.a
                    val buttonColor = (composer.k(colorsLocal) as S.k0_2).d()
                    val circle = M.g_2.a
                    val firstBackground = androidx.compose.foundation.a_2.b(modifier, buttonColor, circle)
                    // Both buttons are 48 wide on a circle background, with a 6-wide spacer
                    // between them.
                    val buttonSize = 48f
                    S.B1_2.a(
                        onFirstClick,
                        androidx.compose.foundation.layout.c_2.j(firstBackground, buttonSize),
                        false,
                        null,
                        PickerComposableLambdas.firstButtonIcon,
                        composer,
                        24576,
                        12
                    )
                    F.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 6f))
                    composer.V(1830599871)
                    // The same two inputs are checked again under their own key, so the second
                    // button's action is cached separately from the first.
                    val secondChanged = composer.h(controller) or composer.h(request)
                    var secondAction = composer.K()
                    if (secondChanged || secondAction == empty) {
                        secondAction = PickerButtonAction(controller, request, 1)
                        composer.f0(secondAction)
                    }
                    val onSecondClick = secondAction as Function0<*>
                    composer.p(false)
                    S.B1_2.a(
                        onSecondClick,
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (composer.k(colorsLocal) as S.k0_2).d(),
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
                    // Closes the buttons row. The spacer, label and image row that follow are
                    // children of the column.
                    composer.p(true)

                    F.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, padding))
                    S.d4_2.b(
                        "Imágenes seleccionadas:",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as S.e4_2).g, composer, 6, 0, 65534
                    )
                    F.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10f))
                    val itemsArrangement = F.k.g(spacing)
                    composer.V(-1562502732)
                    val imageRenderer = data as e.h_2
                    val rendererChanged = composer.h(imageRenderer)
                    var itemsAction = composer.K()
                    // Only a change of imageRenderer, or an empty slot, builds a new items lambda.
                    if (rendererChanged || itemsAction == empty) {
                        itemsAction = SelectedImagesContent(images, imageRenderer, searchState, 1)
                        composer.f0(itemsAction)
                    }
                    val itemsContent = itemsAction as Function1<*, *>
                    composer.p(false)
                    ScreenComposables.lazyRow(
                        null, null, null, false, itemsArrangement, null, null, false,
                        itemsContent, composer, 24576, 239
                    )
                    // Closes the column opened at the top. Each node opened with Z() in this case
                    // is closed by p(true).
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as Z.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.V(751960520)
                    val scope = data as Gc.f_2
                    // The or operator does not short-circuit, so all four comparison calls run on
                    // every pass. The sequence of composer calls stays the same whichever input
                    // changed.
                    val changedAny = composer.h(scope) or
                            composer.h(onChange as Function1<*, *>) or
                            composer.h(viewModel as S.d2_2) or
                            composer.f(onClick as Function0<*>)
                    var rememberedAction = composer.K()
                    if (changedAny || rememberedAction == empty) {
                        // Gets all six slots. Only scope, onChange, viewModel and onClick take
                        // part in the change check above.
                        rememberedAction = SheetCloseAction(
                            scope,
                            viewModel as S.d2_2,
                            searchState,
                            content as Z.c0_2,
                            onClick as Function0<*>,
                            onChange as Function1<*, *>
                        )
                        composer.f0(rememberedAction)
                    }
                    val onCloseClick = rememberedAction as Function0<*>
                    composer.p(false)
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
                val composer = composerObject as Z.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val sheetState = data as S.d2_2
                    // Read once per pass and passed to e_2.c together with the cached back action.
                    val visible = sheetState.d()
                    composer.V(1074869078)
                    val scope = viewModel as Gc.f_2
                    val backChanged = composer.h(scope) or composer.h(sheetState)
                    var backAction = composer.K()
                    if (backChanged || backAction == empty) {
                        // Case 1 of CoroutineLaunchLambda. The else branch uses case 8 with the
                        // same kind of scope and sheet state.
                        backAction = CoroutineLaunchLambda(1, scope, sheetState)
                        composer.f0(backAction)
                    }
                    val onBack = backAction as Function0<*>
                    composer.p(false)
                    com.bumptech.glide.e_2.c(visible, onBack, composer, 0, 0)
                    // In cases 2, 3 and 4 searchState must hold a String. The else branch expects
                    // a ContentState instead.
                    val searchText = searchState.value as String
                    composer.V(1074877870)
                    val onSelect = onChange as Function1<*, *>
                    // Any change to the select callback, the scope or the sheet state rebuilds the
                    // confirm action.
                    val confirmChanged = composer.f(onSelect) or composer.h(scope) or composer.h(sheetState)
                    var confirmAction = composer.K()
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = ActionLambda(onSelect, scope, sheetState, 1)
                        composer.f0(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<*>
                    composer.p(false)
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
                val composer = composerObject as Z.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.V(-1703082375)
                    val pagingItems = viewModel as w2.b_2
                    val itemsChanged = composer.h(pagingItems)
                    var refreshRef = composer.K()
                    if (itemsChanged || refreshRef == empty) {
                        // Caching the bound reference keeps one instance per pagingItems until
                        // that object changes.
                        refreshRef = pagingItems::refresh
                        composer.f0(refreshRef)
                    }
                    // The stored value is read back as a KFunction and then used as Function0. The
                    // bound refresh reference satisfies both casts.
                    val refreshFunction = refreshRef as KFunction<*>
                    composer.p(false)
                    val onRefresh = refreshFunction as Function0<*>
                    composer.V(-1703080801)
                    val searchViewModel = onClick as SearchViewModel
                    val searchChanged = composer.h(searchViewModel)
                    var searchRef = composer.K()
                    if (searchChanged || searchRef == empty) {
                        // Stored before being assigned locally. The value kept in the composer and
                        // the one used below are the same instance.
                        val setSearchRef = searchViewModel::setSearch
                        composer.f0(setSearchRef)
                        searchRef = setSearchRef
                    }
                    val setSearchFunction = searchRef as KFunction<*>
                    composer.p(false)
                    val onSearchChange = setSearchFunction as Function1<*, *>
                    val searchText = searchState.value as String
                    // In this case both data and onChange hold a MultiActionRef. data is passed
                    // first and onChange second.
                    val secondaryActions = onChange as MultiActionRef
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
                val composer = composerObject as Z.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.V(-1386358011)
                    // Slot use differs from case 3. Here the paging items come from onChange and
                    // the callbacks from viewModel.
                    val pagingItems = onChange as w2.b_2
                    val itemsChanged = composer.h(pagingItems)
                    var refreshRef = composer.K()
                    if (itemsChanged || refreshRef == empty) {
                        refreshRef = pagingItems::refresh
                        composer.f0(refreshRef)
                    }
                    val refreshFunction = refreshRef as KFunction<*>
                    composer.p(false)
                    val onRefresh = refreshFunction as Function0<*>
                    composer.V(-1386354745)
                    val debtViewModel = onClick as DebtSearchViewModel
                    val searchChanged = composer.h(debtViewModel)
                    var searchRef = composer.K()
                    if (searchChanged || searchRef == empty) {
                        val setSearchRef = debtViewModel::setSearch
                        composer.f0(setSearchRef)
                        searchRef = setSearchRef
                    }
                    val setSearchFunction = searchRef as KFunction<*>
                    composer.p(false)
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
                val composer = composerObject as Z.q_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val entityType = (searchState.value as ContentState).entityType
                    // Warehouse selections only apply while the state is not locked
                    val warehouseMode: Boolean
                    // warehouseMode is true only when the state is unlocked and the type is
                    // WAREHOUSE or PRODUCT_WAREHOUSE. For example, a locked WAREHOUSE state gives
                    // false.
                    if (!(searchState.value as ContentState).locked) {
                        val currentType = (searchState.value as ContentState).entityType
                        warehouseMode = hc.b_2.y0(
                            arrayOf(CatalogEntity.WAREHOUSE, CatalogEntity.PRODUCT_WAREHOUSE)
                        ).contains(currentType)
                    } else {
                        warehouseMode = false
                    }
                    val selectionType = (searchState.value as ContentState).entityType
                    // Unlike warehouseMode, catalogMode ignores locked. A locked CATEGORY or UNIT
                    // state still yields true.
                    val catalogMode = hc.b_2.y0(
                        arrayOf(CatalogEntity.CATEGORY, CatalogEntity.UNIT)
                    ).contains(selectionType)
                    val selector = data as ItemSelectorViewModel
                    // The current selection must be a NodeBase, or the cast throws.
                    val selected = selector.selection.value as NodeBase
                    val items = (searchState.value as ContentState).items
                    val saving = (searchState.value as ContentState).isSaving
                    composer.V(886531989)
                    val scope = viewModel as Gc.f_2
                    val scopeChanged = composer.h(scope)
                    val sheetState = onClick as S.d2_2
                    val closeChanged = scopeChanged or composer.h(sheetState)
                    var closeAction = composer.K()
                    if (closeChanged || closeAction == empty) {
                        closeAction = CoroutineLaunchLambda(8, scope, sheetState)
                        composer.f0(closeAction)
                    }
                    val onClose = closeAction as Function0<*>
                    composer.p(false)
                    composer.V(886544604)
                    // Rebuilt when the selector changes or composer.f reports a change for
                    // searchState.
                    val refreshChanged = composer.h(selector) or composer.f(searchState)
                    var refreshAction = composer.K()
                    if (refreshChanged || refreshAction == empty) {
                        refreshAction = CatalogAction(18, selector, searchState)
                        composer.f0(refreshAction)
                    }
                    val onRefresh = refreshAction as Function0<*>
                    composer.p(false)
                    composer.V(886551343)
                    val selectChanged = composer.h(selector) or composer.f(searchState)
                    var selectAction = composer.K()
                    if (selectChanged || selectAction == empty) {
                        // Takes the same inputs as the refresh action but is cached under its own
                        // key. It is passed on as a one-argument callback.
                        selectAction = CatalogSelectAction(4, selector, searchState)
                        composer.f0(selectAction)
                    }
                    val onSelect = selectAction as Function1<*, *>
                    composer.p(false)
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
