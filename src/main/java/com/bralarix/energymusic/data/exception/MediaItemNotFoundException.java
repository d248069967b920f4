package com.bralarix.energymusic.data.exception;

/**
 * Exception thrown when is not possible to find a media item.
 */
public class MediaItemNotFoundException extends Exception {
	/**
	 * Constructor by default.
	 */
	public MediaItemNotFoundException() {
		// Checked exception. The constructors that take a cause keep the underlying failure
		// available through getCause() for logging.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 */
	public MediaItemNotFoundException(String message) {
		super(message);
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 * @param cause
	 *  Exception cause.
	 */
	public MediaItemNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 *
	 * @param cause
	 * 	Exception cause.
	 */
	public MediaItemNotFoundException(Throwable cause) {
		super(cause);
	}
}
