/*
 * Wraps a form-style HTTP API reached at one servlet address: each call builds a parameter map
 * whose action key names the operation, sends it through the shared ServerConnection and returns a
 * Result. login or requestBpvaLogin has to run first, because they derive the servlet address that
 * every later request uses. Replies are XML whose first child holds a Result element with success,
 * error code and message, and only on success does the call's listener get the root to read data
 * from. Transport failures and non-200 statuses become an unsuccessful Result, while the two
 * download methods throw RuntimeException instead.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;

public class WorkflowClient {

    /**
     * Address every request goes to; set by resolveServletUrl and replaced by an accepted redirect
     * target, so all later calls use the new address.
     */
    private String servletUrl;
    /**
     * Recorded only by login; requestBpvaLogin leaves it unchanged.
     */
    private String serverUrl;

    private static final String SERVLET_NAME = "ClientAPIServlet";

    public WorkflowClient() {
        // Opens the client log when the client is constructed, before any request can write to it.
        ClientLog.open("workflowmaticclient.log");
    }

    public void setLoggingEnabled(boolean enabled) {
        ClientLog.setEnabled(enabled);
    }

    public Result login(String serverUrl, String email, String password) {
        return login(serverUrl, email, password, null, null);
    }

    /**
     * The Bpva version and token are sent only when not null, and the password is put in the
     * parameters only after passing through HashUtil.hash.
     */
    public Result login(String serverUrl, String email, String password, String bpvaVersion, String bpvaToken) {
        this.serverUrl = serverUrl;
        Result result = new Result();
        // Derives the servlet address before the post below, which sends to it.
        resolveServletUrl(serverUrl);

        HashMap params = new HashMap();
        params.put("action", "login");
        params.put("email", email);
        params.put("password", HashUtil.hash(password));
        params.put("version", VersionInfo.getVersion());
        if (bpvaVersion != null) {
            params.put("bpvaversion", bpvaVersion);
        }
        if (bpvaToken != null) {
            params.put("bpvatoken", bpvaToken);
        }

        // The no-op listener means the Result alone tells whether the login succeeded.
        post(params, result, new NoOpListener(this));
        return result;
    }

    private void resolveServletUrl(String serverUrl) {
        // Joins with exactly one slash, so a base ending in app or in app/ both become
        // app/ClientAPIServlet.
        if (serverUrl.endsWith("/")) {
            servletUrl = serverUrl + SERVLET_NAME;
        } else {
            servletUrl = serverUrl + "/" + SERVLET_NAME;
        }
    }

    public Result getProcesses(ProcessFilter by, Integer id) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getprocesses");
        // The filter is sent as its numeric code, and the id is included only when one is given.
        params.put("by", String.valueOf(by.getCode()));
        if (id != null) {
            params.put("id", id.toString());
        }

        post(params, result, new ProcessArrayListener(this, result));
        return result;
    }

    public Result getWorkflows() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getworkflows");

        post(params, result, new WorkflowArrayListener(this, result));
        return result;
    }

    /**
     * Sends the parameters, follows at most one redirect, and stops with the Result already filled
     * if the status is not 200; otherwise it parses the XML reply and passes its root to the
     * listener only when the Result element reports success.
     */
    private void post(HashMap params, Result result, ResponseListener listener) {
        try {
            HttpResponse response = ServerConnection.getInstance().post(servletUrl, params);
            // handle redirect
            response = followRedirect(response, params);
            if (checkHttpStatus(response, result)) {
                return;
            }

            String xml = EntityUtils.toString(response.getEntity());
            XmlDocument document = new XmlDocument();

            // The reply's first child is taken as the root that holds the Result element and any
            // data the listener reads.
            XmlElement root = document.parse(xml).getChild(0);
            if (parseResult(root, result)) {
                listener.onResponse(root);
            }

            document.dispose();

        } catch(IOException e) {
            // Any IOException, including one from reading the body, becomes an unsuccessful Result
            // with code 0 and the exception text as its message.
            ClientLog.error(e);
            setError(e, result);
        }
    }

    private HttpResponse followRedirect(HttpResponse response, HashMap params) throws IOException {
        int code = response.getStatusLine().getStatusCode();
        // Only 301 and 302 are followed, and only once: the repeated post's status is returned as
        // it is, even if it redirects again.
        if (code == 301 || code == 302) {
            // redirect
            Header[] headers = response.getHeaders("Location");
            if (headers.length > 0) {
                String location = resolveRedirect(headers[0].getValue());
                if (location != null) {
                    // The accepted target replaces the servlet address for every later call, not
                    // just this one.
                    servletUrl = location;
                    return ServerConnection.getInstance().post(servletUrl, params);
                }
            }
        }
        return response;
    }

    private String resolveRedirect(String location) {
        try {
            URI current = new URI(servletUrl);
            // A relative Location is resolved against the current servlet address, after
            // surrounding whitespace is trimmed.
            URI target = current.resolve(location.trim());
            String scheme = target.getScheme();
            // A target with no host, or with a host other than the current one (case ignored), is
            // refused; a refused target leaves the original response in place.
            if (target.getHost() == null || !target.getHost().equalsIgnoreCase(current.getHost())) {
                return null;
            }
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return null;
            }
            // A move from https to http is refused, while a move from http to https is allowed.
            if ("https".equalsIgnoreCase(current.getScheme()) && !"https".equalsIgnoreCase(scheme)) {
                return null;
            }
            return target.toString();
        } catch (URISyntaxException e) {
            ClientLog.error(e);
            return null;
        } catch (IllegalArgumentException e) {
            ClientLog.error(e);
            return null;
        }
    }

    /**
     * Same flow as post, but sends a GET request and does no redirect handling.
     */
    private void get(HashMap params, Result result, ResponseListener listener) {
        try {
            HttpResponse response = ServerConnection.getInstance().get(servletUrl, params);
            if (checkHttpStatus(response, result)) {
                return;
            }

            String xml = EntityUtils.toString(response.getEntity());
            XmlDocument document = new XmlDocument();

            XmlElement root = document.parse(xml).getChild(0);
            if (parseResult(root, result)) {
                listener.onResponse(root);
            }  

            document.dispose();

        } catch(IOException e) {
            ClientLog.error(e);
            setError(e, result);
        }
    }

    private boolean parseResult(XmlElement root, Result result) {
        XmlElement element = root.findChild("Result", 0);
        // The error code is read with -1 passed as the fallback, and the returned success flag
        // decides whether post or get calls the listener.
        result.setSuccess(element.getBoolean("success"));
        result.setErrorCode(element.getInt("errorcode", -1));
        result.setErrorMessage(element.getString("errormsg"));
        return result.isSuccess();
    }

    private boolean checkHttpStatus(HttpResponse response, Result result) {
        // Any status other than 200, including a redirect still left after followRedirect, fails
        // the Result with code 0 and a message naming the status; the body is consumed so the
        // connection can be reused.
        if (response.getStatusLine().getStatusCode() != 200) {
            result.setSuccess(false);
            result.setErrorCode(0);
            result.setErrorMessage("Http error status code: " + response.getStatusLine().getStatusCode());
            try {
                EntityUtils.consume(response.getEntity());
            } catch(IOException e) {
                ClientLog.error(e);
            }
            return true;
        }
        return false;
    }

    private void setError(Exception e, Result result) {
        result.setSuccess(false);
        result.setErrorCode(0);
        result.setErrorMessage(e.toString());
    }

    public void logout() {
        // Clears only the connection's session; the servlet address stays set.
        ServerConnection.getInstance().clearSession();
    }

    public String getErrorMessage(int errorcode) {
        // Messages are cached per code, but a failed or empty fetch caches nothing and returns
        // null, so the next call asks the server again.
        String errormsg = ErrorMessageCache.get(errorcode);
        if (errormsg == null) {
            try {
                String url = servletUrl + "?errorcode=" + errorcode;
                String result = ServerConnection.getInstance().fetch(url);
                if (result != null && result.length() > 0) {
                    ErrorMessageCache.put(errorcode, result);
                    errormsg = result;
                }
            } catch (ClientProtocolException e) {
                ClientLog.error(e);
            } catch (IOException e) {
                ClientLog.error(e);
            }
        }
        return errormsg;
    }

    public Result getTeams(boolean my) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getteams");
        // Sent as the text true or false.
        params.put("myteam", String.valueOf(my));

        post(params, result, new TeamArrayListener(this, result));
        return result;
    }

    public Result getMembers() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getmembers");

        post(params, result, new MemberArrayListener(this, result));
        return result;
    }

    public Result getTasks() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "gettasks");

        post(params, result, new TaskArrayListener(this, result));
        return result;
    }

    public void downloadAttachment(int exthandle, OutputStream out) {
        HashMap params = new HashMap();
        params.put("action", "downloadattachment");
        params.put("id", String.valueOf(exthandle));

        try {
            HttpResponse response = ServerConnection.getInstance().post(servletUrl, params);
            // handle redirect
            response = followRedirect(response, params);
            InputStream in = response.getEntity().getContent();

            // Copies the body to the caller's stream in 8 KB chunks; the caller's stream is
            // neither flushed nor closed here.
            int total = 8 * 1024;
            byte[] buffer = new byte[total];
            int c;
            while ((c = in.read(buffer)) > 0) {
                out.write(buffer, 0, c);
            }
            in.close();

        } catch (IOException e) {
            ClientLog.error(e);
            // Unlike the calls that return a Result, a failure here comes out as an unchecked
            // exception wrapping the IOException.
            throw new RuntimeException(e);
        }
    }

    public Result assignTask(TaskItem task, Member member) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "assignto");
        params.put("taskid", String.valueOf(task.getId()));
        params.put("memberid", String.valueOf(member.getId()));

        post(params, result, new AssignListener(this));
        return result;
    }

    public Result followUpTask(TaskItem task, String message, File[] files, ChecklistItem[] cmd) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "followup");
        params.put("taskid", String.valueOf(task.getId()));
        params.put("message", message);

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Files are keyed file1, file2 and so on, in array order.
                params.put("file" + (i + 1), files[i]);
            }
        }
        if (cmd != null) {
            // Example: items with ids 3 done, 5 open and 7 done give completed 3,7 and
            // noncompleted 5, while the notice has one line per item in array order, each ending
            // in completed or mark non-complete.
            StringBuffer completed = new StringBuffer();
            StringBuffer notcompleted = new StringBuffer();
            StringBuffer notice = new StringBuffer();
            for (int i = 0; i < cmd.length; i++) {
                if (cmd[i].isCompleted()) {
                    if (completed.length() > 0) {
                        completed.append(",");
                    }
                    completed.append(cmd[i].getId());
                    notice.append(cmd[i].getName()).append(" completed\n");
                } else {
                    notice.append(cmd[i].getName()).append(" mark non-complete\n");
                }
            }
            for (int i = 0; i < cmd.length; i++) {
                if (cmd[i].isCompleted() == false) {
                    if (notcompleted.length() > 0) {
                        notcompleted.append(",");
                    }
                    notcompleted.append(cmd[i].getId());
                }
            }
            params.put("completed", completed.toString());
            params.put("noncompleted", notcompleted.toString());
            params.put("checklistnotice", notice.toString());
        }

        get(params, result, new FollowUpListener(this));
        return result;
    }

    public Result completeTask(String action, TaskItem task, String message, File[] files, ChecklistItem[] cmd) {
        // A message, files or a checklist triggers a follow-up first; if that fails, its Result is
        // returned and the task is not completed.
        if (message != null || files != null || cmd != null) {
            // followup first
            Result result = followUpTask(task, message, files, cmd);
            if (!result.isSuccess()) {
                return result;
            }
        }

        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "completetask");
        params.put("taskid", String.valueOf(task.getId()));
        // The option parameter carries the caller's action string.
        params.put("option", action);

        post(params, result, new CompleteTaskListener(this));
        return result;
    }

    public Result getCategories() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getcategories");

        post(params, result, new CategoryArrayListener(this, result));
        return result;
    }

    public Result getIndustries() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getindustries");

        post(params, result, new IndustryArrayListener(this, result));
        return result;
    }

    public Result getTags() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "gettags");

        post(params, result, new TagArrayListener(this, result));
        return result;
    }

    public Result uploadProcess(File file) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "uploadprocess");
        // The File object itself goes into the map; ServerConnection decides how it is sent.
        params.put("file", file);

        get(params, result, new UploadProcessListener(this, result));
        return result;
    }

    public Result addProcess(String name,
                             String desc,
                             String rev,
                             Category cat,
                             Industry ind,
                             Tag[] tags,
                             ProcessDocument proc) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "addprocess");
        params.put("name", name);
        params.put("description", desc);
        params.put("comment", rev);
        // Category and industry must not be null, since their ids are read here.
        params.put("category", String.valueOf(cat.getId()));
        params.put("industry", String.valueOf(ind.getId()));

        // Tag ids are joined with commas; null tags leave the parameter out, while an empty array
        // sends an empty string.
        if (tags != null) {
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < tags.length; i++) {
                if (buf.length() > 0) {
                    buf.append(",");
                }
                buf.append(tags[i].getId());
            }
            params.put("tags", buf.toString());
        }

        // The process document's file is sent under the file key.
        params.put("file", proc.getFile());

        post(params, result, new AddProcessListener(this, result));
        return result;
    }

    /**
     * Streams the reply with the same redirect handling, chunked copy and exception wrapping as
     * downloadAttachment, with the handle sent as id.
     */
    public void downloadBpmn(int buyHandle, OutputStream out) {
        HashMap params = new HashMap();
        params.put("action", "downloadbpmn");
        params.put("id", String.valueOf(buyHandle));

        try {
            HttpResponse response = ServerConnection.getInstance().post(servletUrl, params);
            // handle redirect
            response = followRedirect(response, params);
            InputStream in = response.getEntity().getContent();

            int total = 8 * 1024;
            byte[] buffer = new byte[total];
            int c;
            while ((c = in.read(buffer)) > 0) {
                out.write(buffer, 0, c);
            }
            in.close();

        } catch (IOException e) {
            ClientLog.error(e);
            throw new RuntimeException(e);
        }
    }

    public Result getLastProcessInfo() {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "getlastprocessinfo");

        post(params, result, new LastProcessInfoListener(this, result));
        return result;
    }

    public Result requestBpvaLogin(String serverUrl) {
        // Sets the servlet address for this and later calls without recording the server URL, so
        // getServerUrl still returns the value from the last login.
        resolveServletUrl(serverUrl);

        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "requestbpvalogin");

        post(params, result, new BpvaLoginListener(this, result));
        return result;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void configureProxy(String host, int port, String user, String pass) {
        // The proxy settings are handed to the shared connection object rather than kept here.
        ServerConnection.getInstance().setProxy(host, port, user, pass);
    }

    public void resetConnection() {
        ServerConnection.getInstance().reset();
    }

    public Result createTag(String tagName, String desc, Team team) {
        Result result = new Result();
        HashMap params = new HashMap();

        params.put("action", "createtag");
        params.put("name", tagName);
        params.put("description", desc);
        // The team must not be null, as its id is read.
        params.put("teamid", String.valueOf(team.getId()));

        post(params, result, new CreateTagListener(this, result));
        return result;
    }

    public Result validateLogin() {
        Result result = new Result();
        HashMap params = new HashMap();
        // Sends no credentials; the action is the only parameter.
        params.put("action", "validatelogin");

        post(params, result, new ValidateLoginListener(this, result));
        return result;
    }

}
