package app.ui;

/**
 * Request action names and error codes of the API.
 */
public class ApiConstants {

  /**
   * Get the error message corresponding to an error code, or null if the
   * code is unknown.
   */
  public static String errorMessage(int errorCode) {
    // -1 means no error and 0 is the unspecified error. Any other value without a case returns
    // null.
    switch (errorCode) {
      case ApiConstants.ERROR_INVALID_LOGIN:
        return "Invalid username or password";
      case ApiConstants.ERROR_CLIENT_TOO_NEW:
        return "Client version is newer than server";
      case ApiConstants.ERROR_API_DISABLED:
        return "Allow API access is turned off";
      case ApiConstants.ERROR_SUBSCRIPTION_CANCELED:
        return "Subscription canceled";
      case ApiConstants.ERROR_EVALUATION_EXPIRED:
        return "evaluation expired";
      case ApiConstants.ERROR_SUBSCRIPTION_EXPIRED:
        return "Subscription expired";
      case ApiConstants.ERROR_PERMISSION_DENIED:
        return "Permission denied";
      case ApiConstants.ERROR_NOT_LOGGED_IN:
          return "Not logged in";
      case ApiConstants.ERROR_GATEWAY_NOT_FOUND:
          return "Gateway option not found or not specified";
      case ApiConstants.ERROR_UNSPECIFIED:
        return "Unspecified error";
      case -1:
          return "No error";

        default:
        return null;
    }
  }

  /**
   * Query string argument key for action.
   */
  static final String ACTION = "action";
  /**
   * Login action.
   */
  static final String LOGIN = "login";
  /**
   * Get Publish Process List action.
   */
  static final String GET_PROCESSES = "getprocesses";
  /**
   * Get Workflows.
   */
  static final String GET_WORKFLOWS = "getworkflows";
  /**
   * Get Teams.
   */
  static final String GET_TEAMS = "getteams";
  /**
   * Get Team Members.
   */
  static final String GET_MEMBERS = "getmembers";
  /**
   * Get Tasks.
   */
  static final String GET_TASKS = "gettasks";
    /**
     * Download attachment.
     */
  static final String DOWNLOAD_ATTACHMENT = "downloadattachment";

  static final String ASSIGN_TO = "assignto";
  static final String FOLLOW_UP = "followup";
  static final String COMPLETE_TASK = "completetask";

  static final String GET_CATEGORIES = "getcategories";
  static final String GET_INDUSTRIES = "getindustries";
  static final String GET_TAGS = "gettags";

  static final String CREATE_TAG = "createtag";
  /**
   * BPM Publish action.
   */
  static final String UPLOAD_PROCESS = "uploadprocess";
  /**
   * Add Publish Process action.
   */
  static final String ADD_PROCESS = "addprocess";
  /**
   * Download BPM action.
   */
  static final String DOWNLOAD_BPMN = "downloadbpmn";

  static final String GET_LAST_PROCESS_INFO = "getlastprocessinfo";

  /**
   * Request BPVA login action.
   */
  static final String REQUEST_BPVA_LOGIN = "requestbpvalogin";
  /**
   * Validate login action.
   */
  static final String VALIDATE_LOGIN = "validatelogin";

  // Error codes.
  public static final int ERROR_UNSPECIFIED = 0;
  static final int ERROR_INVALID_LOGIN = 1;
  static final int ERROR_API_DISABLED = 2;
  static final int ERROR_CLIENT_TOO_NEW = 3;
  static final int ERROR_SUBSCRIPTION_CANCELED = 4;
  static final int ERROR_EVALUATION_EXPIRED = 5;
  static final int ERROR_SUBSCRIPTION_EXPIRED = 6;
  static final int ERROR_NOT_LOGGED_IN = 7;
    static final int ERROR_GATEWAY_NOT_FOUND = 8;
    static final int ERROR_PERMISSION_DENIED = 9;
}
