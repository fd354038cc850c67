package app.ui;

import java.awt.Component;

/**
 * A plug-in's request to let the user choose diagrams of a project (MainFrameAdapter.chooseDiagrams)
 * of the filter's types, in a dialog over the parent, with an optional customizer of the chooser.
 */
public class DiagramSelectionRequest {

    /**
     * Public fields set by the caller; nothing here checks them.
     */
    public Project2 project;
    public DiagramTypeFilter filter;
    public ChooserCustomizer customizer;
    public Component parent;
}
