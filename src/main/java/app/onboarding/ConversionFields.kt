package app.onboarding

import app.conversion.OnBoardingConversionResult
import app.conversion.RangePrice

// Fields of the conversion screen's results under the names the product form reads.

/** The lower bound of a price range (RangePrice prints it as from). */
val RangePrice.from: Float
    get() = rangeFrom

/** The upper bound of a price range (RangePrice prints it as to). */
val RangePrice.to: Float
    get() = rangeTo

/** The conversion's own code, sent as its barcode (ConversionEntity's last field). */
val OnBoardingConversionResult.barcode: String
    get() = code
