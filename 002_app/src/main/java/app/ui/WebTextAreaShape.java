/*
 * Shape type named "UIWebTextArea" with an 80 by 80 default size and a 20 by 20 minimum.
 * createView casts the presentation to Diagram2, which throws ClassCastException for other types,
 * and builds a new WebTextAreaElement.
 */
package app.ui;

import java.awt.Dimension;

public class WebTextAreaShape extends UIShapeType {

    public WebTextAreaShape() {
        super( "UIWebTextArea" );
        this.setDefaultSize(new Dimension(80,80));
        this.setMinimumSize(new Dimension(20,20));
    }

    public Element2 createView(Presentation p_presentation) {
        return new WebTextAreaElement( (Diagram2)p_presentation, this );
    }
}
