package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a Rhapsody project (Import Telelogic Rhapsody Project: its .rpy archive text, nested
 * "{ IType - key = value; ... }" objects, with the units kept in files of their own read from the
 * project's "NAME_rpy" folder) into the project, under a new model named after the file: its
 * packages (ISubsystem) become packages, its classes (IClass) classes with their attributes
 * (IAttribute, with their type) and operations (IPrimitiveOperation, IConstructor, with their
 * return type and arguments, IArgument, with their types), their descriptions the elements'
 * documentation. A file that is not a Rhapsody archive fails with an IOException, and nothing is
 * added then.
 */
public class RhapsodyModelImporter implements ModelFileImporter {

    /**
     * A file must start with exactly this text, so any bytes before it, such as a byte-order mark,
     * get the file rejected.
     */
    public static final String ARCHIVE_HEADER = "I-Logix-RPY-Archive";

    private final Project2 project;

    /**
     * Set by each importModel call; unit() leaves objects unchanged while it is null.
     */
    private File unitFolder;

    /**
     * Never reset, so the counts add up over several importModel calls on one importer.
     */
    private int packageCount;

    private int classCount;

    public RhapsodyModelImporter(Project2 project) {
        this.project = project;
    }

    /** The model made from the project file. */
    public ModelElement2 importModel(File file) throws IOException {
        RpyObject root = read(file);
        // Only the last extension is dropped: "Demo.v2.rpy" gives "Demo.v2", and a name without a
        // dot stays as it is.
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        // Units are looked for beside the archive, e.g. "Demo.rpy" uses the folder "Demo_rpy".
        unitFolder = new File(file.getParentFile(), name + "_rpy");
        // every unit is read before anything is made, so a missing one adds nothing
        resolveUnits(root);
        ModelElement2 model = project.getModelRepository().createElement("Model");
        model.setName(name);
        readChildren(root, model);
        return model;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public int getClassCount() {
        return classCount;
    }

    private static RpyObject read(File file) throws IOException {
        // ISO-8859-1 maps every byte to one char, so no input fails to decode and text positions
        // equal byte offsets.
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith(ARCHIVE_HEADER)) {
            throw new IOException(file.getName() + " is not a Rhapsody archive");
        }
        // The header line before the first '{' is skipped; only that first top-level object is
        // read and anything after it is ignored.
        int start = text.indexOf('{');
        if (start < 0) {
            throw new IOException(file.getName() + " holds no object");
        }
        return new RpyReader(text, start).readObject();
    }

    /** The elements of the object's values, into the owner. */
    private void readChildren(RpyObject object, ModelElement2 owner) throws IOException {
        // The map keeps archive order, so elements are made in the order the file lists them.
        for (List<Object> values : object.values.values()) {
            for (Object value : values) {
                if (value instanceof RpyObject) {
                    readObject((RpyObject) value, owner);
                }
            }
        }
    }

    private void readObject(RpyObject object, ModelElement2 owner) throws IOException {
        String type = object.type;
        if ("ISubsystem".equals(type) || "IClass".equals(type)) {
            boolean isPackage = "ISubsystem".equals(type);
            ModelElement2 element = owner.createChild(isPackage ? "Package" : "Class", object.text("_name"));
            if (isPackage) {
                packageCount++;
            } else {
                classCount++;
            }
            describe(element, object);
            readChildren(object, element);
        } else if ("IAttribute".equals(type) && "Class".equals(owner.getModelType())) {
            ModelElement2 attribute = owner.createChild("Attribute", object.text("_name"));
            set(attribute, "type", typeName(object.get("_typeOf")));
            describe(attribute, object);
        } else if (("IPrimitiveOperation".equals(type) || "IConstructor".equals(type) || "IDestructor".equals(type))
                && "Class".equals(owner.getModelType())) {
            ModelElement2 operation = owner.createChild("Operation", object.text("_name"));
            set(operation, "returnType", typeName(object.get("_returnType")));
            describe(operation, object);
            // Arguments may sit directly under Args or inside an IRPYRawContainer; objects()
            // flattens both.
            for (RpyObject argument : object.objects("Args")) {
                ModelElement2 parameter = operation.createChild("Parameter", argument.text("_name"));
                set(parameter, "type", typeName(argument.get("_typeOf")));
            }
        } else if ("IRPYRawContainer".equals(type) || "IProject".equals(type)) {
            // Containers and the project make no element of their own; their children go straight
            // into the same owner.
            readChildren(object, owner);
        }
    }

    /** Puts in place of each unit the archive keeps in a file of its own the content of that file. */
    private void resolveUnits(RpyObject object) throws IOException {
        for (List<Object> values : object.values.values()) {
            // Indexed so that the unit read from its file replaces the stub at the same position,
            // keeping archive order.
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) instanceof RpyObject) {
                    RpyObject child = (RpyObject) values.get(i);
                    if ("ISubsystem".equals(child.type) || "IClass".equals(child.type)) {
                        child = unit(child);
                        values.set(i, child);
                    }
                    // Recurses into the replacement, so units named inside a unit file are
                    // resolved too.
                    resolveUnits(child);
                }
            }
        }
    }

    /** The unit's own content: read from its file in the project's folder where the archive names one instead. */
    private RpyObject unit(RpyObject object) throws IOException {
        String fileName = object.text("fileName");
        // An object that already has a _name is taken as the unit itself, even if it names a file.
        if (fileName == null || object.get("_name") != null || unitFolder == null) {
            return object;
        }
        String extension = "ISubsystem".equals(object.type) ? ".sbs" : ".cls";
        // The extension is added only when missing: "Pkg" becomes "Pkg.sbs", while "Pkg.sbs"
        // stays.
        File file = new File(unitFolder, fileName.endsWith(extension) ? fileName : fileName + extension);
        // A missing unit fails the whole import before any element exists, because importModel
        // resolves units first.
        if (!file.isFile()) {
            throw new IOException("The unit " + fileName + " is not in " + unitFolder);
        }
        // A unit file must carry the archive header as well, or read() rejects it.
        return read(file);
    }

    /** The name of a type: an IHandle's or an IType's _name, or the text given. */
    private static String typeName(Object value) {
        if (value instanceof RpyObject) {
            return ((RpyObject) value).text("_name");
        }
        // Anything that is neither an object nor a text, including null, gives null, which set()
        // then skips.
        return value instanceof String ? (String) value : null;
    }

    private static void describe(ModelElement2 element, RpyObject object) {
        Object description = object.get("_description");
        // Only a description object's _text is used; a plain-text _description adds nothing.
        if (description instanceof RpyObject) {
            set(element, "documentation", ((RpyObject) description).text("_text"));
        }
    }

    private static void set(ModelElement2 element, String key, String value) {
        // Null and empty values are skipped, so no property is ever set to an empty text.
        if (value != null && value.length() > 0) {
            element.setModelPropertyAsString(key, value);
        }
    }

    /** An object of the archive: its type and its values by key (texts, or objects). */
    static final class RpyObject {
        final String type;
        /**
         * A key written twice keeps only its last values (readObject puts the new list), at the
         * key's first position.
         */
        final Map<String, List<Object>> values = new LinkedHashMap<String, List<Object>>();

        RpyObject(String type) {
            this.type = type;
        }

        /** The first value of the key, or null. */
        Object get(String key) {
            List<Object> list = values.get(key);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        /** The text of the key, or null. */
        String text(String key) {
            Object value = get(key);
            return value instanceof String ? (String) value : null;
        }

        /** The objects the key holds, directly or in a container (IRPYRawContainer's value). */
        List<RpyObject> objects(String key) {
            List<RpyObject> found = new ArrayList<RpyObject>();
            List<Object> list = values.get(key);
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i) instanceof RpyObject) {
                    RpyObject item = (RpyObject) list.get(i);
                    if ("IRPYRawContainer".equals(item.type)) {
                        // Recurses, so containers nested inside containers are flattened as well.
                        found.addAll(item.objects("value"));
                    } else {
                        found.add(item);
                    }
                }
            }
            return found;
        }
    }

    /** Reads "{ IType - key = value; - key = { ... } { ... } ... }" objects. */
    static final class RpyReader {
        private final String text;
        private int at;

        RpyReader(String text, int at) {
            this.text = text;
            this.at = at;
        }

        RpyObject readObject() throws IOException {
            expect('{');
            // The type is the first word after '{': "{ IClass - ..." gives "IClass".
            RpyObject object = new RpyObject(word());
            while (true) {
                skipSpace();
                // The end of the text inside an object fails instead of looping forever.
                if (at >= text.length()) {
                    throw new IOException("The archive ends inside " + object.type);
                }
                char c = text.charAt(at);
                if (c == '}') {
                    at++;
                    return object;
                }
                expect('-');
                String key = word();
                expect('=');
                List<Object> values = new ArrayList<Object>();
                skipSpace();
                // Several objects in a row form one value list, e.g. "- Args = { ... } { ... };",
                // and the closing ';' is optional.
                if (at < text.length() && text.charAt(at) == '{') {
                    while (true) {
                        skipSpace();
                        if (at < text.length() && text.charAt(at) == '{') {
                            values.add(readObject());
                        } else {
                            break;
                        }
                    }
                    skipSpace();
                    if (at < text.length() && text.charAt(at) == ';') {
                        at++;
                    }
                } else {
                    // Any other value is exactly one text.
                    values.add(readValue());
                }
                object.values.put(key, values);
            }
        }

        /** The text up to ';': a quoted string's content, else the words as written. */
        private String readValue() throws IOException {
            skipSpace();
            StringBuilder value = new StringBuilder();
            boolean quoted = at < text.length() && text.charAt(at) == '"';
            if (quoted) {
                at++;
                while (at < text.length() && text.charAt(at) != '"') {
                    // A backslash keeps the next character, so \" stays in the text without ending
                    // it.
                    if (text.charAt(at) == '\\' && at + 1 < text.length()) {
                        at++;
                    }
                    value.append(text.charAt(at++));
                }
                // Steps past the closing quote; whatever stands between it and the ';' is dropped.
                at++;
            }
            // An unquoted value runs to the next ';', so it may span lines but cannot contain ';'.
            int end = text.indexOf(';', at);
            if (end < 0) {
                throw new IOException("A value is not ended by ';'");
            }
            String result = quoted ? value.toString() : text.substring(at, end).trim();
            at = end + 1;
            return result;
        }

        private String word() throws IOException {
            skipSpace();
            int start = at;
            // Words end at whitespace or at any of {}=;, so "-key=value" still splits into its
            // parts.
            while (at < text.length() && !Character.isWhitespace(text.charAt(at)) && "{}=;".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            // An empty word is an error, reported with the character offset.
            if (start == at) {
                throw new IOException("A name is missing at " + at);
            }
            return text.substring(start, at);
        }

        private void expect(char c) throws IOException {
            skipSpace();
            if (at >= text.length() || text.charAt(at) != c) {
                throw new IOException("'" + c + "' is missing at " + at);
            }
            at++;
        }

        private void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}
