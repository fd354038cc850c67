package com.vp.plugin.model;

/**
 * The plug-in API's view of one tagged value: its type code and its value.
 */
public interface ITaggedValue {

    /**
     * The code of the value's type, to be read alongside getValue.
     */
    int getType();

    Object getValue();

    String getValueAsString();
}
