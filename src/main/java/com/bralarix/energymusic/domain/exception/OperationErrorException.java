package com.bralarix.energymusic.domain.exception;

/**
 * An operation that could not be done, with a numeric code telling what kind of failure it was.
 */
public class OperationErrorException extends Exception {
    private final int code;

    public OperationErrorException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
