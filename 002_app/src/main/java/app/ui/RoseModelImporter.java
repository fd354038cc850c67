package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the logical view of a Rose model file (.mdl, its "petal" text: nested
 * "(object Type "name" key value ...)" and "(list Type item ...)" forms) into the project, under a
 * new model named after the file: its categories become packages, its classes classes (with their
 * documentation) with their attributes (type, visibility) and operations (return type, visibility, parameters with their
 * types), its inheritances generalizations and its associations associations with their two roles'
 * ends. A relationship to a class the file does not hold is left out. A file that is not a Rose
 * model fails with an IOException, and nothing is added then.
 */
public class RoseModelImporter implements ModelFileImporter {

    private final Project2 project;

    /** The classes made, by their Rose id (quid). */
    private final Map<String, ModelElement2> classes = new HashMap<String, ModelElement2>();

    /** The relationships to make once every class is made: the Rose object and its owner's quid. */
    private final List<Object[]> relationships = new ArrayList<Object[]>();

    private int packageCount;

    public RoseModelImporter(Project2 project) {
        this.project = project;
    }

    /** The model made from the Rose file. */
    public ModelElement2 importModel(File file) throws IOException {
        // ISO-8859-1 decodes every byte, so no model fails to read on account of its encoding.
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        List<Object> forms = new PetalReader(text).readAll();
        // The first top-level form has to be the "(object Petal ...)" header.
        if (forms.isEmpty() || !(forms.get(0) instanceof Form) || !"Petal".equals(((Form) forms.get(0)).type)) {
            throw new IOException(file.getName() + " is not a Rose model");
        }
        Form logicalView = null;
        // Where several Design forms hold a root_category, the last one wins.
        for (Object o : forms) {
            if (o instanceof Form && "Design".equals(((Form) o).type) && ((Form) o).get("root_category") instanceof Form) {
                logicalView = (Form) ((Form) o).get("root_category");
            }
        }
        if (logicalView == null) {
            throw new IOException(file.getName() + " has no logical view");
        }
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        ModelElement2 model = project.getModelRepository().createElement("Model");
        model.setName(name);
        readCategory(logicalView, model);
        // Relationships are made only after the whole tree is read, so a class declared later in
        // the file is still found.
        for (Object[] relationship : relationships) {
            relate(model, (Form) relationship[0], (String) relationship[1]);
        }
        return model;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public int getClassCount() {
        // Counts distinct quids: classes that share a quid, or have none, count once.
        return classes.size();
    }

    private void readCategory(Form category, ModelElement2 owner) {
        // Item types other than these three are skipped together with their contents.
        for (Form item : category.items("logical_models")) {
            if ("Class_Category".equals(item.type)) {
                packageCount++;
                readCategory(item, owner.createChild("Package", item.name));
            } else if ("Class".equals(item.type)) {
                readClass(item, owner);
            } else if ("Association".equals(item.type)) {
                // A null owner quid marks an association; relate() tells it from a generalization
                // this way.
                relationships.add(new Object[] {item, null});
            }
        }
    }

    private void readClass(Form rose, ModelElement2 owner) {
        ModelElement2 type = owner.createChild("Class", rose.name);
        // A later class with the same quid replaces the earlier one here, and relationships then
        // link to the later one.
        classes.put(rose.text("quid"), type);
        set(type, "documentation", rose.text("documentation"));
        for (Form attribute : rose.items("class_attributes")) {
            ModelElement2 element = type.createChild("Attribute", attribute.name);
            set(element, "type", attribute.text("type"));
            set(element, "documentation", attribute.text("documentation"));
            set(element, "visibility", visibility(attribute.text("exportControl")));
        }
        for (Form operation : rose.items("operations")) {
            ModelElement2 element = type.createChild("Operation", operation.name);
            set(element, "returnType", operation.text("result"));
            set(element, "documentation", operation.text("documentation"));
            set(element, "visibility", visibility(operation.text("exportControl")));
            for (Form parameter : operation.items("parameters")) {
                set(element.createChild("Parameter", parameter.name), "type", parameter.text("type"));
            }
        }
        for (Form inheritance : rose.items("superclasses")) {
            // Generalizations are queued with the quid of the class that owns them, since relate()
            // needs that class.
            relationships.add(new Object[] {inheritance, rose.text("quid")});
        }
    }

    /** A generalization (from the owner class to its supplier) or an association (between its roles' classes). */
    private void relate(ModelElement2 model, Form rose, String ownerQuid) {
        if (ownerQuid != null) {
            ModelElement2 from = classes.get(ownerQuid);
            ModelElement2 to = classes.get(rose.text("quidu"));
            // When either end is not among the classes read, the generalization is left out
            // silently.
            if (from != null && to != null) {
                GenericModelElement generalization = (GenericModelElement) model.createChild("Generalization", "");
                generalization.setModelPropertyAsMetaModelElement("from", from);
                generalization.setModelPropertyAsMetaModelElement("to", to);
            }
            return;
        }
        List<Form> roles = rose.items("roles");
        // An association needs exactly two roles, and both must resolve to classes read.
        if (roles.size() != 2 || classes.get(roles.get(0).text("quidu")) == null || classes.get(roles.get(1).text("quidu")) == null) {
            return;
        }
        // Names Rose generates beginning with "$UNNAMED$" become empty names.
        GenericModelElement association = (GenericModelElement) model.createChild("Association", rose.name.startsWith("$UNNAMED$") ? "" : rose.name);
        association.setModelPropertyAsMetaModelElement("from", classes.get(roles.get(0).text("quidu")));
        association.setModelPropertyAsMetaModelElement("to", classes.get(roles.get(1).text("quidu")));
        association.setModelPropertyAsMetaModelElement("fromEnd", end(roles.get(0)));
        association.setModelPropertyAsMetaModelElement("toEnd", end(roles.get(1)));
    }

    private ModelElement2 end(Form role) {
        // Ends are made in the repository, not as children of the model.
        ModelElement2 end = project.getModelRepository().createElement("AssociationEnd", false);
        end.setName(role.name.startsWith("$UNNAMED$") ? "" : role.name);
        Object cardinality = role.get("client_cardinality");
        // The last value is the multiplicity: "(value cardinality "0..n")" has the values ["0..n"]
        // and gives "0..n".
        if (cardinality instanceof Form && ((Form) cardinality).values.size() > 0) {
            set(end, "multiplicity", String.valueOf(((Form) cardinality).values.get(((Form) cardinality).values.size() - 1)));
        }
        return end;
    }

    private static void set(ModelElement2 element, String key, String value) {
        if (value != null && value.length() > 0) {
            ((GenericModelElement) element).setModelPropertyAsString(key, value);
        }
    }

    /** Rose's export control as a visibility; "Implementation" is package visibility. */
    private static String visibility(String exportControl) {
        if (exportControl == null) {
            return null;
        }
        // "Public" becomes "public", and "Implementation" becomes "package".
        return "Implementation".equals(exportControl) ? "package" : exportControl.toLowerCase();
    }

    /** A "(object Type name key value ...)", "(list Type item ...)" or "(value Type item ...)" form. */
    static class Form {
        String kind;
        String type;
        String name = "";
        final List<Object> values = new ArrayList<Object>();

        /** The value of the key of an object form, or null. */
        Object get(String key) {
            // Keys sit at even positions and values at odd ones; a trailing key with no value is
            // never matched.
            for (int i = 0; i + 1 < values.size(); i += 2) {
                if (key.equals(values.get(i))) {
                    return values.get(i + 1);
                }
            }
            return null;
        }

        String text(String key) {
            Object value = get(key);
            return value instanceof String ? (String) value : null;
        }

        /** The object forms of the list under the key. */
        List<Form> items(String key) {
            List<Form> list = new ArrayList<Form>();
            Object value = get(key);
            if (value instanceof Form) {
                for (Object item : ((Form) value).values) {
                    if (item instanceof Form) {
                        list.add((Form) item);
                    }
                }
            }
            return list;
        }
    }

    /** Reads the petal text: forms, quoted strings, "|" text lines and plain words and numbers. */
    static class PetalReader {
        private final String text;
        private int at;

        PetalReader(String text) {
            this.text = text;
        }

        List<Object> readAll() throws IOException {
            List<Object> forms = new ArrayList<Object>();
            // Stops at the first null, so a stray ')' at top level ends the read and the rest of
            // the text is ignored.
            for (Object value = read(); value != null; value = read()) {
                forms.add(value);
            }
            return forms;
        }

        /** The next value, or null at the end of the text or of the form. */
        private Object read() throws IOException {
            skipSpace();
            // The ')' is left in place for the enclosing form to consume.
            if (at >= text.length() || text.charAt(at) == ')') {
                return null;
            }
            char c = text.charAt(at);
            if (c == '(') {
                at++;
                Form form = new Form();
                form.kind = word();
                if ("object".equals(form.kind) || "list".equals(form.kind) || "value".equals(form.kind)) {
                    skipSpace();
                    form.type = at >= text.length() || text.charAt(at) == ')' ? "" : word();
                    skipSpace();
                    // Only object forms take a quoted name; in list and value forms a quoted
                    // string is a plain value.
                    if ("object".equals(form.kind) && at < text.length() && text.charAt(at) == '"') {
                        form.name = (String) read();
                    }
                } else {
                    // Any other head, e.g. "(foo bar)", is kept as the first value.
                    form.values.add(form.kind);
                }
                for (Object value = read(); value != null; value = read()) {
                    form.values.add(value);
                }
                // The end of the text before ')' means an unclosed form.
                if (at >= text.length()) {
                    throw new IOException("a form is not closed");
                }
                at++;
                return form;
            } else if (c == '"') {
                StringBuilder s = new StringBuilder();
                for (at++; at < text.length() && text.charAt(at) != '"'; at++) {
                    if (text.charAt(at) == '\\' && at + 1 < text.length()) {
                        at++;
                    }
                    s.append(text.charAt(at));
                }
                at++;
                return s.toString();
            } else if (c == '|') {
                StringBuilder s = new StringBuilder();
                // Consecutive "|" lines are joined with newlines, with the bars and trailing CRs
                // removed: "|a\r\n|b" gives "a\nb".
                while (at < text.length() && text.charAt(at) == '|') {
                    int end = text.indexOf('\n', at);
                    end = end < 0 ? text.length() : end;
                    if (s.length() > 0) {
                        s.append('\n');
                    }
                    s.append(text.substring(at + 1, end).replaceAll("\r$", ""));
                    at = end;
                    skipSpace();
                }
                return s.toString();
            }
            // Never empty here, because c is neither whitespace nor a parenthesis.
            return word();
        }

        private String word() {
            int start = at;
            // Words stop at parentheses, so in "name)" the word ends before the ')'.
            while (at < text.length() && !Character.isWhitespace(text.charAt(at)) && text.charAt(at) != '('
                    && text.charAt(at) != ')') {
                at++;
            }
            return text.substring(start, at);
        }

        private void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}
