package app.ui;

/**
 * Base of the builders that make model elements from XML elements (ModelElementBuilder): the names
 * of the XML elements they read.
 */
public abstract class BaseElementBuilder {

    /**
     * One instance, shared by every builder of every subclass.
     */
    protected static final BuilderElementNames elementNames = new BuilderElementNames();
}
