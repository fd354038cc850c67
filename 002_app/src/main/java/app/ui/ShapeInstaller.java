package app.ui;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Puts the class files of a custom shape in place (ShapeDefinitionPanel.save) and names them in
 * its definition: a path "TEMP_DIR\a/b/C.class" is a class installed already (a.b.C); any other
 * path is a class file, copied under the shape's folder in the installer's directory (TEMP_DIR,
 * by its package) and named by the class it holds. A path that is no class file is left out.
 */
public class ShapeInstaller {

    public static final String TEMP_DIR = "TEMP_DIR";

    private final File directory;

    /** An installer into the temporary directory's "shapes" folder. */
    public ShapeInstaller() {
        this(new File(System.getProperty("java.io.tmpdir"), "shapes"));
    }

    public ShapeInstaller(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }

    public void install(String shapeName, String rendererPath, String modelPath, String[] assistPaths,
            ShapeDefinition shape) {
        shape.setRendererClassName(install(shapeName, rendererPath));
        shape.setModelClassName(install(shapeName, modelPath));
        // A null array gives no assist names; an array with only empty or unreadable paths gives
        // an empty array.
        if (assistPaths == null) {
            shape.setAssistClassNames(null);
            return;
        }
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (int i = 0; i < assistPaths.length; i++) {
            String name = install(shapeName, assistPaths[i]);
            if (name != null) {
                names.add(name);
            }
        }
        shape.setAssistClassNames(names.toArray(new String[names.size()]));
    }

    /** The name of the class of the path, its file copied in place; null for no class file. */
    private String install(String shapeName, String path) {
        if (path == null || path.trim().length() == 0) {
            return null;
        }
        // A backslash follows the prefix and slashes follow it: "TEMP_DIR\a/b/C.class" gives
        // "a.b.C".
        String prefix = TEMP_DIR + "\\";
        if (path.startsWith(prefix) && path.endsWith(".class")) {
            return path.substring(prefix.length(), path.length() - ".class".length()).replace('/', '.');
        }
        File file = new File(path);
        try {
            String className = readClassName(file);
            // The folder follows the package: class a.b.C of shape S goes to
            // directory/S/a/b/C.class, replacing an earlier copy.
            File target = new File(new File(directory, shapeName), className.replace('.', '/') + ".class");
            target.getParentFile().mkdirs();
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return className;
        } catch (IOException e) {
            // A missing or unreadable file and a file that is no class file end the same way:
            // logged and left out.
            Log.warn("not a class file: " + path + " (" + e.getMessage() + ")");
            return null;
        }
    }

    /** The name of the class a class file holds, read from its constant pool. */
    static String readClassName(File file) throws IOException {
        InputStream stream = Files.newInputStream(file.toPath());
        try {
            DataInputStream in = new DataInputStream(stream);
            // Every class file starts with 0xCAFEBABE.
            if (in.readInt() != 0xCAFEBABE) {
                throw new IOException("no class file");
            }
            // The minor and major version, not needed.
            in.readUnsignedShort();
            in.readUnsignedShort();
            int count = in.readUnsignedShort();
            // Constant pool entries are numbered from 1 to count - 1; slot 0 is never filled.
            String[] utf8 = new String[count];
            int[] classNameIndex = new int[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                case 1:
                    // The class file stores UTF-8 entries as a 2-byte length and modified UTF-8,
                    // the form readUTF reads.
                    utf8[i] = in.readUTF();
                    break;
                case 7:
                    classNameIndex[i] = in.readUnsignedShort();
                    break;
                case 8: case 16: case 19: case 20:
                    in.readUnsignedShort();
                    break;
                case 15:
                    in.readUnsignedByte();
                    in.readUnsignedShort();
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    in.readInt();
                    break;
                case 5: case 6:
                    in.readLong();
                    // Long and double entries take two slots, so the next index is skipped.
                    i++;
                    break;
                default:
                    throw new IOException("bad constant pool tag " + tag);
                }
            }
            // The access flags are skipped; this_class then indexes a Class entry whose name is a
            // UTF-8 entry, such as "a/b/C".
            in.readUnsignedShort();
            int thisClass = in.readUnsignedShort();
            return utf8[classNameIndex[thisClass]].replace('/', '.');
        } finally {
            // Closing the underlying stream also covers the DataInputStream over it.
            stream.close();
        }
    }
}
