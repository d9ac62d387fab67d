/*
 * Adds nothing to UiComposables; it only gives subclasses a common abstract base.
 */
package app.util.coroutines;

import app.navigation2.UiComposables;

public abstract class ScreenBase extends UiComposables {

}
