/*
 * ResultState subtype with no fields, recognised only by its type.
 */
package app.mellevik;

public final class SuccessState extends ResultState {
}
