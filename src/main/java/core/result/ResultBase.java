package core.result;

/**
 * Base of the results that carry a Response (Wrapped).
 */
public abstract class ResultBase {
}
