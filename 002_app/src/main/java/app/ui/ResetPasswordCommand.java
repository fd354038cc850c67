/*
 * Sends a password-reset request: a parameter table with action type "29", the session id and
 * optional user and passwords is posted to the server context's URL, and the reply is parsed.
 */
package app.ui;

import java.io.InputStream;
import java.util.Hashtable;

public class ResetPasswordCommand implements CommitService {

    public ValueHolder resetPassword(String sessionId, ServerContext server, String userId, String password, String oldPassword) {
        Log.debug("ResetPassword 1");
        // Without a session id nothing is sent; null also comes back when there is no connection
        // or no response.
        if (sessionId == null) {
            return null;
        }

        Hashtable params = new Hashtable();
        params.put("actionType", "29");
        params.put("sessionId", sessionId);
        if (userId != null) {
            params.put("userId", userId);
        }

        if (password != null) {
            // Passwords are sent Base64-encoded from getBytes(), which uses the platform default
            // charset, and the "base64" parameter below marks them as encoded.
            params.put("password", Base64Codec.encode(password.getBytes()));
        }
        if (oldPassword != null) {
            params.put("oldPassword", Base64Codec.encode(oldPassword.getBytes()));
        }

        params.put("base64", String.valueOf(true));


        ClientConnection connection = ConnectionManager.forContext(server).getConnection();

        if (connection == null) {
            Log.warn("Cannot get connection.");
            return null;
        }
        Log.debug("ResetPassword 2");
        InputStream response = connection.post(server.getUrl(), params);
        if (response != null) {
            Log.debug("ResetPassword 4");
            ServerResponseParser parser = new ServerResponseParser();
            return parser.parse(response);
        }
        return null;

    }


}
