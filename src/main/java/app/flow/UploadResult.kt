/*
 * Value holder for an optional request code, result text and untyped payload.
 */
package app.flow

data class UploadResult(val requestCode: String?, val resultData: String, val payload: Any?)
