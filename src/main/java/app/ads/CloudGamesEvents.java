/*
 * Names the events reported for cloud games requests, from preparing and sending a request through
 * success or error responses, login, internal errors and load completion, and the keys for values
 * attached to those events. Each is a public string constant, so callers pass or compare these
 * exact strings.
 */
package app.ads;

public class CloudGamesEvents {
    public static final String EVENT_PREPARING_REQUEST = "cloud_games_preparing_request";
    public static final String EVENT_SENT_REQUEST = "cloud_games_sent_request";
    public static final String EVENT_SENDING_SUCCESS_RESPONSE = "cloud_games_sending_success_response";
    public static final String EVENT_SENDING_ERROR_RESPONSE = "cloud_games_sending_error_response";
    public static final String EVENT_LOGIN_SUCCESS = "cloud_games_login_success";
    public static final String EVENT_INTERNAL_ERROR = "cloud_games_internal_error";
    public static final String EVENT_LOAD_COMPLETE = "cloud_games_load_complete";

    /**
     * Attribute keys for event values; nothing here ties a key to a particular event.
     */
    public static final String KEY_FUNCTION_TYPE = "function_type";
    public static final String KEY_PAYLOAD = "payload";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERROR_TYPE = "error_type";
    public static final String KEY_ERROR_MESSAGE = "error_message";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_REQUEST_ID = "request_id";
    public static final String KEY_SESSION_ID = "session_id";

}
