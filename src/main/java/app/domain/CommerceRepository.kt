package app.domain

/**
 * Source of commerce attributes for the order cart (ApiClientHolder).
 */
interface CommerceRepository
