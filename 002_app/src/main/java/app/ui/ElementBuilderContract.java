package app.ui;

/**
 * What a builder of one model element from one XML element tells (ModelElementBuilder): the given
 * name and type, the XML element it builds from and the model element it built.
 */
public interface ElementBuilderContract {

    String getName();

    String getType();

    /**
     * This is the XML element that ElementBuilderBase.initProperties takes from the builder.
     */
    XmlElement getNode();

    ModelElement2 getModelElement();
}
