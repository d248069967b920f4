package com.bralarix.energymusic.data.exception;

/**
 * Exception triggered when a MediaStore query has a problem.
 */
public class MediaStoreQueryException extends Exception {
	/**
	 * Constructor by default.
	 */
	public MediaStoreQueryException() {
		// Checked exception. Pass the original query failure to a cause constructor so that its
		// stack trace stays reachable through getCause().
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 */
	public MediaStoreQueryException(String message) {
		super(message);
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 * @param cause
	 * 	Exception cause.
	 */
	public MediaStoreQueryException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 *
	 * @param cause
	 * 	Exception cause.
	 */
	public MediaStoreQueryException(Throwable cause) {
		super(cause);
	}
}
