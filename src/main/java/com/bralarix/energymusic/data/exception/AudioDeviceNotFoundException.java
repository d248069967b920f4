package com.bralarix.energymusic.data.exception;

/**
 * Exception thrown when is not possible to find an audio device.
 */
public class AudioDeviceNotFoundException extends Exception {
	/**
	 * Constructor by default.
	 */
	public AudioDeviceNotFoundException() {
		// Checked exception: a method that throws it must declare it, and callers must catch it or
		// list it in their own throws clause.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 */
	public AudioDeviceNotFoundException(String message) {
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
	public AudioDeviceNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 *
	 * @param cause
	 * 	Exception cause.
	 */
	public AudioDeviceNotFoundException(Throwable cause) {
		super(cause);
	}
}
