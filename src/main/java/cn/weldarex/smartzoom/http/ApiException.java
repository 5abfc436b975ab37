package cn.weldarex.smartzoom.http;

/**
 * A request the server answered with a failure; the message is shown to the user.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
