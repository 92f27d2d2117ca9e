/*
 * Wraps the outcome of a request as a status plus either data or an error message. The Companion
 * factory builds the three states: ERROR carries only the message, LOADING carries nothing, and
 * SUCCESS carries only the data. In each case the other fields are left null.
 */
package com.jalroza.centrailized.network;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Resource<T> {
    public static final Factory Companion = new Factory();
    private final T data;
    private final String errorMsg;
    private final Status status;

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public static final class Factory {
        public final <T> Resource<T> error(String errorMsg) {
            return new Resource<>(Status.ERROR, null, errorMsg, null);
        }

        public final <T> Resource<T> loading() {
            return new Resource<>(Status.LOADING, null, null, null);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null, null);
        }
    }

    private Resource(Status status, T data, String errorMsg) {
        this.status = status;
        this.data = data;
        this.errorMsg = errorMsg;
    }

    /**
     * The marker is ignored and data is cast to T without a runtime check, so a wrong type only
     * fails where the result of getData is used.
     */
    public Resource(Status status, Object data, String errorMsg, DefaultConstructorMarker marker) {
        this(status, (T) data, errorMsg);
    }

    public final T getData() {
        return this.data;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final Status getStatus() {
        return this.status;
    }
}
