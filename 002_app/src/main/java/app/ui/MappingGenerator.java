package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

/**
 * Writes the Hibernate mapping of each class generated from (ormmapping/&lt;package
 * path&gt;/&lt;Class&gt;.hbm.xml under the output folder): the class, its table (the class's name)
 * and a property a attribute. Written only where the code generator is one whose classes the
 * mapping can name (Java or XML).
 */
public class MappingGenerator {

    private final int type;

    public MappingGenerator(int type) {
        this.type = type;
    }

    /** The Java mapping; the count of the project's connections is the configuration's to use. */
    public void generate(ProjectSettings settings, ModelResult model, GenerationContext context, ProgressMonitor monitor,
            int connectionCount, boolean supported) {
        write(settings, model, context, monitor, supported);
    }

    /** The .NET mapping, from the template of its persistent model. */
    public void generate(ProjectSettings settings, ModelResult model, GenerationContext context, ProgressMonitor monitor,
            String templateName, boolean supported) {
        write(settings, model, context, monitor, supported);
    }

    private void write(ProjectSettings settings, ModelResult model, GenerationContext context, ProgressMonitor monitor, boolean supported) {
        // An unsupported generator gets a log line; the run's success is left as it is.
        if (!supported) {
            monitor.log("The mapping is not written for this code generator.\n");
            return;
        }
        ModelItem[] items = model.getItems();
        // A null item array writes nothing.
        for (int i = 0; items != null && i < items.length; i++) {
            ModelElement2 element = items[i].getElement();
            // Only Class elements get a file; named items and items without an element are passed
            // over.
            if (items[i] instanceof NamedItem || element == null || !"Class".equals(element.getModelType())) {
                continue;
            }
            String packageName = ModelBuilder.packageOf(element);
            // Package com.shop and class Order give ormmapping/com/shop/Order.hbm.xml; the default
            // package gives ormmapping/Order.hbm.xml.
            String path = "ormmapping" + File.separator + (packageName.length() == 0 ? "" : packageName.replace('.', File.separatorChar) + File.separator)
                    + element.getName() + ".hbm.xml";
            File file = new File(context.getOutputDir(), path);
            // Folders are made first; Files.newOutputStream then overwrites an existing file.
            file.getParentFile().mkdirs();
            // The encoding declared in the XML header is the one the writer uses, so the two
            // agree.
            try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), settings.getEncoding())) {
                out.write("<?xml version=\"1.0\" encoding=\"" + settings.getEncoding() + "\"?>\n<hibernate-mapping>\n");
                out.write("  <class name=\"" + (packageName.length() == 0 ? "" : packageName + ".") + element.getName() + "\" table=\""
                        + element.getName() + "\">\n");
                ModelElement2[] attributes = element.toChildrenArray("Attribute");
                for (int a = 0; a < attributes.length; a++) {
                    // The column takes the attribute's name unchanged.
                    out.write("    <property name=\"" + attributes[a].getName() + "\" column=\"" + attributes[a].getName() + "\"/>\n");
                }
                out.write("  </class>\n</hibernate-mapping>\n");
                // Recorded only when every write before it succeeded.
                context.addMappingFile(path);
            } catch (IOException e) {
                // A failed file marks the run as failed, but the next classes are still written.
                monitor.log(e.toString() + "\n");
                monitor.setSuccess(false);
            }
        }
    }

    public int getType() {
        return type;
    }
}
