package app.ui;

/**
 * The load context of an "element" of a diagram XML file (DiagramXmlFactory): it reads into the
 * repository of the project open in the main window (none while no project is open).
 */
class ElementXmlLoader extends LoadContext {

    ElementXmlLoader() {
        super(currentRepository());
    }

    private static ModelRepository2 currentRepository() {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // The main window or its project may be absent; the context then gets a null repository.
        Project2 project = frame == null ? null : frame.getCurrentProject();
        return project == null ? null : project.getModelRepository();
    }
}
