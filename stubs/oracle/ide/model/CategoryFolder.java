// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.CategoryFolder), which no registry
// serves: only the members this program calls.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/** A navigator folder of one category; it holds the elements it accepts. */
public class CategoryFolder implements Element {

    private final List<Element> children = new ArrayList<Element>();

    public boolean canAdd(Element element) {
        return element != null;
    }

    public boolean canRemove(Element element) {
        return children.contains(element);
    }

    public boolean add(Element element) {
        return canAdd(element) && children.add(element);
    }

    public boolean remove(Element element) {
        return canRemove(element) && children.remove(element);
    }

    public List<Element> getChildren() {
        return children;
    }

    public int getCategory() {
        return 0;
    }

    public String getShortLabel() {
        return null;
    }

    public Icon getIcon() {
        return null;
    }
}
