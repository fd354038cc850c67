package app.ui;

import java.io.File;

/**
 * What Export Diagram writes: the project, the diagram (null for the whole project), the file, and
 * whether the diagram goes alone or with the models it shows.
 */
public class ExportRequest {

    public Project2 project;

    public Diagram2 diagram;

    public File file;

    /**
     * When false, the diagram is written with the models it shows.
     */
    public boolean diagramOnly;
}
