/*
 * Supplies small composable contents for the sales screen, each chosen by an integer variant:
 * button labels, a searching indicator, an icon and an outlined text field decoration. A caller
 * takes one of the shared companion instances and invokes it with a scope argument. Invoke
 * switches on the variant fixed at construction, and only the text field decoration reads that
 * argument while every other variant ignores it.
 */
package app.ui.payment2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorsaren.makipos.R
import common.FieldBackground
import common.FieldBorder
import common.FieldIcon

/**
 * The variant is the only state and is never changed after construction, so one instance always
 * renders the same content.
 */
class SalesUiLambdas(val variant: Int) {

    /**
     * Holds one shared instance per variant from 0 to 16. JvmField exposes each as a static field
     * that Java callers read directly rather than through a getter.
     */
    companion object {
        @JvmField
        val saveButton = SalesUiLambdas(0)

        @JvmField
        val textFieldDecoration = SalesUiLambdas(1)

        @JvmField
        val registerClientButton = SalesUiLambdas(2)

        @JvmField
        val selectButton = SalesUiLambdas(3)

        @JvmField
        val changeButton = SalesUiLambdas(4)

        @JvmField
        val chooseClientButton = SalesUiLambdas(5)

        @JvmField
        val genericClientButton = SalesUiLambdas(6)

        @JvmField
        val iconButton = SalesUiLambdas(7)

        @JvmField
        val badgeButton = SalesUiLambdas(8)

        @JvmField
        val searchingIndicator = SalesUiLambdas(9)

        @JvmField
        val validateCreditNoteButton = SalesUiLambdas(10)

        @JvmField
        val redeemPointsItem = SalesUiLambdas(11)

        @JvmField
        val removeRedeemItem = SalesUiLambdas(12)

        @JvmField
        val globalDiscountItem = SalesUiLambdas(13)

        @JvmField
        val removeGlobalDiscountItem = SalesUiLambdas(14)

        @JvmField
        val addCommentButton = SalesUiLambdas(15)

        /**
         * countBadge uses variant 16, which has no branch of its own in invoke, so it falls to
         * else and draws the text 1.
         */
        @JvmField
        val countBadge = SalesUiLambdas(16)

        /** The text field decoration under the name TextLambdas reads (variant 1 takes the inner text field). */
        @JvmField
        val innerTextField = textFieldDecoration

        /** The icon of the client card's buttons under the name CardLambdas reads (after changeButton .. genericClientButton). */
        @JvmField
        val clientIconButton = iconButton
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: Any?) {
        // Variants map to branches only through these literal numbers, so renumbering a companion
        // instance changes what it draws.
        when (variant) {
            0 -> {
                Text(text = "Guardar")
            }
            1 -> {
                // Here the argument is the text field's inner content
                val innerTextField = scope as (@Composable () -> Unit)
                // Remembered so that recompositions reuse one interaction source instead of
                // creating a new one each time.
                val interactionSource = remember { MutableInteractionSource() }
                // The value is always empty and no label or placeholder is given, so the box only
                // frames the caller's inner field. Every border state uses FieldBorder, and the
                // vertical content padding is set to zero.
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = "",
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = MaterialTheme.colors.onSurface,
                        disabledTextColor = MaterialTheme.colors.onBackground,
                        backgroundColor = FieldBackground,
                        errorCursorColor = FieldBorder,
                        focusedBorderColor = FieldBorder,
                        unfocusedBorderColor = FieldBorder,
                        leadingIconColor = FieldIcon,
                        disabledLeadingIconColor = FieldIcon,
                        errorLeadingIconColor = MaterialTheme.colors.onBackground.copy(alpha = LocalContentAlpha.current)
                    ),
                    contentPadding = TextFieldDefaults.outlinedTextFieldPadding(top = 0.dp, bottom = 0.dp)
                )
            }
            2 -> {
                Text(
                    text = "Registrar nuevo cliente",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            3 -> {
                Text(text = "Seleccioinar")
            }
            4 -> {
                Text(text = "Cambiar")
            }
            5 -> {
                Text(text = "Elegir cliente")
            }
            6 -> {
                Text(text = "Cliente Genérico")
            }
            7 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_trending_up_black_30dp),
                    contentDescription = ""
                )
            }
            // The badge button variant emits nothing.
            8 -> {
            }
            9 -> {
                // Shows the searching label with a progress spinner to its right, 8dp apart and
                // centred vertically.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Buscando...")
                    CircularProgressIndicator()
                }
            }
            10 -> {
                Text("Validar Nota de credito")
            }
            11 -> {
                Text("Canjear puntos")
            }
            12 -> {
                Text("Quitar canje de puntos")
            }
            13 -> {
                Text("Descuento Global")
            }
            14 -> {
                Text("Quitar Descuento Global")
            }
            15 -> {
                Text("Agregar Comentario")
            }
            else -> {
                // Any variant without a branch of its own, such as 16, lands here.
                Text("1")
            }
        }
    }
}
