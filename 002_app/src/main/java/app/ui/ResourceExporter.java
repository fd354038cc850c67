package app.ui;

import java.util.Iterator;

/** Writes the resources of a process (its named children) as bpva:resource elements. */
public final class ResourceExporter {

    private ResourceExporter() {
    }

    /** One bpva:resource with the child's name per child; a null collection writes nothing. */
    public static void exportResources(ChildCollection resources, XmlElement access) {
        if (resources == null) {
            return;
        }
        Iterator children = resources.childIterator();
        while (children.hasNext()) {
            // Every child must be a NamedChild, or the cast throws ClassCastException.
            NamedChild child = (NamedChild) children.next();
            // One element is written per child, in iterator order, so duplicate names give
            // duplicate elements.
            XmlElement resource = access.addChild("bpva:resource");
            resource.setAttribute("name", child.getName());
        }
    }
}
