package app.ui.payment2;

/**
 * Whether the soft keyboard is showing; KeyboardVisibilityListener writes it on each layout pass.
 */
public enum DelayedAction {
    Opened,
    Closed
}
