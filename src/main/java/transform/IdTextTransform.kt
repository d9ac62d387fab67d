package transform

/**
 * Text of one id in a comma-joined query value (joinToString's transform), as SalesPagingSource
 * writes it: the id's own toString().
 */
class IdTextTransform(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(id: Any?): CharSequence = id.toString()
}
