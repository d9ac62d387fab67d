package app.attach

import android.content.DialogInterface

/**
 * A dialog shown while an effect is in the composition; the effect dismisses it when it leaves
 * (app.dispatch.DisposeCallback kind 18, built by app.listeners.SwitchLambda kind 16).
 */
interface Callback : DialogInterface
