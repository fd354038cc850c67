package app.ui;

import java.awt.Container;
import java.io.IOException;

/**
 * Saves a business process for publishing (PublishDialog.showPublishDialog): the project the
 * process is in is written to the file as a project archive (Project2.writeTo). A process in no
 * project leaves the file empty, which tells the caller nothing was saved.
 */
public class DiagramSaver {

    public void save(Container owner, ProcessInfo process, java.io.File file) throws IOException {
        ModelRepository2 repository = process.getModelRepository();
        if (repository == null || repository.getProject() == null) {
            return;
        }
        repository.getProject().writeTo(file, null);
    }
}
