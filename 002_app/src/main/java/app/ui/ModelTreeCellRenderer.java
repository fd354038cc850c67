/*
 * Renders each row of a model tree as one reused component, with the icon on the left and the text
 * in the centre. The constructor prepares a base font and an emphasized font from the
 * look-and-feel. For each cell, the renderer sets colours and a border from the selection, focus,
 * menu and layout state. It then takes the text and icon from the node, adds project and file
 * suffixes, and changes the font or colour by node type. Line breaks are replaced with spaces
 * unless the tree options ask to show them.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

public class ModelTreeCellRenderer extends JComponent
        implements TreeCellRenderer {
    private CellLabel iconLabel;
    private CellLabel textLabel;
    private Font baseFont;
    private Font emphasizedFont;
    private EmptyBorder cellBorder;

    public ModelTreeCellRenderer() {

        // A 1-pixel empty border matches the space of a focus border, so rows do not shift when
        // focus moves.
        cellBorder = new EmptyBorder(
                1, 1, 1, 1);
        iconLabel = new CellLabel();
        textLabel = new CellLabel();
        // The text sits against the icon.
        textLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // The label is opaque so that its background colour is actually painted.
        textLabel.setOpaque(true);
        setLayout(new BorderLayout());
        add("West", iconLabel);
        add("Center", textLabel);
        setBackground(null);
        baseFont = UIManager.getFont(
                "Tree.font");
        //Get another version for bolded text
        if (!TreeDisplaySettings.getInstance().isAlwaysBold()) {
            emphasizedFont =
                    baseFont.deriveFont(
                            baseFont.getStyle() + (TreeDisplaySettings.getInstance().isPlainFontPreferred() ?
                                    0 : 1));
        } else {
            emphasizedFont = baseFont.deriveFont(
                    baseFont.getStyle() + 1);
        }
    }

    //Interface is javax.swing.tree.TreeCellRenderer
    public Component getTreeCellRendererComponent(
            JTree tree,
            Object val,
            boolean sel,
            boolean expanded,
            boolean isLeaf,
            int row,
            boolean hasFocus) {
        Color renderBackground;
        Color renderForeground;
        // The layout mode 6 makes a selected row always use selection colours and never draw the
        // focus border.
        boolean handleTabFocus =
                AppContext.getInstance().getLayoutSettings().getLayoutMode()
                        == 6;
        MenuElement selectedPath[] =
                MenuSelectionManager.defaultManager().
                        getSelectedPath();
        // A non-empty menu selection path means a menu is open, and a selected row then keeps the
        // active selection colours.
        boolean menuOpen = selectedPath != null && selectedPath.length > 0;
        // A selected row in a tree without focus and with no open menu gets panel colours instead
        // of selection colours. Otherwise selected rows use Tree.selection colours, and unselected
        // rows use Tree.text colours.
        if (sel) {
            if (!handleTabFocus) {
                if (!tree.hasFocus() && !menuOpen) {
                    renderBackground = UIManager.getColor(
                            "Panel.background");
                    renderForeground = UIManager.getColor(
                            "Tree.textForeground");
                } else {
                    renderBackground = UIManager.getColor(
                            "Tree.selectionBackground");
                    renderForeground = UIManager.getColor(
                            "Tree.selectionForeground");
                }
            } else {
                renderBackground = UIManager.getColor(
                        "Tree.selectionBackground");
                renderForeground = UIManager.getColor(
                        "Tree.selectionForeground");
            }
        } else {
            renderBackground = UIManager.getColor(
                    "Tree.textBackground");
            renderForeground = UIManager.getColor(
                    "Tree.textForeground");
        }
        //set the border
        Border paintBorder;
        // The focus highlight border is drawn only when the cell has focus and the layout mode is
        // not 6.
        paintBorder = (!hasFocus || handleTabFocus) ? cellBorder
                : UIManager.getBorder(
                "List.focusCellHighlightBorder");
        //Set the components background and forground colors
        textLabel.setBackground(renderBackground);
        // Colours, border and font are set again on every call because the same component paints
        // every row, and must not keep a previous row's red text or italic font.
        textLabel.setForeground(renderForeground);
        textLabel.setBorder(paintBorder);
        String toDisplay = null;
        Icon icon = null;
        textLabel.setFont(baseFont);

        if (val instanceof TreeNodeItem) {
            toDisplay = ((TreeNodeItem) val).getDisplayText();
            icon = ((TreeNodeItem) val).getIcon(expanded);
        }

        // For example, a display text "Model" in a tree with project id "P1" becomes "Model [P1]".
        // The project file's absolute path is then added in brackets if the option is on and the
        // element has a file.
        if (val instanceof ElementTreeNode) {
            ProjectElement modelElement = ((ElementTreeNode) val).getElement();
            String projectID = null;
            if (tree instanceof ProjectTree)
                projectID = ((ProjectTree) tree).getProjectId();
            if (projectID != null && projectID.length() > 0)
                toDisplay = toDisplay + " [" + projectID + "]";
            if (AppContext.getInstance().getTreeOptions().isShowFilePath()
                    && modelElement.getProject() != null) {
                File currentFile = modelElement.getProject().getProjectFile();
                if (currentFile != null)
                    toDisplay = toDisplay + " [" + currentFile.getAbsolutePath() + "]";
            }
        } else if (val instanceof FieldTreeNode) {
            // A field node is shown in the emphasized font unless a file type is set and that type
            // is 'i'.
            if (TreeDisplaySettings.getInstance().isFileTypeSet()) {
                char fileType = TreeDisplaySettings.getInstance().getFileType();
                if (fileType != 'i')
                    textLabel.setFont(emphasizedFont);
            } else
                textLabel.setFont(emphasizedFont);
        } else if (val instanceof ShapeTreeNode) {
            /*Italicize if annotated with abstract */
            ActivityNode activityNode = ((ShapeTreeNode) val).getActivityNode();
            if (activityNode.getModelElement() != null) {
                ModelElement2 modelElem = activityNode.getModelElement()
                ;
                // Notes and callouts are never italicized. Other elements are italicized when
                // their "abstract" property is true, and keep their current style and size.
                if ("NOTE".equals(modelElem.getModelType()) || "Callout".equals(modelElem.getModelType()))
                    ;
                else {
                    boolean isAbstract = modelElem.getModelPropertyAsBoolean("abstract");
                    if (isAbstract) {
                        Font tempf = textLabel.getFont();
                        textLabel.setFont(
                                new Font(tempf.getName(), tempf.getStyle() | Font.ITALIC, tempf.getSize()));
                    }
                }
            } else if ("No Model Element".equals(toDisplay)) {
                textLabel.setForeground(java.awt.Color.RED);
            }

        }
        if (!AppContext.getInstance().getTreeOptions().isShowLineBreaks()) {
            if (toDisplay != null) {
                // Newlines, U+FFFD and pilcrow characters each become a single space, so every row
                // stays on one line.
                toDisplay = toDisplay.replace('\n', ' ').replace('\uFFFD', ' ').replace('¶',
                        ' ');
            }
        }
        textLabel.setText(toDisplay);
        iconLabel.setIcon(icon);
        return this;
    }

}
