/*
 * Builds the General options page as a set of tab panels inside a tabbed pane. init creates the
 * tabs in a fixed order and skips three optional ones when their feature or edition check fails.
 * applyChanges, loadSettings and saveSettings then forward to each tab that exists, in that same
 * order. The static lastSelectedTab keeps the title of the tab selected at the last apply and is
 * shared by all instances, so addAllTabs can select that tab again when a page is built later.
 * refreshTabs rebuilds the pane from the inherited visibleTabs list.
 */
package app.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OptionsGeneralPanel extends Settings
{
    /**
     * Stays null until the first applyChanges; until then no tab title matches it.
     */
    private static String lastSelectedTab = null;

    private JTabbedPane tabbedPane;

    private BasicOptionsTab basicTab;

    private AdvancedOptionsTab advancedTab;

    private ModifiableOptionsTab modifiableTab;

  private ConfigurableOptionsTab configurableTab;

    private MultiUnitOptionsTab multiUnitTab;

  private CommonOptionsTab commonTab;

    private OptionalFeatureTab optionalFeatureTab;

  private ExtraOptionsTab extraTab;

  /**
   * Holds the tabs in creation order: five always, and up to eight when all the optional tabs are
   * enabled.
   */
  private AbstractOptionsPanel[] tabPanels;

        /**
         * Filled lazily by getTitle.
         */
        private String title = null;

        public OptionsGeneralPanel(Editor inDialog, OptionsData options)
        {
                super(inDialog);
                // configurableTab is only assigned in init, so this call needs init to have run
                // inside super(inDialog).
                configurableTab.setOptions(options);
        }


        protected void init(Editor inDialog)
        {
        super.init(inDialog);

                header.setTitle(getTitle());

                this.tabbedPane = new TabbedPane();

                JPanel basePanel = new JPanel(new BorderLayout());
               
                basePanel.setBorder(border);

                //construct array of tabs
                ArrayList panelList = new ArrayList();

                this.basicTab = new BasicOptionsTab(inDialog,this);
                panelList.add(this.basicTab);

                // advancedTab, multiUnitTab and optionalFeatureTab stay null when their check
                // fails, which is why every later use tests them for null first.
                if(ProductFeatures.advancedTabEnabled)
                {
                  this.advancedTab = new AdvancedOptionsTab(inDialog,this);
                  panelList.add(this.advancedTab);
                }

                this.modifiableTab = new ModifiableOptionsTab(inDialog,this);
                panelList.add(this.modifiableTab);

                this.configurableTab = new ConfigurableOptionsTab(inDialog,this);
                panelList.add(this.configurableTab);

                // The multi-unit tab needs an edition level of at least 2.
                if (EditionInfo.level > 1) {
                  this.multiUnitTab = new MultiUnitOptionsTab(inDialog,this);
                  panelList.add(this.multiUnitTab);
                }

        this.commonTab = new CommonOptionsTab(inDialog,this);
                panelList.add(this.commonTab);

                if (FeatureFlags.optionalTabEnabled) {
                  this.optionalFeatureTab = new OptionalFeatureTab(inDialog,this);
                  panelList.add(this.optionalFeatureTab);
                }

        this.extraTab = new ExtraOptionsTab(inDialog,this);
                panelList.add(this.extraTab);

        //store array of tabs
                this.tabPanels = new AbstractOptionsPanel[panelList.size()];
                // Copies into an array sized from the list, so tabPanels has exactly one slot per
                // created tab, in the same order that addAllTabs uses.
                panelList.toArray(this.tabPanels);

                addAllTabs();
                this.visibleTabs = new ArrayList(this.tabbedPane.getTabCount());

                basePanel.add(tabbedPane, "Center");
                add(basePanel, "Center");

                this.visibleTabs = new ArrayList(6);

        }

        public String getTitle() {
                if (this.title == null) {
                        // Localized once and cached, so the title of this instance does not change
                        // afterwards.
                        this.title = Localizer.getInstance().localize("General");
                }
                return this.title;
        }

        public void applyChanges() {
                this.basicTab.applyChanges();
        if (this.advancedTab != null) {
          this.advancedTab.applyChanges();
        }
                this.modifiableTab.applyChanges();
                this.configurableTab.applyChanges();
        if (this.multiUnitTab != null) {
          this.multiUnitTab.applyChanges();
        }
        this.commonTab.applyChanges();
                if (this.optionalFeatureTab != null) {
                  this.optionalFeatureTab.applyChanges();
                }
        this.extraTab.applyChanges();

        // Recorded after every tab has applied; the cast holds because each component added to the
        // pane is one of the tab panels.
        lastSelectedTab = ((AbstractOptionsPanel)this.tabbedPane.getSelectedComponent()).getTitle();
        }

        /**
         * Loads each existing tab in the same fixed order that applyChanges uses.
         */
        public void loadSettings()
        {
                this.basicTab.loadSettings();
                if (this.advancedTab != null) {
                  this.advancedTab.loadSettings();
                }
                this.modifiableTab.loadSettings();
                this.configurableTab.loadSettings();
                if (this.multiUnitTab != null) {
                  this.multiUnitTab.loadSettings();
                }
                this.commonTab.loadSettings();
                if (this.optionalFeatureTab != null) {
                  this.optionalFeatureTab.loadSettings();
                }
                this.extraTab.loadSettings();
        }

        /**
         * Saves each existing tab in the fixed order; optional tabs that were never created are
         * skipped.
         */
        public void saveSettings() {
                this.basicTab.saveSettings();
                if (this.advancedTab != null) {
                  this.advancedTab.saveSettings();
                }
        this.modifiableTab.saveSettings();
                this.configurableTab.saveSettings();
        if (this.multiUnitTab != null) {
          this.multiUnitTab.saveSettings();
        }
        this.commonTab.saveSettings();
                if (this.optionalFeatureTab != null) {
                  this.optionalFeatureTab.saveSettings();
                }
        this.extraTab.saveSettings();
        }

    public boolean isModified() {
            // Only the modifiable tab is consulted, so edits on the other tabs do not make this
            // return true.
            return (this.modifiableTab.isModified());
    }

        public void refreshTabs() {
                // Because the pane is cleared first, tabs are re-added in the fixed order below,
                // whatever order visibleTabs holds them in.
                this.tabbedPane.removeAll();
                // An empty visibleTabs shows every tab and, through addAllTabs, restores the last
                // selection; the other branch does not reselect anything.
                if (this.visibleTabs.isEmpty()) {
                        addAllTabs();
                } else {
                        if (this.visibleTabs.contains(this.basicTab)) {
                                this.tabbedPane.addTab(this.basicTab.getTitle(), this.basicTab);
                        }
                        // Optional tabs are tested for null first, so a tab that was never created
                        // is not added.
                        if (this.advancedTab != null && this.visibleTabs.contains(this.advancedTab)) {
                          this.tabbedPane.addTab(this.advancedTab.getTitle(), this.advancedTab);
                        }
                        if (this.visibleTabs.contains(this.modifiableTab)) {
                                this.tabbedPane.addTab(this.modifiableTab.getTitle(), this.modifiableTab);
                        }
                        if (this.visibleTabs.contains(this.configurableTab)) {
                                this.tabbedPane.addTab(this.configurableTab.getTitle(), this.configurableTab);
                        }
                        if (this.multiUnitTab != null && this.visibleTabs.contains(this.multiUnitTab)) {
                          this.tabbedPane.addTab(this.multiUnitTab.getTitle(), this.multiUnitTab);
                        }
                        if (this.visibleTabs.contains(this.commonTab)) {
                                this.tabbedPane.addTab(this.commonTab.getTitle(), this.commonTab);
                        }
                        if (this.optionalFeatureTab != null && this.visibleTabs.contains(this.optionalFeatureTab)) {
                                this.tabbedPane.addTab(this.optionalFeatureTab.getTitle(), this.optionalFeatureTab);
                        }
                        if (this.visibleTabs.contains(this.extraTab)) {
                                this.tabbedPane.addTab(this.extraTab.getTitle(), this.extraTab);
                        }
                }
        }

        public void addAllTabs() {
                this.tabbedPane.addTab(this.basicTab.getTitle(), this.basicTab);
                if (this.advancedTab != null) {
                  this.tabbedPane.addTab(this.advancedTab.getTitle(), this.advancedTab);
                }
                this.tabbedPane.addTab(this.modifiableTab.getTitle(), this.modifiableTab);
                this.tabbedPane.addTab(this.configurableTab.getTitle(), this.configurableTab);
                if (this.multiUnitTab != null) {
                  this.tabbedPane.addTab(this.multiUnitTab.getTitle(), this.multiUnitTab);
                }
                this.tabbedPane.addTab(this.commonTab.getTitle(), this.commonTab);
                if (this.optionalFeatureTab != null) {
                  this.tabbedPane.addTab(this.optionalFeatureTab.getTitle(), this.optionalFeatureTab);
                }
                this.tabbedPane.addTab(this.extraTab.getTitle(), this.extraTab);

        // Checks run in tab order and the first title match wins; with lastSelectedTab null no
        // equals call succeeds, and the pane keeps whatever selection it already has.
        if (this.basicTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.basicTab);
        } else if (this.advancedTab != null && this.advancedTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.advancedTab);
        } else if (this.modifiableTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.modifiableTab);
        } else if (this.configurableTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.configurableTab);
        } else if (this.multiUnitTab != null && this.multiUnitTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.multiUnitTab);
        } else if (this.commonTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.commonTab);
        } else if (this.optionalFeatureTab != null && this.optionalFeatureTab.getTitle().equals(lastSelectedTab)) {
                this.tabbedPane.setSelectedComponent(this.optionalFeatureTab);
        } else if (this.extraTab.getTitle().equals(lastSelectedTab)) {
          this.tabbedPane.setSelectedComponent(this.extraTab);
        }
        }

        /**
         * Returns the stored array itself, so changes made to its slots are seen by this panel.
         */
        public AbstractOptionsPanel[] getTabPanels() {
                return this.tabPanels;
        }

        public String getHelpId() {
                // Fixed help identifier for this page.
                return "optionsDialogGeneral";
        }
}
