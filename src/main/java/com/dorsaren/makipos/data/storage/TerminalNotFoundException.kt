/*
 * An exception type with no message or cause; callers can tell it apart only by its class.
 */
package com.dorsaren.makipos.data.storage

class TerminalNotFoundException : Exception()
