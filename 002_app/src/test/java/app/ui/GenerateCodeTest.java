package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools › Generate Code...: the open project's classes written as Java sources to the folder
 * chosen, the whole result line shown.
 */
class GenerateCodeTest {

    /**
     * The frame starts once for all tests; each test calls newProject for a fresh model.
     */
    static ProjectFrame frame;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void generateWritesTheClassesInTheLanguagesChosenToTheFolder() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 shop = AppContext.getInstance().getProject().getModelRepository().createElement("Package");
                shop.setName("shop");
                shop.createChild("Class", "Order");
                // The Tools menu is selected as a user would open it. Its popup is hidden so no
                // popup stays up behind the dialog.
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                tools.setSelected(true);
                tools.getPopupMenu().setVisible(false);
                for (int i = 0; i < tools.getItemCount(); i++) {
                    final JMenuItem item = tools.getItem(i);
                    if (item != null && "Generate Code...".equals(item.getText())) {
                        assertTrue(item.isEnabled());
                        // This is posted for later because the click opens a modal dialog, which
                        // would block this runnable.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                item.doClick();
                            }
                        });
                    }
                }
            }
        });
        final JDialog dialog = showingDialog();
        // The dialog is a JOptionPane whose message is the options panel.
        final LanguageOptionsPanel panel = (LanguageOptionsPanel) ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
        final String[] said = new String[2];
        final boolean[] shown = new boolean[2];
        onEdt(new Runnable() {
            public void run() {
                AbstractButton java = LanguageOptionsPanel.getJavaCheckBox(panel);
                // The first click clears Java, so Generate has no language and reports "Choose a
                // language to generate." The second click turns Java on again.
                java.doClick();
                button(panel, "Generate").doClick();
                JLabel result = (JLabel) find(panel, JLabel.class, "Choose");
                said[0] = result.getText();
                // The label must be at least its preferred width, or its text would be cut off.
                shown[0] = result.getWidth() >= result.getPreferredSize().width;
                ((JComboBox) find(panel, JComboBox.class)).getEditor().setItem(folder.getPath()); // after: it lays the dialog out again
                java.doClick();
                button(panel, "Generate").doClick();
                said[1] = result.getText();
                shown[1] = result.getWidth() >= result.getPreferredSize().width;
                dialog.dispose();
            }
        });
        assertEquals("Choose a language to generate.", said[0]);
        // One class, Order in package shop, gives 1 file, written under shop/.
        assertEquals("1 file(s) written to " + folder.getPath() + ".", said[1]);
        assertTrue(shown[0] && shown[1], "the whole result line shows");
        File order = new File(folder, "shop/Order.java");
        assertTrue(order.isFile());
        assertTrue(read(order).contains("class Order"));
        assertFalse(LanguageOptionsPanel.getOptions(panel).getWritten().length == 0);
    }

    @Test
    void theModelGenerationOptionsLayOutTheCodeWritten() throws Exception {
        // These settings are application-wide. They are set back to end-of-line braces and tabs
        // afterwards so later tests do not see them.
        final FormatterSettings settings = AppContext.getInstance().getFormatterSettings();
        onEdt(new Runnable() {
            public void run() {
                settings.setMethodBracePosition(FormatterSettings.NEXT_LINE);
                settings.setIndentChar(FormatterSettings.INDENT_SPACE);
                frame.getCommands().newProject();
                Project2 project = AppContext.getInstance().getProject();
                project.getModelRepository().createModel("Class", "Invoice").createChild("Operation", "pay");
                LanguageOptionsPanel panel = new LanguageOptionsPanel(project);
                ((JComboBox) find(panel, JComboBox.class)).getEditor().setItem(folder.getPath());
                button(panel, "Generate").doClick();
                settings.setMethodBracePosition(FormatterSettings.END_OF_LINE);
                settings.setIndentChar(FormatterSettings.INDENT_TAB);
            }
        });
        String text = read(new File(folder, "Invoice.java"));
        // Next-line braces and space indent put the method's brace on its own line, indented four
        // spaces.
        assertTrue(text.contains("\n    public void pay()\n    {\n"), text);
    }

    @Test
    void anOverloadWithAsManyParametersAsOneWrittenIsWrittenToo() throws Exception {
        final File invoice = new File(folder, "Invoice.java");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                Project2 project = AppContext.getInstance().getProject();
                ModelElement2 element = project.getModelRepository().createModel("Class", "Invoice");
                // add(Item) and add(Item, int) are written to the file by hand below. add(String,
                // double) has as many parameters as the second but other types.
                String[][] overloads = {{"Item"}, {"Item", "int"}, {"String", "double"}};
                for (int i = 0; i < overloads.length; i++) {
                    ModelElement2 add = element.createChild("Operation", "add");
                    for (int p = 0; p < overloads[i].length; p++) {
                        add.createChild("Parameter", "p" + p).setModelPropertyAsString("type", overloads[i][p]);
                    }
                }
                LanguageOptionsPanel panel = new LanguageOptionsPanel(project);
                ((JComboBox) find(panel, JComboBox.class)).getEditor().setItem(folder.getPath());
                button(panel, "Generate").doClick();
                assertTrue(read(invoice).contains("add(String p0, double p1)"), read(invoice));
                // The hand-written overloads use other parameter names. The next Generate must
                // match them by parameter types, not names.
                write(invoice, "class Invoice {\n    void add(Item item) {\n    }\n\n    void add(Item item, int count) {\n    }\n}\n");
                button(panel, "Generate").doClick();
            }
        });
        // add(String, double) is written, and the Item overloads are not written again.
        assertTrue(read(invoice).contains("add(String p0, double p1)") && !read(invoice).contains("add(Item p0"), read(invoice));
    }

    /** A varargs type (String..., as Reverse Java Classes stores it) is written as such; java.lang.String is String. */
    @Test
    void parameterTypesAreWrittenAndMatchedAsTheSourceHasThem() throws Exception {
        final File catalog = new File(folder, "Catalog.java");
        // The source spells java.lang.String, and the model says String; these must match, so find
        // is not written again.
        write(catalog, "class Catalog {\n    String find(java.lang.String sku) {\n        return null;\n    }\n}\n");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                Project2 project = AppContext.getInstance().getProject();
                ModelElement2 element = project.getModelRepository().createModel("Class", "Catalog");
                element.createChild("Operation", "find").createChild("Parameter", "sku").setModelPropertyAsString("type", "String");
                // "String..." is a varargs type and must appear as written.
                element.createChild("Operation", "count").createChild("Parameter", "skus").setModelPropertyAsString("type", "String...");
                LanguageOptionsPanel panel = new LanguageOptionsPanel(project);
                ((JComboBox) find(panel, JComboBox.class)).getEditor().setItem(folder.getPath());
                button(panel, "Generate").doClick();
            }
        });
        assertTrue(read(catalog).contains("count(String... skus)") && !read(catalog).contains("find(String sku)"), read(catalog));
    }

    private static String read(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void write(File file, String text) {
        try {
            java.nio.file.Files.write(file.toPath(), text.getBytes("UTF-8"));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static AbstractButton button(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            // The first match is returned, searched depth-first. The method returns null when no
            // button has that text.
            if (c instanceof Container && button((Container) c, text) != null) {
                return button((Container) c, text);
            }
        }
        return null;
    }

    /**
     * A matching component is cast to JLabel whenever containing is given, so containing is only
     * valid with type JLabel. A null text reads as "null".
     */
    private static Component find(Container container, Class type, String... containing) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c) && (containing.length == 0 || String.valueOf(((JLabel) c).getText()).contains(containing[0]))) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container) c, type, containing);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
