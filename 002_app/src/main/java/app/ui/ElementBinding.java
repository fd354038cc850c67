/*
 * Holds an element reference, a view reference and a Project2 context together; they are set in
 * the constructor and read only through the getters.
 */
package app.ui;

class ElementBinding {
    private ElementRef elementRef;
    private ViewRef viewRef;
    private Project2 contextRef;

    ElementBinding(ElementRef e, ViewRef v, Project2 c) {
        this.elementRef = e;
        this.viewRef = v;
        this.contextRef = c;
    }

    ElementRef getElementRef() {
        return this.elementRef;
    }

    ViewRef getViewRef() {
        return this.viewRef;
    }

    Project2 getContextRef() {
        return this.contextRef;
    }
}
