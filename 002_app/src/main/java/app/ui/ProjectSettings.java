package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The settings of a generation from a project: the project and which of its checks run.
 */
public class ProjectSettings {

    private final Project2 project;

    private boolean classNameCheckEnabled = true;

    public ProjectSettings(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The project's name (its file's name without the extension). */
    public String getName() {
        return project.getName();
    }

    public boolean isClassNameCheckEnabled() {
        return classNameCheckEnabled;
    }

    public void setClassNameCheckEnabled(boolean classNameCheckEnabled) {
        this.classNameCheckEnabled = classNameCheckEnabled;
    }

    /** The classes of the project, in the order they joined its repository. */
    public ModelElement2[] getClassElements() {
        List list = new ArrayList();
        for (Iterator i = project.getModelRepository().iteratorFor("Class"); i.hasNext();) {
            list.add(i.next());
        }
        return (ModelElement2[]) list.toArray(new ModelElement2[list.size()]);
    }

    /** The elements the generation covers: the classes of the project. */
    public ModelElement2[] getElements() {
        return getClassElements();
    }

    private final CodeSettings codeSettings = new CodeSettings();
    private String encoding = "UTF-8";

    /** Where generated source files go. */
    public CodeSettings getCodeSettings() {
        return codeSettings;
    }

    /** The encoding generated files are written in ("UTF-8" until set). */
    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /** Java, as the generation's language numbers it. */
    public static final int LANGUAGE_JAVA = 5;
    /** C#. */
    public static final int LANGUAGE_CSHARP = 1;

    private int language = LANGUAGE_JAVA;
    private int javaCollectionKind;
    private boolean useGenerics;
    private final DotNetSettings dotNetSettings = new DotNetSettings();

    /** The language generated (Java until set). */
    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * The Java type of an association end of many elements: 0 an array, 1 List, 2 Collection, 3 Set,
     * 4 Vector, else ArrayList.
     */
    public int getJavaCollectionKind() {
        return javaCollectionKind;
    }

    public void setJavaCollectionKind(int javaCollectionKind) {
        this.javaCollectionKind = javaCollectionKind;
    }

    /** Whether Java collections take their element type ("List<Order>"). */
    public boolean isUseGenerics() {
        return useGenerics;
    }

    public void setUseGenerics(boolean useGenerics) {
        this.useGenerics = useGenerics;
    }

    public DotNetSettings getDotNetSettings() {
        return dotNetSettings;
    }

    /** The version of the project format this modeler writes (a teamwork check-in reply is read in it). */
    public static final int FORMAT_VERSION = 1;

    public int getFormatVersion() {
        return FORMAT_VERSION;
    }
}
