package app.ui;

/**
 * What a project checked out of the teamwork server knows of its server copy (Project2.getProjectInfo):
 * its id on the server (null for a project never checked out), the server's version it is based
 * on, and the time of that version's data.
 */
public class ProjectInfo {

    /**
     * Null until set, and it stays null for a project never checked out.
     */
    private String projectId;

    /**
     * Zero until set, as is dataTime; the setters take any value without a check.
     */
    private int version;

    private long dataTime;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }
}
