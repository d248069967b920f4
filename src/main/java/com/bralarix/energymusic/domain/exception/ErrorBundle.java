/*
 * Pairs an exception with a readable error message for reporting.
 */
package com.bralarix.energymusic.domain.exception;

public interface ErrorBundle {
    Exception getException();
    String getErrorMessage();
}
