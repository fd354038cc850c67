package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vp.cmd.Plugin;
import com.vp.vpuml.plugin.PluginLoader;
import com.vp.vpuml.plugin.packer.PackerEngine;
import com.vp.vpuml.plugin.packer.PluginPackerModel;

/**
 * A plug-in packed by the plug-in packer, in the plug-ins folder: run from the main window's
 * Plugins menu and by the Plugin command, it reads the open project through the plug-in model.
 */
class PluginMenuTest {

    @TempDir
    File folder;

    /**
     * Compiles a plug-in that writes the project's name, its classes (owner.name) and its
     * associations (from--to, through their ends) to a file, and packs it.
     */
    static File packSamplePlugin(File folder) throws IOException {
        File sources = new File(folder, "src/sample");
        sources.mkdirs();
        File source = new File(sources, "ListClasses.java");
        // The plug-in shows an editor only when sample.editor is true. It writes to the path in
        // sample.out. A '!' marks an association whose to-end does not point back to it.
        Files.write(source.toPath(), ("package sample;\n"
                + "import com.vp.vpuml.plugin.*; import com.vp.vpuml.plugin.umlpluginmodel.*; import java.util.Iterator;\n"
                + "public class ListClasses implements VPUMLPlugin {\n"
                + "  public PluginEditor getPluginEditor() {\n"
                + "    return Boolean.getBoolean(\"sample.editor\") ? new PluginEditor() { } : null;\n"
                + "  }\n"
                + "  public void execute(Project project) {\n"
                + "    StringBuilder text = new StringBuilder(project.getProjectName());\n"
                + "    for (Iterator i = project.getModelRepository().modelIterator(\"Class\"); i.hasNext();) {\n"
                + "      ModelElement e = (ModelElement) i.next();\n"
                + "      text.append(' ').append(e.getParent().getName()).append('.').append(e.getName());\n"
                + "    }\n"
                + "    for (Iterator i = project.getModelRepository().modelIterator(\"Association\"); i.hasNext();) {\n"
                + "      EndRelationship r = (EndRelationship) i.next();\n"
                + "      text.append(' ').append(r.getFromEnd().getModelElement().getName()).append(\"--\").append(r.getToEnd().getModelElement().getName());\n"
                + "      if (r.getToEnd().getEndRelationship() != r) text.append('!');\n"
                + "    }\n"
                + "    for (String a : PluginRunner.getArguments()) text.append(\" arg:\").append(a);\n"
                + "    try { java.nio.file.Files.write(new java.io.File(System.getProperty(\"sample.out\")).toPath(), text.toString().getBytes()); }\n"
                + "    catch (java.io.IOException x) { throw new RuntimeException(x); }\n"
                + "  }\n"
                + "}\n").getBytes(StandardCharsets.UTF_8));
        File classes = new File(folder, "classes");
        // The services folder is made first, because the service file is written into it after
        // compiling.
        new File(classes, "META-INF/services").mkdirs();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // -proc:none turns off annotation processing. The test class path lets the plug-in API
        // compile. 0 is javac's success code.
        assertEquals(0, javac.run(null, null, null, "-proc:none", "-d", classes.getPath(), "-cp", System.getProperty("java.class.path"), source.getPath()));
        // The service file names the plug-in's class so the loader can find it.
        Files.write(new File(classes, "META-INF/services/com.vp.vpuml.plugin.VPUMLPlugin").toPath(), "sample.ListClasses\n".getBytes(StandardCharsets.UTF_8));
        File plugins = new File(folder, "plugins");
        plugins.mkdirs();
        PluginPackerModel model = new PluginPackerModel();
        model.setIconFilePath(new File(folder, "icon.png").getPath());
        model.setIncludedFiles(new File[] {classes});
        // The pack's name, sample, is what the menu shows and what -pluginid takes.
        model.setPackFile(new File(plugins, "sample"));
        assertTrue(PackerEngine.packPlugin(model));
        // a jar the packer did not write is no plug-in and is left out
        new FileOutputStream(new File(plugins, "other.jar")).close();
        return plugins;
    }

    @Test
    void thePluginsMenuRunsAPackedPluginOnTheOpenProject() throws Exception {
        // The folder is set before the frame starts so the Plugins menu lists it.
        System.setProperty(PluginLoader.FOLDER_PROPERTY, packSamplePlugin(folder).getPath());
        File out = new File(folder, "out.txt");
        System.setProperty("sample.out", out.getPath());
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 shop = AppContext.getInstance().getProject().getModelRepository().createElement("Package");
                shop.setName("shop");
                ModelElement2 order = shop.createChild("Class", "Order");
                ActorNode buyer = (ActorNode) shop.createChild("Association", "");
                buyer.setFromModelElement(order);
                buyer.setToModelElement(shop.createChild("Class", "Customer"));
                // Both ends are set so the plug-in can walk from the association to its classes
                // and back.
                buyer.setFrom((RelationshipEnd2) shop.getModelRepository().createElement("AssociationEnd", false));
                buyer.setTo((RelationshipEnd2) shop.getModelRepository().createElement("AssociationEnd", false));
                // Saved as "shop", which becomes the project name and the first word of the
                // output.
                assertTrue(frame.getCommands().saveProjectAs(new File(folder, "shop")));
                JMenu plugins = null;
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
                    if ("Plugins".equals(frame.getJMenuBar().getMenu(i).getText())) {
                        plugins = frame.getJMenuBar().getMenu(i);
                    }
                }
                assertEquals("Plugins", plugins.getText());
                // Opening the menu lists the folder. The single item shows that other.jar was left
                // out.
                plugins.setSelected(true);
                assertEquals(1, plugins.getItemCount());
                assertEquals("sample", plugins.getItem(0).getText());
                plugins.getItem(0).doClick();
                plugins.setSelected(false);
            }
        });
        // The project name comes first, then each class as package.class, then the association.
        // There are no arguments and no '!', because the to-end points back.
        assertEquals("shop shop.Order shop.Customer Order--Customer",
                new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        // listed again, as each opening of the menu does, an unchanged jar is not loaded again
        File plugins = new File(System.getProperty(PluginLoader.FOLDER_PROPERTY));
        // Loading an unchanged jar again must return the same plug-in object, not a new one.
        assertSame(PluginLoader.loadPlugins(plugins).get(0), PluginLoader.loadPlugins(plugins).get(0));
    }

    @Test
    void aPluginWithAnEditorDoesNotRunWhenItsEditorIsCancelled() throws Exception {
        System.setProperty(PluginLoader.FOLDER_PROPERTY, packSamplePlugin(folder).getPath());
        final File out = new File(folder, "out.txt");
        System.setProperty("sample.out", out.getPath());
        System.setProperty("sample.editor", "true");
        try {
            final ProjectFrame frame = startFrame();
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    frame.getCommands().newProject();
                    // The Plugins menu is taken as second from last. A change in the menu bar's
                    // order breaks this line.
                    final JMenu plugins = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 2);
                    assertEquals("Plugins", plugins.getText());
                    plugins.setSelected(true);
                    // The click is posted for later so this block returns before the editor shows.
                    // The dialog is then found from the test thread.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            plugins.getItem(0).doClick();
                        }
                    });
                    plugins.setSelected(false);
                }
            });
            final javax.swing.JDialog editor = ApplicationLauncherTest.showingDialog();
            assertEquals("sample", editor.getTitle());
            // This clicks the button the test takes as the editor's Cancel.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    ((javax.swing.JButton) ((java.awt.Container) editor.getContentPane().getComponent(1)).getComponent(1)).doClick();
                }
            });
            // The empty task lets every event queued by the click finish before the file is
            // checked.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            assertTrue(!out.exists());
        } finally {
            // Cleared so later tests run the plug-in without an editor.
            System.clearProperty("sample.editor");
        }
    }

    @Test
    void thePluginCommandRunsThePluginWithItsArgumentsOrSaysWhatIsWrong() throws Exception {
        System.setProperty(PluginLoader.FOLDER_PROPERTY, packSamplePlugin(folder).getPath());
        File out = new File(folder, "out.txt");
        System.setProperty("sample.out", out.getPath());
        Project2 project = new Project2();
        ModelElement2 shop = project.getModelRepository().createElement("Package");
        shop.setName("shop");
        shop.createChild("Class", "Order");
        File file = new File(folder, "shop.vpp");
        project.saveAs(file, false);

        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Auto-flush keeps err up to date for the checks below.
        PrintStream errors = new PrintStream(err, true);
        PrintStream quiet = new PrintStream(new ByteArrayOutputStream());
        // The quoted "a b" is split into two arguments, a and b, as the output shows. Normal
        // output goes to quiet.
        assertEquals(0, Plugin.run(new String[] {"-project", file.getPath(), "-pluginid", "sample", "-pluginargs", "\"a b\""}, quiet, errors));
        assertEquals("shop shop.Order arg:a arg:b", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));

        // An unknown plug-in id returns 1 and names it at the start of the error text.
        assertEquals(1, Plugin.run(new String[] {"-project", file.getPath(), "-pluginid", "other"}, quiet, errors));
        assertTrue(err.toString().startsWith("No plug-in other in "), err.toString());
        // Without -pluginid the usage is printed. err keeps the earlier message, so this check
        // uses contains.
        assertEquals(1, Plugin.run(new String[] {"-project", file.getPath()}, quiet, errors));
        assertTrue(err.toString().contains("usage: Plugin"), err.toString());
    }
}
