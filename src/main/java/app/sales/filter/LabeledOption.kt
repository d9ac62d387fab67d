package app.sales.filter

/** An option of a picker, shown by its label (OptionLabelMapper kind 6). */
interface LabeledOption {
    val label: String
}
