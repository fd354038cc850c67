package app.ui;

import java.awt.Component;

/**
 * What the Telelogic System Architect import (SystemArchitectImporter) gives the handlers of the
 * objects it reads: the project, the import's choices and session, the property handlers, the
 * other handlers by object id, the diagrams, definitions and symbols made or found for an object
 * id, the post steps and the error log. (The XMI import's ImportContext is another thing.)
 */
public interface SystemArchitectContext {

    Component getComponent();

    Project2 getProject();

    Session getSession();

    boolean isReplaceExisting();

    boolean isCreateDiagrams();

    PropertyHandler getPropertyHandler(String property);

    void processObject(XmlElement object, String subSystemId);

    void linkToOwner(XmlElement object, ObjectHandler owner);

    ObjectHandler getHandler(String id);

    /**
     * The get methods take the model type an object id is wanted as; the find methods take only
     * the id.
     */
    ModelElement2 getDiagram(String id, String modelType);

    Diagram2 getDefinition(String id, String modelType);

    DiagramElement getSymbol(Diagram2 parentDiagram, String id, String modelType);

    ModelElement2 findDiagram(String id);

    Diagram2 findDefinition(String id);

    DiagramElement findSymbol(String id);

    void registerPostStep(PostStep step);

    void reportDiagramError(ModelElement2 modelElement, String message, XmlElement propertiesElement);

    /**
     * The message reaches the log formatted as SymbolError builds it, with the shape's type and
     * its diagram's name appended.
     */
    void reportSymbolError(DiagramElement symbol, String message, XmlElement propertiesElement);
}
