package com.http.lib.exception;

/**
 * A request that got no answer, or an answer with an HTTP error status.
 */
public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
