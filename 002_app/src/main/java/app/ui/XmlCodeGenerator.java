package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

/**
 * Writes the persistent classes of the model into one XML file (model.xml in the work folder,
 * the generation's single file): each class with its package and attributes (name, type).
 */
public class XmlCodeGenerator extends CodeGenerator {

    public void generate(ProjectSettings settings, ModelResult model, GenerationContext context, ProgressMonitor monitor) {
        File file = new File(context.getWorkDir(), "model.xml");
        // The work folder is made first; opening the stream fails where the folder does not exist.
        file.getParentFile().mkdirs();
        ModelItem[] items = model.getItems();
        // The writer and the XML declaration use the same encoding from the settings.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), settings.getEncoding())) {
            out.write("<?xml version=\"1.0\" encoding=\"" + settings.getEncoding() + "\"?>\n<model");
            if (getBasePackage() != null) {
                out.write(" package=\"" + escape(getBasePackage()) + "\"");
            }
            out.write(">\n");
            for (int i = 0; items != null && i < items.length; i++) {
                ModelElement2 element = items[i].getElement();
                // NamedItem entries and items without an element are skipped; only the rest become
                // class elements.
                if (items[i] instanceof NamedItem || element == null) {
                    continue;
                }
                out.write("  <class name=\"" + escape(element.getName()) + "\" package=\"" + escape(ModelBuilder.packageOf(element)) + "\">\n");
                ModelElement2[] attributes = element.toChildrenArray("Attribute");
                for (int a = 0; a < attributes.length; a++) {
                    String type = attributes[a].getModelPropertyAsString("type");
                    out.write("    <attribute name=\"" + escape(attributes[a].getName()) + "\" type=\"" + escape(type) + "\"/>\n");
                }
                out.write("  </class>\n");
            }
            out.write("</model>\n");
            // The file is registered only after the last write; after an IOException it is not
            // registered, and the run is marked failed.
            context.setSingleFile(file.getName());
        } catch (IOException e) {
            monitor.log(e.toString() + "\n");
            monitor.setSuccess(false);
        }
    }

    private static String escape(String value) {
        // A null value writes an empty attribute. "&" is replaced first so that the entities added
        // after it are not escaped again: "a<b" gives "a&lt;b".
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
