// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.Element), which no registry serves:
// only the members this program calls.
package oracle.ide.model;

import javax.swing.Icon;

/** An item of the IDE's navigator. */
public interface Element {

    String getShortLabel();

    Icon getIcon();
}
