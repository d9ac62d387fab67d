/*
 * Checked exception that holds a code and a detail as public fields. Exception's message is left
 * null.
 */
package app.flow;

public final class CodedException extends Exception {

    public final String code;
    public final String detail;

    public CodedException(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }
}
