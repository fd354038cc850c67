package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

/**
 * The popup menu of a shape or a connector, shown by the diagram's view (DiagramPanelBase) on a
 * right click on one. A shape's common items bring the selected shapes to the front or one step
 * forward, or send them one step backward or to the back (AbstractCommand). For the model element
 * the shape or connector shows it adds the element's stereotypes (those of the project, each
 * checked where the element has it, and Edit Stereotypes... to keep the project's list:
 * ElementSelectionDialog), its tagged values (and Edit Tagged Values...: EditorPanel), its
 * documentation (SymbolEditorPanel), its visibility and an association's ends
 * (RelationshipPanel). A subclass adds the items of its kind of element in buildMenu
 * (ClassModifierMenu: a class's Abstract modifier); forShape picks the menu. Each change is one
 * undo step; where the element may not be changed, its items are off.
 */
public class ModelPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    /** The key of the stereotypes an element has; the project's stereotypes have this type. */
    static final String STEREOTYPES_KEY = "stereotypes";
    static final String STEREOTYPE_TYPE = "Stereotype";
    static final String TAGGED_VALUES_KEY = "taggedValues";
    static final String VISIBILITY_KEY = "visibility";

    DiagramPanelBase pane;
    DiagramElement shape;
    ModelElement2 element;

    public ModelPopupMenu() {
    }

    /** The menu of the shape on the pane: a class's shape has a ClassModifierMenu. */
    public static ModelPopupMenu forShape(DiagramPanelBase pane, DiagramElement shape) {
        // A shape without a model element gets the plain menu. Its element-bound items then stay
        // out through their own null and attribute checks.
        ModelElement2 element = shape.getModelElement();
        ModelPopupMenu menu = element != null && "Class".equals(element.getModelType()) ? new ClassModifierMenu()
                : new ModelPopupMenu();
        menu.pane = pane;
        menu.shape = shape;
        menu.element = element;
        // The fields must be set before buildMenu, which reads them. The create-element items come
        // after everything buildMenu adds.
        menu.buildMenu();
        menu.addCreateElementItems();
        return menu;
    }

    /** Adds the items, in the order the menu shows them; a connector has no place in the z order. */
    protected void buildMenu() {
        pane.addAssociationItems(this, shape);
        if (ConnectorEnd.isMessage(shape) && pane.getModel() instanceof InteractionDiagram) {
            // Delete Message: the selected messages of the interaction diagram (DeleteMessageAction).
            javax.swing.JMenuItem delete = new javax.swing.JMenuItem(Localizer.getInstance().translate("Delete Message"));
            delete.addActionListener(new DeleteMessageAction(pane, new ConnectorEnd(shape), new ActionContext(pane, null)));
            delete.setEnabled(EditPermissions.canEdit(pane.getModel()));
            add(delete);
        }
        // Only a node shape takes the z-order commands; a connector gets none.
        if (shape instanceof ActivityNode) {
            addCommonItems();
        }
        // The order of these calls is the order of the items in the menu. The items added on first
        // display follow all of them.
        addProcessorItems();
        addShowIdItems();
        addEditIdsItem();
        addDisplayOptionItems();
        if (shape instanceof UITableModel) {
            new SampleDataBuilder((UITableModel) shape).addItems(this);
        }
        addConnectorItems();
        addStereotypeItems();
        addTaggedValueItems();
        addPropertyItems();
    }

    /** The items that create a model element from the shape's element (CreateElementMenu). */
    protected void addCreateElementItems() {
        // Without a repository or a project there is nothing to create in, so no create items are
        // added.
        ModelRepository2 repository = element == null ? null : element.getModelRepository();
        if (repository == null || repository.getProject() == null) {
            return;
        }
        new CreateElementMenu(repository.getProject(), new DiagramElement[] {shape}, new ModelElement2[] {element}, this,
                this, false, true).buildMenu();
    }

    /** The z-order commands on the selected shapes. */
    protected void addCommonItems() {
        Diagram2 diagram = pane.getModel();
        add(commandItem(new BringToFrontCommand(null, diagram)));
        add(commandItem(new BringForwardCommand(null, diagram)));
        add(commandItem(new SendBackwardCommand(null, diagram)));
        add(commandItem(new SendToBackCommand(null, diagram)));
    }

    /**
     * A check item for a flag of the element (such as "abstract"), checked while the element has
     * it; choosing it turns the flag over.
     */
    protected void addModifierItem(String label, final String property) {
        // An element whose type lacks the flag gets no item.
        if (element == null || element.getModelPropertyByName(property) == null) {
            return;
        }
        final String text = Localizer.getInstance().translate(label);
        // Checked from the element's state at the time the menu is built.
        final JCheckBoxMenuItem item = new JCheckBoxMenuItem(text, element.getModelPropertyAsBoolean(property));
        item.setEnabled(EditPermissions.canEdit(element));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // By the time the action runs the check item has already toggled, so isSelected is
                // the new value. The old value is recorded before the set so that undo can restore
                // it. end runs in finally, so the undo step is closed even when the set throws.
                CompoundEdit edit = begin(text);
                try {
                    ChangeRecorder.current().recordProperty(element.getModelPropertyByName(property));
                    element.setModelPropertyAsBoolean(property, item.isSelected());
                } finally {
                    edit.end();
                }
            }
        });
        add(item);
    }

    /**
     * The Stereotypes submenu (StereotypeRepositoryMenu): the project's stereotypes, each checked
     * where the element has it; choosing one gives it to the element or takes it away. Without
     * stereotypes in the project it says so.
     */
    protected void addStereotypeItems() {
        // hasAttribute is false for a null element, so this test must stay first; the repository
        // call after it would otherwise fail on null.
        if (!hasAttribute(STEREOTYPES_KEY) || element.getModelRepository() == null) {
            return;
        }
        JMenu menu = new StereotypeRepositoryMenu(element);
        // An empty submenu gets a disabled placeholder. The separator and Edit Stereotypes... are
        // added either way.
        if (menu.getItemCount() == 0) {
            menu.add(Localizer.getInstance().translate("No stereotypes in the project")).setEnabled(false);
        }
        menu.addSeparator();
        JMenuItem edit = menu.add(Localizer.getInstance().translate("Edit Stereotypes..."));
        edit.setEnabled(EditPermissions.canEdit(element));
        edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                editStereotypes();
            }
        });
        add(menu);
        addFindStereotypeItems();
    }

    /**
     * Find Stereotype (through a MenuContext of the project): the stereotypes the element has,
     * each selected in the model tree when chosen (MenuContextSelectStereotypeListener), then the
     * project's other stereotypes, whose specification opens (ElementNameActionListener). Not
     * shown without stereotypes in the project or outside the main window.
     */
    private void addFindStereotypeItems() {
        Project2 project = element.getModelRepository().getProject();
        // Without a controller there is no main window to select in, so the submenu is left out.
        if (project == null || project.getController() == null) {
            return;
        }
        MenuContext context = new MenuContext(project);
        StereotypeTarget target = new StereotypeTarget(element);
        JMenu find = new JMenu(Localizer.getInstance().translate("Find Stereotype"));
        List<ModelElement2> others = new ArrayList<ModelElement2>();
        for (Iterator i = element.getModelRepository().elementsOfType(STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            // Deleted and unnamed stereotypes are skipped, since items are labelled and looked up
            // by name.
            if (stereotype.isDeleted() || stereotype.getName() == null) {
                continue;
            }
            if (target.hasStereotype(stereotype)) {
                find.add(stereotype.getName()).addActionListener(
                        new MenuContextSelectStereotypeListener(context, new StereotypeWrapper(stereotype)));
            } else {
                others.add(stereotype);
            }
        }
        // The separator goes in only where both groups have items.
        if (find.getItemCount() > 0 && !others.isEmpty()) {
            find.addSeparator();
        }
        for (ModelElement2 stereotype : others) {
            find.add(stereotype.getName()).addActionListener(new ElementNameActionListener(context, stereotype.getName()));
        }
        // Nothing is added when no stereotype qualified.
        if (find.getItemCount() > 0) {
            add(find);
        }
    }

    /**
     * Shows the project's stereotypes, those of the element selected, to be added, renamed or
     * removed; OK gives the element the selected ones. All of it is one undo step.
     */
    void editStereotypes() {
        String title = Localizer.getInstance().translate("Stereotypes");
        ElementSelectionDialog dialog = new ElementSelectionDialog(SwingUtilities.getWindowAncestor(pane), title,
                element.getModelRepository(), STEREOTYPE_TYPE,
                Arrays.asList(element.getModelPropertyAsMetaModelElementCollection(STEREOTYPES_KEY).toArray()));
        List<ModelElement2> chosen = dialog.showDialog(title);
        // null means the dialog was cancelled; nothing is recorded then.
        if (chosen == null) {
            return;
        }
        try {
            // The edit must be made before the set below, since its constructor saves the state
            // that undo returns to.
            ChangeRecorder.current().record(new CollectionEdit(element, STEREOTYPES_KEY));
            ElementCollection stereotypes = new ElementCollection();
            for (ModelElement2 stereotype : chosen) {
                stereotypes.add(stereotype);
            }
            element.setModelPropertyAsMetaModelElementCollection(STEREOTYPES_KEY, stereotypes);
            // The change is fired with null as the old value, so listeners do not receive the
            // previous set.
            element.modified();
            element.r_firePropertyChange(STEREOTYPES_KEY, null, stereotypes);
        } finally {
            // endEdit runs in finally, so the dialog's edit is ended even when applying the choice
            // throws.
            dialog.endEdit();
        }
    }

    /**
     * The Tagged Values submenu, where the element can have tagged values: each as "name = value",
     * and Edit Tagged Values..., which edits them in a dialog (EditorPanel).
     */
    protected void addTaggedValueItems() {
        if (!hasAttribute(TAGGED_VALUES_KEY) || element.getModelRepository() == null) {
            return;
        }
        JMenu menu = new JMenu(Localizer.getInstance().translate("Tagged Values"));
        ModelElement2[] values = EditorPanel.taggedValues(element);
        for (int i = 0; i < values.length; i++) {
            // Only an ElementType carries a value. Other entries, and null values, show as "name =
            // ".
            String value = values[i] instanceof ElementType ? ((ElementType) values[i]).getValue() : null;
            // The entries are for display only and are disabled; editing goes through the dialog.
            menu.add(values[i].getName() + " = " + (value == null ? "" : value)).setEnabled(false);
        }
        if (values.length > 0) {
            menu.addSeparator();
        }
        JMenuItem edit = menu.add(Localizer.getInstance().translate("Edit Tagged Values..."));
        edit.setEnabled(EditPermissions.canEdit(element));
        edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DialogParent dialog = DialogParent.create(pane, true);
                dialog.setDialogTitle(Localizer.getInstance().translate("Tagged Values"));
                dialog.setContent(new EditorPanel(element));
                dialog.showDialog();
            }
        });
        add(menu);
    }

    /**
     * Documentation..., where the element has a documentation (SymbolEditorPanel); the Visibility
     * submenu, where it has a visibility: one choice a value; for an association, Association
     * Ends..., which shows its ends (RelationshipPanel).
     */
    protected void addPropertyItems() {
        if (hasAttribute(SymbolEditorPanel.DOCUMENTATION_KEY)) {
            JMenuItem documentation = new JMenuItem(Localizer.getInstance().translate("Documentation..."));
            documentation.setEnabled(EditPermissions.canEdit(element));
            documentation.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    DialogParent dialog = DialogParent.create(pane, true);
                    dialog.setDialogTitle(Localizer.getInstance().translate("Documentation"));
                    dialog.setContent(new SymbolEditorPanel(element));
                    dialog.showDialog();
                }
            });
            add(documentation);
        }
        if (element instanceof ActorNode) {
            JMenuItem ends = new JMenuItem(Localizer.getInstance().translate("Association Ends..."));
            ends.setEnabled(EditPermissions.canEdit(element));
            ends.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    DialogParent dialog = DialogParent.create(pane, true);
                    dialog.setDialogTitle(Localizer.getInstance().translate("Association Ends"));
                    dialog.setContent(new RelationshipPanel((ActorNode) element));
                    dialog.showDialog();
                }
            });
            add(ends);
        }
        final String[] choices = GenericModelElement.getChoiceLabels(VISIBILITY_KEY);
        // Without choice labels for visibility the submenu is left out, even where the element has
        // the attribute.
        if (!hasAttribute(VISIBILITY_KEY) || choices == null) {
            return;
        }
        final String text = Localizer.getInstance().translate("Visibility");
        JMenu menu = new JMenu(text);
        ButtonGroup group = new ButtonGroup();
        // current is compared with equals, so no item is checked where the element's value is null
        // or not among the choices.
        String current = element.getModelPropertyAsStringSelection(VISIBILITY_KEY);
        for (int i = 0; i < choices.length; i++) {
            final String choice = choices[i];
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(choice, choice.equals(current));
            item.setEnabled(EditPermissions.canEdit(element));
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    CompoundEdit edit = begin(text);
                    try {
                        ChangeRecorder.current().recordProperty(element.getModelPropertyByName(VISIBILITY_KEY));
                        element.setModelPropertyAsStringSelection(VISIBILITY_KEY, choice);
                    } finally {
                        edit.end();
                    }
                }
            });
            group.add(item);
            menu.add(item);
        }
        add(menu);
    }

    private boolean hasAttribute(String key) {
        // instanceof makes this false for a null element, so callers may test it before using
        // element.
        return element instanceof AbstractModelElement
                && ((AbstractModelElement) element).getElementType().findAttribute(key) != null;
    }

    private CompoundEdit begin(String label) {
        CompoundEdit edit = new CompoundEdit();
        // The descriptor names the element and the item's label for the undo step.
        edit.setDescriptor(new MenuItemDescriptor(element, label, 0));
        edit.begin(0);
        return edit;
    }

    /** The item, labelled with the command's name, runs it on the pane's selected shapes. */
    private JMenuItem commandItem(final AbstractCommand command) {
        JMenuItem item = new JMenuItem(command.label());
        // Enabled from the pane's editability at the time the menu is built.
        item.setEnabled(pane.isEditable());
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                command.execute(selectedShapes(), pane);
            }
        });
        return item;
    }

    /** The selected shapes; connectors have no place in the z order. */
    private DiagramElement[] selectedShapes() {
        DiagramElement[] selection = pane.getSelection();
        List<DiagramElement> shapes = new ArrayList<DiagramElement>();
        for (int i = 0; i < selection.length; i++) {
            // Connectors and other non-node shapes are dropped. An empty selection gives an empty
            // array.
            if (selection[i] instanceof ActivityNode) {
                shapes.add(selection[i]);
            }
        }
        return shapes.toArray(new DiagramElement[shapes.size()]);
    }

    /** Puts the elements of a collection property back as they were, and forward again on redo. */
    static final class CollectionEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 owner;
        private final String key;

        CollectionEdit(ModelElement2 owner, String key) {
            this.owner = owner;
            this.key = key;
            save();
        }

        @Override
        protected Object current() {
            // A copy, so the saved state does not change along with the live collection
            // afterwards.
            ElementCollection copy = new ElementCollection();
            for (Iterator i = owner.getModelPropertyAsMetaModelElementCollection(key).iterator(); i.hasNext();) {
                copy.add((ModelElement2) i.next());
            }
            return copy;
        }

        @Override
        protected void restore(Object value) {
            // The old value is passed as null, as in editStereotypes.
            owner.setModelPropertyAsMetaModelElementCollection(key, (MetaModelElement) value);
            owner.r_firePropertyChange(key, null, value);
        }
    }

    // ---- applying a stereotype by name; formatting the shapes ----

    {
        // Once the items are built: "Apply Stereotype..." follows them where the element can have
        // stereotypes (ApplyStereotypeDialog also makes a new stereotype of the project), then
        // "Format...".
        addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            // Runs on every showing, and each add method returns once its item exists, so showing
            // the menu again adds no duplicates. The listener runs at show time, after forShape
            // has set the fields; a menu made without them gets none of these items.
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
                addApplyStereotypeItem();
                addRenameItem();
                addFormatItem();
                addStyleClassItem();
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
            }

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
            }
        });
    }

    private javax.swing.JMenuItem applyStereotypeItem;

    private javax.swing.JMenuItem formatItem;

    private javax.swing.JMenuItem renameItem;

    /** Rename... renames the shape's model element in a dialog (RenameContext); off where it may not be changed. */
    private void addRenameItem() {
        if (renameItem != null || pane == null || !(shape instanceof ActivityNode) || element == null) {
            return;
        }
        // Only node shapes with an element get Rename. Its enabled state is fixed when it is first
        // added.
        renameItem = add(Localizer.getInstance().translate("Rename..."));
        renameItem.setEnabled(EditPermissions.canEdit(element));
        renameItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                RenameContext.showDialog(pane, shape);
            }
        });
    }

    /** Format... formats the selected shapes (the shape's own where none is selected) in a FormatShapesDialog. */
    private void addFormatItem() {
        if (formatItem != null || pane == null || shape == null) {
            return;
        }
        formatItem = add(Localizer.getInstance().translate("Format..."));
        formatItem.setEnabled(pane.isEditable());
        formatItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                java.util.List<DiagramElement> shapes = new java.util.ArrayList<DiagramElement>();
                DiagramElement[] selection = pane.getSelection();
                for (int i = 0; i < selection.length; i++) {
                    if (selection[i] instanceof ActivityNode) {
                        shapes.add(selection[i]);
                    }
                }
                // Where the clicked shape is not among the selected nodes, only the clicked shape
                // is formatted.
                if (!shapes.contains(shape)) {
                    shapes.clear();
                    shapes.add(shape);
                }
                new FormatShapesDialog(javax.swing.SwingUtilities.getWindowAncestor(pane),
                        shapes.toArray(new DiagramElement[shapes.size()]), pane.getFont()).setVisible(true);
            }
        });
    }

    private void addApplyStereotypeItem() {
        // Added once, and only where the element has a repository and a stereotypes attribute.
        if (applyStereotypeItem != null || element == null || element.getModelRepository() == null
                || !hasAttribute(STEREOTYPES_KEY)) {
            return;
        }
        applyStereotypeItem = add(Localizer.getInstance().translate("Apply Stereotype..."));
        applyStereotypeItem.setEnabled(EditPermissions.canEdit(element));
        applyStereotypeItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new ApplyStereotypeDialog(javax.swing.SwingUtilities.getWindowAncestor(pane), element).setVisible(true);
            }
        });
    }

    // ---- the property items that a model type's menu provider gives (ForkNodeMenuProvider) ----

    /** The menu of the element's type, as its provider describes it; null where it has none. */
    static MenuProcessor processorFor(String modelType) {
        if ("ForkNode".equals(modelType)) {
            // Only ForkNode has a provider. Every other type gets null and no processor items.
            return new ForkNodeMenuProvider().createForkNodeMenu();
        }
        return null;
    }

    /**
     * The provider's check items, in its order, for the flags the element has; its Visibility
     * item is the Visibility submenu that every element with a visibility shows (addPropertyItems).
     */
    protected void addProcessorItems() {
        MenuProcessor processor = element == null ? null : processorFor(element.getModelType());
        if (processor == null) {
            return;
        }
        PropertyMenuItem[] items = processor.getItems();
        for (int i = 0; i < items.length; i++) {
            // Only boolean items are taken; the Visibility item is left to addPropertyItems.
            if ("BooleanPropertyMenuItem".equals(items[i].getItemClassName())) {
                addModifierItem(items[i].getDisplayName(), items[i].getPropertyName());
            }
        }
    }

    // ---- giving the shape a style class ----

    private javax.swing.JMenuItem styleClassItem;

    /** "Style Class...": the style class menu of the shape, where the popup was shown. */
    private void addStyleClassItem() {
        if (styleClassItem != null || pane == null || shape == null || shape.getDiagram() == null) {
            return;
        }
        styleClassItem = add(Localizer.getInstance().translate("Style Class..."));
        styleClassItem.setEnabled(pane.isEditable());
        // at is in the pane's coordinates and holds the popup's position as last taken while it
        // hid. It stays at (0, 0) until then.
        final java.awt.Point at = new java.awt.Point();
        // Registered during the first showing, so it sees hides only from then on.
        addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
                // getLocationOnScreen throws where the component is not showing, hence the check.
                if (isShowing()) {
                    java.awt.Point p = getLocationOnScreen();
                    javax.swing.SwingUtilities.convertPointFromScreen(p, pane);
                    at.setLocation(p);
                }
            }

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
            }
        });
        styleClassItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createStyleClassMenu().show(pane, at.x, at.y);
            }
        });
    }

    /** The style class menu of the shape, working on the pane. */
    StyleClassMenu createStyleClassMenu() {
        return new StyleClassMenu(new EditorContext() {
            public Project2 getDocument() {
                // Resolved on each call. shape.getDiagram() was non-null when the item was added.
                return shape.getDiagram().getModelRepository().getProject();
            }

            public java.awt.Frame getFrame() {
                java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(pane);
                return window instanceof java.awt.Frame ? (java.awt.Frame) window : null;
            }

            public void setSelectedElement(StyledElement element) {
                pane.selectDiagramElements(new DiagramElement[] {(DiagramElement) element});
            }
        }, shape);
    }

    /**
     * A control flow's Guard... and Merge Connector (where it runs to or from a connector circle)
     * or Split Connector (ConnectorActionMenu), then a separator.
     */
    private void addConnectorItems() {
        // Both the class and the type name must match; a ControlFlowEdge of another type gets none
        // of these items.
        if (!(shape instanceof ControlFlowEdge) || !"ControlFlow".equals(shape.getElementType())) {
            return;
        }
        ConnectorActionMenu connectorMenu = new ConnectorActionMenu(new ContextMenuHost(shape));
        connectorMenu.setInvoker(pane);
        if (connectorMenu.accept(shape, element)) {
            // getComponents returns a copy. Adding each item here removes it from connectorMenu,
            // so iterating the live menu would skip items.
            java.awt.Component[] items = connectorMenu.getComponents();
            for (int i = 0; i < items.length; i++) {
                add(items[i]);
            }
            addSeparator();
        }
    }

    /** An ArchiMate artifact's Display Option submenu (ArtifactDisplayOptions). */
    protected void addDisplayOptionItems() {
        if (shape instanceof ArchiMateArtifactModel) {
            add(new ArtifactDisplayOptions(pane, (ArchiMateArtifactModel) shape).createMenu());
        }
    }

    /**
     * Edit IDs: the id dialog (UniqueIdDialog) over the use cases and actors of the shape's diagram
     * (ModelNameSync), where their ids are shown and set.
     */
    protected void addEditIdsItem() {
        JMenuItem item = new JMenuItem(Localizer.getInstance().getText("Edit IDs"));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                UniqueIdDialog.showDialog(pane, new UniqueIdModel(new ModelNameSync(pane.getModel())));
            }
        });
        add(item);
    }

    /**
     * On a business process diagram, the Show ID Option submenu (ShowIdOptionAction2): how the
     * diagram's shapes show their IDs, one undo step.
     */
    protected void addShowIdItems() {
        // Only a model that is a ProcessInfo gets the submenu; any other diagram gets none.
        if (!(pane.getModel() instanceof ProcessInfo)) {
            return;
        }
        ProcessInfo process = (ProcessInfo) pane.getModel();
        Localizer localizer = Localizer.getInstance();
        JMenu options = new JMenu(localizer.translate("Show ID Option"));
        ButtonGroup group = new ButtonGroup();
        final ShowIdOptionAction2 action = new ShowIdOptionAction2(new ModelActions(pane, process));
        for (int i = 0; i < ShowIdOptionsSupport.OPTION_LABELS.length; i++) {
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(localizer.translate(ShowIdOptionsSupport.OPTION_LABELS[i]));
            // The action command carries the option's index as text, the same index
            // getShowIdOption returns for the checked item.
            item.setActionCommand(String.valueOf(i));
            item.setSelected(process.getShowIdOption() == i);
            // Enabled by whether the process may be modified, not by the pane's editability.
            item.setEnabled(process.canModify());
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    action.performAction(null, null, event);
                }
            });
            group.add(item);
            options.add(item);
        }
        add(options);
    }
}
