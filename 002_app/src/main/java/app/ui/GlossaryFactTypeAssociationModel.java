package app.ui;

/**
 * An association from a glossary term (Glossary) to a fact type (FactType), the element type
 * GlossaryFactTypeAssociationMetaclass describes.
 */
public class GlossaryFactTypeAssociationModel extends ActorNode {

    public GlossaryFactTypeAssociationModel(ElementType2 elementType) {
        super(elementType);
    }
}
