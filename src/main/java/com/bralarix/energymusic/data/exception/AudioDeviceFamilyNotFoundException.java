package com.bralarix.energymusic.data.exception;

/**
 * Exception thrown when is not possible to find family for an audio device.
 */
public class AudioDeviceFamilyNotFoundException extends Exception {
	/**
	 * Constructor by default.
	 */
	public AudioDeviceFamilyNotFoundException() {
		// Extends Exception rather than RuntimeException, so it is checked: every method that can
		// throw it must declare it, and callers must handle it.
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param message
	 * 	Exception's message.
	 */
	public AudioDeviceFamilyNotFoundException(String message) {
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
	public AudioDeviceFamilyNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 *
	 * @param cause
	 * 	Exception cause.
	 */
	public AudioDeviceFamilyNotFoundException(Throwable cause) {
		super(cause);
	}
}
