// Stand-in for JDeveloper's Java object model (oracle.jdeveloper.jot.JotField), which no registry
// serves: only the members this program calls, over the JavaParser library.
package oracle.jdeveloper.jot;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.body.VariableDeclarator;

/** A field of a class, in its source file. */
public class JotField {

    private final JotFile file;

    private final VariableDeclarator variable;

    JotField(JotFile file, VariableDeclarator variable) {
        this.file = file;
        this.variable = variable;
    }

    public String getName() {
        return variable.getNameAsString();
    }

    public void setName(String name) {
        variable.setName(name);
    }

    public String getType() {
        return variable.getTypeAsString();
    }

    public void setType(String type) {
        variable.setType(StaticJavaParser.parseType(type));
    }

    public JotFile getContainingJotFile() {
        return file;
    }
}
