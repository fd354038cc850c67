package app.ui;

import java.io.IOException;

/**
 * The ids the Visual UML import (UmlImporter) gave the elements of the file it read, kept in the
 * project as IdMapping keeps them: release saves them, the lookups give the id of the element,
 * diagram or shape made for a file's id.
 */
public class IdMap extends IdMapping {

    public IdMap(String path) {
        super(path);
    }

    /** Keeps the ids in the project; a failure is logged. */
    public void release(Project2 project) {
        // A failed save is only logged, so the caller goes on, but this import's ids are then not
        // kept.
        try {
            save(project);
        } catch (IOException e) {
            Log.error(e);
        }
    }

    public String lookupId(String sourceId) {
        return getId(sourceId);
    }

    public String lookupDiagramId(String sourceId) {
        return getDiagramId(sourceId);
    }

    public String lookupDiagramElementId(String sourceId) {
        // Shapes are IdMapping's symbols.
        return getSymbolId(sourceId);
    }
}
