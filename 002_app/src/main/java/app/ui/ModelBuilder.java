package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What an ORM generation works on: an item for each element generated from, and before them one
 * for each package they are in (a NamedItem, by its qualified name), in the order first met.
 */
public class ModelBuilder {

    private final Project2 project;
    private final ProjectSettings settings;
    private final ModelElement2[] elements;

    public ModelBuilder(Project2 project, ProjectSettings settings, ModelElement2[] elements) {
        this.project = project;
        this.settings = settings;
        this.elements = elements.clone();
    }

    public ModelResult build() {
        List<ModelItem> packages = new ArrayList<ModelItem>();
        List<String> names = new ArrayList<String>();
        List<ModelItem> items = new ArrayList<ModelItem>();
        for (int i = 0; i < elements.length; i++) {
            String name = packageOf(elements[i]);
            if (name.length() > 0 && !names.contains(name)) {
                names.add(name);
                packages.add(new PackageItem(elements[i].getParent(), name));
            }
            items.add(new ModelItem(elements[i], 'c'));
        }
        packages.addAll(items);
        return new ModelResult(packages.toArray(new ModelItem[packages.size()]));
    }

    /** The qualified name of the packages the element is in ("" for none). */
    static String packageOf(ModelElement2 element) {
        StringBuilder name = new StringBuilder();
        for (ModelElement2 owner = element.getParent(); owner != null; owner = owner.getParent()) {
            if ("Package".equals(owner.getModelType()) && owner.getName() != null) {
                name.insert(0, name.length() == 0 ? owner.getName() : owner.getName() + ".");
            }
        }
        return name.toString();
    }

    /** The item of a package of the model, by its qualified name. */
    static class PackageItem extends ModelItem implements NamedItem {

        private final String qualifiedName;

        PackageItem(ModelElement2 element, String qualifiedName) {
            super(element, (char) 0);
            this.qualifiedName = qualifiedName;
        }

        public String name() {
            return qualifiedName;
        }
    }
}
