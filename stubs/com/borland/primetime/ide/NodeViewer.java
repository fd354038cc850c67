// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.NodeViewer), which no registry
// serves: only the members this program calls (none).
package com.borland.primetime.ide;

/** A view of a node open in the browser (source, design, history). */
public interface NodeViewer {
}
