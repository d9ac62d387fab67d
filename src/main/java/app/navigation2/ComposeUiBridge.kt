/*
 * Wraps a handful of Compose and Coil composables behind static methods with fixed parameter
 * types, so that ComposeUiCalls can call them from Java with a Composer and a changed int. Each
 * method hands its arguments to one library composable. asyncImage also supplies a Coil
 * ImageLoader, which is kept in the loader field and built on first use from the current
 * LocalContext. closeIcon and acceptText give callers two composable lambdas as untyped objects.
 */
package app.navigation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import coil.compose.AsyncImage

/**
 * The composables that ComposeUiHelpers calls with its own Composer, as plain Compose: the
 * Compose compiler adds the Composer and changed parameters that ComposeUiCalls passes on.
 */
object ComposeUiBridge {

    // dynamicFieldsForm's icon button and submit button contents (lost; GUESS: a close icon and "Aceptar").
    private val closeIconLambda: @Composable () -> Unit = {
        androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Default.Close, contentDescription = null)
    }
    /**
     * RowScope is the receiver, so this lambda fits content slots that are declared on RowScope.
     */
    private val acceptTextLambda: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Aceptar") }

    @JvmField
    val closeIcon: Any = closeIconLambda

    @JvmField
    val acceptText: Any = acceptTextLambda

    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, colorFilter: ColorFilter?) {
        // LocalContext is a composition local, so it can only be read here, during composition.
        val context = androidx.compose.ui.platform.LocalContext.current
        AsyncImage(
            model = model, contentDescription = contentDescription, imageLoader = imageLoader(context), modifier = modifier,
            colorFilter = colorFilter
        )
    }

    // One image loader for the app (coil-compose-base takes it as an argument).
    private var loader: coil.ImageLoader? = null

    /**
     * The first call builds the loader and stores it, and later calls return that same loader
     * whatever context they pass. It holds the application context rather than the context the
     * first caller passed.
     */
    private fun imageLoader(context: android.content.Context): coil.ImageLoader =
        loader ?: coil.ImageLoader.Builder(context.applicationContext).build().also { loader = it }

    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, modifier: Modifier) {
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier)
    }

    @JvmStatic
    @Composable
    fun verticalGrid(
        columns: GridCells, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, content: LazyGridScope.() -> Unit
    ) {
        LazyVerticalGrid(
            columns = columns, contentPadding = contentPadding, verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement, content = content
        )
    }

    /**
     * Hidden is fixed as the starting value. The state is remembered, so repeated calls at the
     * same position in composition return the same object.
     */
    @JvmStatic
    @Composable
    fun rememberHiddenSheetState(): ModalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    @JvmStatic
    @Composable
    fun bottomSheetLayout(
        sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        sheetState: ModalBottomSheetState, sheetShape: Shape, content: @Composable () -> Unit
    ) {
        ModalBottomSheetLayout(sheetContent = sheetContent, sheetState = sheetState, sheetShape = sheetShape, content = content)
    }

    @JvmStatic
    @Composable
    fun outlinedField(
        modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: String, keyboardOptions: KeyboardOptions
    ) {
        // label arrives as a String and is wrapped in a Text lambda here, because
        // OutlinedTextField takes its label as composable content.
        OutlinedTextField(
            value = value, onValueChange = onValueChange, modifier = modifier, label = { Text(label) },
            keyboardOptions = keyboardOptions
        )
    }

    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, content: @Composable () -> Unit) {
        Surface(modifier = modifier, content = content)
    }
}
