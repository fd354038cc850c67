package app.ui;

/**
 * Converts parsed XML elements into model elements.
 */
interface ModelConverter {
    /**
     * Converts the specified parameters into a Model - this typically involves 
     * creating a Model with some attributes and then linking to the specified parent.
     * 
     * @param element the element recognised by SAX parser, used to extract attributes about the new
     * Model
     * @param parent the parent the new Model will be added to.
     * @return the new Model, with the appropriate atributes and the new Model is part of the
     * parent's Model.
     */

    ModelElement2 convert(XmlElement element, ModelElement2 parent, ElementRepository repository,
            TypeDeterminer typeDeterminer, ElementPosition position);

}
