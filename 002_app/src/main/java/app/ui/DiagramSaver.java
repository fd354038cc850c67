package app.ui;

import java.awt.Container;
import java.io.IOException;

/**
 * Saves a business process for publishing (PublishDialog.showPublishDialog) as the workflow server
 * takes it: a .wfm archive of the process as BPMN 2.0 (bpmn.xml) with its pictures
 * (BpmnExporter.exportToFile). A process that does not pass its check (ProcessModelValidator, which
 * shows what is wrong) leaves the file empty, which tells the caller nothing was saved.
 */
public class DiagramSaver {

    public void save(Container owner, ProcessInfo process, java.io.File file) throws IOException {
        // A new exporter for each save. A refused process is signalled by an empty file, not an
        // exception, so callers check the file.
        new BpmnExporter().exportToFile(owner, process, file);
    }
}
