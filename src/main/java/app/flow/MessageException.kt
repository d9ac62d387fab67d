/*
 * Carries its text in exceptionMessage; the inherited message stays null.
 */
package app.flow

class MessageException(val exceptionMessage: String) : Exception()
