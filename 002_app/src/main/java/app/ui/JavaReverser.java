package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.Problem;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier.Keyword;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.nodeTypes.NodeWithModifiers;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

/**
 * Reverses Java code into the classes of a project: each class or interface of the Java sources
 * (or compiled classes) found in a file, a folder (and the folders in it) or a zip/jar becomes a
 * Class in a Package of its Java package, with its attributes, its operations and their
 * parameters; a class that extends or implements another class of the project gets the
 * Generalization or Realization to it. A class already in the project is left as it is, updated
 * (the members it lacks are added) or overwritten (its members replaced), as asked.
 */
public class JavaReverser {

    /** What to do with a class the project already has. */
    public static final int KEEP = 0;
    public static final int UPDATE = 1;
    public static final int OVERWRITE = 2;

    private final Project2 project;

    private final ModelRepository2 repository;

    private final int mode;

    private final PrintStream log;

    /**
     * Parses Java 17 syntax. Code the parser rejects at that level counts as an error, and its
     * file is skipped.
     */
    private final JavaParser parser = new JavaParser(
            new ParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17));

    /** The classes reversed, by qualified name, with their super types' names. */
    private final Map reversed = new LinkedHashMap();

    /** The operations made or kept by this run (Update matches no other overload to them). */
    private final Set operationsReversed = new HashSet();

    private int errors;

    /**
     * @param log where files that cannot be read are reported; null reports nothing
     */
    public JavaReverser(Project2 project, int mode, PrintStream log) {
        this.project = project;
        this.repository = project.getModelRepository();
        this.mode = mode;
        this.log = log;
    }

    /** The classes reversed so far (not those kept as they were). */
    public ModelElement2[] getReversedClasses() {
        // Classes kept in KEEP mode have a null element and are left out.
        List list = new ArrayList();
        for (Iterator i = reversed.values().iterator(); i.hasNext();) {
            ModelElement2 element = ((Reversed) i.next()).element;
            if (element != null) {
                list.add(element);
            }
        }
        return (ModelElement2[]) list.toArray(new ModelElement2[list.size()]);
    }

    /** The number of files that could not be read or parsed. */
    public int getErrorCount() {
        return errors;
    }

    /**
     * Reverses the Java sources (".java") or, with classes true, the compiled classes (".class")
     * found at the path: a file, a folder with the folders in it, or a zip or jar file. Then links
     * the classes reversed to their super classes and interfaces in the project.
     */
    public void reverse(File path, boolean classes) throws IOException {
        // A missing path throws. Files that fail to parse are counted in errors and skipped
        // instead.
        if (!path.exists()) {
            throw new IOException("no such file or folder: " + path);
        }
        // With classes true the path is read as compiled classes, whatever its name.
        if (classes) {
            reverseClasses(path);
        } else if (isArchive(path)) {
            ZipFile zip = new ZipFile(path);
            try {
                for (Enumeration e = zip.entries(); e.hasMoreElements();) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    // Entries are read as UTF-8. Folder entries and non-".java" entries are
                    // skipped.
                    if (!entry.isDirectory() && entry.getName().endsWith(".java")) {
                        reverseSource(entry.getName(),
                                new String(Project2.readBytes(zip.getInputStream(entry)), StandardCharsets.UTF_8));
                    }
                }
            } finally {
                // The archive is closed even when reading an entry throws.
                zip.close();
            }
        } else {
            List files = new ArrayList();
            collect(path, ".java", files);
            for (int i = 0; i < files.size(); i++) {
                File file = (File) files.get(i);
                reverseSource(file.getPath(), new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
        // Linking waits until every class of the path is reversed, so a super type from any file
        // of this run is found, whatever the file order.
        linkSuperTypes();
    }

    private static boolean isArchive(File path) {
        String name = path.getName().toLowerCase();
        // The suffix check ignores case, so "LIB.JAR" counts as an archive.
        return path.isFile() && (name.endsWith(".zip") || name.endsWith(".jar"));
    }

    private static void collect(File path, String suffix, List files) {
        if (path.isDirectory()) {
            File[] children = path.listFiles();
            // Sorted, so the files of a folder are reversed in the same order on every run.
            java.util.Arrays.sort(children);
            for (int i = 0; i < children.length; i++) {
                collect(children[i], suffix, files);
            }
        } else if (path.getName().endsWith(suffix)) {
            // Files are kept by suffix only, and the suffix is case-sensitive.
            files.add(path);
        }
    }

    private void error(String message) {
        // Each call counts one error, whether or not there is a log.
        errors++;
        if (log != null) {
            log.println(message);
        }
    }

    // ---- sources ----

    private void reverseSource(String name, String text) {
        ParseResult result = parser.parse(text);
        // A file with any problem is skipped whole; nothing of it enters the model.
        if (!result.isSuccessful() || !result.getResult().isPresent()) {
            error("Cannot parse " + name + ":" + problems(result));
            return;
        }
        CompilationUnit unit = (CompilationUnit) result.getResult().get();
        // The default package gives "", so the file's types go to the project root (owner null).
        String packageName = unit.getPackageDeclaration().isPresent()
                ? unit.getPackageDeclaration().get().getNameAsString() : "";
        ModelElement2 owner = findOrCreatePackage(packageName);
        for (Iterator i = unit.getTypes().iterator(); i.hasNext();) {
            reverseType((TypeDeclaration) i.next(), owner, packageName);
        }
    }

    /**
     * The parser's problems, each on a line of its own with its line, column and text (without
     * the list of the tokens the parser expected).
     */
    static String problems(ParseResult result) {
        StringBuilder text = new StringBuilder();
        for (Iterator i = result.getProblems().iterator(); i.hasNext();) {
            // From ", expected one of " on, each message is cut off, leaving only the position and
            // what was found.
            text.append(System.lineSeparator()).append(((Problem) i.next()).getVerboseMessage().split(", expected one of ")[0]);
        }
        return text.toString();
    }

    private void reverseType(TypeDeclaration type, ModelElement2 owner, String qualifier) {
        // Only classes, interfaces and enums become classes. Annotation types and records are
        // skipped.
        if (!(type instanceof ClassOrInterfaceDeclaration) && !(type instanceof EnumDeclaration)) {
            return;
        }
        String name = type.getNameAsString();
        // Nested types are qualified by their outer type: package "a.b", class "Outer" and nested
        // "In" give "a.b.Outer.In".
        String qualifiedName = qualifier.length() == 0 ? name : qualifier + "." + name;
        ModelElement2 element = prepareClass(owner, name);
        // A kept class gets an entry with a null element. It is neither listed nor linked, and its
        // members and nested types are not read.
        Reversed entry = new Reversed(element);
        if (element != null) {
            element.setModelPropertyAsString("visibility", visibility(type));
            if (type instanceof ClassOrInterfaceDeclaration) {
                ClassOrInterfaceDeclaration declaration = (ClassOrInterfaceDeclaration) type;
                // Interfaces are marked abstract, and leaf follows final.
                element.setModelPropertyAsBoolean("abstract", declaration.isInterface() || declaration.isAbstract());
                element.setModelPropertyAsBoolean("leaf", declaration.isFinal());
                if (declaration.isInterface()) {
                    stereotype(element, "Interface");
                }
                addNames(entry.generalizations, declaration.getExtendedTypes());
                addNames(entry.realizations, declaration.getImplementedTypes());
            } else {
                stereotype(element, "enumeration");
                addNames(entry.realizations, ((EnumDeclaration) type).getImplementedTypes());
            }
            for (Iterator i = type.getMembers().iterator(); i.hasNext();) {
                BodyDeclaration member = (BodyDeclaration) i.next();
                if (member instanceof FieldDeclaration) {
                    FieldDeclaration field = (FieldDeclaration) member;
                    for (Iterator v = field.getVariables().iterator(); v.hasNext();) {
                        VariableDeclarator variable = (VariableDeclarator) v.next();
                        ModelElement2 attribute = member(element, "Attribute", variable.getNameAsString());
                        if (attribute != null) {
                            attribute.setModelPropertyAsString("type", variable.getType().asString());
                            attribute.setModelPropertyAsString("visibility", visibility(field));
                            // Interface fields are implicitly static and final, so they get
                            // classifier scope and read-only.
                            attribute.setModelPropertyAsString("scope", field.isStatic() || inInterface(field) ? "classifier" : "instance");
                            attribute.setModelPropertyAsBoolean("readOnly", field.isFinal() || inInterface(field));
                            if (variable.getInitializer().isPresent()) {
                                // The initializer is stored as the parser's printed source text.
                                attribute.setModelPropertyAsString("initialValue", variable.getInitializer().get().toString());
                            }
                        }
                    }
                } else if (member instanceof MethodDeclaration || member instanceof ConstructorDeclaration) {
                    // Constructors pass null, so they get no returnType.
                    reverseOperation(element, (CallableDeclaration) member,
                            member instanceof MethodDeclaration ? ((MethodDeclaration) member).getType().asString() : null);
                } else if (member instanceof TypeDeclaration) {
                    // The nested type becomes a class inside this class.
                    reverseType((TypeDeclaration) member, element, qualifiedName);
                }
            }
        }
        // Put last, so a nested type's entry comes before its outer type's in the map.
        reversed.put(qualifiedName, entry);
    }

    private void reverseOperation(ModelElement2 owner, CallableDeclaration callable, String returnType) {
        if (mode == UPDATE) {
            // Update keeps the operation the class has of the name and number of parameters, one
            // not made or kept earlier in this run; its parameters follow the code's where it is the
            // only such one (which of them the code's is would be a guess).
            ModelElement2 existing = null;
            ModelElement2[] operations = owner.toChildrenArray("Operation");
            for (int i = 0; i < operations.length; i++) {
                // Matched by name and parameter count only: a model foo(int) and foo(String) would
                // both match a code foo(long).
                if (callable.getNameAsString().equals(operations[i].getName()) && !operationsReversed.contains(operations[i])
                        && operations[i].toChildrenArray("Parameter").length == callable.getParameters().size()) {
                    if (existing != null) {
                        // With two candidates the operation is left alone, and no new one is made.
                        return;
                    }
                    existing = operations[i];
                }
            }
            if (existing != null) {
                // Marked, so a later overload of the same name and count cannot claim it again.
                operationsReversed.add(existing);
                synchronizeParameters(existing, callable);
                return;
            }
        }
        ModelElement2 operation = owner.createChild("Operation", callable.getNameAsString());
        // Marked as made in this run, so later overloads in Update do not match it and
        // reverseClass makes a new one instead of reusing it.
        operationsReversed.add(operation);
        operation.setModelPropertyAsString("visibility", visibility(callable));
        operation.setModelPropertyAsString("scope", callable.isStatic() ? "classifier" : "instance");
        // && binds tighter than ||, so the operation is abstract where it is declared abstract, or
        // where it is an interface method without a body.
        operation.setModelPropertyAsBoolean("abstract", callable.isAbstract()
                || inInterface(callable)
                && callable instanceof MethodDeclaration && !((MethodDeclaration) callable).getBody().isPresent());
        if (returnType != null) {
            operation.setModelPropertyAsString("returnType", returnType);
        }
        NodeList parameters = callable.getParameters();
        for (Iterator i = parameters.iterator(); i.hasNext();) {
            Parameter parameter = (Parameter) i.next();
            ModelElement2 element = operation.createChild("Parameter", parameter.getNameAsString());
            // For varargs the parser gives the element type, so "String... args" is stored as
            // "String...".
            element.setModelPropertyAsString("type", parameter.getType().asString() + (parameter.isVarArgs() ? "..." : ""));
        }
    }

    /**
     * Brings the parameters of the model's operation in step with the code's (ModelSynchronizer):
     * matched by name, a lone new one pairs with a lone old one, other new ones are added.
     */
    private static void synchronizeParameters(ModelElement2 operation, CallableDeclaration callable) {
        // The entries keep the code's parameter order.
        NodeList parameters = callable.getParameters();
        ParameterEntry[] entries = new ParameterEntry[parameters.size()];
        for (int i = 0; i < entries.length; i++) {
            Parameter parameter = (Parameter) parameters.get(i);
            entries[i] = new ParameterEntry(parameter.getNameAsString(),
                    parameter.getType().asString() + (parameter.isVarArgs() ? "..." : ""));
        }
        BindingContext model = new BindingContext(operation);
        new ModelSynchronizer(model).synchronize(entries, model.getCandidates());
    }

    private static void addNames(List names, NodeList types) {
        for (Iterator i = types.iterator(); i.hasNext();) {
            // Only the simple name is kept: "java.util.List<String>" gives "List".
            names.add(((ClassOrInterfaceType) i.next()).getNameAsString());
        }
    }

    private static String visibility(NodeWithModifiers node) {
        if (node.hasModifier(Keyword.PUBLIC)) {
            return "public";
        } else if (node.hasModifier(Keyword.PROTECTED)) {
            return "protected";
        } else if (node.hasModifier(Keyword.PRIVATE)) {
            return "private";
        } else if (inInterface((Node) node)) {
            return "public";
        }
        return "package";
    }

    /** Whether the node is a member of an interface (whose members are implicitly public). */
    private static boolean inInterface(Node node) {
        // Only the direct parent counts. A member of an enum or of a class nested in an interface
        // is not in an interface.
        return node.getParentNode().isPresent() && node.getParentNode().get() instanceof ClassOrInterfaceDeclaration
                && ((ClassOrInterfaceDeclaration) node.getParentNode().get()).isInterface();
    }

    // ---- compiled classes ----

    private void reverseClasses(File path) throws IOException {
        List names = new ArrayList();
        if (isArchive(path)) {
            ZipFile zip = new ZipFile(path);
            try {
                for (Enumeration e = zip.entries(); e.hasMoreElements();) {
                    String entry = ((ZipEntry) e.nextElement()).getName();
                    if (entry.endsWith(".class")) {
                        // "a/b/C.class" gives "a.b.C"; the 6 is the length of ".class".
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            } finally {
                zip.close();
            }
        } else if (path.isDirectory()) {
            List files = new ArrayList();
            collect(path, ".class", files);
            // The trailing separator makes the name start at the first package folder: root
            // "/out/" and "/out/a/B.class" give "a.B".
            String root = path.getAbsolutePath() + File.separator;
            for (int i = 0; i < files.size(); i++) {
                String file = ((File) files.get(i)).getAbsolutePath();
                names.add(file.substring(root.length(), file.length() - 6).replace(File.separatorChar, '.'));
            }
        } else {
            // A lone class file is refused, since its package folders cannot be told from the
            // path.
            error("Cannot reverse " + path + ": give the folder or archive the classes are in");
            return;
        }
        // Classes are loaded with initialize false, so no static initializers run. The parent
        // loader lets their dependencies resolve where this application has them.
        URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
        try {
            for (int i = 0; i < names.size(); i++) {
                String name = (String) names.get(i);
                // Nested and anonymous classes (names with '$'), package-info and module-info are
                // skipped.
                if (name.indexOf('$') >= 0 || name.endsWith("package-info") || name.endsWith("module-info")) {
                    continue;
                }
                try {
                    reverseClass(Class.forName(name, false, loader));
                } catch (Throwable e) {
                    // Throwable is caught so linkage errors, such as a missing dependency, also
                    // count as one error and the rest go on.
                    error("Cannot read class " + name + ": " + e);
                }
            }
        } finally {
            // The loader is closed after all classes are read, also when one throws.
            loader.close();
        }
    }

    private void reverseClass(Class type) {
        Package pkg = type.getPackage();
        // A class with no package gives "", and the class goes to the project root.
        String packageName = pkg == null ? "" : pkg.getName();
        ModelElement2 element = prepareClass(findOrCreatePackage(packageName), type.getSimpleName());
        Reversed entry = new Reversed(element);
        if (element != null) {
            element.setModelPropertyAsString("visibility", visibility(type.getModifiers()));
            element.setModelPropertyAsBoolean("abstract", Modifier.isAbstract(type.getModifiers()));
            element.setModelPropertyAsBoolean("leaf", Modifier.isFinal(type.getModifiers()));
            if (type.isInterface()) {
                stereotype(element, "Interface");
            }
            // Object, and an enum's super class, are not recorded.
            if (type.getSuperclass() != null && type.getSuperclass() != Object.class && !type.isEnum()) {
                entry.generalizations.add(type.getSuperclass().getSimpleName());
            }
            Class[] interfaces = type.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                (type.isInterface() ? entry.generalizations : entry.realizations).add(interfaces[i].getSimpleName());
            }
            Field[] fields = type.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                // Synthetic fields are skipped, and so are synthetic and bridge methods below.
                if (fields[i].isSynthetic()) {
                    continue;
                }
                ModelElement2 attribute = member(element, "Attribute", fields[i].getName());
                if (attribute != null) {
                    attribute.setModelPropertyAsString("type", typeName(fields[i].getType()));
                    attribute.setModelPropertyAsString("visibility", visibility(fields[i].getModifiers()));
                    attribute.setModelPropertyAsString("scope", Modifier.isStatic(fields[i].getModifiers()) ? "classifier" : "instance");
                    attribute.setModelPropertyAsBoolean("readOnly", Modifier.isFinal(fields[i].getModifiers()));
                }
            }
            Method[] methods = type.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].isSynthetic() || methods[i].isBridge()) {
                    continue;
                }
                // Where an operation of the name was already made or kept in this run (an
                // overload), a new one is made. Otherwise member applies the Update rule.
                ModelElement2 operation = operationsReversed.contains(element.getChildByName("Operation", methods[i].getName()))
                        ? element.createChild("Operation", methods[i].getName())
                        : member(element, "Operation", methods[i].getName());
                if (operation != null) {
                    operationsReversed.add(operation);
                    int modifiers = methods[i].getModifiers();
                    operation.setModelPropertyAsString("visibility", visibility(modifiers));
                    operation.setModelPropertyAsString("scope", Modifier.isStatic(modifiers) ? "classifier" : "instance");
                    operation.setModelPropertyAsBoolean("abstract", Modifier.isAbstract(modifiers));
                    operation.setModelPropertyAsString("returnType", typeName(methods[i].getReturnType()));
                    Class[] parameters = methods[i].getParameterTypes();
                    for (int p = 0; p < parameters.length; p++) {
                        // No parameter names are read from the class, so parameters are named
                        // arg0, arg1 and so on.
                        operation.createChild("Parameter", "arg" + p).setModelPropertyAsString("type", typeName(parameters[p]));
                    }
                }
            }
        }
        reversed.put(type.getName(), entry);
    }

    private static String typeName(Class type) {
        if (type.isArray()) {
            return typeName(type.getComponentType()) + "[]";
        }
        // int gives "int", java.lang.String gives "String", java.util.List gives "java.util.List".
        // Only java.lang itself, not its subpackages, is shortened.
        return type.isPrimitive() || "java.lang".equals(type.getPackage() == null ? null : type.getPackage().getName())
                ? type.getSimpleName() : type.getName();
    }

    private static String visibility(int modifiers) {
        if (Modifier.isPublic(modifiers)) {
            return "public";
        } else if (Modifier.isProtected(modifiers)) {
            return "protected";
        } else if (Modifier.isPrivate(modifiers)) {
            return "private";
        }
        return "package";
    }

    // ---- the model ----

    /** The package of the Java package name, made where the project lacks it; null for none. */
    private ModelElement2 findOrCreatePackage(String packageName) {
        if (packageName.length() == 0) {
            return null;
        }
        // "a.b.c" finds or makes Package a, then b in a, then c in b.
        String[] parts = packageName.split("\\.");
        ModelElement2 owner = null;
        for (int i = 0; i < parts.length; i++) {
            // Top-level packages are looked up among the project root's children only.
            ModelElement2 found = owner == null ? topLevel("Package", parts[i]) : owner.getChildByName("Package", parts[i]);
            if (found == null) {
                found = owner == null ? repository.createModel("Package", parts[i]) : owner.createChild("Package", parts[i]);
            }
            owner = found;
        }
        return owner;
    }

    private ModelElement2 topLevel(String type, String name) {
        ModelElement2[] models = project.getRoot().toChildrenArray(type);
        for (int i = 0; i < models.length; i++) {
            if (name.equals(models[i].getName())) {
                return models[i];
            }
        }
        return null;
    }

    /**
     * The class of the name in the owner (a package, a class, or the project where null) that
     * the reverse fills: a new one, the one there (whose members are removed when overwriting),
     * or null where the one there is kept as it is.
     */
    private ModelElement2 prepareClass(ModelElement2 owner, String name) {
        ModelElement2 existing = owner == null ? topLevel("Class", name) : owner.getChildByName("Class", name);
        if (existing == null) {
            // A new top-level class is made as a model of the repository.
            return owner == null ? repository.createModel("Class", name) : owner.createChild("Class", name);
        }
        if (mode == KEEP) {
            return null;
        }
        if (mode == OVERWRITE) {
            ModelElement2[] members = existing.toChildrenArray();
            for (int i = 0; i < members.length; i++) {
                // Nested classes survive an overwrite; all other members are deleted.
                if (!"Class".equals(members[i].getModelType())) {
                    members[i].delete(null);
                }
            }
        }
        return existing;
    }

    /** A new member of the class, or null where the class has one of the name (when updating). */
    private ModelElement2 member(ModelElement2 owner, String type, String name) {
        // In KEEP mode there is no class to add to, and in OVERWRITE the old members are gone, so
        // outside UPDATE this always creates.
        if (mode == UPDATE && owner.getChildByName(type, name) != null) {
            return null;
        }
        return owner.createChild(type, name);
    }

    private void stereotype(ModelElement2 element, String name) {
        MetaModelElement stereotypes = element.getModelPropertyAsMetaModelElementCollection("stereotypes");
        // An element without a stereotypes collection is left without the stereotype.
        if (stereotypes == null) {
            return;
        }
        // One stereotype of the name, found anywhere in the repository, is shared: it is made only
        // where none exists.
        ModelElement2 stereotype = repository.findElement("Stereotype", name);
        if (stereotype == null) {
            stereotype = repository.createModel("Stereotype", name);
        }
        // Reversing a class again does not add the stereotype twice.
        if (!stereotypes.contains(stereotype)) {
            stereotypes.add(stereotype);
        }
    }

    /** Links each class reversed to the classes of the project it extends or implements. */
    private void linkSuperTypes() {
        for (Iterator i = reversed.values().iterator(); i.hasNext();) {
            Reversed entry = (Reversed) i.next();
            if (entry.element == null) {
                continue;
            }
            link(entry.element, entry.generalizations, "Generalization");
            link(entry.element, entry.realizations, "Realization");
        }
    }

    private void link(ModelElement2 from, List names, String type) {
        for (Iterator n = names.iterator(); n.hasNext();) {
            ModelElement2 to = findClass((String) n.next());
            // Names with no class found, links to itself and links already there are skipped, so
            // reversing again adds no duplicates.
            if (to == null || to == from || related(from, to, type)) {
                continue;
            }
            ModelElement2 relationship = repository.createElement(type);
            relationship.setModelPropertyAsMetaModelElement("from", from);
            relationship.setModelPropertyAsMetaModelElement("to", to);
        }
    }

    private boolean related(ModelElement2 from, ModelElement2 to, String type) {
        // Every relationship of the type is scanned for each link checked.
        for (Iterator i = repository.iteratorFor(type); i.hasNext();) {
            ModelElement2 relationship = (ModelElement2) i.next();
            if (relationship.getModelPropertyAsMetaModelElement("from") == from
                    && relationship.getModelPropertyAsMetaModelElement("to") == to) {
                return true;
            }
        }
        return false;
    }

    /** The class of the simple or qualified name: one reversed now, else one of the project. */
    private ModelElement2 findClass(String name) {
        // "java.util.List" gives "List". A name without a dot stays whole, since lastIndexOf gives
        // -1.
        String simple = name.substring(name.lastIndexOf('.') + 1);
        for (Iterator i = reversed.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            String qualified = (String) entry.getKey();
            ModelElement2 element = ((Reversed) entry.getValue()).element;
            // A class reversed in this run wins over one of the project. Where two reversed
            // packages share a simple name, the first in reversal order is taken.
            if (element != null && (qualified.equals(name) || qualified.endsWith("." + simple) || qualified.equals(simple))) {
                return element;
            }
        }
        // Otherwise any class of the simple name in the repository is taken, or null.
        return repository.findElement("Class", simple);
    }

    /** A class reversed, with the names of the types it extends and implements. */
    private static final class Reversed {

        final ModelElement2 element;

        final List generalizations = new ArrayList();

        final List realizations = new ArrayList();

        Reversed(ModelElement2 element) {
            this.element = element;
        }
    }
}
