/*
 * A Swing panel for choosing diagrams from a checkable tree that can be browsed either by diagram
 * category or by model hierarchy; a combo box switches between the two views, which sit as cards
 * in one panel. Each constructor gathers diagrams through the subclass's collectDiagrams, builds
 * both trees over the same array, attaches selection listeners, and then either selects a default
 * node or restores a static ViewState shared by all navigators. When the hierarchy view is active,
 * saveViewState and getSelectedDiagrams first sync the diagram tree from the hierarchy tree. In
 * single-root mode, saveViewState passes each checked diagram to addSubDiagram and records the
 * tree state and scroll position for the next navigator.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

public abstract class AbstractDiagramNavigator extends JPanel {

    // Localizable strings.
    private final String categoryLabel = Localizer.getInstance().localize("Diagram Category");
    private final String hierarchyLabel = Localizer.getInstance().localize("Model Hierarchy");

    private Project2 context;
    /**
     * True only when built by the root-only constructor; saveViewState adds sub-diagrams and
     * stores view state only in that mode.
     */
    private boolean singleRoot = false;
    private JPanel diagramPanel;
    private JPanel cardPanel;

    // This view state is used to retain the tree state and scroll position
    // of the navigator presented earlier.
    private static ViewState viewState = null;

    // GUI components.
    private DiagramTree diagramTree = new DiagramTree();
    private JSplitPane topSplit;
    private JScrollPane topScroll;
    /**
     * Right-hand pane of the category split; helper classes reach it through getDiagramPreview.
     */
    private PreviewPanel topFiller = new PreviewPanel();

    private JSplitPane bottomSplit;
    private JScrollPane bottomScroll;
    private HierarchyTree hierarchyTree = new HierarchyTree();
    private PreviewPanel bottomFiller = new PreviewPanel();

    /**
     * Item 0 is the category view and item 1 the hierarchy view; any non-zero index is treated as
     * the hierarchy view.
     */
    private JComboBox viewSelector;

    // A model synchronizer (to propagate selected model nodes in two
    // different views).
    private TreeSynchronizer treeSync =
        new TreeSynchronizer(diagramTree, hierarchyTree);

    /**
     * Created in buildLayout; the constructors replace its default hint when the diagram tree's
     * root has no children.
     */
    private JTextArea hintText;

    /***** Public interfaces *****/

    /**
     * Returns the hierarchy tree.
     */
    public HierarchyTree getHierarchyTree() {
       return hierarchyTree;
    }

    /**
     * Returns the diagram tree.
     */
    public DiagramTree getDiagramTree() {
        return diagramTree;
    }

    /**
     * Constructs a single-root navigator; the selected diagrams are added
     * as sub-diagrams when the view state is saved.
     */
    protected AbstractDiagramNavigator(Object root, Project2 project) {
        // root must be set before buildLayout, because buildLayout passes it to getTitle for the
        // border title.
        this.root = root;
            singleRoot = true;
            context = project;
            buildLayout();
            Vector diagrams = new Vector();
            // Unlike the other constructor, the vector starts empty, so only what collectDiagrams
            // adds is offered.
            collectDiagrams(diagrams, root, project);
              
            Diagram2[] ds = new Diagram2[diagrams.size()];
            diagrams.toArray(ds);
            
            TreeOptions2 opt = new TreeOptions2(diagramTree);
                    
            configureTree(opt);

            // Set after configureTree, which does not touch checkability.
            opt.setCheckable(true);
            // Both trees get the same diagram array, so both views offer the same diagrams.
            diagramTree.build(this.context.getRootElement(), opt, ds);
            hierarchyTree.build(this.context, opt, ds);
            diagramTree.setCellRenderer (new DiagramTreeCellRenderer());
            diagramTree.setCellEditor (new DiagramTreeCellRenderer());
            if (((TreeNode) diagramTree.getModel().getRoot()).getChildCount() == 0) {
                hintText.setText(Localizer.getInstance().localize("No diagram available"));
            }
            // Listeners are registered before the initial selection below, so any selection change
            // made by selectDefaultNode or restoreState already reaches them.
            diagramTree.addTreeSelectionListener(new DiagramTreeSelectionHandler(this));
            hierarchyTree.addTreeSelectionListener(new HierarchyTreeSelectionHandler(this));
        
            if (viewState == null) {
                // No view state has been given; we'll use the default selected node.
                diagramTree.selectDefaultNode();
            } else {
                // Restore the view state.
                diagramTree.restoreState(viewState);
                // invokeLater runs the task on the event thread only after the current event, and
                // so this constructor, has finished.
                SwingUtilities.invokeLater(new InitialSelectionTask(this));
            }
    }

    /**
     * Adds the diagrams available under the given root to the vector.
     */
    protected abstract void collectDiagrams(Vector diagrams, Object root, Project2 project);
    
    /**
     * Kept for getTitle during layout and as the parent passed to addSubDiagram in saveViewState.
     */
    private Object root;
    /**
     * Display options common to both constructors; each caller sets checkability itself
     * afterwards.
     */
    private void configureTree(TreeOptions2 opts) {
        opts.setShowDiagrams(true);
        opts.setShowPackages(true);
        opts.setShowModelElements(true);
        opts.setSorted(true);
        opts.setExpandAll(true);
        opts.setShowIcons(true);
        opts.setShowTypes(true);
    }

    public Project2 getContext() {
        return context;
    }

    /**
     * Multi-root form: the given diagrams go into the vector first, then collectDiagrams appends
     * more; a null array counts as no given diagrams.
     */
    public AbstractDiagramNavigator(Object root, 
    							Diagram2[] theSelected, 
    							Project2 project) {
		
	    this.root = root;
		singleRoot = false;
		context = project;
		buildLayout();
		Vector diagrams = new Vector();
		if (theSelected != null) {
			for (int i = 0; i < theSelected.length; i++) {
				diagrams.addElement(theSelected[i]);
			}
		}
		collectDiagrams(diagrams, root, project);
	
		Diagram2[] ds = new Diagram2[diagrams.size()];
		diagrams.toArray(ds);

		TreeOptions2 opt = new TreeOptions2(diagramTree);
		configureTree(opt);
		opt.setCheckable(true);
		diagramTree.build(context.getRootElement(), opt, ds);
		hierarchyTree.build(this.context, opt, ds);
		diagramTree.setCellRenderer(new DiagramTreeCellRenderer());
		diagramTree.setCellEditor(new DiagramTreeCellRenderer());
		if (((TreeNode) diagramTree.getModel().getRoot()).getChildCount() == 0) {
			hintText.setText(Localizer.getInstance().localize("No diagram available"));
		}
		// Registers different listener classes from the single-root constructor.
		diagramTree.addTreeSelectionListener(new DiagramTreeSelectionListener(this));
		hierarchyTree.addTreeSelectionListener(new HierarchyTreeSelectionListener(this));
	
		if (viewState == null) {
			// No view state has been given; we'll use the default selected node.
			diagramTree.selectDefaultNode();
		} else {
			// Restore the view state.
			diagramTree.restoreState(viewState);
			// Uses a different deferred initial-selection task from the single-root constructor.
			SwingUtilities.invokeLater(new InitialHierarchySelectionTask(this));
		}

	}
  

    /**
     * Returns the titled panel holding the hint text.
     */
    public final JPanel getPanel() { 
        return diagramPanel; 
    }

    /**
     * Hook applied only to the category tree's scroll pane; the hierarchy pane is added directly.
     * It runs during construction, before a subclass's own field initializers.
     */
    protected Component wrapScroll(JScrollPane x) {
		return x;
	}

	private void buildLayout() {
        // Set up the titled hint panel.
        
        diagramPanel = new JPanel();

        diagramPanel.setBorder(
            		 new CompoundBorder(BorderFactory.createTitledBorder(
            		 		getTitle(root)),
                            new EmptyBorder(8, 8, 8, 8)));

        hintText = new JTextArea();
        Font f = UIManager.getFont("Label.font");
        Font font = new Font(f.getName(), Font.PLAIN, 11);
        hintText.setFont(font);
        hintText.setOpaque(false);
        hintText.setEditable(false);
        // Disabling keeps the hint from being edited or focused; the next line keeps its text in
        // the normal colour instead of the greyed disabled one.
        hintText.setEnabled(false);
        hintText.setDisabledTextColor(hintText.getForeground());
        hintText.setBorder(null);
        hintText.setFont(UIManager.getFont("Label.font"));
        hintText.setText(Localizer.getInstance().localize("Select the diagram(s) to add as sub-diagram(s)."));
        diagramPanel.setLayout(new BorderLayout());
        diagramPanel.add(hintText, BorderLayout.CENTER);

        // A small minimum size lets the split divider shrink the preview pane down to 20 pixels.
        topFiller.setPreferredSize(new Dimension(20, 20));
        topFiller.setMinimumSize(new Dimension(20, 20));
        topScroll = new JScrollPane(diagramTree);
        diagramTree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Single selection governs the highlighted node, while check boxes let several diagrams be
        // chosen at once.
        diagramTree.setCheckBoxesEnabled(true);
        
        topSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                  wrapScroll(topScroll), topFiller);
        // The tree side starts 200 pixels wide; continuous layout redraws both sides while the
        // divider is dragged.
        topSplit.setDividerLocation(200);
        topSplit.setContinuousLayout(true);

        // Set up the hierarchy browser.
        bottomFiller.setPreferredSize(new Dimension(20, 20));
        bottomFiller.setMinimumSize(new Dimension(20, 20));
        bottomScroll = new JScrollPane(hierarchyTree);
        hierarchyTree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION);
        bottomSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                     bottomScroll, bottomFiller);
        bottomSplit.setDividerLocation(200);
        bottomSplit.setContinuousLayout(true);

        // Set up a card panel holding the two views.
        cardPanel = new JPanel();
        cardPanel.setLayout(new CardLayout());
        // The card names are the same localized strings added to the selector, so cards and
        // selector items match one to one.
        cardPanel.add(topSplit, categoryLabel);
        cardPanel.add(bottomSplit, hierarchyLabel);

        // Set up the view selector used to make the card visible.
        viewSelector = new JComboBox();
        viewSelector.addItem(categoryLabel);
        viewSelector.addItem(hierarchyLabel);
        /* Listen for changes to the selector*/
        viewSelector.addActionListener(new ViewSelectorListener(this));
        // The listener is registered before the stored index is applied, so the restored index can
        // switch the card; JComboBox rejects an index outside -1 to 1 with an
        // IllegalArgumentException.
        viewSelector.setSelectedIndex(AppContext.getInstance().getPreferences().getDiagramNavigatorViewIndex());

        JLabel selectorLabel = new JLabel(Localizer.getInstance().localize("View by: "));
        selectorLabel.setLabelFor(viewSelector);
        selectorLabel.setDisplayedMnemonic('v');
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new BorderLayout());
        bottomPanel.setBorder(new EmptyBorder(0, 2, 0, 2));
        bottomPanel.add(selectorLabel, BorderLayout.WEST);
        bottomPanel.add(viewSelector, BorderLayout.CENTER);

        // Rows 0 and 1 stretch horizontally with weighty 0, so the card panel in row 2, with
        // weighty 1, takes all extra height.
        setLayout(new GridBagLayout());
        add(diagramPanel,
            new GridBagConstraints(0, 0, 1, 1,
                                   1.0, 0.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 5, 0),
                                   0, 0));
        add(bottomPanel,
            new GridBagConstraints(0, 1, 1, 1,
                                   1.0, 0.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 5, 0),
                                   0, 0));
        add(cardPanel,
            new GridBagConstraints(0, 2, 1, 1,
                                   1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 0),
                                   0, 0));
    }
    
    protected abstract String  getTitle(Object o);

    /*
     * Adds the diagram of the element and, recursively, the diagrams of the
     * views of its model element; visited model elements are kept in ignore.
     */
    private void collectRecursive(DiagramElement de, Vector result, Vector ignore) {
        Diagram2 diag = de.getDiagram();
        if (diag != null) {
            result.addElement(diag);
			ModelElement2 me = diag.getModelElement();
			if (me != null && !ignore.contains(me)) {
				ignore.add(me);
				DiagramElement[] des = childrenOf(me);
				if (des != null) {
					for (int i = 0; i < des.length; i++) {
						collectRecursive(des[i], result, ignore);
					}
				}
			}
        }
    }

    /**
     * Keeps only views whose model object is a DiagramElement; it returns null rather than an
     * empty array when the element is null or has no views, so callers must check for null.
     */
    private DiagramElement[] childrenOf(ModelElement2 e2) {
        if (e2 != null && e2.modelViewCount() > 0) {
            ArrayList list = new ArrayList();
            
            for (Iterator it = e2.modelViewIterator(); it.hasNext();) {
                ModelView cp = (ModelView) it.next();
                ModelObject mo = cp.getModelObject();
                if (mo instanceof DiagramElement) {
                    list.add(mo);
                }
            }
            DiagramElement[] des = new DiagramElement[list.size()];
            des = (DiagramElement[]) list.toArray(des);
            return des;
        } else {
            return null;
        }
    }

    protected final void saveViewState() {
        // Syncing first means the selection read below reflects what the user picked in the
        // hierarchy view.
        if (viewSelector.getSelectedIndex() != 0) {
            // If the current view is the hierarchy browser,
            // we first sync the top browser's selection
            // with the bottom one.
            treeSync.syncDiagramTree();
        }
        // A multi-root navigator stops after the sync: nothing is added and no view state is
        // stored.
        if (singleRoot) {
            
			Object[] theSelected = diagramTree.getSelectedItems();
				if (theSelected != null) {
					for (int i = 0; i < theSelected.length; i++) {
						if (theSelected[i] instanceof Diagram2) {
							// Checked items that are not diagrams, such as packages or model
							// elements, are skipped.
							addSubDiagram(root, (Diagram2) theSelected[i]);
						}
					}
				}
            if (viewState == null) {
                // Created once and then reused, so later navigators restore the most recently
                // saved tree state.
                viewState = new ViewState("DiagramNavigatorViewTree");
            }
            diagramTree.saveState(viewState);
            // Save the scrolling position of the top panel.
            Point p = topScroll.getViewport().getViewPosition();
            // Only the category tree's scroll position is recorded; the hierarchy view's position
            // is not kept.
            viewState.setScrollPosition(p.x, p.y);
        }
    }

    protected abstract void addSubDiagram(Object parent, Diagram2 d);

    public final boolean isSingleRoot() {
        return singleRoot;
    }

    /**
     * Returns the diagrams selected in the diagram tree.
     */
    protected Diagram2[] getSelectedDiagrams() {
        // Same sync as in saveViewState, so a choice made in the hierarchy view is included.
        if (viewSelector.getSelectedIndex() != 0) {
            // If the current view is the hierarchy browser,
            // we first sync the top browser's selection
            // with the bottom one.
            treeSync.syncDiagramTree();
        }
		Object[] theSelected = diagramTree.getSelectedItems();
		ArrayList tmpList = new ArrayList();
		if (theSelected != null) {
            for (int i = 0; i < theSelected.length; i++) {
                if (theSelected[i] instanceof Diagram2) {
                    tmpList.add(theSelected[i]);
                }
            }
        }
		// Returns an empty array, never null, when nothing is checked or no checked item is a
		// diagram.
		Diagram2[] selectedDgms = new Diagram2[tmpList.size()];
	    selectedDgms = (Diagram2[])tmpList.toArray(selectedDgms);
        return selectedDgms;
    }


    /**
     * These package-private static accessors give helper classes in app.ui, such as the selection
     * handlers, access to private components of a given navigator.
     */
    static PreviewPanel getDiagramPreview(AbstractDiagramNavigator navigator) {
        return navigator.topFiller;
    }

    static PreviewPanel getHierarchyPreview(AbstractDiagramNavigator navigator) {
        return navigator.bottomFiller;
    }

    static TreeSynchronizer getTreeSync(AbstractDiagramNavigator navigator) {
        return navigator.treeSync;
    }

    static JComboBox getViewSelector(AbstractDiagramNavigator navigator) {
        return navigator.viewSelector;
    }

    static JPanel getCardPanel(AbstractDiagramNavigator navigator) {
        return navigator.cardPanel;
    }

}
