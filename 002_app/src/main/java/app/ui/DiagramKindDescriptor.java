/*
 * Fixes the two base-class constructor arguments at 39 and 4.
 */
package app.ui;

public class DiagramKindDescriptor
extends DiagramKindBase {
    public DiagramKindDescriptor() {
        super(39, 
            4);
    }
}
