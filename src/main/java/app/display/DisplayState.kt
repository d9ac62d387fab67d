package app.display

/**
 * What the cart shows on its display (CartViewModel.mDisplayState, starting from the empty state).
 * Nothing reads it yet, so it carries no fields.
 */
class DisplayState
