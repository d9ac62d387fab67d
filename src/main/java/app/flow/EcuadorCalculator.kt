package app.flow

/**
 * Price rule for companies in Ecuador ("ECU", see CountryCalculators). Its own tax rules are not
 * in this code base; it applies the same rate-driven computation as [TaxCalculator]: the
 * product's sales rate gives the percentage, and prices are split into net and tax the same way.
 */
class EcuadorCalculator : ProductPriceCalculator by TaxCalculator()
