package app.ui;

import java.util.Iterator;

/**
 * Binds the type of an element to a class of the model written by name: the first of the
 * candidate qualified names (candidate + "." + name) that names a class, else a class of that
 * name; where none, the type stays the written name.
 */
public class TemplateService {

    private static final TemplateService INSTANCE = new TemplateService();

    public static TemplateService getInstance() {
        return INSTANCE;
    }

    public void bindType(ModelElement2 owner, String typeName, String[] candidates) {
        // Without a repository or a name, no class is found and the type is kept as the written
        // string.
        ModelElement2 type = findClass(owner.getModelRepository(), typeName, candidates);
        if (type != null) {
            owner.setModelPropertyAsMetaModelElement("type", type);
        } else {
            owner.setModelPropertyAsString("type", typeName);
        }
    }

    ModelElement2 findClass(ModelRepository2 repository, String typeName, String[] candidates) {
        if (repository == null || typeName == null) {
            return null;
        }
        for (int i = 0; candidates != null && i < candidates.length; i++) {
            // Candidates are tried in order and the first hit wins. For example, candidates
            // {"a.b", "c"} with "Foo" look for "a.b.Foo", then "c.Foo".
            ModelElement2 found = find(repository, candidates[i] + "." + typeName, true);
            if (found != null) {
                return found;
            }
        }
        // Falls back to the simple name: the first class in the repository's iteration order with
        // that name.
        return find(repository, typeName, false);
    }

    private static ModelElement2 find(ModelRepository2 repository, String name, boolean qualified) {
        for (Iterator i = repository.elementsOfType("Class"); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            // Compares by qualified name for candidate lookups and by plain name for the fallback.
            if (name.equals(qualified ? ModelNames.getQualifiedName(element) : element.getName())) {
                return element;
            }
        }
        return null;
    }
}
