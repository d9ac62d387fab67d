/*
 * Draws one payment entry as a card in a payment list. PaymentTypeRow turns a PaymentType into
 * display strings, visibility flags and click lambdas. PaymentTypeCard lays these out without
 * knowing about PaymentType: a white header bar with name, description, amount, optional surcharge
 * and action icons, plus an optional white subtitle on the coloured background below. Edit clicks
 * go to onLongPaymentClick. Attach and delete clicks go through the PaymentEvent callbacks, and
 * each of the three receives the same PaymentType.
 */
@file:JvmName("PaymentTypeComposables")

package app.ui.payment2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorsaren.makipos.data.entity.PaymentType
import app.flow.TextFormatUtils.formatQuantity
import app.flow.formatMoneyFloat as moneyFormat
import paymentutils.isContactlessPayment
import paymentutils.paymentTypeColor

/**
 * The paymentName argument becomes the description next to the amount, while the card's bold title
 * comes from the payment type's own name.
 */
@Composable
fun PaymentTypeRow(
    modifier: Modifier = Modifier,
    paymentType: PaymentType,
    callbacks: PaymentEvent,
    onLongPaymentClick: (PaymentType) -> Unit,
    paymentName: String
) {
    // Code "anticipo" hides the edit, add and delete buttons. Edit is also hidden for contactless
    // payments. The add button appears only when flagForm is 2, 3 or 4. A missing
    // aditionalInformation gives a surcharge of 0, which hides the surcharge label.
    PaymentTypeCard(
        modifier = modifier,
        paymentName = paymentType.paymentType.name,
        amountText = moneyFormat(paymentType.totalWithCharge),
        paymentDescription = paymentName,
        onEditClick = { onLongPaymentClick(paymentType) },
        onAttachClick = { callbacks.onAttachClick(paymentType) },
        onDeleteClick = { callbacks.onPaymentDelete(paymentType) },
        darkColor = paymentType.paymentTypeColor(),
        surchargeRatio = paymentType.aditionalInformation?.surcharge ?: 0f,
        subtitle = paymentType.bankAccount?.fullBankAccount?.let {
            // The subtitle exists only when both bankAccount and fullBankAccount are non-null. An
            // operation number is appended only when it is non-empty, for example "<account> |
            // #OP: 123".
            if (paymentType.numberOperation.isNotEmpty()) {
                "$it | #OP: ${paymentType.numberOperation}"
            } else it
        },
        showEdit = !paymentType.isContactlessPayment() && paymentType.paymentType.code != "anticipo",
        showCheck = listOf(2,3,4).contains(paymentType.paymentType.flagForm) && paymentType.paymentType.code != "anticipo",
        hasVoucher = paymentType.urlVoucher.isNullOrEmpty().not(),
        showAttach = paymentType.paymentType.code != "anticipo"
    )
}

/**
 * Stateless: every value and action comes from parameters, so its content changes only when it is
 * recomposed with new arguments.
 */
@Composable
fun PaymentTypeCard (
    modifier: Modifier = Modifier,
    paymentName: String,
    amountText: String,
    paymentDescription:String,
    darkColor: Color,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAttachClick : () -> Unit,
    surchargeRatio : Float,
    subtitle : String?,
    showEdit : Boolean = true,
    showCheck : Boolean,
    hasVoucher : Boolean,
    showAttach : Boolean = true
) {
    // The outer column is clipped and filled with darkColor, so the subtitle area shows as a
    // coloured strip beneath the white header.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(darkColor)
    ) {
        // The header bar has a fixed 50dp height. Its darkColor border, sitting over the coloured
        // column, outlines the card.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(50.dp)
                .border(1.5.dp, darkColor, RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(start = 12.dp, end = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this left block all the width not taken by the action icons on the
            // right.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill = false lets the name shrink and ellipsize to one line when
                // space is tight, while the description and amount keep their natural width.
                Text(
                    text = paymentName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = darkColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Shared style so the description and amount use the same colour, size and
                    // weight.
                    val textStyle = LocalTextStyle.current.copy(
                        color = darkColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = paymentDescription, style = textStyle)
                    val shape = RoundedCornerShape(8.dp)
                    // Amount area is only framed and clickable when editing is allowed
                    val amountModifier = if (showEdit) {
                        // The order matters. The first padding keeps the shadow off the outer gap.
                        // Clipping before background and clickable keeps the fill and ripple
                        // inside the rounded shape. The last padding is inner spacing around the
                        // text.
                        Modifier
                            .padding(start = 4.dp)
                            .shadow(2.dp, shape)
                            .clip(shape)
                            .background(Color.White)
                            .border(1.25.dp, darkColor, shape)
                            .clickable(onClick = onEditClick)
                            .padding(horizontal = 8.dp, vertical = 5.dp)
                    } else {
                        // When editing is not allowed, the amount is plain text with no frame,
                        // spacing or click handler.
                        Modifier
                    }
                    Row(
                        modifier = amountModifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = amountText, style = textStyle)
                        // Surcharge arrives as a ratio, so 0.05 becomes 100f * 0.05 = 5 before
                        // formatQuantity and is shown as "+" plus that text plus "%". Zero or
                        // negative ratios show nothing.
                        if(surchargeRatio > 0f) {
                            val surchargeText = "+${formatQuantity(100f * surchargeRatio)}%"
                            Text(
                                text = surchargeText,
                                modifier = Modifier.padding(start = 4.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = textStyle.copy(fontWeight = FontWeight.Normal)
                            )
                        }
                        // The pencil icon only marks the amount as editable. The click itself is
                        // handled by amountModifier on the surrounding row.
                        if(showEdit) {
                            Icon(
                                imageVector = Icons.Default.Edit,
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(18.dp),
                                tint = darkColor
                            )
                        }
                    }
                }
            }
            Row(modifier = Modifier.padding(start = 4.dp)) {
                if (showCheck) {
                    // The badge dot appears when urlVoucher is non-empty. The add button calls
                    // onAttachClick either way.
                    BadgedBox(
                        badge = {
                            if (hasVoucher) {
                                Badge()
                            }
                        },
                        content = {
                            IconButton(onClick = onAttachClick) {
                                Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = "",
                                    tint = darkColor
                                )
                            }
                        }
                    )
                }
                // showAttach gates the delete button, which is sized to 32dp so it stays compact
                // inside the 50dp bar.
                if (showAttach) {
                    IconButton(
                        onClick = onDeleteClick,
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "",
                            tint = darkColor
                        )
                    }
                }
            }
        }
        // A null subtitle removes the strip, leaving only the header bar with its coloured
        // outline.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = Color.White
            )
        }
    }
}
