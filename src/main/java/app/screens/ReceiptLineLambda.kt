package app.screens

/**
 * Line transforms of the printed receipt, chosen by [kind]: 2 gives an attribute line the "[L]" alignment prefix that
 * every text line of the printer markup carries.
 */
class ReceiptLineLambda(val kind: Int) : (String) -> CharSequence {
    override fun invoke(line: String): CharSequence {
        return when (kind) {
            2 -> "[L]$line"
            else -> line
        }
    }
}
