package app.ui;

import static app.ui.ApplicationLauncherTest.collectLabels;
import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Tools › Project-based Quality Checker on the open project: what the project checks report. */
class ProjectChecksTest {

    /**
     * One frame is shared by every test. Each test opens a new project in it, which replaces the
     * previous one.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /** Opens a new project with class Order holding an attribute of the given name. */
    static ModelElement2 newProjectWithOrder(final String attribute) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // The helper returns the shop package, not the class, so callers look up Order or add
        // siblings to it.
        ModelElement2 shop = AppContext.getInstance().getProject().getModelRepository().createElement("Model")
                .createChild("Package", "shop");
        ModelElement2 order = shop.createChild("Class", "Order");
        order.createChild("Attribute", attribute);
        return shop;
    }

    /** Clicks the check in the Tools menu and gives the texts of the dialog that shows its result. */
    static List<String> runCheck() throws Exception {
        // invokeLater leaves the test thread free to wait for the result dialog while the click
        // runs on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JMenuBar bar = frame.getJMenuBar();
                for (int i = 0; i < bar.getMenuCount(); i++) {
                    JMenu menu = bar.getMenu(i);
                    if ("Tools".equals(menu.getText())) {
                        // The checker is taken to be the Tools menu's first item. The title
                        // asserted below confirms it.
                        menu.getItem(0).doClick();
                    }
                }
            }
        });
        JDialog dialog = showingDialog();
        List<String> texts = new ArrayList<String>();
        collectLabels(dialog.getContentPane(), texts);
        assertEquals("Project-based Quality Checker", dialog.getTitle());
        // The dialog is closed so it is not left open when the next check runs.
        dialog.dispose();
        return texts;
    }

    @Test
    void anAttributeNamedWithALeadingUnderscoreIsReportedBesideOneWithoutAName() throws Exception {
        ModelElement2 order = newProjectWithOrder("total").getChildByName("Class", "Order");
        // An unnamed attribute sits beside _count. The report must still name _count.
        order.createChild("Attribute");
        order.createChild("Attribute", "_count");
        assertTrue(runCheck().contains("Class Order's attribute/rolename _count must not start with _ using Oracle."));
    }

    @Test
    void aProjectThatPassesSaysSo() throws Exception {
        newProjectWithOrder("total");
        assertTrue(runCheck().contains("No problems found."));
    }

    @Test
    void aClassBothAbstractAndSealedIsReported() throws Exception {
        ModelElement2 order = newProjectWithOrder("total").getChildByName("Class", "Order");
        order.setModelPropertyAsBoolean("abstract", true);
        order.setModelPropertyAsBoolean("sealed", true);
        assertTrue(runCheck().contains("'shop.Order' cannot be both abstract and sealed"));
    }

    @Test
    void twoClassesWhoseNamesDifferOnlyInCaseAreReported() throws Exception {
        // ORDER differs from Order only in case, so the two names count as duplicates.
        newProjectWithOrder("total").createChild("Class", "ORDER");
        assertTrue(runCheck().contains(
                "Order's class name must not duplicate with other class's name (case in-sensitive). Please try to rename it."));
    }

    @Test
    void aCharColumnLongerThan254IsReported() throws Exception {
        newProjectWithOrder("total");
        ModelElement2 table = AppContext.getInstance().getProject().getModelRepository().createModel("DBTable", "ITEM");
        DbColumn code = (DbColumn) table.createChild("DBColumn", "CODE");
        code.setSqlType(java.sql.Types.CHAR);
        // 300 is above the 254 limit for CHAR. The VARCHAR column below has the same length and
        // must not be reported.
        code.setLength(300);
        DbColumn name = (DbColumn) table.createChild("DBColumn", "NAME");
        name.setSqlType(java.sql.Types.VARCHAR);
        name.setLength(300);
        List<String> texts = runCheck();
        assertTrue(texts.contains("ITEM.CODE: \"char\" only accept 1 to 254."), texts.toString());
        assertTrue(!texts.toString().contains("ITEM.NAME"), texts.toString());
    }
}
