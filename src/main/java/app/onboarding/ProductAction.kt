package app.onboarding

/**
 * An action on one product of the onboarding product form (ActiveProduct, AssignWarehouse).
 */
sealed interface ProductAction
