package flows

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A Saver made of a save and a restore function (kind tells its users apart). */
@Suppress("UNCHECKED_CAST")
class StateSaver(private val kind: Int, private val save: Function2<*, *, *>, private val restore: Function1<*, *>) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as (SaverScope, Any?) -> Any?).invoke(this, value)

    override fun restore(value: Any): Any? = (restore as (Any) -> Any?).invoke(value)
}
