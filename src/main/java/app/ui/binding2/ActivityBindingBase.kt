package app.ui.binding2

/** The bottom_sheet_promo binding base under the name DealsDialogFragment uses. */
typealias ActivityBindingBase = BottomSheetPromoBinding
