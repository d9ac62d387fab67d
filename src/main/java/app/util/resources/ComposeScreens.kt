/*
 * Jetpack Compose screens and loose helpers share this file. The screens are a full-screen
 * spinner, an order card, a payment form, and a permission gate that collects its ViewModel's
 * state and passes it to the authorization screen behind RouteScreenLambda. SupervisorList and
 * PinPad draw the list of supervisors and the PIN keypad. The helpers format bytes and durations,
 * convert and pack text units, and resolve colors and drawables. readMapState and writeMapState
 * both work on a nested "map_state" bundle, and copyMapState moves entries between two bundles
 * through that pair.
 */
package app.util.resources

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentEvent as PaymentEvents
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.model.EmployeeRealm
import comment.CommentField
import java.io.Serializable
import app.ui.progress.LoadingIndicator
import app.sales3.CartItem as PaymentDataEntity
import app.sales3.PaymentUiState
import app.util.resources.PermissionGateViewModel as PermissionViewModel
import app.employee.ui.RouteScreenLambda
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.text.font.FontWeight
import uistate.IdleState

/**
 * Java sees this as a plain static field with no accessors; it starts null until something assigns
 * it.
 */
@JvmField
var cachedVector: ImageVector? = null

@Composable
fun ProgressScreen() {
    // The box fills all the space it is given and centers the spinner, so the indicator sits in
    // the middle of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
                    CircularProgressIndicator()
                }
}

@Composable
fun DetailScreen(ordenId: Int) {
    // The controller is remembered for this composition only, so each DetailScreen keeps its own
    // back stack.
    val navController = rememberNavController()
    // The route embeds the id, for example ordenId 42 gives "detail/42". The graph's one
    // destination is registered under the same string, so the start destination always resolves.
    val route = "detail/$ordenId"
    NavHost(
        navController = navController,
        startDestination = route,
    ) {
        composable("detail/$ordenId") { }
    }
}

@Composable
fun AltaZaItem(order: AltaZaEntity, onSelected: (AltaZaEntity) -> Unit) {
    val textStyle = MaterialTheme.typography.body2.copy(
        color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Bold,
    )

    // Tapping anywhere on the card hands the whole entity back through onSelected.
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(onClick = { onSelected(order) })
        ,
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp,
    ) {
        Column (
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp)
        ){
            Row(
                modifier = Modifier.fillMaxWidth()
            ){
                // takeLast keeps at most the last 8 characters and returns the whole string when
                // it is shorter. The explicit black color takes precedence over the primary color
                // in textStyle, leaving only its bold body2 settings in effect.
                Text(order.documentNumber.takeLast(8)  ,
                    style = textStyle,
                    color = Color.Black,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                )

                // Both texts in the row have weight 1, so each gets half the width: the first is
                // aligned to the start and this one to the end.
                Text("Pokeys: 15",
                    style = textStyle,
                    textAlign = TextAlign.End,
                    color = Color.Black,
                    modifier = Modifier
                        .weight(1f)
                )
            }

            // Observations
            Text("200000 Salsa BBQ",
                modifier = Modifier.fillMaxWidth(),
                style = textStyle,
                color = Color.Black,
                textAlign = TextAlign.Start
            )

            // Observations
            Text("50 Salsas de la casa",
                modifier = Modifier.fillMaxWidth(),
                style = textStyle,
                color = Color.Black,
                textAlign = TextAlign.Start
            )

            // Observations
            Text("15 Aguas de mqränta segundos",
                modifier = Modifier.fillMaxWidth(),
                style = textStyle,
                color = Color.Black,
                textAlign = TextAlign.Start
            )

        }
    }
}

@Composable
fun PaymentScreen(
    order: PaymentDataEntity?,
    changeValue: Float,
    comment: String,
    selectedPaymentMethod: PaymentMethod,
    paymentCredit: PaymentCredit,
    eventLongClick: PaymentEvents?,
    selectedPayment: List<Any>,
    onLongPaymentClick: (Any) -> Unit,
    onUpdateQuotaValue: (Any) -> Unit,
    openComment: () -> Unit,
    onSearchCustomer: () -> Unit,
    onPaymentClick: (Any) -> Unit,
    uiState: PaymentUiState,
    employees: List<EmployeeRealm>,
    selectedEmployee: EmployeeRealm?,
) {

    // The whole form scrolls vertically, so long payment lists stay reachable; the padding is
    // applied inside the scroll area.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(32.dp)
    ) {
        BoxWithConstraints {
            // With no selected employee the text is empty. Tapping the name runs onSearchCustomer.
            Text(
                text = selectedEmployee?.fullName ?: "",
                modifier = Modifier.clickable(onClick = onSearchCustomer),
            )
        }

        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // This is shown only for a non-null order with generic flag 0.
            AnimatedVisibility(visible = order != null && order.getFlagGeneric() == 0) { }

            // The comment field keeps its natural width while the comment is empty and widens to
            // 400 dp once it has text.
            CommentField(
                if (comment.isEmpty()) Modifier else Modifier.width(400.dp),
                comment,
                openComment,
            ) { }
        }

        // This is hidden only for a non-null order with generic flag 1, so a null order still
        // shows it.
        AnimatedVisibility(visible = !(order != null && order.getFlagGeneric() == 1)) { }

        // Crossfade is keyed on the payment method, so changing the method fades the old list out
        // and the new one in.
        Crossfade(selectedPaymentMethod) {
            Column {
                // Each payment is shown by its toString, and a tap passes that same object to
                // onPaymentClick.
                selectedPayment.forEach { payment ->
                    Text(
                        text = payment.toString(),
                        modifier = Modifier.clickable { onPaymentClick(payment) },
                    )
                }
            }
        }
    }
}

    @Composable
    fun PermissionGate(
        onBackPressed: () -> Unit,
        isGranted: () -> Unit,
    ) {
        // The ViewModel is scoped to the current ViewModelStoreOwner, so recompositions reuse the
        // same instance.
        val viewModel: PermissionViewModel = viewModel()
        // IdleState and null are the values used until each flow emits for the first time.
        val uiState = viewModel.uiState.collectAsState(IdleState())
        val actionState = viewModel.actionState.collectAsState(null)
        // Remembered so that the dialog state survives recomposition; it is handed to the
        // authorization screen.
        val dialogState = remember { mutableStateOf<Any?>(null) }

        // Nothing is drawn while the screen state is loading
        if (uiState.value.isLoading) {
            // Returning early draws nothing at all while loading, so neither the scaffold nor the
            // back button appears.
            return
        }

        val scaffoldState = rememberScaffoldState()
        val action = actionState.value
        if (action != null && action.isLoading) {
            // The indicator is emitted alongside the scaffold rather than replacing it, so the
            // screen stays in place while an action runs.
            LoadingIndicator()
        }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            // A null contentDescription leaves the icon without a spoken label for
                            // accessibility services.
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            // The supervisors to choose from, then the chosen one's PIN pad; her right PIN runs isGranted
            // (RouteScreenLambda's authorization screen).
            RouteScreenLambda(viewModel, actionState as MutableState<Any?>, isGranted, scaffoldState, dialogState,
                uiState as MutableState<Any?>).invoke(padding, currentComposer, 0)
        }
    }

@Composable
fun SupervisorList(employees: List<EmployeeRealm>, onEmployeeSelected: (EmployeeRealm) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "Seleccionar el supervisor",
            fontSize = intToSp(18),
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .padding(top = 36.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
        )
        // An empty list shows a centered message in place of the list; otherwise every employee
        // becomes one tappable row.
        if (employees.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = "No se tiene supervisores asignados",
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        } else {
            LazyColumn {
                items(employees) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onEmployeeSelected(it) }
                    ) {
                        Text(
                            text = it.fullName,
                            fontSize = 18.sp,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * The PIN asked of the chosen supervisor: typed on a keypad (digits, delete) and shown as dots; "Aceptar", offered once
 * a digit is typed, hands it to [onPin] and clears the pad for another try.
 */
@Composable
fun PinPad(modifier: Modifier, onPin: (String) -> Unit, title: String) {
    // The typed PIN lives only in this composable's remembered state; nothing outside sees it
    // until "Aceptar" is pressed.
    val pin = remember { mutableStateOf("") }
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            fontSize = intToSp(18),
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 36.dp, bottom = 16.dp),
        )
        // One bullet is drawn per typed digit, for example "123" shows three dots, so the digits
        // themselves are never displayed.
        Text(text = "\u2022".repeat(pin.value.length), fontSize = 28.sp, modifier = Modifier.padding(bottom = 16.dp))
        // The four rows make a 3×4 grid with delete at bottom left and accept at bottom right.
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("\u232B", "0", "Aceptar")).forEach { keys ->
            Row(modifier = Modifier.fillMaxWidth()) {
                keys.forEach { key ->
                    TextButton(
                        onClick = {
                            when (key) {
                                "\u232B" -> pin.value = pin.value.dropLast(1)
                                "Aceptar" -> {
                                    onPin(pin.value)
                                    // Clearing after the callback means a wrong PIN leaves an
                                    // empty pad for the next try.
                                    pin.value = ""
                                }
                                else -> pin.value += key
                            }
                        },
                        enabled = key != "Aceptar" || pin.value.isNotEmpty(),
                        modifier = Modifier.weight(1f).height(56.dp),
                    ) {
                        Text(text = key, fontSize = 22.sp)
                    }
                }
            }
        }
    }
}

/**
 * transform wins whenever it is given. Without it, null and CharSequence go through the
 * CharSequence overload, where a null appends "null". A Char is appended as a character, not as
 * its code. Any other value is appended through toString.
 */
fun <T> appendElement(builder: StringBuilder, element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> builder.append(transform(element))
        element == null || element is CharSequence -> builder.append(element as CharSequence?)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

fun toHex(bytes: ByteArray): String {
    // Each byte becomes exactly two hex digits, so the capacity is twice the byte count.
    val builder = StringBuilder(bytes.size * 2)
    for (index in bytes.indices) {
        // Formatter renders a negative Byte as its unsigned value for %x, so -1 gives "ff" rather
        // than a sign-extended form; %02 pads 10 to "0a".
        builder.append(String.format("%02x", bytes[index]))
    }
    return builder.toString()
}

@Composable
fun resourceColor(id: Int): Color {
    // The context comes from the composition, so this can only be called during composition.
    val context: Context = LocalContext.current
    // getColor returns a packed ARGB int, which Color converts directly.
    return Color(ContextCompat.getColor(context, id))
}

fun toLongArray(value: Serializable?): LongArray? {
    // An IntArray is widened into a new LongArray of the same length. A LongArray is returned as
    // the same instance. Anything else, including null, gives null.
    if (value is IntArray) {
        val longs = LongArray(value.size)
        for (index in value.indices) {
            longs[index] = value[index].toLong()
        }
        return longs
    }
    if (value is LongArray) {
        return value
    }
    return null
}

fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

// Rounds nanoseconds to the nearest s, ms or µs and right-aligns the result in six columns
fun formatDuration(nanos: Long): String {
    // Integer division truncates toward zero, so positives add half a unit and negatives subtract
    // it, rounding away from zero. Examples: 1,499,999 gives (1,499,999+500,000)/1,000,000 = 1
    // "ms"; -1,500,000 gives -2 ms. The 999,500 cutoffs send values that would round up to 1000
    // into the next unit, so 999,500 ns prints "1 ms" rather than "1000 µs".
    val text = when {
        nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
        nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
        nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
        nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
        nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
        else -> "${(nanos + 500000000) / 1000000000} s "
    }
    // Shorter strings get leading spaces up to six characters, for example "1 ms" becomes "  1
    // ms". Longer strings are not truncated.
    return String.format("%6s", text)
}

fun loadDrawable(context: Context, resId: Int): Drawable? {
    // The result is nullable and passed through unchanged.
    return AppCompatResources.getDrawable(context, resId)
}

fun doubleToSp(value: Double): TextUnit = value.sp

fun intToSp(value: Int): TextUnit = value.sp

// The unit type sits in bits 32..39 of a packed text unit
fun isUnspecifiedUnit(packed: Long): Boolean {
    // Only the unit byte is tested; the value bits in the low 32 bits never affect the result.
    return (packed and 0xff00000000L) == 0L
}

// Packs the unit type with the raw bits of the value in the low 32 bits
fun packTextUnit(unitType: Long, value: Float): Long {
    // The mask is needed because toBits of a negative float is a negative Int, and toLong would
    // sign-extend it into the unit bits. unitType must have zero low bits, or they would merge
    // into the value. Example: 16f has bits 0x41800000, so unitType 0x100000000 packs to
    // 0x141800000.
    return unitType or (value.toBits().toLong() and 0xffffffffL)
}

fun readMapState(key: String, bundle: Bundle): Parcelable? {
    // The loader of a class defined here is set on both the outer and the nested bundle, so
    // getParcelable can instantiate the stored classes.
    val classLoader = object {}.javaClass.classLoader
    bundle.classLoader = classLoader
    // Returns null when there is no nested "map_state" bundle, and also when that bundle lacks the
    // key.
    val mapState = bundle.getBundle("map_state") ?: return null
    mapState.classLoader = classLoader
    return mapState.getParcelable(key)
}

fun copyMapState(source: Bundle?, target: Bundle?) {
    // Nothing is copied unless both bundles exist. Each entry is copied only when present, so the
    // target keeps its own value for any key the source lacks.
    if (source != null && target != null) {
        val mapOptions = readMapState("MapOptions", source)
        if (mapOptions != null) {
            writeMapState(target, "MapOptions", mapOptions)
        }
        val panoramaOptions = readMapState("StreetViewPanoramaOptions", source)
        if (panoramaOptions != null) {
            writeMapState(target, "StreetViewPanoramaOptions", panoramaOptions)
        }
        val camera = readMapState("camera", source)
        if (camera != null) {
            writeMapState(target, "camera", camera)
        }
        // containsKey is checked first because getString would give null for a missing key and
        // overwrite the target.
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"))
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false),
            )
        }
    }
}

fun writeMapState(bundle: Bundle, key: String, parcelable: Parcelable) {
    val classLoader = object {}.javaClass.classLoader
    bundle.classLoader = classLoader
    // An existing nested bundle is reused, so earlier keys such as "MapOptions" survive writing
    // "camera".
    var mapState = bundle.getBundle("map_state")
    if (mapState == null) {
        mapState = Bundle()
    }
    mapState.classLoader = classLoader
    mapState.putParcelable(key, parcelable)
    // Putting the bundle back is what stores a freshly created one; for a reused one it just
    // re-puts the same reference.
    bundle.putBundle("map_state", mapState)
}
