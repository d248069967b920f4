package com.bralarix.energymusic.data.exception;

/**
 * Exception thrown when is not possible to find media's info related to a media item.
 */
public class MediaInfoNotFoundException extends Exception {
	/**
	 * Constructor by default.
	 */
	public MediaInfoNotFoundException() {
		// As a checked exception, it must appear in the throws clause of every method it can
		// escape from, and callers must handle it.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 */
	public MediaInfoNotFoundException(String message) {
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
	public MediaInfoNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 *
	 * @param cause
	 * 	Exception cause.
	 */
	public MediaInfoNotFoundException(Throwable cause) {
		super(cause);
	}
}
