package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The commands of Use Case Details' own menu (MenuBuilder over its ProjectPanel), made afresh each
 * time the menu opens so that each is on or off as things stand then: Add Step and Add Extension
 * Step; for the row whose text has the focus Cut, Copy, Paste, Select All of its text and Delete
 * Step (DeleteAction: asked first, then one undo step); Undo and Redo (the program's undo history);
 * Print...; Save Project; Close; Help Contents.
 */
class DetailsMenuActions {

    /**
     * Only static members; the class is never instantiated.
     */
    private DetailsMenuActions() {
    }

    /**
     * The menu as MenuBuilder builds it; for a use case that can have stereotypes, then its
     * Stereotypes (stereotypeMenu).
     */
    static JPopupMenu menu(UseCaseDetails details) {
        final JPopupMenu menu = new JPopupMenu();
        MenuBuilder builder = new MenuBuilder(details.panel, create(details));
        // MenuBuilder hands each item it builds to this container, so the items go straight into
        // the popup in the builder's order.
        builder.buildMenu(new MenuContainer() {
            public void add(javax.swing.JMenuItem item) {
                menu.add(item);
            }
        });
        // Listing and creating stereotypes needs the repository, so without one the submenu is
        // left out entirely.
        if (StereotypeMenu.canHaveStereotypes(details.useCase) && details.useCase.getModelRepository() != null) {
            // Must be set before stereotypeMenu runs, because that method reads its target from
            // builder.context.
            builder.context = new StereotypeTarget(details.useCase);
            menu.addSeparator();
            menu.add(stereotypeMenu(builder, details.flow.isEditingAllowed()));
        }
        return menu;
    }

    /**
     * Stereotypes: the project's stereotypes, checked where the use case has them (choosing a
     * checked one takes it, StereotypeActionListener7; an unchecked one gives it,
     * NamedStringActionListener), then the kinds of use case (UseCaseConstants) for which the
     * project has no stereotype yet, made and given (OwnedStringActionListener). Each is one undo
     * step; off where the use case may not be changed.
     */
    static javax.swing.JMenu stereotypeMenu(MenuBuilder builder, boolean editable) {
        StereotypeTarget target = builder.context;
        ModelRepository2 repository = target.getModelRepository();
        javax.swing.JMenu menu = new javax.swing.JMenu(Localizer.getInstance().translate("Stereotypes"));
        // A disabled submenu still lists its entries, so the checks show the use case's
        // stereotypes even where it may not be changed.
        menu.setEnabled(editable);
        for (java.util.Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            // Deleted stereotypes and stereotypes without a name are skipped, because the item's
            // label is the name.
            if (stereotype.isDeleted() || stereotype.getName() == null) {
                continue;
            }
            boolean has = target.hasStereotype(stereotype);
            javax.swing.JCheckBoxMenuItem item = new javax.swing.JCheckBoxMenuItem(stereotype.getName(), has);
            // Which listener an item gets is settled by the state when the menu is built; the next
            // opening builds it again.
            item.addActionListener(has ? new StereotypeActionListener7(builder, new StereotypeWrapper(stereotype))
                    : new NamedStringActionListener(builder, stereotype.getName()));
            menu.add(item);
        }
        String[] kinds = {UseCaseConstants.BUSINESS_USE_CASE_TYPE, UseCaseConstants.BUSINESS_USE_CASE_REALIZATION_TYPE,
                UseCaseConstants.USE_CASE_REALIZATION_TYPE};
        for (int i = 0; i < kinds.length; i++) {
            // A kind is offered only while the project has no stereotype of that name, so a kind
            // already made is not offered twice.
            if (StereotypeTarget.find(kinds[i], repository) == null) {
                javax.swing.JMenuItem item = new javax.swing.JMenuItem(kinds[i]);
                item.addActionListener(new OwnedStringActionListener(builder, kinds[i]));
                menu.add(item);
            }
        }
        return menu;
    }

    static MenuActions create(final UseCaseDetails details) {
        // The focused row is captured when the menu is built. The row actions act on that row even
        // if the focus moves afterwards.
        final InlineEditorControls row = focusedRow(details);
        final boolean editable = details.flow.isEditingAllowed();
        // Cut and Paste change the text, so they need an editable text. Copy and Select All need
        // only a focused row.
        final boolean rowText = row != null && row.editor.isEditable();
        Localizer localizer = Localizer.getInstance();
        VisibleAction addStep = new VisibleAction(localizer.localize("Add Step"), true) {
            public void actionPerformed(ActionEvent e) {
                // Adds to the main flow pane under its root; the undo name passed is "Add Step".
                UseCaseDetails.addRow(details.flow, details.flowRoot, details.newStep(), "Add Step");
            }
        };
        addStep.setEnabled(editable);
        VisibleAction addExtensionStep = new VisibleAction(localizer.localize("Add Extension Step"), true) {
            public void actionPerformed(ActionEvent e) {
                // Adds to the extensions pane under its root, with the same undo name "Add Step"
                // as the main flow.
                UseCaseDetails.addRow(details.extensions, details.extensionRoot, details.newStep(), "Add Step");
            }
        };
        addExtensionStep.setEnabled(editable);
        VisibleAction cut = new VisibleAction(localizer.localize("Cut"), true) {
            public void actionPerformed(ActionEvent e) {
                row.editor.cut();
            }
        };
        cut.setEnabled(rowText);
        VisibleAction copy = new VisibleAction(localizer.localize("Copy"), true) {
            public void actionPerformed(ActionEvent e) {
                row.editor.copy();
            }
        };
        // A read-only text can still be copied, so Copy needs only a row.
        copy.setEnabled(row != null);
        VisibleAction paste = new VisibleAction(localizer.localize("Paste"), true) {
            public void actionPerformed(ActionEvent e) {
                row.editor.paste();
            }
        };
        paste.setEnabled(rowText);
        VisibleAction delete = new VisibleAction(localizer.localize("Delete Step"), true) {
            public void actionPerformed(ActionEvent e) {
                // The flow-of-events editor's delete: asks first, then takes the row out as one
                // undo step and gives the focus to the row after it or before it.
                new DeleteAction(row.controller).handle(row, row.editor);
            }
        };
        // Deleting changes the flow, so it needs both a focused row and a pane that allows
        // editing.
        delete.setEnabled(row != null && editable);
        VisibleAction selectAll = new VisibleAction(localizer.localize("Select All"), true) {
            public void actionPerformed(ActionEvent e) {
                // The text area takes the focus first, so the selection that follows is shown in
                // it.
                row.editor.requestFocus();
                row.editor.selectAll();
            }
        };
        selectAll.setEnabled(row != null);
        VisibleAction undo = new VisibleAction(localizer.localize("Undo"), true) {
            public void actionPerformed(ActionEvent e) {
                ChangeRecorder.current().undo();
            }
        };
        // Undo and Redo are enabled as the history stands when the menu opens; each opening reads
        // it again.
        undo.setEnabled(ChangeRecorder.current().canUndo());
        VisibleAction redo = new VisibleAction(localizer.localize("Redo"), true) {
            public void actionPerformed(ActionEvent e) {
                ChangeRecorder.current().redo();
            }
        };
        redo.setEnabled(ChangeRecorder.current().canRedo());
        // Print is never disabled; the printer dialog decides whether anything is printed.
        VisibleAction print = new VisibleAction(localizer.localize("Print..."), true) {
            public void actionPerformed(ActionEvent e) {
                print(details.panel);
            }
        };
        VisibleAction save = new VisibleAction(localizer.localize("Save Project"), true) {
            public void actionPerformed(ActionEvent e) {
                details.frame.getCommands().saveProject();
            }
        };
        // Saving needs a main window that has a project open; a details window without one shows
        // Save as off.
        save.setEnabled(details.frame != null && details.frame.getCurrentProject() != null);
        VisibleAction close = new VisibleAction(localizer.localize("Close"), true) {
            public void actionPerformed(ActionEvent e) {
                // Close disposes the whole window that holds the panel. Nothing happens while the
                // panel is in no window.
                Window window = SwingUtilities.getWindowAncestor(details.panel);
                if (window != null) {
                    window.dispose();
                }
            }
        };
        VisibleAction help = new VisibleAction(localizer.localize("Help Contents"), true) {
            public void actionPerformed(ActionEvent e) {
                SpecificationDialogs.showSpecification(null, details.panel);
            }
        };
        return new MenuActions(addStep, addExtensionStep, cut, copy, paste, delete, selectAll, undo, redo, print,
                save, close, help);
    }

    /** The row of the details whose text has the focus, or null. */
    static InlineEditorControls focusedRow(UseCaseDetails details) {
        // The permanent focus owner is used because opening the popup moves the focus only for a
        // time. This way it still names the text last typed in.
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        // The main flow is searched before the extensions, and the first matching editor wins.
        DescriptionPane[] panes = {details.flow, details.extensions};
        for (int p = 0; p < panes.length; p++) {
            InlineEditorControls[] rows = panes[p].getEditorRegistry().getEditors();
            for (int i = 0; i < rows.length; i++) {
                if (rows[i].editor == owner) {
                    return rows[i];
                }
            }
        }
        return null;
    }

    /** Prints the panel on one page, scaled down where it is larger. */
    static void print(final Component panel) {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(new Printable() {
            public int print(Graphics graphics, PageFormat format, int page) {
                // The whole panel goes on page 0, so any later page index ends the print job.
                if (page > 0) {
                    return NO_SUCH_PAGE;
                }
                Graphics2D g = (Graphics2D) graphics;
                // Moves the origin to the printable area's corner, so the panel is not clipped by
                // the page margins.
                g.translate(format.getImageableX(), format.getImageableY());
                // The scale is never above 1, so the panel is shrunk to fit and never enlarged.
                // For example, a 1000x500 panel on a 500x700 area gives min(0.5, 1.4) = 0.5. A
                // side of 0 counts as 1, so there is no division by zero.
                double scale = Math.min(1, Math.min(format.getImageableWidth() / Math.max(1, panel.getWidth()),
                        format.getImageableHeight() / Math.max(1, panel.getHeight())));
                g.scale(scale, scale);
                // printAll paints the panel together with all of its child components into the
                // scaled graphics.
                panel.printAll(g);
                return PAGE_EXISTS;
            }
        });
        // The job runs only if the user confirms the printer dialog; cancelling prints nothing.
        if (job.printDialog()) {
            try {
                job.print();
            } catch (PrinterException ex) {
                // A printer failure is logged and not shown, and the menu action returns normally.
                ErrorReporter.log(ex);
            }
        }
    }
}
