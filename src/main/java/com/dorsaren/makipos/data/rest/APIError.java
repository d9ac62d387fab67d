/*
 * Holds an error reply as plain mutable fields with one getter and setter each; no method reads
 * another field, so status and statusCode, and msg and message, are stored independently and may
 * be left unset.
 */
package com.dorsaren.makipos.data.rest;

public class APIError {
	private int status;
	private String msg;
	private int statusCode;
	private String error;
	private String message;

	public String getError() {
		return error;
	}
	public String getMessage() {
		return message;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Lists all five fields for debugging; unset strings print as 'null' inside the quotes and
	 * unset ints print as 0.
	 */
	@Override
	public String toString() {
		return "APIError{" +
				"status=" + status +
				", msg='" + msg + '\'' +
				", statusCode=" + statusCode +
				", error='" + error + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
