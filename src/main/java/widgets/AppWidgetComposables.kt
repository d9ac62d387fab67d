/*
 * Two Material composables of the app: a blocking progress dialog and an outlined text field.
 * AppTextField takes most arguments as nullable and puts the value OutlinedTextField would use by
 * default in place of each null, so a caller that passes the Composer by hand can send null
 * instead. The dialog has no way to close itself; it stays up for as long as the caller keeps
 * composing it.
 */
package widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog that can't be dismissed, with a progress spinner and [text], shown while work runs. */
@Composable
fun LoadingDialog(text: String) {
    // The empty dismiss handler and both dismiss flags turned off mean back presses and outside
    // taps do nothing; the dialog closes only when the caller stops composing it.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Card {
            Row(Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator()
                // The text starts 16dp after the spinner and is held to 220dp wide, so a longer
                // message wraps onto more lines instead of widening the card.
                Text(text, Modifier.padding(start = 16.dp).width(220.dp))
            }
        }
    }
}

/** The app's outlined text field, with [placeholder] shown while it is empty. */
@Composable
fun AppTextField(
    modifier: Modifier? = Modifier,
    textStyle: TextStyle? = null,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    shape: Shape? = null,
    autoCorrect: Boolean = true,
    interactionSource: MutableInteractionSource? = null
) {
    // The autoCorrect flag always overrides autoCorrectEnabled in the given or default keyboard
    // options. For example, options with autocorrect on plus autoCorrect = false give a field
    // without autocorrect. A null interactionSource is replaced by one remembered across
    // recompositions.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle ?: LocalTextStyle.current,
        label = label,
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = (keyboardOptions ?: KeyboardOptions.Default).copy(autoCorrectEnabled = autoCorrect),
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        shape = shape ?: TextFieldDefaults.OutlinedTextFieldShape
    )
}
