package app.firebase

/**
 * A party told about session changes; app.session.Dependency holds one, attached later. No caller
 * reaches it through any member yet.
 */
interface Subscriber
