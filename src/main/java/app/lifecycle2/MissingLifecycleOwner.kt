/*
 * Default for the lifecycle-owner local; reading it without a provider throws.
 */
package app.lifecycle2

internal object MissingLifecycleOwner : () -> Any {
    override fun invoke(): Any = error("CompositionLocal LocalLifecycleOwner not present")
}
