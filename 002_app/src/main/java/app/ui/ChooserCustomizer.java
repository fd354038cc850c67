package app.ui;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * A plug-in's changes to a diagram chooser: installed on its tree first, then given the chooser,
 * the tree's root and selection, and a filter of the main window's diagrams.
 */
public interface ChooserCustomizer {

    /**
     * Gets the tree alone, before customize is called.
     */
    void install(JTree tree);

    /**
     * The filter limits what may be offered; root and selection are the tree's at that time.
     */
    void customize(DiagramChooser chooser, Object root, TreePath[] selection, ChooserFilter filter);
}
