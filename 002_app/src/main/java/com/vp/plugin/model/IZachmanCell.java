package com.vp.plugin.model;

/**
 * The plug-in API's view of a cell of a Zachman framework: its id and name, its glossary terms,
 * business rules, value specifications and grid columns, and the lists it refers to.
 */
public interface IZachmanCell {

    /**
     * The cell's identifier, which is kept apart from the name that getName returns.
     */
    String getId();

    String getName();
}
