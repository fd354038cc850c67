package app.ui;

import java.io.InputStream;
import java.util.Hashtable;

/**
 * A project loader that uses the connection of the given server context.
 */
public class ProjectDataLoader implements CommitService
{

    /**
     * Load the project with the given id and version from the server.
     *
     * @return The Project read from the server, or null if it could not be read
     */
    public Project loadProject(String sessionId, ServerContext netLocator, String projectId, int version)
    {
        // Both a session and a project id are needed; otherwise null is returned without
        // contacting the server.
        if(sessionId != null && projectId != null)
        {
            Hashtable messageTable = new Hashtable();
            messageTable.put("actionType", "36");
            messageTable.put("sessionId", sessionId);
            messageTable.put("projectId", projectId);
            messageTable.put("version", String.valueOf(version));

            ConnectionManager manager = ConnectionManager.forContext(netLocator);
            ClientConnection connection = manager.getConnection();

            // Read the project
            Project project = null;
            InputStream in = null;
            // No connection also yields null.
            if(connection == null)
                return null;
            else
                in = connection.request(netLocator.getUrl(), messageTable);

            if(in != null)
            {
                try
                {
                    // The reply is read as a zip; "getProject" holds the project and "Data_File"
                    // is attached only if a project was read.
                    ZipArchive zr = new ZipArchive(in);
                    ZipItem projectEntry = zr.findEntry("getProject");
                    if(projectEntry != null)
                    {
                        ProjectReader reader = new ProjectReader();
                        project = reader.read(projectEntry.getContent());
                    }

                    ZipItem dataFileEntry = zr.findEntry("Data_File");
                    if(dataFileEntry != null && project != null)
                        project.setDataFile(dataFileEntry.getContent());
                }
                catch(Exception ex)
                {
                    Log.warn(ex);
                }
            }

            return project;
        }
        else
            return null;
    }

}
