package app.ui;

import java.util.TreeSet;

/** The words a plug-in may offer: the names of the open project's model elements, sorted, each once. */
public class WordList {

    public String[] getWords() {
        // Case-insensitive, so of names that differ only in case, only the first added is kept.
        TreeSet<String> words = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        Project2 project = AppContext.getInstance().getProject();
        if (project != null) {
            ModelElement2[] elements = project.getModelRepository().toElementArray();
            for (int i = 0; i < elements.length; i++) {
                String name = elements[i].getName();
                // Null names, empty names and deleted elements are left out.
                if (name != null && name.length() > 0 && !elements[i].isDeleted()) {
                    words.add(name);
                }
            }
        }
        return words.toArray(new String[words.size()]);
    }
}
