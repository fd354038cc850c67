package app.ui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The editor of a diagram template of one classification (TemplatePanel): the template's name,
 * its categories and the stencils in them, shown in its view (getDiagram). New asks the template's
 * name; Open and Save (As) read and write it as XML; New Category and Rename Category ask a name
 * (the category made or renamed is the current one, where new stencils go); Import SVG makes an
 * SVG stencil of an SVG file, Import Stencil takes the stencils of another template's file, and
 * Create ... Stencil asks the name of a new stencil of the kind.
 */
public class TemplateEditor {

    public static final String FILE_EXT = ".xml";

    private final String classification;
    private final TemplateStencilView view;
    private TemplateHost host;
    private String name;
    private File file;
    /**
     * Names are unique and keep the order they were added in, which is also the order they are
     * saved in.
     */
    private final List<String> categories = new ArrayList<String>();
    private final List<TemplateEntry> entries = new ArrayList<TemplateEntry>();
    private String currentCategory;

    public TemplateEditor(String classification) {
        this.classification = classification;
        this.view = new TemplateStencilView(this);
    }

    public String getClassification() {
        return classification;
    }

    public DiagramView2 getDiagram() {
        return view;
    }

    public TemplateHost getHost() {
        return host;
    }

    public void setHost(TemplateHost host) {
        this.host = host;
    }

    /** The template's name; null while there is no template. */
    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCurrentCategory() {
        return currentCategory;
    }

    public List<TemplateEntry> getEntries() {
        return entries;
    }

    private Component parent() {
        // Dialogs get the view as parent only while it is on screen; otherwise they have no owner
        // window.
        return view.isShowing() ? view : null;
    }

    private String ask(String label, String initial) {
        String answer = (String) JOptionPane.showInputDialog(parent(), Localizer.getInstance().translate(label),
                Localizer.getInstance().translate("Diagram Template"), JOptionPane.QUESTION_MESSAGE, null, null, initial);
        // Cancel, an empty answer and a blank answer all give null; any other answer is trimmed.
        return answer == null || answer.trim().length() == 0 ? null : answer.trim();
    }

    private void clear() {
        categories.clear();
        entries.clear();
        currentCategory = null;
        file = null;
    }

    /** Asks the new template's name; true when a template was made. */
    public boolean newTemplate() {
        String answer = ask("Template name:", "");
        if (answer == null) {
            return false;
        }
        // Cleared only after a name is given, so cancelling keeps the template that is open.
        clear();
        name = answer;
        view.refresh();
        return true;
    }

    /** Asks for a template's file and opens it; true when one was opened. */
    public boolean openTemplate() {
        File chosen = chooseFile(false, FILE_EXT);
        return chosen != null && openTemplate(chosen);
    }

    /** Opens the template of the file; false, telling why, where it cannot be read. */
    public boolean openTemplate(File templateFile) {
        XmlElement root;
        try {
            // Parsed before clearing, so a file that cannot be read leaves the open template as it
            // was.
            root = new XmlDocument().parse(templateFile).getRootElement();
        } catch (LoadException e) {
            DialogUtil.showError(parent(), e.getMessage());
            return false;
        }
        clear();
        // Without a name attribute the file name, extension included, names the template.
        name = root.getAttribute("name", templateFile.getName());
        read(root);
        // clear() set the file to null, so it is set again once reading is done.
        file = templateFile;
        view.refresh();
        return true;
    }

    private void read(XmlElement root) {
        for (Iterator<XmlElement> c = root.getChildren("category"); c.hasNext();) {
            XmlElement category = c.next();
            // A category without a name is kept under the empty name, and categories of the same
            // name merge into one.
            String categoryName = category.getAttribute("name", "");
            addCategory(categoryName);
            for (Iterator<XmlElement> s = category.getChildren("stencil"); s.hasNext();) {
                XmlElement stencil = s.next();
                // A missing kind reads as an SVG stencil; only the first character of the kind is
                // kept.
                String kind = stencil.getAttribute("kind", "s");
                XmlElement definition = stencil.getChild("definition");
                entries.add(new TemplateEntry(stencil.getAttribute("name", ""), categoryName, kind.charAt(0),
                        definition == null ? null : definition.getText()));
            }
        }
    }

    private void addCategory(String category) {
        if (!categories.contains(category)) {
            categories.add(category);
        }
        // Even an existing category becomes current, so reading leaves the last category read as
        // the current one.
        currentCategory = category;
    }

    /** Saves the template to its file, asking for one where it has none yet. */
    public void saveTemplate() {
        if (file == null) {
            saveTemplateAs();
        } else {
            saveTemplateAs(file);
        }
    }

    public void saveTemplateAs() {
        File chosen = chooseFile(true, FILE_EXT);
        if (chosen != null) {
            // Adds .xml where the name lacks it; the check is case-sensitive, so "a.XML" becomes
            // "a.XML.xml".
            saveTemplateAs(chosen.getName().endsWith(FILE_EXT) ? chosen : new File(chosen.getPath() + FILE_EXT));
        }
    }

    /** Writes the template to the file, which becomes its file; false, telling why, where it cannot. */
    public boolean saveTemplateAs(File templateFile) {
        XmlDocument document = new XmlDocument();
        XmlElement root = document.createElement("template", true);
        root.setAttribute("name", name);
        root.setAttribute("classification", classification);
        // Stencils are written grouped by category, in the order of the categories and then of the
        // entries.
        for (String category : categories) {
            XmlElement categoryElement = root.addChild("category");
            categoryElement.setAttribute("name", category);
            for (TemplateEntry entry : entries) {
                if (category.equals(entry.getCategory())) {
                    XmlElement stencil = categoryElement.addChild("stencil");
                    stencil.setAttribute("name", entry.getName());
                    stencil.setAttribute("kind", String.valueOf(entry.getKind()));
                    // A null definition writes no definition child, which reading turns back into
                    // null.
                    if (entry.getDefinition() != null) {
                        stencil.addChild("definition").setText(entry.getDefinition());
                    }
                }
            }
        }
        // On failure the file keeps its old value, so a later Save still goes to the earlier file.
        if (!document.save(templateFile)) {
            DialogUtil.showError(parent(), Localizer.getInstance().translate("Cannot save ") + templateFile);
            return false;
        }
        file = templateFile;
        return true;
    }

    /** Asks the name of a new category, which becomes the current one. */
    public void newCategory() {
        String answer = ask("Category name:", "");
        if (answer != null) {
            addCategory(answer);
        }
    }

    /** Asks a new name for the current category (its stencils follow it). */
    public void renameCategory() {
        if (currentCategory == null) {
            return;
        }
        String answer = ask("Category name:", currentCategory);
        // Cancelling, or giving a name already taken (the current one included), changes nothing.
        if (answer == null || categories.contains(answer)) {
            return;
        }
        // Replaced in place, so the category keeps its position in the saved order.
        categories.set(categories.indexOf(currentCategory), answer);
        for (TemplateEntry entry : entries) {
            if (currentCategory.equals(entry.getCategory())) {
                entry.setCategory(answer);
            }
        }
        currentCategory = answer;
        view.refresh();
    }

    private String category() {
        if (currentCategory == null) {
            // The first stencil made while there is no category creates a "General" category,
            // translated, and makes it current.
            addCategory(Localizer.getInstance().translate("General"));
        }
        return currentCategory;
    }

    public void importSvg() {
        File chosen = chooseFile(false, ".svg");
        if (chosen != null) {
            importSvg(chosen);
        }
    }

    /** Makes an SVG stencil, named after the file, of the SVG file's text in the current category. */
    public boolean importSvg(File svg) {
        try {
            // Read whole as UTF-8.
            String text = new String(Files.readAllBytes(svg.toPath()), StandardCharsets.UTF_8);
            // Drops only the last extension: "logo.min.svg" becomes "logo.min", and a name with no
            // dot is kept whole.
            String stencilName = svg.getName().replaceFirst("\\.[^.]*$", "");
            entries.add(new TemplateEntry(stencilName, category(), TemplateEntry.SVG, text));
            view.refresh();
            return true;
        } catch (IOException e) {
            DialogUtil.showError(parent(), e.getMessage());
            return false;
        }
    }

    public void importStencil() {
        File chosen = chooseFile(false, FILE_EXT);
        if (chosen != null) {
            importStencil(chosen);
        }
    }

    /** Takes the stencils, with their categories, of another template's file. */
    public boolean importStencil(File templateFile) {
        // Reading makes the imported file's last category current, so the earlier current category
        // is put back afterwards, unless there was none.
        String current = currentCategory;
        try {
            // Stencils are added without clearing and categories of the same name merge, so
            // importing a file twice doubles its stencils.
            read(new XmlDocument().parse(templateFile).getRootElement());
        } catch (LoadException e) {
            DialogUtil.showError(parent(), e.getMessage());
            return false;
        }
        currentCategory = current != null ? current : currentCategory;
        view.refresh();
        return true;
    }

    /** Asks the name of a new stencil of the kind ('s', 'g' or 'c') in the current category. */
    public void createStencil(char kind) {
        String answer = ask("Stencil name:", "");
        if (answer != null) {
            // A new stencil has no definition yet.
            entries.add(new TemplateEntry(answer, category(), kind, null));
            view.refresh();
        }
    }

    private File chooseFile(boolean save, final String extension) {
        JFileChooser chooser = new JFileChooser();
        // The filter takes the text after the first character, e.g. "xml" for ".xml", so the
        // extension must start with a dot.
        chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(extension, extension.substring(1)));
        int answer = save ? chooser.showSaveDialog(parent()) : chooser.showOpenDialog(parent());
        return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }
}
