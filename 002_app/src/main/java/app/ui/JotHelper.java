package app.ui;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.jot.JotClass;
import oracle.jdeveloper.jot.JotFile;
import oracle.jdeveloper.model.JProject;

/**
 * The code sync's way into JDeveloper's Java object model: the source file of a class (read once
 * per sync and kept until commit or release), its classes, saving.
 */
public final class JotHelper {

    /**
     * Files read this sync, by URL, shared across threads under the map's own lock. commit and
     * release clear it, so the next sync reads every file again.
     */
    private static final Map<URL, JotFile> OPEN = new HashMap<URL, JotFile>();

    private JotHelper() {
    }

    /** The source of the class of the qualified name under the source folder, or null where there is none. */
    public static JotFile findFile(File sourceRoot, String qualifiedName) throws IOException {
        // A missing root or an empty name gives null rather than an error.
        if (sourceRoot == null || qualifiedName == null || qualifiedName.length() == 0) {
            return null;
        }
        // For example, "a.b.C" under src gives src/a/b/C.java.
        File file = new File(sourceRoot, qualifiedName.replace('.', File.separatorChar) + ".java");
        if (!file.isFile()) {
            return null;
        }
        // Keyed by URL, so one file gives one JotFile per sync and edits to it are kept together.
        URL url = file.toURI().toURL();
        synchronized (OPEN) {
            JotFile jotFile = OPEN.get(url);
            if (jotFile == null) {
                jotFile = new JotFile(url);
                OPEN.put(url, jotFile);
            }
            return jotFile;
        }
    }

    /** The source of the class of the qualified name in the JDeveloper project's source folder. */
    public static JotFile locateSource(JProject project, String qualifiedName) throws IOException {
        File file = ModelManager.fileOf(project);
        // Looks in the "src" folder beside the project file; a project file in /w/p looks under
        // /w/p/src. No project file gives null.
        return file == null ? null : findFile(new File(file.getAbsoluteFile().getParentFile(), "src"), qualifiedName);
    }

    /** The top-level class of the file that is (or holds) the class; null where the file has none. */
    public static JotClass findClass(ClassElement clazz, JotFile file) {
        // The lookup goes by the outermost class's name, because topLevel sees only the file's
        // top-level classes.
        return file == null ? null : topLevel(file, SyncElement.outermostClass(clazz.getModelElement()).getName());
    }

    /** The nested class in the top-level class, found down the classes it is nested in; or null. */
    public static JotClass findInnerClass(JotClass outer, ClassElement clazz) {
        return nested(outer, clazz.getModelElement());
    }

    /** The class (top-level or nested) in the file, or null. */
    public static JotClass findJotClass(UmlClass clazz, JotFile file) {
        if (file == null) {
            return null;
        }
        ModelElement2 element = clazz.getModelElement();
        JotClass top = topLevel(file, SyncElement.outermostClass(element).getName());
        // A class with no enclosing class is the top-level one itself; any other is found by
        // descending from it.
        return top == null || SyncElement.enclosingClass(element) == null ? top : nested(top, element);
    }

    public static void saveFile(URL url) throws IOException {
        JotFile file;
        synchronized (OPEN) {
            file = OPEN.get(url);
        }
        // Only a file read this sync is saved; a URL that is not cached is ignored.
        if (file != null) {
            file.save();
        }
    }

    /** Ends the sync: the files read are let go, so the next sync reads them again. */
    public static void commit() {
        // Nothing is saved here; files must go through saveFile before this call.
        release();
    }

    public static void release() {
        synchronized (OPEN) {
            OPEN.clear();
        }
    }

    private static JotClass topLevel(JotFile file, String name) {
        JotClass[] classes = file.getClasses();
        for (int i = 0; i < classes.length; i++) {
            if (classes[i].getName().equals(name)) {
                return classes[i];
            }
        }
        return null;
    }

    private static JotClass nested(JotClass outer, ModelElement2 clazz) {
        java.util.LinkedList<String> names = new java.util.LinkedList<String>();
        // Walks out to the outermost class, which is excluded, adding each name at the front; for
        // A.B.C this gives [B, C].
        for (ModelElement2 e = clazz; SyncElement.enclosingClass(e) != null; e = SyncElement.enclosingClass(e)) {
            names.addFirst(e.getName());
        }
        JotClass found = outer;
        for (String name : names) {
            JotClass next = null;
            JotClass[] inner = found.getInnerClasses();
            // At each level the first inner class of the name is taken; a level with no match
            // gives null.
            for (int i = 0; i < inner.length && next == null; i++) {
                if (inner[i].getName().equals(name)) {
                    next = inner[i];
                }
            }
            if (next == null) {
                return null;
            }
            found = next;
        }
        return found;
    }
}
