package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/** Reads and writes template packer profiles as XML rooted at a TemplateProfile element. */
public final class ProfileStore {

    private ProfileStore() {
    }

    /** The profile in the file; null when it cannot be read or is not a template profile. */
    public static TemplateProfile load(File file) {
        XmlDocument doc = new XmlDocument();
        try {
            // A file that fails to parse is logged and gives null, just as a wrong root element
            // does.
            doc.parse(file);
        } catch (LoadException e) {
            Log.warn(e);
            return null;
        }
        XmlElement root = doc.getRootElement();
        if (root == null || !"TemplateProfile".equals(root.getName())) {
            return null;
        }
        TemplateProfile profile = new TemplateProfile();
        profile.setName(root.getAttribute("name", ""));
        // Save writes "created" as milliseconds since the epoch in decimal. A value that is not a
        // number is logged and skipped, so the date is not set here.
        String created = root.getAttribute("created", (String) null);
        if (created != null) {
            try {
                profile.setCreated(new Date(Long.parseLong(created)));
            } catch (NumberFormatException e) {
                Log.warn(e);
            }
        }
        XmlElement output = root.getChild("OutputFile", 0);
        // An OutputFile element without a fileName attribute is ignored.
        if (output != null && output.getAttribute("fileName", (String) null) != null) {
            profile.setOutputFile(new File(output.getAttribute("fileName", (String) null)));
        }
        List<File> files = new ArrayList<File>();
        XmlElement templates = root.getChild("TemplateFiles", 0);
        if (templates != null) {
            for (Iterator<XmlElement> it = templates.getChildren("TemplateFile"); it.hasNext();) {
                String fileName = it.next().getAttribute("fileName", (String) null);
                // TemplateFile elements without a fileName are skipped. With no TemplateFiles
                // element the profile gets an empty array, never null.
                if (fileName != null) {
                    files.add(new File(fileName));
                }
            }
        }
        profile.setTemplateFiles(files.toArray(new File[files.size()]));
        return profile;
    }

    public static void save(File file, TemplateProfile profile) {
        XmlDocument doc = new XmlDocument();
        // Paths are written absolute, resolved against the working directory at save time, so a
        // later load finds the same files.
        XmlElement root = doc.getOrCreateRoot().addChild("TemplateProfile");
        root.setAttribute("name", profile.getName());
        if (profile.getCreated() != null) {
            // Milliseconds in decimal, the form load parses back with Long.parseLong.
            root.setAttribute("created", String.valueOf(profile.getCreated().getTime()));
        }
        if (profile.getOutputFile() != null) {
            root.addChild("OutputFile").setAttribute("fileName", profile.getOutputFile().getAbsolutePath());
        }
        // Always written, even with no template files.
        XmlElement templates = root.addChild("TemplateFiles");
        File[] files = profile.getTemplateFiles();
        for (int i = 0; i < files.length; i++) {
            templates.addChild("TemplateFile").setAttribute("fileName", files[i].getAbsolutePath());
        }
        doc.save(file);
    }
}
