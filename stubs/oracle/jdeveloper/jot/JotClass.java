// Stand-in for JDeveloper's Java object model (oracle.jdeveloper.jot.JotClass), which no registry
// serves: only the members this program calls, over the JavaParser library.
package oracle.jdeveloper.jot;

import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;

/** A class of a source file: its name, its nested classes and its fields. */
public class JotClass {

    private final JotFile file;

    private final ClassOrInterfaceDeclaration declaration;

    JotClass(JotFile file, ClassOrInterfaceDeclaration declaration) {
        this.file = file;
        this.declaration = declaration;
    }

    public String getName() {
        return declaration.getNameAsString();
    }

    public JotFile getFile() {
        return file;
    }

    public JotClass[] getInnerClasses() {
        List<JotClass> classes = new ArrayList<JotClass>();
        for (BodyDeclaration<?> member : declaration.getMembers()) {
            if (member instanceof ClassOrInterfaceDeclaration) {
                classes.add(new JotClass(file, (ClassOrInterfaceDeclaration) member));
            }
        }
        return classes.toArray(new JotClass[classes.size()]);
    }

    public JotField[] getFields() {
        List<JotField> fields = new ArrayList<JotField>();
        for (FieldDeclaration field : declaration.getFields()) {
            for (VariableDeclarator variable : field.getVariables()) {
                fields.add(new JotField(file, variable));
            }
        }
        return fields.toArray(new JotField[fields.size()]);
    }

    /** Adds a private field of the type and name to the class. */
    public JotField addField(String type, String name) {
        FieldDeclaration field = declaration.addField(type, name, Modifier.Keyword.PRIVATE);
        return new JotField(file, field.getVariable(0));
    }
}
