package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The root of the diagram navigator: the open project's diagrams, by category and type.
 */
class ModelTreeRoot {

    private final String label;

    private final List<ModelTreeFolder> folders = new ArrayList<ModelTreeFolder>();

    ModelTreeRoot(String label) {
        this.label = label;
    }

    /**
     * The navigator of the project: a folder for each category of File > New Diagram that the
     * project has diagrams of (the types the menu does not offer go in a folder of their own), a
     * group for each diagram type, and its diagrams.
     */
    static ModelTreeRoot of(Project2 project) {
        // A project without a name gets an empty label, not null.
        ModelTreeRoot root = new ModelTreeRoot(project.getName() == null ? "" : project.getName());
        Map<String, String> categories = categoriesByType();
        String others = Localizer.getInstance().getText("Diagrams");
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        collectDiagrams(project.getRoot(), diagrams);
        // LinkedHashMap keeps folders in the order their first diagram is met; groups are keyed by
        // type alone, since each type maps to one category.
        Map<String, ModelTreeFolder> folders = new LinkedHashMap<String, ModelTreeFolder>();
        Map<String, ModelTreeGroup> groups = new HashMap<String, ModelTreeGroup>();
        for (int i = 0; i < diagrams.size(); i++) {
            String type = diagrams.get(i).getDiagramType();
            // Types the menu does not offer share the one folder named by the "Diagrams" text.
            String category = categories.containsKey(type) ? categories.get(type) : others;
            ModelTreeFolder folder = folders.get(category);
            if (folder == null) {
                folder = new ModelTreeFolder(category);
                folders.put(category, folder);
                root.add(folder);
            }
            ModelTreeGroup group = groups.get(type);
            if (group == null) {
                group = new ModelTreeGroup(TypeLabels.getInstance().getLabel(type), type);
                groups.put(type, group);
                folder.add(group);
            }
            group.add(new ModelTreeItem(diagrams.get(i)));
        }
        return root;
    }

    /** The category of File > New Diagram that offers each diagram type, by type. */
    static Map<String, String> categoriesByType() {
        Map<String, String> categories = new HashMap<String, String>();
        NewDiagramMenu menu = new NewDiagramMenu();
        for (int i = 0; i < menu.getItemCount(); i++) {
            // Only items inside a submenu count; the menu's top-level items are skipped.
            if (menu.getItem(i) instanceof JMenu) {
                JMenu category = (JMenu) menu.getItem(i);
                for (int j = 0; j < category.getItemCount(); j++) {
                    JMenuItem item = category.getItem(j);
                    if (item != null && item.getAction() instanceof DiagramTypeAction) {
                        // A type offered in two categories keeps the last one met.
                        categories.put(((DiagramTypeAction) item.getAction()).getDiagramType(), category.getText());
                    }
                }
            }
        }
        return categories;
    }

    private static void collectDiagrams(ModelElement2 element, List<Diagram2> diagrams) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Every child is searched, diagrams included, so diagrams nested at any depth are
            // found, depth first.
            if (children[i] instanceof Diagram2) {
                diagrams.add((Diagram2) children[i]);
            }
            collectDiagrams(children[i], diagrams);
        }
    }

    void add(ModelTreeFolder folder) {
        folders.add(folder);
    }

    ModelTreeFolder getChildAt(int index) {
        return folders.get(index);
    }

    int getChildCount() {
        return folders.size();
    }

    boolean isLeaf() {
        return folders.isEmpty();
    }

    int indexOf(ModelTreeFolder folder) {
        return folders.indexOf(folder);
    }

    public String toString() {
        return label;
    }

    /** The navigator of the project, with a folder for each added category it does not have. */
    static ModelTreeRoot of(Project2 project, List<String> addedCategories) {
        ModelTreeRoot root = of(project);
        for (int i = 0; i < addedCategories.size(); i++) {
            boolean shown = false;
            // Compared with folder labels; a folder added here counts on later turns, so a
            // repeated name is added once.
            for (int j = 0; j < root.getChildCount() && !shown; j++) {
                shown = addedCategories.get(i).equals(root.getChildAt(j).toString());
            }
            if (!shown) {
                // Added folders are empty and come after the project's own.
                root.add(new ModelTreeFolder(addedCategories.get(i)));
            }
        }
        return root;
    }
}
