/*
 * Builds SubjectBinding objects for UI elements. The UI element's type character selects a subject
 * subtype, and the subject is created for the region's element with an action invoker where one
 * applies. The binding carries the subject and, when an invoker exists, the invoker and element.
 * The factory is a single instance created on first use, and it also keeps one lazily built
 * DefaultSubjectBinding as a cache.
 */
package app.ui;

public class SubjectFactory {

    private static SubjectFactory instance = null;
    private SubjectBinding cache = null;

    private SubjectFactory () {
    }

    public static SubjectFactory getInstance() {
        if(instance==null) {
            instance = new  SubjectFactory();
        }

        return instance;
    }

    public SubjectBinding getCache() {
        if(cache==null)
            cache = new DefaultSubjectBinding(this);

        return cache;
    }

    /**
     * Only the type character of uiElement and the element of regionProxy are used;
     * actionExecutors, actionInvokers and actionEditor are not read here.
     */
    public SubjectBinding createFor(RegionProxy regionProxy,
                               ModelElement2 actionExecutors[],
                               ActionInvoker actionInvokers[],
                               UiElement uiElement,
                               ActionEditor actionEditor)
    {
        char uiType = uiElement.getType();
        SubjectBinding result = new SubjectBinding(this);
        Subject subject = null;
        ModelElement2 element = regionProxy.getElement();

        if(uiType=='E') {
            subject = createSubject(element, regionProxy, 'e', uiType);
        }
        else if(uiType=='S') {
            subject = createSubject(element, regionProxy, 's', uiType);
        }
        else if(uiType=='M') {
            subject = createSubject(element, regionProxy, 'm', uiType);
        }
        else if(uiType=='l') {
            subject = createSubject(element, regionProxy, 'l', uiType);
        }
        else if(uiType=='h') {
            subject = createSubject(element, regionProxy, 'p', uiType);
        }
        else if(uiType=='y') {
            subject = createSubject(element, regionProxy, 'r', uiType);
        }
        else if(uiType=='d') {
            subject = createSubject(element, regionProxy, 'k', uiType);
        }
        else if(uiType=='F') {
            subject = createSubject(element, regionProxy, 'c', uiType);
        }
        else if(uiType=='q') {
            subject = createSubject(element, regionProxy, 'o', uiType);
        }

        // A type character outside the nine handled ones leaves subject null, so an empty binding
        // is returned.
        if(subject!=null) {
            ActionInvoker invoker = subject.getInvoker();
            if(invoker!=null) {
                result.setInvoker(invoker);
                result.setElement(element);
            }
            result.setSubject(subject);
        }

        return result;
    }

    private Subject createSubject(ModelElement2 element, RegionProxy source, char subType, char subClass)
    {
        Subject subject = new Subject(subType, subClass);

        subject.setElement(element);
        // Subtype 'k' never gets an invoker, so bindings for UI type 'd' carry a subject but no
        // invoker or element.
        if(subType!='k')
        {
            ActionInvoker invoker = InvokerFactory.create(element, source, subType);
            if(invoker!=null) {
                subject.setInvoker(invoker);
            }
        }

        return subject;
    }
}
