// Stand-in for JDeveloper's Extension SDK (oracle.ide.editor.Editor), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.editor;

import java.awt.Component;

/** An editor of the IDE: the component it shows in its frame, opened and closed by EditorManager. */
public abstract class Editor {

    public abstract Component getGUI();

    /** The IDE has shown the editor. */
    public void open() {
    }

    /** The IDE has closed the editor. */
    public void close() {
    }
}
