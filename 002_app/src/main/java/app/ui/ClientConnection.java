package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * A connection to the teamwork server (ConnectionManager.getConnection): a request is an HTTP POST
 * of its fields, form-encoded, to the server's address; its reply is read whole.
 */
class ClientConnection {

    /** Posts the fields to the address; the reply, or null where the server could not be reached. */
    InputStream post(String url, Hashtable fields) {
        // The fields are sent form-encoded in the body, in UTF-8.
        try {
            return send(url, "", "application/x-www-form-urlencoded; charset=UTF-8",
                    new ByteArrayInputStream(encode(fields).getBytes("UTF-8")));
        } catch (IOException e) {
            Log.warn("Teamwork server " + url + ": " + e);
            return null;
        }
    }

    /** The same request (ProjectDataLoader's name for it). */
    InputStream request(String url, Hashtable fields) {
        return post(url, fields);
    }

    /**
     * Gives key=value pairs joined by '&', each part URL-encoded in UTF-8. Hashtable iteration
     * order is not fixed, so the order of the pairs is not fixed either.
     */
    static String encode(Hashtable fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Iterator i = fields.entrySet().iterator(); i.hasNext();) {
            Map.Entry field = (Map.Entry) i.next();
            // The separator goes only between pairs, never before the first.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        return body.toString();
    }

    /**
     * Posts the body (a zipped request) to the address, with the fields in its query; the reply,
     * or null where the server could not be reached.
     */
    InputStream post(String url, Hashtable fields, InputStream body) {
        try {
            return send(url, (url.indexOf('?') < 0 ? "?" : "&") + encode(fields), "application/zip", body);
        } catch (IOException e) {
            Log.warn("Teamwork server " + url + ": " + e);
            return null;
        }
    }

    /** Posts the body to the address and query as the content type; the whole reply. */
    private static InputStream send(String url, String query, String contentType, InputStream body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        OutputStream out = connection.getOutputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = body.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The request stream is closed even when copying fails, so the connection is not left
            // half-written.
            out.close();
        }
        // The whole reply is read into memory, so the caller can read it after the connection is
        // done.
        return new ByteArrayInputStream(Project2.readBytes(connection.getInputStream()));
    }
}
