package app.ui.refactoring;

import app.ui.ActivityNode;
import app.ui.DiagramElement;
import app.ui.ElementType2;

/**
 * The shape of an association from a glossary term to a fact type, as a refactoring's collection
 * sees it (ElementCollector): the shapes of the two associations it was split into. Not app.ui's
 * GlossaryFactTypeAssociationModel, the association's model element.
 */
public class GlossaryFactTypeAssociationModel extends ActivityNode {

    /**
     * Both constructors pass straight to ActivityNode, one by type name and one by ElementType2.
     */
    public GlossaryFactTypeAssociationModel(String elementType) {
        super(elementType);
    }

    public GlossaryFactTypeAssociationModel(ElementType2 type) {
        super(type);
    }

    public DiagramElement getSplitFromAssociationUIModelId() {
        // Returns the shape the named property refers to, exactly as findByProperty gives it.
        return findByProperty("splitFromAssociationUIModelId");
    }

    public DiagramElement getSplitToAssociationUIModelId() {
        return findByProperty("splitToAssociationUIModelId");
    }
}
