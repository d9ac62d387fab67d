package app.ui.cost

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The outline of a cost row (SaleComposables.showProductRow), with the same 8 dp corners the row clips to. */
val costItemBorderShape: Shape = RoundedCornerShape(8.dp)
