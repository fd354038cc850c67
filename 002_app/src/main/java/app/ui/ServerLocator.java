/*
 * Mutable value holding one server connection's settings plus the project and session it refers
 * to. equals and hashCode compare the connection fields together with serverAddress, projectId and
 * projectName. matches compares a different subset of fields. Every path, whether passed to the
 * constructor or to setPath, goes through the same blank-to-null rule, and the display name and
 * toLocator see the stored result.
 */
package app.ui;

public class ServerLocator extends Locator
{
    private String userName;
    /**
     * serverAddress and projectId count for equals and hashCode but not for matches.
     */
    private String serverAddress;
    private String projectId;

    private String host;
    private String path;
    private String database;
    private String password;
    /**
     * A primitive that defaults to false, so a locator built with the no-argument constructor is
     * not secure.
     */
    private boolean secure = false;
    private String protocol;
    /**
     * Compared by matches only.
     */
    private String sessionId;
    private String projectName;

    public ServerLocator()
    {
    }

    /**
     * The parameters come in a different order from the fields, with protocol and secure before
     * password and database, so positional calls must follow this signature. The path goes through
     * setPath.
     */
    public ServerLocator(String userName, String serverAddress, String projectId, String host, String path,
                    String protocol, boolean secure, String password, String database,
                    String sessionId, String projectName)
    {
        this.userName = userName;
        this.serverAddress = serverAddress;
        this.projectId = projectId;
        this.host = host;
        setPath(path);
        this.database = database;
        this.password = password;
        this.secure = secure;
        this.protocol = protocol;
        this.sessionId = sessionId;
        this.projectName = projectName;
    }

    /**
     * Equality ignores sessionId; projectName is compared last. hashCode uses the fields that
     * equals compares, so equal locators hash alike.
     */
    @Override
    public boolean equals(Object object)
    {
        if(object == this)
            return true;
        // instanceof is false for null and for any other Locator type, so both of those give
        // false.
        if(object instanceof ServerLocator)
        {
            ServerLocator thisLocator = (ServerLocator) object;

            if(sameValue(userName, thisLocator.userName) && sameValue(serverAddress, thisLocator.serverAddress)
                            && sameValue(projectId, thisLocator.projectId) && sameValue(host, thisLocator.host)
                            && sameValue(path, thisLocator.path) && sameValue(database, thisLocator.database)
                            && sameValue(password, thisLocator.password) && sameValue(protocol, thisLocator.protocol)
                            && (secure == thisLocator.secure))
                            return sameValue(projectName, thisLocator.projectName);

            else
                return false;
        }
        else
            return false;
    }

    /**
     * Objects.hash accepts null fields and boxes secure, so a locator with every field unset still
     * hashes without error.
     */
    @Override
    public int hashCode()
    {
        // The fields that equals compares; sameValue is plain equality
        return java.util.Objects.hash(userName, serverAddress, projectId, host, path, database, password, protocol,
                        secure, projectName);
    }

    /**
     * Unlike equals, this skips serverAddress and projectId, and it compares sessionId and
     * projectName through sameValueOrEmpty instead of sameValue. A locator always matches itself,
     * and any other argument type never matches.
     */
    @Override
    public boolean matches(Locator locator)
    {
        if(locator == this)
            return true;
        else if(locator instanceof ServerLocator)
        {
            ServerLocator serverLocator = (ServerLocator) locator;

            if(sameValue(userName, serverLocator.userName) && sameValue(host, serverLocator.host)
                            && sameValue(path, serverLocator.path) &&
                            sameValue(database, serverLocator.database) && sameValue(password, serverLocator.password)
                            && sameValue(protocol, serverLocator.protocol) && secure == serverLocator.secure &&
                                            sameValueOrEmpty(sessionId, serverLocator.sessionId) && sameValueOrEmpty(projectName, serverLocator.projectName))

                return true;

            else
                return false;
        }
        else
            return false;
    }

    public String getServerAddress()
    {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress)
    {
        this.serverAddress = serverAddress;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }

    public String getPath()
    {
        return path;
    }

    /**
     * Example: "  " and "" become null, while " data " is stored as given, untrimmed.
     */
    public void setPath(String path)
    {
        // A blank path is stored as null
        if(path != null && path.trim().equals(""))
            path = null;

        this.path = path;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getDatabase()
    {
        return database;
    }

    public void setDatabase(String database)
    {
        this.database = database;
    }


    public String getHost()
    {
        return host;
    }

    public void setHost(String host)
    {
        this.host = host;
    }

    public boolean isSecure()
    {
        return secure;
    }

    public void setSecure(boolean secure)
    {
        this.secure = secure;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

	@Override
    public String getDisplayName()
    {
        // Example: user admin, host srv and path data give admin@srv:data; with no path the result
        // is admin@srv, and a null user or host shows as the text null.
        String displayName = userName + "@" + host;
        if(path != null)
            displayName = displayName + ":" + path;
        return displayName;
    }

    /**
     * Convert this ServerLocator to a ServerContext built from the protocol, host, path and session id.
     *
     * @return The equivalent ServerContext.
     */
    public ServerContext toLocator()
    {
        // User name, password, database and the project fields do not carry over into the context.
        return new ServerContext(getProtocol(), getHost(), getPath(), getSessionId());
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public String getProjectId()
    {
        return projectId;
    }

    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }


    public String getProjectName()
    {
        return projectName;
    }

    public void setProjectName(String name)
    {
        projectName = name;
    }

}
