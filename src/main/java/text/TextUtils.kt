package text

/** Text helpers of the screens' input fields. */
object TextUtils {

    /** value cut to at most limit characters (app.navigation.inventory.NavGraphLambda: longer text is kept but cut). */
    @JvmStatic
    fun truncateTo(limit: Int, value: String): String = value.take(limit)
}
