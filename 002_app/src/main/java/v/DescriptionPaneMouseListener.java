/*
 * Handles mouse and motion events on the text areas of a DescriptionPane. Entering a text area
 * starts the pane's edit tracker and registers it globally for key events, and exiting stops and
 * unregisters it. Moves and exits report the model element under the pointer to the pane's hover
 * tracker, and Ctrl+release on such an element navigates to it in the model. Popup triggers build
 * a context menu whose items depend on the tree selection, editability, the element hit and any
 * linked activity or sequence diagram. The popupShowing flag, set whenever a menu is shown, pauses
 * hover tracking, cursor changes and Ctrl navigation.
 */
package v;

import app.ui.ChangeRecorder;
import app.ui.DataNode;
import app.ui.DescriptionPane;
import app.ui.Diagram2;
import app.ui.DiagramElement;
import v.GlossaryActionListener;
import app.ui.InlineEditorControls;
import app.ui.ModelElement2;
import v.OpenDiagramActionListener;
import v.OpenDocumentActionListener;
import v.OpenRelatedActionListener;
import app.ui.TypeLabels;
import app.ui.ProductFeatures;
import app.ui.IconLoader;
import app.ui.Localizer;
import app.ui.ModelUtil;
import app.ui.TokenStyles;
import app.ui.DiagramContext;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

class DescriptionPaneMouseListener implements MouseListener, MouseMotionListener {

    /**
     * Supplies extra items at the end of the text-area menu, but only when it accepts the click
     * point and no editor-specific or DiagramContext items took the click.
     */
    private final ContextMenuHelper contextMenuHelper;

    /**
     * Inline editor controls. A press on its own inactive editor only refocuses the host target
     * instead of rebinding it and opening a menu.
     */
    private final InlineEditorControls controller;

    /**
     * Starts with no popup showing, so hover tracking and the Ctrl hand cursor are active from the
     * first move.
     */
    public DescriptionPaneMouseListener(DescriptionPane owner, ContextMenuHelper contextMenuHelper, InlineEditorControls controller) {
        this.owner = owner;
        popupShowing = false;
        this.contextMenuHelper = contextMenuHelper;
        this.controller = controller;
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
        // Tracking starts on entry and is paired with the stop and removal in mouseExited, so the
        // global key listener stays registered only while the pointer is over a text area.
        owner.editTracker.start((JTextArea) event.getComponent());
        // 8L is the key event mask
        Toolkit.getDefaultToolkit().addAWTEventListener(owner.editTracker, 8L);
    }

    public void mouseExited(MouseEvent event) {
        // While a popup is open the hover tracker is left untouched. Otherwise the exit point is
        // mapped to a document offset and reported exactly as a move would be.
        if(!popupShowing) {
            JTextArea textArea = (JTextArea) event.getComponent();
            int offset = textArea.getUI().viewToModel(textArea, event.getPoint());
            TextHit hit = ModelTextArea.hitAt(textArea, offset);
            owner.hoverTracker.track(hit, textArea, offset, event);
        }
        // The stop and unregistration run even while a popup is open, undoing what mouseEntered
        // set up.
        owner.editTracker.stop((JTextArea) event.getComponent());
        Toolkit.getDefaultToolkit().removeAWTEventListener(owner.editTracker);
    }

    public void mousePressed(MouseEvent event) {
        // A press on the controller's own editor while it is inactive only hands focus to the host
        // target. Any other press clears hover state, binds the controller to the pressed
        // component and may open a popup.
        if(!controller.isActive() && controller.editor == event.getSource()) {
            controller.host.getTarget().requestFocus();
        } else {
            owner.hoverTracker.clear();
            owner.bindEditor(controller, event.getComponent());
            showContextMenu(event);
        }
    }

    public void mouseReleased(MouseEvent event) {
        // Popup triggers come on press on some platforms and on release on others, so both
        // mousePressed and mouseReleased call showContextMenu. That method returns at once for
        // non-trigger events.
        owner.hoverTracker.clear();
        showContextMenu(event);
        // Ctrl+click on a linked element navigates to it
        if(!event.isPopupTrigger() && !popupShowing && event.isControlDown()) {
            // Any exception from the hit lookup or from navigation is caught and dropped, so a
            // failing navigation leaves the click without effect.
            try {
                // Here the hit is found from the point itself, whereas mouseMoved first converts
                // the point to a document offset.
                TextHit hit = ModelTextArea.hitAt((JTextArea) event.getComponent(), event.getPoint());
                if(hit != null) {
                    ModelElement2 element = hit.element;
                    ModelUtil.navigateTo(owner.docController.getModel(), element, true);
                }
            } catch(Exception e) {
            }
        }
    }

    public void mouseDragged(MouseEvent event) {
    }

    /**
     * Synchronized on this listener. While a popup is open, neither hover tracking nor the cursor
     * is updated.
     */
    public synchronized void mouseMoved(MouseEvent event) {
        if(!popupShowing) {
            JTextArea textArea = (JTextArea) event.getComponent();
            int offset = textArea.getUI().viewToModel(textArea, event.getPoint());
            TextHit hit = ModelTextArea.hitAt(textArea, offset);
            owner.hoverTracker.track(hit, textArea, offset, event);
            // The hand cursor appears only when Ctrl is held and the pointer is over a link, which
            // matches the Ctrl+release navigation in mouseReleased. Every other case resets the
            // default cursor.
            if(hit != null && event.isControlDown() && ModelTextArea.isLinkAt(hit, textArea, event.getPoint())) {
                event.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            } else {
                event.getComponent().setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    /**
     * Builds and shows the popup for a trigger event. With a tree selection it shows a short
     * selection menu and returns. Otherwise it assembles text-area items group by group in a fixed
     * order and shows the menu only if at least one item was added.
     */
    private void showContextMenu(MouseEvent event) {
        if(!event.isPopupTrigger()) {
            return;
        }
        // When the model tree has a selection, the menu offers only Copy, plus Cut and Delete for
        // writable panes, and none of the text-area items below are built.
        if(owner.modelTree.hasSelection()) {
            Localizer localizer = Localizer.getInstance();
            JPopupMenu menu = new JPopupMenu();
            JMenuItem item = new JMenuItem();
            item.setText(localizer.translate("Copy"));
            item.setIcon(IconLoader.load("icons/toolbar/Copy.png"));
            item.addActionListener(new OpenRelatedActionListener(this));
            menu.add(item);
            if(owner.isWritable()) {
                item = new JMenuItem();
                item.setText(localizer.translate("Cut"));
                item.setIcon(IconLoader.load("icons/toolbar/Cut.png"));
                item.addActionListener(new OpenDiagramActionListener(this));
                menu.add(item);
            }
            if(owner.isWritable()) {
                item = new JMenuItem();
                item.setText(localizer.translate("Delete"));
                item.setIcon(IconLoader.load("icons/toolbar/Delete.png"));
                item.addActionListener(new OpenDocumentActionListener(this));
                menu.add(item);
            }
            if(menu.getComponentCount() > 0) {
                menu.show((Component) event.getSource(), event.getX(), event.getY());
                // popupShowing is set right after the menu is shown, which pauses hover tracking
                // and Ctrl navigation while it is open.
                popupShowing = true;
                menu.addPopupMenuListener(new PopupClosedListener(this));
            }
            return;
        }
        // The click point becomes a document offset. It is used both to find the element under the
        // pointer and to test whether the click fell inside the current selection.
        JTextArea textArea = (JTextArea) event.getComponent();
        int offset = textArea.getUI().viewToModel(textArea, event.getPoint());
        textArea.requestFocus();
        JPopupMenu menu = new JPopupMenu();
        Localizer localizer = Localizer.getInstance();
        // Works as a 1/0 flag. Helper items are added at the end only while it is 1, and it drops
        // to 0 when the editor adds its own items or the hit element is a DiagramContext.
        int showHelperItems = 1;
        boolean handledByEditor = false;
        // Paste is offered only for editable panes, and only while ChangeRecorder has a current
        // value.
        if(owner.editable && ChangeRecorder.getCurrent() != null) {
            JMenuItem pasteItem = new JMenuItem();
            pasteItem.setText(localizer.translate("Paste"));
            pasteItem.setIcon(IconLoader.load("icons/toolbar/Paste.png"));
            pasteItem.addActionListener(new PasteActionListener(this));
            menu.add(pasteItem);
        }
        // item count at the last separator, so no separator is added twice in a row
        int lastSeparatorCount = 0;
        EditorMenuBuilder menuBuilder = new EditorMenuBuilder(owner.getContext(), owner.docController.getModel(), owner.editable, owner.settings);
        TextContext textContext = null;
        // For a ModelTextArea the menu builder may add its own editor items. When it reports
        // handling the click, both the helper items and the Add-to-Glossary branch below are
        // skipped.
        if(textArea instanceof ModelTextArea) {
            ModelTextArea modelTextArea = (ModelTextArea) textArea;
            handledByEditor = menuBuilder.addEditorItems(modelTextArea, offset, menu);
            showHelperItems = !handledByEditor ? 1 : 0;
            textContext = modelTextArea.getContext();
        }
        TextHit hit = ModelTextArea.hitAt(textArea, offset);
        // A hit selects the element's text range, so the highlighted text matches what the menu
        // acts on.
        if(hit != null) {
            textArea.select(hit.start, hit.end);
            ModelElement2 element = hit.element;
            // Glossary elements get an open item. DiagramContext elements get two jump items, each
            // enabled only if the doc controller can extend that element. Other element types add
            // nothing here.
            if(element.getModelType().equals("Glossary")) {
                JMenuItem glossaryItem = new JMenuItem(localizer.translate("Open Glossary Term"));
                glossaryItem.setIcon(IconConstants.defaultIcon);
                glossaryItem.addActionListener(new OpenGlossaryTermListener(this, element));
                menu.add(glossaryItem);
            } else if(element instanceof DiagramContext) {
                JMenuItem jumpItem = new JMenuItem(localizer.translate("Jump to Extend Use Case"));
                jumpItem.setIcon(IconConstants.defaultIcon);
                jumpItem.addActionListener(new JumpToExtendUseCaseListener(this, menuBuilder, element));
                if(owner.docController.canExtend((DiagramContext) element)) {
                    jumpItem.setEnabled(true);
                } else {
                    jumpItem.setEnabled(false);
                }
                menu.add(jumpItem);
                jumpItem = new JMenuItem(localizer.translate("Jump to Extend Use Case's Flow of Event"));
                jumpItem.setIcon(IconConstants.defaultIcon);
                jumpItem.addActionListener(new JumpToExtendFlowListener(this, menuBuilder, element));
                if(owner.docController.canExtend((DiagramContext) element)) {
                    jumpItem.setEnabled(true);
                } else {
                    jumpItem.setEnabled(false);
                }
                menu.add(jumpItem);
                showHelperItems = 0;
            }
        } else if(!handledByEditor) {
            String selectedText = textArea.getSelectedText();
            // Add to Glossary needs a non-empty selection that contains the click offset, with
            // both ends inclusive. For example, with a selection from 5 to 12, a click at offset
            // 12 qualifies, but a click at 13 drops to the else branch and moves the caret to 13.
            if(selectedText != null && selectedText.length() != 0 && offset >= textArea.getSelectionStart() && offset <= textArea.getSelectionEnd()) {
                if(textArea.isEditable() && ProductFeatures.glossaryEnabled) {
                    // A separator is added only when items were added since the last one, so no
                    // group starts the menu with, or repeats, a separator. For example, with Paste
                    // as the only item, 1 > 0 adds a separator and records 2.
                    if(menu.getComponentCount() > lastSeparatorCount) {
                        menu.addSeparator();
                        lastSeparatorCount = menu.getComponentCount();
                    }
                    // The selected text is formatted with the text context's style when a
                    // ModelTextArea provided one, and then trimmed. A term that trims to empty
                    // gets no menu item.
                    String term = TokenStyles.formatTerm(selectedText, textContext != null ? textContext.getStyle() : null, owner.docController).trim();
                    if(term.length() > 0) {
                        JMenuItem addTermItem = new JMenuItem(localizer.translate("Add \"{0}\" to Glossary", term));
                        addTermItem.setIcon(IconConstants.defaultIcon);
                        addTermItem.addActionListener(new GlossaryActionListener(this, term));
                        menu.add(addTermItem);
                    }
                }
            } else {
                textArea.requestFocus();
                textArea.setCaretPosition(offset);
            }
        }
        // Flow-editing items appear only for editable ModelTextAreas, in this order: an optional
        // child item, Add Step, an optional Add Extension, and an Add Control submenu.
        if(textArea instanceof ModelTextArea && owner.editable) {
            textArea.requestFocus();
            if(menu.getComponentCount() > lastSeparatorCount) {
                menu.addSeparator();
                lastSeparatorCount = menu.getComponentCount();
            }
            if(owner.actions.isFlowEditable()) {
                // The child item depends on the tree node mapped to this text area. Without a node
                // it is omitted.
                DataNode dataNode = owner.modelTree.nodeFor(textArea);
                if(dataNode != null && dataNode.isChildAllowed(10)) {
                    DescriptionAction childAction = owner.actions.addChildAction;
                    boolean enabled = childAction.isAvailable();
                    JMenuItem childItem = new JMenuItem();
                    childItem.setText((String) childAction.getValue("Name"));
                    childItem.setIcon((Icon) childAction.getValue("SmallIcon"));
                    childItem.addActionListener(childAction);
                    childItem.setEnabled(enabled);
                    menu.add(childItem);
                }
            }
            if(menu.getComponentCount() > lastSeparatorCount) {
                menu.addSeparator();
                lastSeparatorCount = menu.getComponentCount();
            }
            DescriptionAction addStepAction = owner.actions.addStepAction;
            JMenuItem addStepItem = new JMenuItem();
            addStepItem.setText(localizer.translate("Add Step"));
            addStepItem.setIcon((Icon) addStepAction.getValue("SmallIcon"));
            addStepItem.addActionListener(addStepAction);
            // Add Step is always added for editable ModelTextAreas, but it is disabled when its
            // action reports it is not available.
            addStepItem.setEnabled(addStepAction.isAvailable());
            menu.add(addStepItem);
            if(owner.actions.isExtensionEnabled()) {
                DescriptionAction addExtensionAction = owner.actions.addExtensionAction;
                JMenuItem addExtensionItem = new JMenuItem();
                addExtensionItem.setText(localizer.translate("Add Extension"));
                addExtensionItem.setIcon((Icon) addExtensionAction.getValue("SmallIcon"));
                addExtensionItem.addActionListener(addExtensionAction);
                addExtensionItem.setEnabled(addExtensionAction.isAvailable());
                menu.add(addExtensionItem);
            }
            if(owner.actions.isFlowEditable()) {
                JMenu controlMenu = new JMenu(localizer.translate("Add Control"));
                controlMenu.setIcon(IconConstants.defaultIcon);
                menu.add(controlMenu);
                // a null entry stands for a separator
                DescriptionAction controlActions[] = {
                    owner.actions.controlAction1, null, owner.actions.controlAction2, owner.actions.controlAction3, owner.actions.controlAction4, owner.actions.controlAction5, owner.actions.controlAction6, owner.actions.controlAction7, owner.actions.controlAction8, owner.actions.controlAction9,
                    owner.actions.controlAction10
                };
                // The array holds ten actions with one null after the first. The submenu therefore
                // lists the first action, a separator, then the other nine, each enabled by its
                // own isAvailable.
                for(int index = 0; index < controlActions.length; index++) {
                    DescriptionAction controlAction = controlActions[index];
                    if(controlAction == null) {
                        controlMenu.addSeparator();
                    } else {
                        JMenuItem controlItem = new JMenuItem();
                        controlItem.setText((String) controlAction.getValue("Name"));
                        controlItem.setIcon((Icon) controlAction.getValue("SmallIcon"));
                        controlItem.addActionListener(controlAction);
                        controlItem.setEnabled(controlAction.isAvailable());
                        controlMenu.add(controlItem);
                    }
                }
            }
        }
        // The element-creation items need a ModelTextArea, use-case editing enabled on the
        // actions, and an editable text area. All four items are added together, each wired to its
        // own action from owner.actions.
        if(textArea instanceof ModelTextArea && owner.actions.isUseCaseEditable() && textArea.isEditable()) {
            textArea.requestFocus();
            if(menu.getComponentCount() > lastSeparatorCount) {
                menu.addSeparator();
                lastSeparatorCount = menu.getComponentCount();
            }
            JMenuItem addElementItem = new JMenuItem();
            addElementItem.setText(localizer.translate("Add Use Case..."));
            addElementItem.setIcon((Icon) owner.actions.useCaseAction.getValue("SmallIcon"));
            addElementItem.addActionListener(owner.actions.useCaseAction);
            menu.add(addElementItem);
            addElementItem = new JMenuItem();
            addElementItem.setText(localizer.translate("Add Actor..."));
            addElementItem.setIcon((Icon) owner.actions.actorAction.getValue("SmallIcon"));
            addElementItem.addActionListener(owner.actions.actorAction);
            menu.add(addElementItem);
            addElementItem = new JMenuItem();
            addElementItem.setText(localizer.translate("Add Requirement..."));
            addElementItem.setIcon((Icon) owner.actions.requirementAction.getValue("SmallIcon"));
            addElementItem.addActionListener(owner.actions.requirementAction);
            menu.add(addElementItem);
            addElementItem = new JMenuItem();
            addElementItem.setText(localizer.translate("Add Class..."));
            addElementItem.setIcon((Icon) owner.actions.classAction.getValue("SmallIcon"));
            addElementItem.addActionListener(owner.actions.classAction);
            menu.add(addElementItem);
        }
        // The activity and sequence diagram items form one group. When the activity block puts
        // down a separator, this flag stops the sequence block from adding another right after it.
        boolean separatorAdded = false;
        if(owner.activityDiagrams != null && owner.activityDiagrams.canShowFor(owner.node)) {
            // needsSeparator is cleared once a separator is added, so the sync item and the open
            // item share at most one separator.
            boolean needsSeparator = menu.getComponentCount() > lastSeparatorCount;
            Diagram2 activityDiagram = owner.activityDiagrams.findDiagram((DataNode) owner.node);
            // The sync item is offered only for editable panes. The open item below needs just a
            // found diagram and link, so read-only panes can still open linked elements.
            if(owner.editable) {
                if(needsSeparator) {
                    menu.addSeparator();
                    needsSeparator = false;
                    separatorAdded = true;
                }
                String syncLabel;
                // Without a found diagram the label is generic. With one, the label names the
                // diagram, falling back to a translated default when its name is null.
                if(activityDiagram == null) {
                    syncLabel = localizer.translate("Synchronize to Activity Diagram");
                } else {
                    String diagramName = activityDiagram.getName();
                    if(diagramName == null) {
                        diagramName = localizer.translate("Activity Diagram");
                    }
                    syncLabel = localizer.translate("Synchronize to Actiivty Diagram \"{0}\"", diagramName);
                }
                JMenuItem syncItem = new JMenuItem(localizer.translate(syncLabel));
                syncItem.setIcon(IconLoader.load("icons/VPUML/diagram/usecasedescription/SyncToActivityDiagram.png"));
                syncItem.addActionListener(new SyncToActivityDiagramListener(this, textArea));
                menu.add(syncItem);
            }
            if(activityDiagram != null) {
                // The open item is added only when a link between this text area and the found
                // diagram exists. Its label joins the translated type label of the linked element
                // with its nickname.
                DiagramLink link = DescriptionPane.findActivityDiagramLink(owner, textArea, activityDiagram);
                if(link != null) {
                    if(needsSeparator) {
                        menu.addSeparator();
                        needsSeparator = false;
                        separatorAdded = true;
                    }
                    DiagramElement diagramElement = link.getDiagramElement();
                    ModelElement2 linkedElement = link.getElement();
                    String typeLabel = localizer.translate(TypeLabels.getInstance().labelFor(linkedElement.getModelType()));
                    String nickname = linkedElement.getNickname();
                    String openLabel = localizer.translate("Open {0} \"{1}\"", new String[] {
                        typeLabel, nickname
                    });
                    JMenuItem openItem = new JMenuItem(openLabel);
                    openItem.setIcon(TypeLabels.getInstance().iconFor(linkedElement));
                    openItem.addActionListener(new OpenActivityDiagramListener(this, diagramElement));
                    menu.add(openItem);
                }
            }
        }
        if(owner.sequenceDiagrams != null && owner.sequenceDiagrams.canShowFor(owner.node)) {
            // The separator test combines the activity block's separatorAdded with the usual count
            // check, since lastSeparatorCount is not updated by the activity block.
            boolean needsSeparator = !separatorAdded && menu.getComponentCount() > lastSeparatorCount;
            Diagram2 sequenceDiagram = owner.sequenceDiagrams.findDiagram((DataNode) owner.node);
            if(owner.editable) {
                if(needsSeparator) {
                    menu.addSeparator();
                    needsSeparator = false;
                }
                String syncLabel;
                if(sequenceDiagram == null) {
                    syncLabel = localizer.translate("Synchronize to Sequence Diagram");
                } else {
                    String diagramName = sequenceDiagram.getName();
                    if(diagramName == null) {
                        diagramName = localizer.translate("Sequence Diagram");
                    }
                    syncLabel = localizer.translate("Synchronize to Sequence Diagram \"{0}\"", diagramName);
                }
                JMenuItem syncItem = new JMenuItem(localizer.translate(syncLabel));
                syncItem.setIcon(IconLoader.load("icons/VPUML/diagram/usecasedescription/SyncToSequenceDiagram.png"));
                syncItem.addActionListener(new SyncToSequenceDiagramListener(this, textArea));
                menu.add(syncItem);
            }
            if(sequenceDiagram != null) {
                // Mirrors the activity branch: the open item needs a link between this text area
                // and the found sequence diagram, and it targets that link's diagram element.
                DiagramLink link = DescriptionPane.findSequenceDiagramLink(owner, textArea, sequenceDiagram);
                if(link != null) {
                    if(needsSeparator) {
                        menu.addSeparator();
                        needsSeparator = false;
                    }
                    DiagramElement diagramElement = link.getDiagramElement();
                    ModelElement2 linkedElement = link.getElement();
                    String typeLabel = localizer.translate(TypeLabels.getInstance().labelFor(linkedElement.getModelType()));
                    String nickname = linkedElement.getNickname();
                    String openLabel = localizer.translate("Open {0} \"{1}\"", new String[] {
                        typeLabel, nickname
                    });
                    JMenuItem openItem = new JMenuItem(openLabel);
                    openItem.setIcon(TypeLabels.getInstance().iconFor(linkedElement));
                    openItem.addActionListener(new OpenSequenceDiagramListener(this, diagramElement));
                    menu.add(openItem);
                }
            }
        }
        // Helper items come last, and only when showHelperItems is still 1, the pane is editable
        // and the helper accepts the point. Unlike the groups above, this separator depends only
        // on the menu being non-empty.
        if(showHelperItems != 0 && owner.editable && contextMenuHelper.accepts(event.getPoint())) {
            if(menu.getComponentCount() > 0) {
                menu.addSeparator();
            }
            contextMenuHelper.addItems(menu, event.getX(), event.getY(), 10);
        }
        // An empty menu is never shown, and in that case popupShowing keeps its previous value.
        if(menu.getComponentCount() > 0) {
            menu.show((Component) event.getSource(), event.getX(), event.getY());
            popupShowing = true;
            menu.addPopupMenuListener(new PopupHiddenListener(this));
        }
    }

    /**
     * Set to true whenever a menu is shown. While true, mouseMoved and mouseExited skip hover
     * tracking and the cursor update, and mouseReleased skips Ctrl navigation.
     */
    boolean popupShowing;

    /**
     * The pane whose trackers, model tree, actions, controller and diagram helpers the handlers
     * read and update.
     */
    final DescriptionPane owner;
}
