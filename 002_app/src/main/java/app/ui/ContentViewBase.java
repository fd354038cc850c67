/*
 * Content view that only passes its owner to AbstractViewBase.
 */
package app.ui;

public class ContentViewBase extends AbstractViewBase {

    public ContentViewBase(ViewOwner owner) {
        super(owner);
    }
    
   
}
