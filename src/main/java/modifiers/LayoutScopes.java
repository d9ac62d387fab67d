package modifiers;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The scope modifiers of Box and Column for code that lays out nodes itself: Java reaches the scope
 * objects, which Kotlin code outside Compose may not name.
 */
public final class LayoutScopes {
    /** The Box scope: align places a child inside its Box. */
    public static final LayoutScopes BOX = new LayoutScopes();

    private LayoutScopes() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** ColumnScope.align: the child's horizontal alignment inside its Column. */
    public static Modifier horizontalAlign(Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
