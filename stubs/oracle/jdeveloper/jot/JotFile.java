// Stand-in for JDeveloper's Java object model (oracle.jdeveloper.jot.JotFile), which no registry
// serves: only the members this program calls, over the JavaParser library.
package oracle.jdeveloper.jot;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.printer.lexicalpreservation.LexicalPreservingPrinter;

/** A Java source file of a project, parsed: its classes; saved, its text is written back. */
public class JotFile {

    private final URL url;

    private final CompilationUnit unit;

    public JotFile(URL url) throws IOException {
        this.url = url;
        this.unit = LexicalPreservingPrinter.setup(StaticJavaParser.parse(file()));
    }

    public URL getURL() {
        return url;
    }

    /** The top-level classes of the file. */
    public JotClass[] getClasses() {
        List<JotClass> classes = new ArrayList<JotClass>();
        for (TypeDeclaration<?> type : unit.getTypes()) {
            if (type instanceof ClassOrInterfaceDeclaration) {
                classes.add(new JotClass(this, (ClassOrInterfaceDeclaration) type));
            }
        }
        return classes.toArray(new JotClass[classes.size()]);
    }

    /** Writes the source, with the changes made to it, to the file. */
    public void save() throws IOException {
        Files.write(file().toPath(), LexicalPreservingPrinter.print(unit).getBytes(StandardCharsets.UTF_8));
    }

    private File file() throws IOException {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
