package compat

import android.content.Context
import android.os.UserManager

/** Platform checks of API 24 and later. */
object LocaleChecker {
    @JvmStatic
    fun isUserUnlocked(context: Context): Boolean = context.getSystemService(UserManager::class.java).isUserUnlocked
}
