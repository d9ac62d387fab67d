/*
 * Renders one of several small Compose layouts from a single text value and an integer kind,
 * exposed as a (Composer, Int) function. invoke builds a composable lambda that switches on kind,
 * then calls it on the composer it was given. Most kinds show text as it is. Some put it into a
 * total label or use it only to choose a fixed prompt. Kinds 12 and 13 treat it as the start route
 * for EmployeesNavHost, which builds a NavHost from NavHostAction.
 */
package app.compose.dealforms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import app.ui.screens.SalesScreens
import app.binding.adapters.ReceiptHelper
import app.ui2.ThemedContainer as ContentWrapper
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavHostAction

// Composable content chosen by [kind]
class PaymentContent(private val text: String, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ctx: Int) {
    // The kinds draw composables: the body runs as a composable lambda on the given composer.
    val content: @Composable () -> Unit = {
        when (kind) {
            // Kinds 0, 6 to 9, 11, 14 and any unlisted value all show text with default styling.
            0 ->  Text(text = text)
            1 -> {
                // The text gets weight(1f), so it takes all the width the arrow icon leaves. Long
                // text then wraps instead of pushing the icon out of the row.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 12.dp)
                            .weight(1f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Icon(
                        imageVector = SalesScreens.keyboardArrowRight(),
                        contentDescription = ""
                    )
                }
            }


            2 -> {
                // Here text is only compared, never shown. Only the exact value CTAXPAG picks the
                // first fixed prompt, and anything else, including an empty string, picks the
                // second.
                if (text == "CTAXPAG") {
                    Text(text = "Ingrese el monto a pagar")
                } else {
                    Text(text = "Ingrese el monto a cobrar")
                }
            }
            3 -> {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
                    fontSize = 14.sp,
                )

            }
            // Kinds 4 and 5 put text after the same "Total: S/ " label without formatting it, so
            // 12.50 shows as Total: S/ 12.50.
            4 -> {
                Text(text = "Total: S/ $text")
            }
            5 -> {
                Column(
                    modifier = Modifier.padding(20.dp),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        // Kind 5 differs from kind 4 only in layout. It has 20dp padding and a
                        // full-width row, and it supplies headlineSmall in SemiBold through
                        // LocalTextStyle, which the inner Text takes as its default style.
                        CompositionLocalProvider(
                            LocalTextStyle provides MaterialTheme.typography.headlineSmall.copy(
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            Text(text = "Total: S/ $text")
                        }
                    }
                }
            }
            6 -> Text(text = text)
            7 -> Text(text = text)
            8 -> Text(text = text)
            9 -> Text(text = text)
            // Loading card: fixed 250dp wide, white with 8dp rounded corners, with a spinner above
            // the centred message text.
            10 ->  Column(
                modifier = Modifier
                    .width(250.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CircularProgressIndicator()

                Text(text = text, textAlign = TextAlign.Center)
            }
            11 -> Text(text = text)
            // Kinds 12 and 13 pass text as the start route, so it has to match a destination in
            // the graph NavHostAction builds, or NavHost cannot start. Kind 13 wraps the same host
            // in ContentWrapper.
            12 -> {
                EmployeesNavHost(text)
            }
            13 -> {
                ContentWrapper {
                    EmployeesNavHost(text)
                }
            }
            14 -> Text(text = text)
            else -> Text(text = text)
        }
    }
    // content is called directly with the given composer and 0 as its second argument. ctx is not
    // passed on.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

}

/**
 * The employees screens (EmployeeActivity): the employee graph that NavHostAction kind 0 registers, started at
 * [startDestination] (the launch action, "employees" by default).
 */
@Composable
private fun EmployeesNavHost(startDestination: String) {
    // The controller is remembered at this call site, so its back stack is kept across
    // recompositions of this function.
    val navController = rememberNavController()
    // NavHostAction is built with this navController and kind 0, then cast to the graph-builder
    // receiver type that NavHost expects.
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startDestination, builder = NavHostAction(navController, 0) as NavGraphBuilder.() -> Unit)
}
