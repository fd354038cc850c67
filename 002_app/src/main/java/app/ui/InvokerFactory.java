package app.ui;

/** Makes the invokers of subjects (SubjectFactory). */
class InvokerFactory {

    /** The invoker of a subject of kind subType on the element shown in source; null without an element. */
    static ActionInvoker create(ModelElement2 element, RegionProxy source, char subType) {
        // Without an element there is nothing to invoke on, so callers must handle the null.
        if (element == null) {
            return null;
        }
        return new ActionInvoker(element, source, subType);
    }
}
