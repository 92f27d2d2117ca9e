package network;

/**
 * The order module's call result, as its Flows emit it: Loading first, then Success with the
 * server's data or Failure with a message.
 */
public abstract class ApiResult<T> {
    public final T data;
    public final String message;

    ApiResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public static final class Loading<T> extends ApiResult<T> {
        public Loading() {
            super(null, null);
        }
    }

    public static final class Success<T> extends ApiResult<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Failure<T> extends ApiResult<T> {
        public Failure(String message) {
            super(null, message);
        }
    }
}
