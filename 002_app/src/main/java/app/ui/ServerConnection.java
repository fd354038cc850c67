package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * The connection to the servers the modeler talks to over HTTP. The teamwork server: no client
 * opens one, so the program runs unconnected (isConnected). The workflow server's client
 * (WorkflowClient) sends its requests through it: a form of the request's parameters, a File
 * among them sent as an uploaded file; the server's session cookie is kept between requests until
 * clearSession, and a proxy set by setProxy is used from the next request on.
 */
class ServerConnection {

    /**
     * One shared connection, so every caller shares its cookies and proxy.
     */
    private static final ServerConnection instance = new ServerConnection();

    private boolean connected;

    /**
     * The cookie store outlives each client, so closing the client in reset keeps the session.
     */
    private final BasicCookieStore cookies = new BasicCookieStore();

    private CloseableHttpClient client;

    private HttpHost proxy;

    private UsernamePasswordCredentials proxyCredentials;

    static ServerConnection getInstance() {
        return instance;
    }

    boolean isConnected() {
        return connected;
    }

    /**
     * Built on first use and under the lock, so the reset done by setProxy takes effect on the
     * next request.
     */
    private synchronized CloseableHttpClient client() {
        if (client == null) {
            // Redirects are not followed, so callers get the redirect response itself.
            HttpClientBuilder builder = HttpClientBuilder.create().setDefaultCookieStore(cookies)
                    .disableRedirectHandling();
            if (proxy != null) {
                builder.setProxy(proxy);
                if (proxyCredentials != null) {
                    BasicCredentialsProvider credentials = new BasicCredentialsProvider();
                    // The credentials are offered only to the proxy's host and port.
                    credentials.setCredentials(new AuthScope(proxy), proxyCredentials);
                    builder.setDefaultCredentialsProvider(credentials);
                }
            }
            client = builder.build();
        }
        return client;
    }

    private static boolean hasFile(Map params) {
        for (Iterator i = params.values().iterator(); i.hasNext();) {
            // A single File value anywhere makes the whole request multipart.
            if (i.next() instanceof File) {
                return true;
            }
        }
        return false;
    }

    private static List<NameValuePair> fields(Map params) {
        List<NameValuePair> fields = new ArrayList<NameValuePair>();
        for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            // Null values are left out of the form; Files are sent only by the multipart form in
            // post.
            if (entry.getValue() != null && !(entry.getValue() instanceof File)) {
                fields.add(new BasicNameValuePair(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
            }
        }
        return fields;
    }

    /** Posts the parameters as a form; with a File among them, as a multipart form with the file. */
    HttpResponse post(String url, Map params) throws IOException {
        HttpPost post = new HttpPost(url);
        if (hasFile(params)) {
            MultipartEntityBuilder form = MultipartEntityBuilder.create();
            for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
                Map.Entry entry = (Map.Entry) i.next();
                if (entry.getValue() instanceof File) {
                    form.addBinaryBody(String.valueOf(entry.getKey()), (File) entry.getValue());
                } else if (entry.getValue() != null) {
                    // Text parts name UTF-8 explicitly so that non-ASCII values arrive intact.
                    form.addTextBody(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()),
                            org.apache.http.entity.ContentType.create("text/plain", "UTF-8"));
                }
            }
            post.setEntity(form.build());
        } else {
            post.setEntity(new UrlEncodedFormEntity(fields(params), "UTF-8"));
        }
        // The response is returned unread; callers must consume its entity to free the connection.
        return client().execute(post);
    }

    /**
     * Gets the URL with the parameters in its query; a File can only travel in a request's body,
     * so parameters with a file are posted as a multipart form instead.
     */
    HttpResponse get(String url, Map params) throws IOException {
        if (hasFile(params)) {
            return post(url, params);
        }
        String query = URLEncodedUtils.format(fields(params), "UTF-8");
        // Example: "a?x=1" with y=2 gives "a?x=1&y=2"; with no fields the URL is used unchanged.
        return client().execute(new HttpGet(query.length() == 0 ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + query));
    }

    /** The text of the page at the URL; a status other than 200 gives null. */
    String fetch(String url) throws ClientProtocolException, IOException {
        HttpResponse response = client().execute(new HttpGet(url));
        if (response.getStatusLine().getStatusCode() != 200) {
            // The body is consumed even though it is discarded, so the connection can be used
            // again.
            EntityUtils.consume(response.getEntity());
            return null;
        }
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    /** Forgets the server's session: the next request logs in anew. */
    void clearSession() {
        cookies.clear();
    }

    /** Requests go through the proxy from now on; a null or empty host goes without one. */
    synchronized void setProxy(String host, int port, String user, String password) {
        if (host == null || host.length() == 0) {
            proxy = null;
            proxyCredentials = null;
        } else {
            proxy = new HttpHost(host, port);
            // An empty user means no proxy authentication, and the password is then ignored.
            proxyCredentials = user == null || user.length() == 0 ? null
                    : new UsernamePasswordCredentials(user, password);
        }
        // The current client was built with the old proxy, so it is closed and rebuilt on next
        // use.
        reset();
    }

    /** Closes the open connections; the next request opens new ones, with the session kept. */
    synchronized void reset() {
        if (client != null) {
            try {
                client.close();
            } catch (IOException e) {
                // A failed close is only logged; the client is dropped anyway.
                ClientLog.error(e);
            }
            client = null;
        }
    }
}
