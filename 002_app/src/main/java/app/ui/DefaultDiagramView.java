/*
 * A ChooserPanel built around a new ChooserContent created for each view instance.
 */
package app.ui;

public class DefaultDiagramView
extends ChooserPanel {

    public DefaultDiagramView( ) {
        super( new ChooserContent() );
    }

}
