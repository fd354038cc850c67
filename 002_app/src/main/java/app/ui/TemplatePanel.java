/*
 * Builds the control panel of a diagram template editor: three toolbars stacked in one bordered
 * grid. Every button reports its clicks to this panel, which dispatches on the event source to a
 * TemplateEditor. Except for New and Open, the buttons start disabled and are enabled only after
 * the editor reports that a template was created or opened. The panel also serves as the editor's
 * host, exposing its diagram, and as the selection listener that passes the chosen template entry
 * to the TemplateTree.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.LineBorder;

public class TemplatePanel implements ActionListener, TemplateHost {
    /**
     * Template toolbar with New, Open, Save and Save As; only Save and Save As depend on an open
     * template.
     */
    private JToolBar templateToolBar = new JToolBar();
    private JButton newTemplateButton = new JButton("New Diagram Template");
    private JButton openTemplateButton = new JButton("Open Diagram Template");
    private JButton saveTemplateButton = new JButton("Save Diagram Template");
    private JButton saveAsButton = new JButton("Save As...");

    private JToolBar categoryToolBar = new JToolBar();
    private JButton newCategoryButton = new JButton("New Category");
    private JButton renameCategoryButton = new JButton("Rename Category");

    private JToolBar stencilToolBar = new JToolBar();
    private JButton importSvgButton = new JButton("Import SVG");
    private JButton importStencilButton = new JButton("Import Stencil");
    private JButton createSvgStencilButton = new JButton("Create SVG Stencil");
    private JButton createGraphics2DStencilButton = new JButton("Create Graphics2D Stencil");
    private JButton createConnectorStencilButton = new JButton("Create Connector Stencil");
    
    private JPanel panel = new JPanel();

    /**
     * Both are built from the classification passed to the constructor.
     */
    private TemplateEditor editor = null;
    private TemplateTree templateTree = null;
    private String pendingName = null;

    public TemplatePanel(String classification) {
        this.editor = new TemplateEditor(classification);
        this.templateTree = new TemplateTree(classification, this);

        // addButton registers this panel as the listener before adding the button, so every click
        // on these buttons arrives in actionPerformed.
        addButton(newTemplateButton, templateToolBar);
        addButton(openTemplateButton, templateToolBar);
        addButton(saveTemplateButton, templateToolBar);
        addButton(saveAsButton, templateToolBar);

        addButton(newCategoryButton, categoryToolBar);
        addButton(renameCategoryButton, categoryToolBar);

        addButton(importSvgButton, stencilToolBar);
        addButton(importStencilButton, stencilToolBar);
        addButton(createSvgStencilButton, stencilToolBar);
        addButton(createGraphics2DStencilButton, stencilToolBar);
        addButton(createConnectorStencilButton, stencilToolBar);

        panel.setBorder(new LineBorder(Color.white, 1));
        // Three rows in one column, one toolbar per row, in the order added.
        panel.setLayout(new GridLayout(3,1));
        panel.add(templateToolBar);
        panel.add(categoryToolBar);
        panel.add(stencilToolBar);

        // Runs after all buttons exist; New and Open are not touched by setButtonsEnabled and stay
        // usable so a template can be started.
        setButtonsEnabled(false);

        editor.getDiagram().setBorder(new LineBorder(Color.white, 1));
        editor.setHost(this);
        templateTree.setBorder(new LineBorder(Color.white, 1));
        templateTree.setPreferredSize(new Dimension(350, 400));
    }

    private void addButton(JButton button, JToolBar toolBar) {
        button.addActionListener(this);
        toolBar.add(button);
    }

    public JPanel getPanel() {
        return panel;
    }

    public JToolBar getTemplateToolBar() {
        return templateToolBar;
    }

    public JToolBar getCategoryToolBar() {
        return categoryToolBar;
    }

    public JToolBar getStencilToolBar() {
        return stencilToolBar;
    }

    public DiagramView2 getCurrentDiagram() {
        return editor.getDiagram();
    }

    public TemplateTree getTemplateTree() {
        return templateTree;
    }

    /**
     * The character selects the stencil kind: actionPerformed passes 's' for the SVG button, 'g'
     * for Graphics2D and 'c' for connector.
     */
    private void createStencil(char type) {
        editor.createStencil(type);
    }

    /**
     * Switches every button except New and Open, which stay enabled so the user can still get a
     * template.
     */
    private void setButtonsEnabled(boolean enabled) {
        saveTemplateButton.setEnabled(enabled);
        saveAsButton.setEnabled(enabled);

        newCategoryButton.setEnabled(enabled);
        renameCategoryButton.setEnabled(enabled);

        importSvgButton.setEnabled(enabled);
        importStencilButton.setEnabled(enabled);

        createSvgStencilButton.setEnabled(enabled);
        createGraphics2DStencilButton.setEnabled(enabled);
        createConnectorStencilButton.setEnabled(enabled);
    }

    public void onSelectionChanged(SelectionEvent2 selectionEvent_) {
        // A null or empty selection clears the tree's entry.
        if (selectionEvent_.getSelection() == null || selectionEvent_.getSelection().length < 1) {
            templateTree.setEntry(null);
            return;
        }
        // Only the first selected item counts, and its value must be a TemplateEntry; an entry
        // without a definition leaves the tree showing what it already had.
        TemplateEntry model = (TemplateEntry) selectionEvent_.getSelection()[0].getValue();
        if (model.getDefinition() == null) {
            return;
        }
        templateTree.setEntry(model);
    }

    public void actionPerformed(ActionEvent e_) {
        // Dispatches by comparing the event source with each button in turn, so at most one branch
        // runs per click.
        if (e_.getSource().equals(newTemplateButton)) {
                // Buttons are enabled only when the editor returns true; a false result leaves
                // them as they were.
                if (editor.newTemplate())
                    setButtonsEnabled(true);
        }
        else if (e_.getSource().equals(openTemplateButton)) {
                if (editor.openTemplate())
                    setButtonsEnabled(true);
        }
        else if (e_.getSource().equals(saveTemplateButton)) {
                editor.saveTemplate();
        }
        else if (e_.getSource().equals(saveAsButton)) {
                editor.saveTemplateAs();
        }
        else if (e_.getSource().equals(newCategoryButton)) {
                editor.newCategory();
        }
        else if (e_.getSource().equals(renameCategoryButton)) {
                editor.renameCategory();
        }
        else if (e_.getSource().equals(importSvgButton)) {
                editor.importSvg();
        }
        else if (e_.getSource().equals(importStencilButton)) {
                editor.importStencil();
        }
        else if (e_.getSource().equals(createSvgStencilButton)) {
                createStencil('s');
        }
        else if (e_.getSource().equals(createGraphics2DStencilButton)) {
                createStencil('g');
        }
        else if (e_.getSource().equals(createConnectorStencilButton)) {
                createStencil('c');
        }
    }

}
