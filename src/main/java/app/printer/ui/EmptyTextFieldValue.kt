package app.printer.ui

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A new empty TextFieldValue (no text, cursor at 0) for the Java callbacks (ValueCallback's reset
 * action): javac does not see Kotlin's default-argument constructor.
 */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue("")
