// Stand-in for JBuilder's OpenTools API (com.borland.primetime.node.Node), which no registry
// serves: only the members this program calls.
package com.borland.primetime.node;

/** A node the IDE's browser shows and opens (a file, a project, a diagram). */
public abstract class Node {
}
