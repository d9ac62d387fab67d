package mapping

/**
 * A line mapping (app.callbacks.DispatchFunction2 kind 24 joins the receipt's product lines with it, kind 26):
 * each line is kept as it is.
 */
class MappingFunction(val kind: Int) : (String) -> CharSequence {
    override fun invoke(line: String): CharSequence = line
}
