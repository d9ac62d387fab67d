// Stand-in for androidx.constraintlayout:constraintlayout-compose: constraint references and the constrainAs scope.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A side of a laid-out item that another item's side can be linked to. */
class VerticalAnchor internal constructor(val id: Any, val side: String)

class HorizontalAnchor internal constructor(val id: Any, val side: String)

/** One item of a constraint layout; "parent" stands for the layout itself. */
class ConstrainedLayoutReference(val id: Any) {
    val start = VerticalAnchor(id, "start")
    val end = VerticalAnchor(id, "end")
    val top = HorizontalAnchor(id, "top")
    val bottom = HorizontalAnchor(id, "bottom")
}

/** A link from one side of the item being constrained to a side of another item. */
class Link(val side: String, val target: Any, val targetSide: String, val margin: Dp)

/** Collects the links set inside constrainAs for the item id. */
class ConstrainScope(val id: Any) {
    val parent = ConstrainedLayoutReference("parent")
    val links = mutableListOf<Link>()
    val start = VerticalAnchorable(this, "start")
    val end = VerticalAnchorable(this, "end")
    val top = HorizontalAnchorable(this, "top")
    val bottom = HorizontalAnchorable(this, "bottom")
}

class VerticalAnchorable internal constructor(private val scope: ConstrainScope, private val side: String) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.links.removeAll { it.side == side }
        scope.links.add(Link(side, anchor.id, anchor.side, margin))
    }
}

class HorizontalAnchorable internal constructor(private val scope: ConstrainScope, private val side: String) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.links.removeAll { it.side == side }
        scope.links.add(Link(side, anchor.id, anchor.side, margin))
    }
}
