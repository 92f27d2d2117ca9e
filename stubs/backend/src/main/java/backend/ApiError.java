// Stand-in for the shop's backend server: an error answer (HTTP status plus a message).
package backend;

final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, message);
    }

    static ApiError unauthorized() {
        return new ApiError(401, "Unauthorized");
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message);
    }
}
