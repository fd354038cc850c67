package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.diagram.shape.IBusinessRuleUIModel;
import com.vp.vpuml.plugin.PluginLoader;
import com.vp.vpuml.plugin.packer.PackerEngine;
import com.vp.vpuml.plugin.packer.PluginPackerModel;

/**
 * A plug-in's context action on a diagram's popup menu: performed with the diagram as its context,
 * it reads and changes the diagram and its shapes through their UI models of the plug-in API.
 */
class PluginUIModelTest {

    @TempDir
    File folder;

    /** Packs a plug-in whose context action expands the business rules and shows class owners. */
    private File packContextActionPlugin() throws Exception {
        // The plug-in's source is written into the temporary folder and compiled at test time, so
        // every run packs a fresh plug-in against the current API classes.
        File source = new File(folder, "src/sample/ExpandRules.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), ("package sample;\n"
                + "import com.vp.plugin.action.*; import com.vp.plugin.diagram.*; import com.vp.plugin.diagram.shape.*;\n"
                + "import com.vp.vpuml.plugin.*; import com.vp.vpuml.plugin.umlpluginmodel.Project;\n"
                + "public class ExpandRules implements VPUMLPlugin, VPContextActionController {\n"
                + "  public PluginEditor getPluginEditor() { return null; }\n"
                + "  public void execute(Project project) { }\n"
                + "  public void performAction(VPAction action, VPContext context, java.awt.event.ActionEvent e) {\n"
                + "    IDiagramUIModel diagram = context.getDiagram();\n"
                + "    ((IClassDiagramUIModel) diagram).setShowClassOwner(2);\n"
                + "    IDiagramElement[] elements = diagram.toDiagramElementArray(null);\n"
                + "    for (int i = 0; i < elements.length; i++)\n"
                + "      if (elements[i] instanceof IBusinessRuleUIModel) ((IBusinessRuleUIModel) elements[i]).setExpanded(true);\n"
                + "  }\n"
                + "}\n").getBytes(StandardCharsets.UTF_8));
        File classes = new File(folder, "classes");
        new File(classes, "META-INF/services").mkdirs();
        // "-proc:none" keeps annotation processors on the test class path from running. The test's
        // own class path lets the plug-in API imports resolve. A result of 0 means javac reported
        // no errors.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", classes.getPath(), "-cp",
                System.getProperty("java.class.path"), source.getPath()));
        // The same class is named in both service files, so it is listed both as a plug-in and as
        // a context action controller. The trailing newline ends the entry's line.
        byte[] name = "sample.ExpandRules\n".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(classes, "META-INF/services/com.vp.vpuml.plugin.VPUMLPlugin").toPath(), name);
        Files.write(new File(classes, "META-INF/services/com.vp.plugin.action.VPContextActionController").toPath(), name);
        File plugins = new File(folder, "plugins");
        plugins.mkdirs();
        PluginPackerModel model = new PluginPackerModel();
        model.setIconFilePath(new File(folder, "icon.png").getPath());
        model.setIncludedFiles(new File[] {classes});
        // The popup menu item is found below by the text "rules", so this pack name and that check
        // must change together.
        model.setPackFile(new File(plugins, "rules"));
        assertTrue(PackerEngine.packPlugin(model));
        return plugins;
    }

    @Test
    void aPluginActionChangesTheDiagramThroughItsUIModels() throws Exception {
        // Set before the frame starts so that the packed plug-in's folder is the one configured
        // when the frame comes up.
        System.setProperty(PluginLoader.FOLDER_PROPERTY, packContextActionPlugin().getPath());
        final ProjectFrame frame = startFrame();
        // One-element arrays let the anonymous Runnable hand its results to the assertions that
        // run after invokeAndWait returns.
        final ClassDiagram[] diagram = new ClassDiagram[1];
        final ActivityNode[] rule = new ActivityNode[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                diagram[0] = (ClassDiagram) repository.createDiagram(ClassDiagram.TYPE);
                rule[0] = (ActivityNode) diagram[0].createNode(BusinessRuleModel.ELEMENT_TYPE);
                diagram[0].createNode("Class");
                DiagramPopupMenu menu = new DiagramPopupMenu(diagram[0]);
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    // Only an item whose text is exactly "rules" is clicked. If none matches,
                    // nothing runs and the assertions below fail.
                    if (menu.getComponent(i) instanceof JMenuItem && "rules".equals(((JMenuItem) menu.getComponent(i)).getText())) {
                        ((JMenuItem) menu.getComponent(i)).doClick();
                    }
                }
            }
        });
        // The business rule element type yields a BusinessRuleModel, the type the plug-in's
        // IBusinessRuleUIModel check depends on.
        assertTrue(rule[0] instanceof BusinessRuleModel);
        assertTrue(rule[0].isExpanded());
        // 2 is the value the plug-in passed to setShowClassOwner.
        assertEquals(2, diagram[0].getShowClassOwner());

        // The project shows its diagrams to plug-ins; a diagram that cannot be modified refuses a change.
        IDiagramUIModel shown = (IDiagramUIModel) AppContext.getInstance().getProject().diagramIterator().next();
        assertEquals(diagram[0].getId(), shown.getId());
        // Element 0 is the rule because it was created before the class.
        final IBusinessRuleUIModel ruleModel = (IBusinessRuleUIModel) shown.toDiagramElementArray(null)[0];
        // The diagram is made unmodifiable only after the UI model is obtained, so the refusal
        // follows the diagram's current state rather than its state when the model was wrapped.
        diagram[0].setCanModify(false);
        assertThrows(IllegalStateException.class, new org.junit.jupiter.api.function.Executable() {
            public void execute() {
                ruleModel.setExpanded(false);
            }
        });
        // The refused call left the rule as the plug-in set it.
        assertTrue(rule[0].isExpanded());
    }

    @Test
    void shapeKindsAndClassDiagramOptionsAreSavedAndReopened() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "kinds.vpp");
        final String[] ids = new String[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ClassDiagram diagram = (ClassDiagram) AppContext.getInstance().getProject().getModelRepository()
                        .createDiagram(ClassDiagram.TYPE);
                diagram.setShowOperationsParameters(3);
                FrameModel gate = (FrameModel) diagram.createNode(FrameModel.ELEMENT_TYPE);
                gate.setGateShapeUIModelIds(new String[] {"a", "b"});
                ids[0] = diagram.getId();
                ids[1] = gate.getId();
                assertTrue(frame.getCommands().saveProjectAs(file));
                assertTrue(frame.getCommands().openProject(file));
            }
        });
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        ClassDiagram diagram = (ClassDiagram) repository.findElementById(ids[0]);
        assertEquals(3, diagram.getShowOperationsParameters());
        FrameModel gate = (FrameModel) diagram.findElement(ids[1]);
        assertEquals(java.util.Arrays.asList("a", "b"), java.util.Arrays.asList(gate.getGateShapeUIModelIds()));
        assertEquals(FrameModel.ELEMENT_TYPE, gate.getElementType());
    }
}
