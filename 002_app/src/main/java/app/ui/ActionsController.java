/*
 * Owns one instance of each of nine menu helper classes and gives each a reference back to this
 * controller. It starts and tears them down in groups: initMenus and disposeMenus cover six
 * helpers, and initToolbars, initPanels and their dispose counterparts each cover one. initOnce is
 * guarded by m_bInit, so the help menus and initPanels run only on the first call, while
 * disposeOnce disposes only the help menus. The controller also keeps the current ProjectModel and
 * has helpers for finding action groups and inserting actions.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.Anchor;
import com.intellij.openapi.actionSystem.Constraints;
import com.intellij.openapi.actionSystem.DefaultActionGroup;

public class ActionsController implements PluginInterface {
    private DiagramMenus m_DiagramMenus = new DiagramMenus();
    private ModelMenus m_ModelMenus = new ModelMenus();
    private PropertyMenus m_PropertyMenus = new PropertyMenus();
    private BrowserMenus m_BrowserMenus = new BrowserMenus();
    private ValidationMenus m_ValidationMenus = new ValidationMenus();
    private HelpMenus m_HelpMenus = new HelpMenus();
    private TestMenus m_TestMenus = new TestMenus();
    private ToolbarMenus m_ToolbarMenus = new ToolbarMenus();
    private PanelsMenus m_PanelsMenus = new PanelsMenus();
    private ProjectModel m_Model = null;
    /**
     * Set by the first initOnce and never cleared here, so later initOnce calls do nothing, even
     * after disposeOnce.
     */
    private boolean m_bInit = false;

    /**
     * Each helper is given this controller as its back-reference.
     */
    protected ActionsController() {
        m_DiagramMenus.setController(this);
        m_ModelMenus.setController(this);
        m_PropertyMenus.setController(this);
        m_BrowserMenus.setController(this);
        m_ValidationMenus.setController(this);
        m_HelpMenus.setController(this);
        m_TestMenus.setController(this);
        m_ToolbarMenus.setController(this);
        m_PanelsMenus.setController(this);
    }

    public void setCurrentModel(ProjectModel model) {
        m_Model = model;
    }

    public ProjectModel getCurrentModel() {
        return m_Model;
    }

    public void initMenus() {
        m_DiagramMenus.init();
        m_ModelMenus.init();
        m_PropertyMenus.init();
        m_ValidationMenus.init();
        m_TestMenus.init();
        m_BrowserMenus.init();
    }

    public void initToolbars() {
        m_PanelsMenus.init();
    }

    public void initPanels() {
        m_ToolbarMenus.init();
    }

    public void initOnce() {
        if (!m_bInit) {
            m_bInit = true;
            m_HelpMenus.init();
            initPanels();
        }
    }

    public DefaultActionGroup getActionGroup(String group) {
        return ActionGroups.getInstance().find(group);
    }

    /**
     * Adds act to actGroup, placed by anchor relative to the action id relaId. If any of the four
     * arguments is null, only a warning is logged. An exception from the add is logged rather than
     * thrown, so callers never see a failure.
     */
    public void addAnAction(DefaultActionGroup actGroup, AnAction act, Anchor anchor, String relaId) {

        try {
            if (act != null && actGroup != null && anchor != null && relaId != null) {
                actGroup.add(act, new Constraints(anchor, relaId));
            } else {
                ActionLog.warn("addAnAction ------ [failed]");
            }
        } catch (Exception e) {
            ActionLog.error(e);
        }

    }

    public void disposeMenus() {
        m_DiagramMenus.dispose();
        m_ModelMenus.dispose();
        m_PropertyMenus.dispose();
        m_ValidationMenus.dispose();
        m_TestMenus.dispose();
        m_BrowserMenus.dispose();
    }

    public void disposeToolbars() {
        m_PanelsMenus.dispose();
    }

    public void disposePanels() {
        m_ToolbarMenus.dispose();
    }

    public void disposeOnce() {
        m_HelpMenus.dispose();
    }
}
