package app.courier.ui;

/**
 * Base of the entries the courier request screen receives: a driver, a text, a wrapped action,
 * or an entry whose type alone says what happened.
 */
public abstract class ListItem {
}
