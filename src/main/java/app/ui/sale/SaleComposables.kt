/*
 * Builds the Compose pieces of the sale screens: text fields, a button drawn as a field, product
 * tiles, a discount sheet, a waiting dialog, a navigation route helper and a few small utilities.
 * The discount flow runs in two steps: showProductDiscountEditor holds the state, derives the
 * values and passes them with callbacks to showDiscountSummary, which only draws and reports taps
 * and keypad input back. The text field helpers keep their own focus flag, set from
 * onFocusChanged, and use it to colour the label. SaleComposables keeps one shared value, the
 * cached More_Vertical icon, which is built on first read.
 */
package app.ui.sale

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.forms.FormComposables.SelectionGroup
import app.storage.PrefsStore as SalePrefs
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import app.sales5.ProductCartShop as SaleItem
import app.ui.components.NumberPad
import app.ui.cost.costItemBorderShape
import app.util.Numbers
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds stateless helpers; its only mutable field is the cached icon in _moreVert.
 */
object SaleComposables {
    /**
     * Shows a modal dialog containing only the message, with back press and outside taps set not
     * to dismiss it and a remembered no-op as the dismiss request, so it stays until the caller
     * stops composing it.
     */
    @JvmStatic
    @Composable
    fun showWaitingMessage(message: String = "Espere un momento") {
        val onClick = remember { fun() {} }
        Dialog(onClick, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) { Text(text = message) }
    }

    /**
     * Adapts a single optional selection to SelectionGroup, which takes a list: a null selection
     * becomes an empty list and any other becomes a one-element list; the three trailing arguments
     * go through as written.
     */
    @Composable
    fun <T> showSelectionField(
        modifier: Modifier,
        data: List<T>,
        label: String,
        selected: T?,
        names: (T) -> String,
        onSelect: (T) -> Unit,
        error: String? = null
    ) = SelectionGroup(
        modifier, data, label, if (selected != null) listOf(selected) else emptyList(), names, onSelect,
        false, null, false
    )

    /**
     * Draws an outlined, 8 dp rounded field on a TextFieldValue, so the caller also controls
     * selection and cursor, with label colours that react to focus and content.
     */
    @JvmStatic
    @Composable
    fun showTextInputField(
        modifier: Modifier, value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, label: String?,
        enabled: Boolean = true, readOnly: Boolean = false, leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions = KeyboardActions(),
        singleLine: Boolean = false, error: Boolean = false, keepOpaque: Boolean = false
    ) {
        // Set by the onFocusChanged modifier below; the only reader is the label colour, so
        // focusing or blurring recomposes that colour.
        val focused = remember { mutableStateOf(false) }
        // Disabled fields are drawn half transparent unless asked to stay opaque
        val alpha = remember(enabled) { if (!keepOpaque && !enabled) 0.5f else 1.0f }
        val labelContent: @Composable () -> Unit = { Text(text = label.orEmpty()) }
        val fieldModifier = modifier.onFocusChanged { focused.value = it.isFocused }
        // The unfocused label is primary once the field holds text or has focus and light grey
        // only when it is empty and unfocused, so a filled field keeps a primary label after
        // losing focus.
        val labelColor = if (value.text.isNotEmpty() || focused.value) MaterialTheme.colors.primary else Color.LightGray
        // The alpha from above feeds both the background and the disabled label, so a disabled
        // field with keepOpaque false gets a half-transparent white background and a dimmed label.
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Color.White.copy(alpha = alpha),
            unfocusedBorderColor = MaterialTheme.colors.primary.copy(alpha = 0.75f),
            focusedLabelColor = MaterialTheme.colors.primary,
            unfocusedLabelColor = labelColor,
            disabledLabelColor = MaterialTheme.colors.primary.copy(alpha = alpha)
        )
        // The label slot gets the composable only when label is non-null; passing null leaves the
        // field with no label area at all.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            label = if (label != null) labelContent else null,
            placeholder = placeholder,
            leadingIcon = leading,
            trailingIcon = trailing,
            isError = error,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = RoundedCornerShape(8.dp),
            colors = colors
        )
    }

    /**
     * Plain String variant that stacks the field and an optional error line in a Column, with
     * modifier on the Column and fieldModifier on the field itself.
     */
    @JvmStatic
    @Composable
    fun showLabeledTextField(
        modifier: Modifier = Modifier, fieldModifier: Modifier = Modifier.fillMaxWidth(), value: String,
        onValueChange: (String) -> Unit, label: String? = null,
        enabled: Boolean = true, readOnly: Boolean = false, leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(), textStyle: TextStyle = LocalTextStyle.current,
        singleLine: Boolean = false, disabledLook: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None, isError: Boolean = false,
        error: String? = null
    ) {
        // Caption text in the theme error colour, used by the error line below the field.
        val errorStyle = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error)
        val focused = remember { mutableStateOf(false) }
        val labelContent: @Composable () -> Unit = { Text(text = label.orEmpty()) }
        // With disabledLook the colours are set on the disabled slots, which only take effect when
        // enabled is false; otherwise the enabled slots are styled as in showTextInputField.
        val colors = if (disabledLook) {
            val labelColor = if (value.isNotEmpty() || focused.value) MaterialTheme.colors.primary else Color.LightGray
            TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                backgroundColor = Color.White,
                disabledBorderColor = MaterialTheme.colors.primary,
                disabledLabelColor = labelColor
            )
        } else {
            val labelColor = if (value.isNotEmpty() || focused.value) MaterialTheme.colors.primary else Color.LightGray
            TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.White,
                unfocusedBorderColor = MaterialTheme.colors.primary.copy(alpha = 0.75f),
                focusedLabelColor = MaterialTheme.colors.primary,
                unfocusedLabelColor = labelColor
            )
        }
        Column(modifier) {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = fieldModifier.onFocusChanged { focused.value = it.isFocused },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = if (label != null) labelContent else null,
                placeholder = placeholder,
                leadingIcon = leading,
                trailingIcon = trailing,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                shape = RoundedCornerShape(8.dp),
                colors = colors
            )
            // The error line slides in and out with isError; a null error shows as an empty string
            // while still taking the row.
            AnimatedVisibility(visible = isError) {
                Text(text = error.orEmpty(), style = errorStyle)
            }
        }
    }

    /**
     * Looks like a filled field but acts as a button: the field is always disabled and read-only,
     * and taps are caught by a clickable modifier on the outer modifier.
     */
    @JvmStatic
    @Composable
    fun showActionButton(
        text: String,
        onClick: () -> Unit,
        label: String?,
        modifier: Modifier = Modifier,
        leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)?,
        contentDescription: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        singleLine: Boolean = false,
        enabled: Boolean = true
    ) {
        // Remembered per enabled and onClick so the click lambda is rebuilt when either changes;
        // when enabled is false the tap is accepted but does nothing.
        val clickAction = remember(enabled, onClick) { { if (enabled) onClick() } }
        val fieldModifier = modifier.clickable(onClick = clickAction)
        val primary = MaterialTheme.colors.primary
        // Because the field below is always disabled, these disabled slots set the visible label
        // and text colours: the label dims when there is no text or the button is off, and the
        // text dims only when the button is off.
        val disabledLabelColor = if (text.isEmpty() || !enabled) {
            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
        } else {
            primary.copy(alpha = LocalContentAlpha.current)
        }
        val disabledTextColor = if (enabled) primary else primary.copy(alpha = ContentAlpha.disabled)
        // All three border colours are transparent, so the shape shows only through its tinted
        // background, 10% primary when enabled and 5% when not.
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = primary,
            disabledTextColor = disabledTextColor,
            backgroundColor = primary.copy(alpha = if (enabled) 0.1f else 0.05f),
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            focusedLabelColor = primary,
            unfocusedLabelColor = primary,
            disabledLabelColor = disabledLabelColor
        )
        // The field is read-only and disabled, so any text change it reported is discarded.
        val ignoreInput = remember { { _: String -> } }
        // With no text, the label shows contentDescription, or label if that is null; with text,
        // it shows label.
        val labelContent: @Composable () -> Unit = {
            Text(text = if (text.isEmpty()) contentDescription ?: label.orEmpty() else label.orEmpty())
        }
        OutlinedTextField(
            value = text,
            onValueChange = ignoreInput,
            modifier = fieldModifier,
            enabled = false,
            readOnly = true,
            label = labelContent,
            leadingIcon = leading,
            trailingIcon = trailing,
            isError = false,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = RoundedCornerShape(8.dp),
            colors = colors
        )
    }

    /**
     * Draws a 64 dp product tile with a border, a name and an optional icon; in editing mode the
     * tile stops reacting to taps and shows a delete button in its top end corner.
     */
    @JvmStatic
    @Composable
    fun showProductRow(
        modifier: Modifier = Modifier, onCostClick: () -> Unit, onDeleteClick: () -> Unit, name: String,
        imageUrl: String?, selected: Boolean = false, editing: Boolean = false
    ) {
        // The border is drawn before the clip, so it follows costItemBorderShape while the content
        // is clipped to 8 dp rounded corners.
        var rowModifier = modifier.border(0.5.dp, Color.LightGray, costItemBorderShape)
            .clip(RoundedCornerShape(8.dp))
            .height(64.dp)
        // Only a tile that is not being edited answers taps with onCostClick, so in editing mode
        // only the delete button acts.
        if (!editing) {
            rowModifier = rowModifier.clickable(onClick = onCostClick)
        }
        // A selected tile gets a primary background; its text turns white and its image gets a
        // white tint below so they stay visible.
        val boxModifier = if (selected) rowModifier.background(MaterialTheme.colors.primary, RectangleShape) else rowModifier
        Box(boxModifier) {
            if (editing) {
                IconButton(
                    onClick = onDeleteClick,
                    modifier = Modifier.align(Alignment.TopEnd)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colors.error, RectangleShape)
                        .size(24.dp)
                ) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            }
            Column(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is loaded through Coil only when the URL is neither null nor empty, so
                // a tile without one shows just the name.
                if (!imageUrl.isNullOrEmpty()) {
                    val request = ImageRequest.Builder(LocalContext.current).data(imageUrl).build()
                    AsyncImage(
                        model = request,
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        colorFilter = if (selected) ColorFilter.tint(Color.White) else null
                    )
                }
                Text(
                    text = name,
                    color = if (selected) Color.White else Color.Unspecified,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Owns the state of the discount sheet and passes it to showDiscountSummary; submit receives
     * the typed text and the mode (1 or 2) when the check button is pressed.
     */
    @JvmStatic
    @Composable
    fun showProductDiscountEditor(product: SaleItem, submit: (String, Int) -> Unit) {
        // 1 = percentage, 2 = fixed amount
        val discountMode = remember {
            // The stored flag picks the starting tab: true, and also a missing key, open fixed
            // amount (2), false opens percentage (1).
            mutableStateOf(if (SalePrefs.getPreferences().getBoolean("DISCOUNT_MODE", true)) 2 else 1)
        }
        // An edited price wins over currentPrice(); it is remembered without a key, so the value
        // is read once while this editor stays in composition.
        val price = remember { if (product.product.isPriceEdited) product.editedPrice else product.currentPrice() }
        // The placeholder amount treats product.discount as a percentage; in fixed mode it becomes
        // currency rounded to cents, e.g. discount 15 at price 40 gives 15 × 40 = 600, rint 600, /
        // 100 = 6, and at price 12.34 with discount 10 it gives 123.4, rint 123, shown as 1.23.
        val discountAmount = remember {
            val mode = discountMode.value
            val unitPrice = price
            val discount = product.discount
            mutableStateOf(
                if (mode == 2) Numbers.format(Math.rint((discount * unitPrice).toDouble()).toFloat() / 100.0f)
                else Numbers.format(discount)
            )
        }
        val discountText = remember { mutableStateOf("") }
        val symbol = remember { SalePrefs.getCompany()?.currencyDefault?.symbol ?: "" }
        val unit = product.unitName.ifEmpty { product.product.unitName }
        // A percentage above 100 or an amount above the unit price marks the input invalid, which
        // turns the shown value red and disables the check button.
        val invalid = if (discountMode.value == 1) Numbers.parse(discountText.value) > 100.0f
        else Numbers.parse(discountText.value) > price
        val hasInput = discountText.value.isNotEmpty()
        val onDiscountInput = remember { { text: String -> discountText.value = text } }
        // Reads both states when pressed, not when built, so the submitted values are the current
        // ones.
        val onApply = remember(submit) { { submit(discountText.value, discountMode.value) } }
        // Switching tabs recomputes the placeholder amount with the same rule as its first value,
        // but leaves the typed text as it is, so the typed number is read in the new mode's
        // meaning.
        val onModeSelect = remember(product) {
            { mode: Int ->
                discountMode.value = mode
                discountAmount.value = if (mode == 2) {
                    Numbers.format(Math.rint((product.discount * price).toDouble()).toFloat() / 100.0f)
                } else {
                    Numbers.format(product.discount)
                }
            }
        }
        showDiscountSummary(
            product.product.name, unit, discountMode.value, discountText.value, discountAmount.value, product.quantity, price, symbol,
            onDiscountInput, onApply, invalid, hasInput, onModeSelect
        )
    }

    /**
     * Stateless sheet: every value and every change arrives from the caller, so a change here only
     * shows after the caller updates its state.
     */
    @JvmStatic
    @Composable fun showDiscountSummary(
        name: String, unit: String, mode: Int, discountText: String, discountAmount: String,
        quantity: Float,
        price: Float, currency: String, onDiscountInput: (String) -> Unit, onApply: () -> Unit,
        invalid: Boolean, hasInput: Boolean, onModeSelect: (Int) -> Unit
    ) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Box(
                Modifier.width(100.dp).height(4.dp).background(Color.LightGray, RectangleShape)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = "Descuentos",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = 8.dp),
                style = MaterialTheme.typography.h5
            )
            Divider()
            Column(Modifier.padding(horizontal = 16.dp).padding(top = 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = name, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    Spacer(Modifier.width(8.dp))
                    Text(text = "${Numbers.format(quantity)} $unit")
                }
                // The tab index is mode minus one, so mode must be 1 or 2; the two tabs have empty
                // content and only switch the mode through onModeSelect.
                TabRow(
                    selectedTabIndex = mode - 1,
                    backgroundColor = Color.White,
                    contentColor = MaterialTheme.colors.primary
                ) {
                    for (tabMode in 1..2) {
                        Tab(selected = mode == tabMode, onClick = { onModeSelect(tabMode) }) {}
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The invalid style is provided through LocalTextStyle so the Text inside
                    // picks up the error colour without its own style argument.
                    val style = if (invalid) {
                        LocalTextStyle.current.copy(color = MaterialTheme.colors.error)
                    } else {
                        LocalTextStyle.current
                    }
                    CompositionLocalProvider(LocalTextStyle provides style) {
                        // Typed text takes precedence; until something is typed, the precomputed
                        // discountAmount shows, with a % suffix in mode 1 and a currency prefix in
                        // mode 2.
                        val shown = discountText.ifEmpty { discountAmount }
                        Text(text = if (mode == 1) "$shown %" else "$currency $shown")
                    }
                }
                Row(
                    modifier = Modifier.padding(bottom = 8.dp)
                        .background(Color(0xFFF5F5F5), RectangleShape)
                        .height(48.dp)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(text = "Precio Actual", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        Text(text = "$currency ${Numbers.formatMoney(price)}")
                    }
                    Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = "")
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                        Text(text = "Precio con descuento", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        // The discounted price uses only the typed text, not the placeholder
                        // amount: at price 50 with 20 typed, mode 1 gives (100 − 20) × 50 / 100 =
                        // 40 and mode 2 gives 50 − 20 = 30.
                        val discount = Numbers.parse(discountText)
                        val discounted = if (mode == 1) (100.0f - discount) * price / 100f else price - discount
                        Text(text = "$currency ${Numbers.formatMoney(discounted)}")
                    }
                }
                // The keypad reports its text through onDiscountInput; in the editor that callback
                // replaces the whole discount text with the string it receives.
                NumberPad(onInput = onDiscountInput)
                // The button stays disabled until something is typed and the value passes the
                // limit check made by the caller.
                Button(
                    onClick = onApply,
                    modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth().height(48.dp),
                    enabled = !invalid && hasInput
                ) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            }
        }
    }

    /**
     * Adds a composable destination for route to this graph, registering each named argument with
     * its definition.
     */
    fun NavGraphBuilder.addComposableRoute(
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) {
        // The destination is created against the ComposeNavigator taken from the graph's navigator
        // provider, and content becomes the screen drawn for each back stack entry.
        val destinationBuilder = ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], route, content)
        for (argument in arguments) {
            destinationBuilder.argument(argument.name, argument.argument)
        }
        for (deepLink in emptyList<NavDeepLink>()) {
            destinationBuilder.deepLink(deepLink)
        }
        // All four transitions and the size transform are left null, so this destination sets no
        // animation of its own.
        destinationBuilder.enterTransition = null
        destinationBuilder.exitTransition = null
        destinationBuilder.popEnterTransition = null
        destinationBuilder.popExitTransition = null
        destinationBuilder.sizeTransform = null
        // Nothing is in the graph until this call adds the built destination.
        destination(destinationBuilder)
    }

    /** The builder-first call form (app.navigation.inventory.NavGraphLambda): see app.ui.sale.addComposableRoute. */
    @JvmStatic
    fun addComposableRoute(
        builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?,
        content: Function4<Any?, Any?, Composer, Int, Any?>, mask: Int
    ) = app.ui.sale.addComposableRoute(builder, route, arguments, content, mask)

    /**
     * Calls the public no-argument constructor of modelClass by reflection; a missing constructor,
     * an abstract class or a blocked constructor comes back as a RuntimeException naming the
     * class, with the original as its cause.
     */
    fun createViewModel(modelClass: Class<*>): ViewModel {
        return try { modelClass.getDeclaredConstructor().newInstance() as ViewModel }
        catch (e: NoSuchMethodException) { throw RuntimeException("Cannot create an instance of $modelClass", e) }
        catch (e: InstantiationException) { throw RuntimeException("Cannot create an instance of $modelClass", e) }
        catch (e: IllegalAccessException) { throw RuntimeException("Cannot create an instance of $modelClass", e) }
    }

    /**
     * Alternates the characters of two strings, starting with fST, e.g. "abc" and "12" give
     * "a1b2c", and "ab" and "xy" give "axby".
     */
    fun interleave(fST: String, sND: String): String {
        val diff = fST.length - sND.length
        // fST must be the same length as sND or exactly one longer; any other pair throws
        // IllegalArgumentException, so two empty strings give an empty result.
        if (diff < 0 || diff > 1) { throw IllegalArgumentException("Invalid input received") }
        val firstEqualLength: Int = fST.length
        val stringBuilder: StringBuilder = StringBuilder((sND.length + firstEqualLength))
        var index: Int = 0
        // The loop runs over fST; when fST is one longer, its last character is appended without a
        // partner.
        while (index < fST.length) {
            stringBuilder.append(fST[index])
            if (sND.length > index) { stringBuilder.append(sND[index]) }
            index++
        }
        return stringBuilder.toString()
    }

    /**
     * Applies color, an ARGB int, as the drawable's tint through Drawable.setTint.
     */
    fun Drawable.setDrawableTint(color: Int) {
        setTint(color)
    }

    /**
     * Cache for More_Vertical: null until the first read, then the built icon.
     */
    private var _moreVert: ImageVector? = null

    /**
     * Builds a 24 by 24 icon of three filled circles of radius 2, stacked at x 12 with centres at
     * y 6, 12 and 18; the first read builds it and later reads return the same instance.
     */
    val More_Vertical: ImageVector
        get() {
            val current = _moreVert
            if (current != null) return current
            val builder = ImageVector.Builder(
                name = "Filled.MoreVert",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            )
            // Each circle starts at its top or bottom point and is closed with one curve and three
            // reflected curves, each segment spanning a quarter of the circle.
            val path = PathBuilder()
            path.moveTo(12.0f, 8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.close()
            path.moveTo(12.0f, 10.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 16.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            // All three circles go into a single black-filled path.
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            // Stores the built icon before returning it, so the path is built only on that first
            // read.
            return builder.build().also { _moreVert = it }
        }

    /** More_Vertical for the Java screens (the menu button of ExpenseSlotLambda). */
    @JvmStatic
    val moreVertIcon: ImageVector
        get() = More_Vertical


    /**
     * Throws NullPointerException with message when value is null and returns nothing, so it
     * checks a value but does not hand it back.
     */
    fun requireNonNull(value: Any?, message: String) { if(value == null) throw NullPointerException(message) }

}
