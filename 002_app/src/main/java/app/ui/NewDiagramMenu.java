/*
 * Builds the New Diagram menu once, at construction. Each diagram creation action is added only
 * when its product feature flag is on and its menu path is visible in the visibility preferences.
 * Actions are grouped into category submenus, and a submenu is attached only when it is non-empty.
 * The top-level entries are kept so that every enabled-state query first refreshes each entry, and
 * recursively each nested item, from its action's enabled state.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/** 
 * Menu providing Actions to create new Diagram of all possible sorts.
 */
public class NewDiagramMenu extends BaseMenu {

  /**
   * Top-level entries attached to this menu, in order; this is null until the constructor
   * finishes, and isEnabled then refreshes nothing.
   */
  private JMenuItem[] items = null;

  public NewDiagramMenu() {
    // The label, icon and mnemonic are fixed here; only the submenu contents depend on flags and
    // preferences.
    super(Localizer.getInstance().getText("New Diagram"));
    setIcon(IconLoader.loadIcon("icons/toolbar/empty.gif"));

    setMnemonicChar('D');

    // Visibility preferences are read only here, so later preference changes are not reflected in
    // an existing menu.
    MenuVisibility prefs =  MenuVisibility.getInstance(true);
    Localizer localizer = Localizer.getInstance();

    // Collects the category submenus in display order; the initial capacity is only a sizing hint.
    ArrayList menu = new ArrayList(16);

    // Each UML check pairs a feature flag with a visibility path under Menu/File/New Diagram/UML
    // Diagrams.
    JMenu uml = new JMenu(localizer.getText("UML Diagrams"));

    // Both conditions must hold. Items are added in the order of these checks, so reordering the
    // checks reorders the submenu.
    if (ProductFeatures.USE_CASE_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Use Case Diagram"))
      uml.add(new JMenuItem(new NewUseCaseDiagramAction()));

    if (ProductFeatures.CLASS_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Class Diagram"))
      uml.add(new JMenuItem(new NewClassDiagramAction()));

    if (ProductFeatures.SEQUENCE_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Sequence Diagram"))
      uml.add(new JMenuItem(new NewSequenceDiagramAction()));

    if (ProductFeatures.COMMUNICATION_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Communication Diagram"))
      uml.add(new JMenuItem(new NewCommunicationDiagramAction()));

    if (ProductFeatures.STATE_MACHINE_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/State Machine Diagram"))
      uml.add(new JMenuItem(new NewStateMachineDiagramAction()));

    if (ProductFeatures.ACTIVITY_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Activity Diagram"))
      uml.add(new JMenuItem(new NewActivityDiagramAction()));

    if (ProductFeatures.COMPONENT_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Component Diagram"))
      uml.add(new JMenuItem(new NewComponentDiagramAction()));

    if (ProductFeatures.DEPLOYMENT_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Deployment Diagram"))
      uml.add(new JMenuItem(new NewDeploymentDiagramAction()));

    if (ProductFeatures.PACKAGE_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Package Diagram"))
      uml.add(new JMenuItem(new NewPackageDiagramAction()));

    if (ProductFeatures.OBJECT_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Object Diagram"))
      uml.add(new JMenuItem(new NewObjectDiagramAction()));

    if (ProductFeatures.COMPOSITE_STRUCTURE_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Composite Structure Diagram"))
      uml.add(new JMenuItem(new NewCompositeStructureDiagramAction()));

    if (ProductFeatures.TIMING_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Timing Diagram"))
      uml.add(new JMenuItem(new NewTimingDiagramAction()));

    if (ProductFeatures.INTERACTION_OVERVIEW_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Interaction Overview Diagram"))
      uml.add(new JMenuItem(new NewInteractionOverviewDiagramAction()));

    if (ProductFeatures.USE_CASE_GRID && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Use Case Grid"))
      uml.add(new JMenuItem(new NewUseCaseGridAction()));

    if (ProductFeatures.ACTOR_GRID && prefs.isVisible("Menu/File/New Diagram/UML Diagrams/Actor Grid"))
      uml.add(new JMenuItem(new NewActorGridAction()));

    // An empty category is dropped entirely rather than shown as an empty submenu.
    if (uml.getMenuComponentCount() > 0)
      menu.add(uml);

    // The visibility paths here use the segment "Requirement Capturing", which is independent of
    // the localized label text, so renaming the label does not change visibility.
    JMenu requirementCapturing = new JMenu(localizer.getText("Requirements Capturing"));

    if (ProductFeatures.TEXTUAL_ANALYSIS && prefs.isVisible("Menu/File/New Diagram/Requirement Capturing/Textual Analysis"))
      requirementCapturing.add(new JMenuItem(new NewTextualAnalysisAction()));
    
    if (ProductFeatures.REQUIREMENT_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Requirement Capturing/Requirement Diagram"))
      requirementCapturing.add(new JMenuItem(new NewRequirementDiagramAction()));

    if (ProductFeatures.BASIC_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Requirement Capturing/Basic Diagram"))
      requirementCapturing.add(new JMenuItem(new NewBasicDiagramAction()));

    if (ProductFeatures.ANALYSIS_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Requirement Capturing/Textual Analysis"))
      requirementCapturing.add(new JMenuItem(new NewAnalysisDiagramAction()));

    if (ProductFeatures.REQUIREMENT_GRID && prefs.isVisible("Menu/File/New Diagram/Requirement Capturing/Requirement Grid"))
      requirementCapturing.add(new JMenuItem(new NewRequirementGridAction()));

    if (ProductFeatures.GLOSSARY_GRID && prefs.isVisible("Menu/File/New Diagram/Requirement Capturing/Glossary Grid"))
      requirementCapturing.add(new JMenuItem(new NewGlossaryGridAction()));

    if (requirementCapturing.getMenuComponentCount() > 0)
      menu.add(requirementCapturing);

    // The entity relationship action is created with a true argument, unlike the other actions in
    // this menu, which take none.
    JMenu databaseModeling = new JMenu(localizer.getText("Database Modeling"));
    
    if (ProductFeatures.ENTITY_RELATIONSHIP_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Database Modeling/Entity Relationship Diagram"))
      databaseModeling.add(new JMenuItem(new ErDiagramAction(true)));

    if (ProductFeatures.ORM_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Database Modeling/ORM Diagram"))
      databaseModeling.add(new JMenuItem(new NewOrmDiagramAction()));

    // Database Modeling is skipped when neither of its two checks passed.
    if (databaseModeling.getMenuComponentCount() > 0)
      menu.add(databaseModeling);

    // Business process entries follow the same flag-and-visibility rule, with paths under Business
    // Process Modeling.
    JMenu businessProcessModeling = new JMenu(localizer.getText("Business Process Modeling"));
    
    if (ProductFeatures.BUSINESS_PROCESS_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Business Process Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewBusinessProcessDiagramAction()));

    if (ProductFeatures.CONVERSATION_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Conversation Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewConversationDiagramAction()));
    
    if (ProductFeatures.DATA_FLOW_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Data Flow Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewDataFlowDiagramAction()));
    
    if (ProductFeatures.EVENT_DRIVEN_PROCESS_FLOW_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Event-driven Process Flow Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewEventDrivenProcessFlowDiagramAction()));
    
    if (ProductFeatures.PROCESS_MAP_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Process Map Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewProcessMapDiagramAction()));
    
    if (ProductFeatures.ORGANIZATION_CHART && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Organization Chart"))
      businessProcessModeling.add(new JMenuItem(new NewOrganizationChartAction()));
    
    if (ProductFeatures.WSDL_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/WSDL Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewWsdlDiagramAction()));

    if (ProductFeatures.BUSINESS_RULE && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Business Rule"))
      businessProcessModeling.add(new JMenuItem(new NewBusinessRuleAction()));

    if (ProductFeatures.FACT_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Fact Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewFactDiagramAction()));

    if (ProductFeatures.BUSINESS_RULE_GRID && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/Business Rule Grid"))
      businessProcessModeling.add(new JMenuItem(new NewBusinessRuleGridAction()));

    if (ProductFeatures.RACI_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Business Process Modeling/RACI Diagram"))
      businessProcessModeling.add(new JMenuItem(new NewRaciDiagramAction()));
    
    // Business process items are attached as a block only when at least one was added.
    if (businessProcessModeling.getMenuComponentCount() > 0)
      menu.add(businessProcessModeling);
    
    // The enterprise and impact analysis categories follow the same pattern and are likewise
    // dropped when empty.
    JMenu enterpriseModeling = new JMenu(localizer.getText("Enterprise Modeling"));

    if (ProductFeatures.ZACHMAN_FRAMEWORK && prefs.isVisible("Menu/File/New Diagram/Enterprise Modeling/Zachman Framework"))
      enterpriseModeling.add(new JMenuItem(new NewZachmanFrameworkAction()));

    if (ProductFeatures.BUSINESS_MOTIVATION_MODEL_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Enterprise Modeling/Business Motivation Model Diagram"))
      enterpriseModeling.add(new JMenuItem(new NewBusinessMotivationModelDiagramAction()));

    if (ProductFeatures.ARCHIMATE_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Enterprise Modeling/ArchiMate Diagram"))
      enterpriseModeling.add(new JMenuItem(new NewArchiMateDiagramAction()));
        
    if (enterpriseModeling.getMenuComponentCount() > 0)
      menu.add(enterpriseModeling);

    JMenu impactAnalysis = new JMenu(localizer.getText("Impact Analysis"));

    if (ProductFeatures.MATRIX_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Impact Analysis/Matrix Diagram"))
      impactAnalysis.add(new JMenuItem(new NewMatrixDiagramAction()));

    if (ProductFeatures.CHART_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Impact Analysis/Chart Diagram"))
      impactAnalysis.add(new JMenuItem(new NewChartDiagramAction()));

    // As with every category, this submenu is attached only when at least one check above passed.
    if (impactAnalysis.getMenuComponentCount() > 0)
      menu.add(impactAnalysis);

    // Miscellaneous diagram kinds go into the Others submenu.
    JMenu others = new JMenu(localizer.getText("Others"));

    // The EJB entry needs a third condition: the application options must have EJB support enabled
    // when the menu is built.
    if (ProductFeatures.EJB_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Others/EJB Diagram") && AppContext.getInstance().getOptions().isEjbEnabled())
      others.add(new JMenuItem(new NewEjbDiagramAction()));

    if (ProductFeatures.OVERVIEW_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Others/Overview Diagram"))
      others.add(new JMenuItem(new NewOverviewDiagramAction()));

    if (ProductFeatures.USER_INTERFACE && prefs.isVisible("Menu/File/New Diagram/Others/User Interface"))
      others.add(new JMenuItem(new NewUserInterfaceAction()));

    if (ProductFeatures.MIND_MAPPING_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Others/Mind Mapping Diagram"))
      others.add(new JMenuItem(new NewMindMappingDiagramAction()));

    if (ProductFeatures.GRID_DIAGRAM && prefs.isVisible("Menu/File/New Diagram/Others/Grid Diagram"))
      others.add(new JMenuItem(new NewGridDiagramAction()));

    if (ProductFeatures.REPORT && prefs.isVisible("Menu/File/New Diagram/Others/Report"))
      others.add(new JMenuItem(new NewReportAction()));

    // Others is appended last, so when present it appears below every other category.
    if (others.getMenuComponentCount() > 0)
      menu.add(others);

    // Copies the category list to an array and attaches each entry; a null entry would become a
    // separator and is left out of the stored items.
    Collection aItems = new ArrayList();
    final int size = menu.size();
    // This local array shadows the field; the field is assigned only after the loop.
    JMenuItem[] items = new JMenuItem[size];
    menu.toArray(items);

    for (int i = 0; i < size; i++) {
      JMenuItem item = items[i];
      if (item == null) 
        addSeparator();
      else {
        aItems.add(item);
        // Each submenu is added to this menu in list order, which is the order in which the
        // categories were built.
        add(item);
      }
    }

    // Stored items exclude separators, so isEnabled only walks real menu items.
    this.items = new JMenuItem[aItems.size()];
    aItems.toArray(this.items);
  }

  /**
   * Refreshes each stored item's enabled state before answering, so item enablement follows the
   * actions on every call.
   */
  public boolean isEnabled() {
    JMenuItem[] items = this.items;
    // A null item array counts as zero items, so nothing is refreshed before construction
    // completes.
    int size = items == null ? 0 : items.length;
    for (int i = 0; i < size; i++) {
      updateEnabledState(items[i]);
    }

    // The result is the menu's own enabled state; refreshing the children has no effect on it.
    return super.isEnabled();
  }

  /**
   * Copies the action's enabled state onto an item that has an action. A submenu built from a
   * label has no action, so only its children are updated.
   */
  private void updateEnabledState(JMenuItem item) {
    if (item.getAction() != null)
      item.setEnabled(item.getAction().isEnabled());

    // Recurses into submenus, skipping children that are not menu items, such as separators, so
    // every nested action item is refreshed.
    if (item instanceof JMenu) {
      Component[] children = ((JMenu)item).getMenuComponents();
      int size = children == null ? 0 : children.length;
      for (int i = 0; i < size; i++) {
        Component child = children[i];
        if (child instanceof JMenuItem)
          updateEnabledState((JMenuItem)child);
      }
    }
  }
}
