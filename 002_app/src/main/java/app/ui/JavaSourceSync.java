package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.expr.BooleanLiteralExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.IntegerLiteralExpr;
import com.github.javaparser.ast.expr.NullLiteralExpr;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.printer.lexicalpreservation.LexicalPreservingPrinter;

import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.TextEdit;

/**
 * Keeps the classes of a project and their Java source files in step. Reversing reads the sources
 * into the classes (the members a class lacks are added, JavaReverser); generating writes each
 * class of the project to its file under the source folder (a folder per package): a new file for
 * a class that has none, and, in a file that exists, the attributes and operations the source
 * lacks are added while everything written by hand (method bodies, comments, layout) is kept.
 */
public class JavaSourceSync {

    private final Project2 project;

    private final PrintStream log;

    /**
     * Level 17 lets the parser read records, text blocks and other syntax up to that release.
     */
    private final JavaParser parser = new JavaParser(
            new ParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17));

    private int errors;

    /**
     * @param log where files that cannot be read are reported; null reports nothing
     */
    public JavaSourceSync(Project2 project, PrintStream log) {
        this.project = project;
        this.log = log;
    }

    public int getErrorCount() {
        return errors;
    }

    /** Reads the sources of the folder into the project's classes; returns the classes read. */
    public int reverse(File sourceFolder) throws IOException {
        JavaReverser reverser = new JavaReverser(project, JavaReverser.UPDATE, log);
        reverser.reverse(sourceFolder, false);
        // The count adds up over every call and is never reset.
        errors += reverser.getErrorCount();
        return reverser.getReversedClasses().length;
    }

    /** Writes the project's classes to their source files; returns the files written. */
    public File[] generate(File sourceFolder) throws IOException {
        List written = new ArrayList();
        ModelElement2[] models = project.getRoot().toChildrenArray();
        for (int i = 0; i < models.length; i++) {
            generate(models[i], "", sourceFolder, written);
        }
        return (File[]) written.toArray(new File[written.size()]);
    }

    private void generate(ModelElement2 element, String packageName, File folder, List written) throws IOException {
        String type = element.getModelType();
        if ("Package".equals(type)) {
            // Nested packages join with dots, as "a.b", and each adds a folder level.
            String name = packageName.length() == 0 ? element.getName() : packageName + "." + element.getName();
            ModelElement2[] children = element.toChildrenArray();
            for (int i = 0; i < children.length; i++) {
                generate(children[i], name, new File(folder, element.getName()), written);
            }
        } else if ("Model".equals(type)) {
            ModelElement2[] children = element.toChildrenArray();
            for (int i = 0; i < children.length; i++) {
                generate(children[i], packageName, folder, written);
            }
        } else if ("Class".equals(type) && element.getName() != null && element.getName().length() > 0) {
            File file = new File(folder, element.getName() + ".java");
            if (writeClass(element, packageName, file)) {
                written.add(file);
            }
        }
    }

    /** Writes the class to its file; false where the file exists and cannot be parsed. */
    private boolean writeClass(ModelElement2 element, String packageName, File file) throws IOException {
        CompilationUnit unit;
        ClassOrInterfaceDeclaration declaration;
        if (file.exists()) {
            ParseResult result = parser.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // A file that does not parse is counted as an error and left untouched, and it is not
            // listed among the files written.
            if (!result.isSuccessful() || !result.getResult().isPresent()) {
                errors++;
                if (log != null) {
                    log.println("Cannot parse " + file + ":" + JavaReverser.problems(result));
                }
                return false;
            }
            unit = (CompilationUnit) result.getResult().get();
            // Setup has to come before addMembers changes the tree, so that print can later give
            // back the file's own text with only the added members laid out new.
            LexicalPreservingPrinter.setup(unit);
            // A class is looked for first, then an interface; where the file holds neither, a new
            // declaration is added beside what is there.
            declaration = unit.getClassByName(element.getName()).isPresent()
                    ? unit.getClassByName(element.getName()).get()
                    : unit.getInterfaceByName(element.getName()).isPresent()
                    ? unit.getInterfaceByName(element.getName()).get() : null;
            if (declaration == null) {
                declaration = newDeclaration(unit, element);
            }
        } else {
            unit = new CompilationUnit();
            if (packageName.length() > 0) {
                unit.setPackageDeclaration(packageName);
            }
            declaration = newDeclaration(unit, element);
        }
        addMembers(element, declaration);
        // The file is still as it was read here, so an existing file keeps its hand-written
        // layout, and only a new file goes through the formatter.
        String text = file.exists() ? LexicalPreservingPrinter.print(unit) : format(unit.toString());
        // New package folders are created here; if they cannot be, the write below throws.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /**
     * The source laid out by the Java formatter as Tools › Options › Model Generation says
     * (FormatterOptions); as it is where the formatter cannot read it.
     */
    private static String format(String source) throws IOException {
        TextEdit edit = ToolFactory.createCodeFormatter(new FormatterOptions())
                .format(CodeFormatter.K_COMPILATION_UNIT, source, 0, source.length(), 0, null);
        // A null edit means the formatter could not handle the source, which is then written
        // unformatted.
        if (edit == null) {
            return source;
        }
        Document document = new Document(source);
        try {
            edit.apply(document);
        } catch (BadLocationException e) {
            // Wrapped so that callers deal with one exception type for any failure to write.
            throw new IOException(e.getMessage(), e);
        }
        return document.get();
    }

    private static ClassOrInterfaceDeclaration newDeclaration(CompilationUnit unit, ModelElement2 element) {
        boolean isInterface = hasStereotype(element, "Interface");
        ClassOrInterfaceDeclaration declaration = isInterface ? unit.addInterface(element.getName())
                : unit.addClass(element.getName());
        // A visibility other than public, protected or private gives no modifier, that is package
        // access.
        declaration.setModifiers(modifiers(element.getModelPropertyAsString("visibility"), false));
        if (!isInterface && element.getModelPropertyAsBoolean("abstract")) {
            declaration.addModifier(Modifier.Keyword.ABSTRACT);
        }
        for (Iterator i = element.getModelRepository().iteratorFor("Generalization"); i.hasNext();) {
            ModelElement2 generalization = (ModelElement2) i.next();
            // The model elements are compared by identity, and every Generalization in the
            // repository is scanned; each one leaving this class adds an extended type. Existing
            // declarations never get these.
            if (generalization.getModelPropertyAsMetaModelElement("from") == element
                    && generalization.getModelPropertyAsMetaModelElement("to") != null) {
                declaration.addExtendedType(generalization.getModelPropertyAsMetaModelElement("to").getName());
            }
        }
        for (Iterator i = element.getModelRepository().iteratorFor("Realization"); i.hasNext();) {
            ModelElement2 realization = (ModelElement2) i.next();
            if (realization.getModelPropertyAsMetaModelElement("from") == element
                    && realization.getModelPropertyAsMetaModelElement("to") != null) {
                declaration.addImplementedType(realization.getModelPropertyAsMetaModelElement("to").getName());
            }
        }
        return declaration;
    }

    /** Adds the attributes and operations of the class that the declaration lacks. */
    private static void addMembers(ModelElement2 element, ClassOrInterfaceDeclaration declaration) {
        ModelElement2[] attributes = element.toChildrenArray("Attribute");
        for (int i = 0; i < attributes.length; i++) {
            String name = attributes[i].getName();
            // A field already declared under the name is left as written, whatever its type; an
            // attribute with no name is skipped.
            if (name == null || declaration.getFieldByName(name).isPresent()) {
                continue;
            }
            FieldDeclaration field = declaration.addField(typeOf(attributes[i], "type", "Object"), name);
            field.setModifiers(modifiers(attributes[i].getModelPropertyAsString("visibility"),
                    "classifier".equals(attributes[i].getModelPropertyAsString("scope"))));
            String initial = attributes[i].getModelPropertyAsString("initialValue");
            if (initial != null && initial.length() > 0) {
                field.getVariable(0).setInitializer(initial);
            }
        }
        ModelElement2[] operations = element.toChildrenArray("Operation");
        for (int i = 0; i < operations.length; i++) {
            ModelElement2[] parameters = operations[i].toChildrenArray("Parameter");
            String name = operations[i].getName();
            if (name == null || hasMethod(declaration, name, parameters)) {
                continue;
            }
            String returnType = typeOf(operations[i], "returnType", null);
            // An operation named as its class, with no return type, is the class's constructor.
            CallableDeclaration callable = returnType == null && name.equals(declaration.getNameAsString())
                    ? (CallableDeclaration) declaration.addConstructor() : declaration.addMethod(name);
            callable.setModifiers(modifiers(operations[i].getModelPropertyAsString("visibility"),
                    "classifier".equals(operations[i].getModelPropertyAsString("scope"))));
            for (int p = 0; p < parameters.length; p++) {
                String type = typeOf(parameters[p], "type", "Object");
                // A type ending in ... (as Reverse Java Classes stores it) is a varargs parameter of the type before it.
                boolean varArgs = type.endsWith("...");
                callable.addParameter(new Parameter(StaticJavaParser.parseType(varArgs
                        ? type.substring(0, type.length() - 3) : type), parameters[p].getName()).setVarArgs(varArgs));
            }
            // A constructor takes no return type and no default body handling below.
            if (callable.isConstructorDeclaration()) {
                continue;
            }
            MethodDeclaration method = (MethodDeclaration) callable;
            // A blank return type on an ordinary method means void.
            returnType = returnType == null ? "void" : returnType;
            method.setType(returnType);
            // Interface methods and abstract methods get no body; in an interface no abstract
            // modifier is added.
            if (declaration.isInterface()) {
                method.removeBody();
            } else if (operations[i].getModelPropertyAsBoolean("abstract")) {
                method.addModifier(Modifier.Keyword.ABSTRACT);
                method.removeBody();
            } else {
                BlockStmt body = new BlockStmt();
                Expression value = defaultValue(returnType);
                if (value != null) {
                    body.addStatement(new ReturnStmt(value));
                }
                method.setBody(body);
            }
        }
    }

    /** Whether the declaration has a method or constructor of the name and the parameters' types. */
    private static boolean hasMethod(ClassOrInterfaceDeclaration declaration, String name, ModelElement2[] parameters) {
        for (Iterator i = declaration.getMembers().iterator(); i.hasNext();) {
            Object member = i.next();
            // Constructors are callables too, so an operation named as the class and matching a
            // constructor's parameters is not added again.
            if (member instanceof CallableDeclaration && ((CallableDeclaration) member).getNameAsString().equals(name)
                    && ((CallableDeclaration) member).getParameters().size() == parameters.length) {
                int p = 0;
                // Types are compared in order; the first mismatch stops the loop, so p reaches the
                // length only when every parameter matches.
                while (p < parameters.length && sameType(parameters[p], ((CallableDeclaration) member).getParameter(p))) {
                    p++;
                }
                if (p == parameters.length) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The parameter's type in the model is the code's, spaces (the code is written as the printer lays it out) and
     * packages (a lowercase name before a dot, as java.lang.String) aside.
     */
    private static boolean sameType(ModelElement2 parameter, Parameter code) {
        // Drops every whitespace and every lowercase name followed by a dot and a word character,
        // so "java.util.Map<java.lang.String, Integer>" and "Map<String,Integer>" both become
        // "Map<String,Integer>"; an uppercase qualifier such as Map.Entry is kept.
        String names = "\\s|\\b[a-z]\\w*\\.(?=\\w)";
        return typeOf(parameter, "type", "Object").replaceAll(names, "")
                .equals((code.getType().asString() + (code.isVarArgs() ? "..." : "")).replaceAll(names, ""));
    }

    private static String typeOf(ModelElement2 element, String key, String otherwise) {
        String type = element.getModelPropertyAsString(key);
        // The property may hold the type as text or as a model element, whose name is then used.
        if (type == null || type.trim().length() == 0) {
            ModelElement2 typeElement = element.getModelPropertyAsMetaModelElement(key);
            type = typeElement == null ? null : typeElement.getName();
        }
        // A blank result falls back to otherwise, which may itself be null.
        return type == null || type.trim().length() == 0 ? otherwise : type.trim();
    }

    /** What a new method of the type returns: nothing for void, false, 0 for numbers, else null. */
    private static Expression defaultValue(String type) {
        if ("void".equals(type)) {
            return null;
        } else if ("boolean".equals(type)) {
            return new BooleanLiteralExpr(false);
        } else if ("char".equals(type) || "byte".equals(type) || "short".equals(type) || "int".equals(type)
                || "long".equals(type) || "float".equals(type) || "double".equals(type)) {
            // The literal 0 compiles as a return value for every one of these types, by widening
            // or, for char, byte and short, by constant narrowing.
            return new IntegerLiteralExpr("0");
        }
        return new NullLiteralExpr();
    }

    private static NodeList modifiers(String visibility, boolean isStatic) {
        NodeList list = new NodeList();
        if ("public".equals(visibility)) {
            list.add(Modifier.publicModifier());
        } else if ("protected".equals(visibility)) {
            list.add(Modifier.protectedModifier());
        } else if ("private".equals(visibility)) {
            list.add(Modifier.privateModifier());
        }
        if (isStatic) {
            list.add(Modifier.staticModifier());
        }
        return list;
    }

    private static boolean hasStereotype(ModelElement2 element, String name) {
        MetaModelElement stereotypes = element.getModelPropertyAsMetaModelElementCollection("stereotypes");
        if (stereotypes != null) {
            for (Iterator i = stereotypes.iterator(); i.hasNext();) {
                if (name.equals(((ModelElement2) i.next()).getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
