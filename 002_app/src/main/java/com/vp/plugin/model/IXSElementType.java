package com.vp.plugin.model;

/**
 * An element type of an XML schema as the plug-in API shows it: whether it may be nil, which
 * derivations block it, and whether it is qualified, each as XML Schema writes it (null while
 * unset).
 */
public interface IXSElementType extends IModelElement {

    /**
     * Takes the text as XML Schema writes it; these three values stay null while unset.
     */
    void setNillable(String nillable);

    String getNillable();

    void setBlock(String block);

    String getBlock();

    void setForm(String form);

    String getForm();
}
