package core.result;

/**
 * Outcome of a request: Pending while it runs, then Success with the value and code, or Failure
 * with the error.
 */
public abstract class Response {
}
