/*
 * Lets a type hand its AWT Container to callers.
 */
package p.dialogs;

import java.awt.Container;

public interface ContainerSource {

    public Container getContainer();
}
