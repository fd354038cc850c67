package app.ui;

/**
 * Message that opens the diagram of a link and selects the link in it.
 */
public class ElementLinkHolder extends ConsoleMessage implements Openable {
    private FileLocator element;
    private DiagramElement selectedLink;

    public void setLocator(FileLocator _locator) {
        element = _locator;
    }

    public FileLocator getLocator() {
        return element;
    }

    public void setSelectedLink(DiagramElement _selectedLink) {
        selectedLink = _selectedLink;
    }

    public DiagramElement getSelectedLink() {
        return selectedLink;
    }

    public void open() {
        // open the diagram of the link and select the link in it

        DiagramElement link = getSelectedLink();
        // Nothing is opened if there is no link or the link has no diagram. The diagram is opened
        // before the link is selected in it.
        if (link != null) {
            Diagram2 diagram = link.getDiagram();
            if (diagram != null) {
                DiagramManager engine = diagram.getDiagramManager();
                engine.openDiagram(diagram);
                engine.selectElement(link);
            }
        }
    }
}
