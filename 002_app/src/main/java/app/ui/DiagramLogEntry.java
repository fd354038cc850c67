package app.ui;

/**
 * A message of the Visual UML import about a shape (UmlImporter.reportDiagramError), as
 * SymbolError words it.
 */
public class DiagramLogEntry extends SymbolError {

    public DiagramLogEntry(DiagramElement shape, ModelRepository2 repository, int level, String message,
            XmlElement xml) {
        super(shape, repository, level, message, xml);
    }
}
