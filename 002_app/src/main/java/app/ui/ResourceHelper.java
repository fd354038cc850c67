package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The names of the resources an element keeps in its project's store, listed one a line in the
 * store's file "resources/" + the element's id.
 */
public class ResourceHelper {

    /** The names of the element's resources; none: an empty array. */
    public String[] readResources(String id, ProjectStore store) throws Exception {
        // A missing list file means the element has no resources; it is not an error.
        ProjectFile file = store.find(listOf(id));
        if (file == null) {
            return new String[0];
        }
        InputStream in = file.openInput();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // All bytes are gathered before decoding, so a multi-byte UTF-8 character split between
        // two reads is decoded whole.
        for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        List<String> names = new ArrayList<String>();
        // Only "\n" splits lines, and empty lines are dropped, so "a\n\nb\n" gives [a, b].
        String[] lines = new String(bytes.toByteArray(), "UTF-8").split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].length() > 0) {
                names.add(lines[i]);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /** Writes the names of the element's resources. */
    public void writeResources(String id, String[] names, ProjectStore store) throws Exception {
        // An existing list file is reused; otherwise one is created.
        ProjectFile file = store.find(listOf(id));
        if (file == null) {
            file = store.create(listOf(id));
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Each name ends with a newline, the form that readResources splits on.
            text.append(names[i]).append('\n');
        }
        OutputStream out = file.openOutput();
        out.write(text.toString().getBytes("UTF-8"));
        out.close();
    }

    private static String listOf(String id) {
        return "resources/" + id;
    }
}
