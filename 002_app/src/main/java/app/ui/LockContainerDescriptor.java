/*
 * Describes the LockContainer element type, giving "Lock" as its single name entry and clearing
 * its label to an empty string.
 */
package app.ui;

public class LockContainerDescriptor
extends ElementDescriptor {
    public LockContainerDescriptor() {
        super(LockContainer.class, "LockContainer", true, 0, new String[]{"Lock"}, 0, false, new String[0], new String[0], false, false, true, false);
        this.setLabel("");
    }
}
