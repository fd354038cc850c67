package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools › Reverse Java Classes... with "Update": the parameters of an operation the class has
 * follow the code's (ModelSynchronizer).
 */
class ModelSynchronizerTest {

    @TempDir
    File folder;

    @Test
    void updateRenamesTheOneParameterTheCodeRenamedAndKeepsTheMatchedOne() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        File source = new File(folder, "shop/Order.java");
        source.getParentFile().mkdirs();
        // The first run adds the class; the second run, with index 1, is the Update run this test
        // is about.
        write(source, "void pay(int amount, String note) {}");
        reverse(frame, 0);
        // amount keeps its name but changes type, so it is matched and updated; note becomes memo,
        // the one renamed parameter.
        write(source, "void pay(long amount, String memo) {}");
        reverse(frame, 1);

        ModelElement2 order = AppContext.getInstance().getProject().getModelRepository().findElement("Class", "Order");
        ModelElement2[] parameters = order.getChildByName("Operation", "pay").toChildrenArray("Parameter");
        // Still two parameters: memo replaces note rather than being added beside it.
        assertEquals(2, parameters.length);
        assertEquals("amount", parameters[0].getName());
        assertEquals("long", parameters[0].getModelPropertyAsString("type"));
        assertEquals("memo", parameters[1].getName());
    }

    private static void write(File source, String method) throws Exception {
        // The file declares package shop, matching its shop/Order.java place under the folder that
        // is reversed.
        Files.write(source.toPath(), ("package shop;\npublic class Order {\n  " + method + "\n}\n")
                .getBytes(StandardCharsets.UTF_8));
    }

    private void reverse(ProjectFrame frame, final int existing) throws Exception {
        final ReverseClassesPanel panel = ReverseClassesDialogTest.openDialog(frame);
        onEdt(new Runnable() {
            public void run() {
                panel.pathField.setText(folder.getPath());
                panel.existing.setSelectedIndex(existing);
                panel.reverseButton.doClick();
            }
        });
    }
}
