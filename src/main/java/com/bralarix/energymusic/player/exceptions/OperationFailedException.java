/*
 * Checked exception signalling that an operation failed, optionally with a message.
 */
package com.bralarix.energymusic.player.exceptions;

public class OperationFailedException extends Exception{

    public OperationFailedException() {
        super();
    }

    public OperationFailedException(String message) {
        super(message);
    }
}
