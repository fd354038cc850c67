/*
 * Draws each project tree row as an icon label on the left and a text label filling the rest. The
 * same component is returned for every row. The constructor takes the tree font from UIManager and
 * derives a bold variant for category rows. Each render call sets colours from selection and focus
 * and a border from cell focus. It then picks text and icon by node type: project node, root
 * label, category with a child count, or text property. Any other value gets null text and icon.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.TreeCellRenderer;

public class ProjectTreeCellRenderer extends JComponent implements TreeCellRenderer, ThemedRenderer {
    private StyledLabel iconLabel;
    private StyledLabel textLabel;
    private Font plainFont;
    private Font boldFont;
    /**
     * Loaded once per renderer and shared by project nodes and the root label.
     */
    private ImageIcon projectIcon = IconLoader.load("icons/toolbar/Project.png");

    public ProjectTreeCellRenderer() {
        iconLabel = new StyledLabel();
        textLabel = new StyledLabel();
        textLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // Opaque so the selection background set during rendering is actually painted.
        textLabel.setOpaque(true);

        setLayout(new BorderLayout());
        add(BorderLayout.WEST, iconLabel);
        add(BorderLayout.CENTER, textLabel);

        plainFont = UIManager.getFont("Tree.font");
        // Outside the native look and feel, the family is "Dialog" unless the system-font option
        // is on. Bold is added only when plain fonts are not requested; for example, style PLAIN
        // (0) becomes 0 + BOLD = 1.
        if (!LookAndFeelManager.getInstance().isNativeLookAndFeel()) {
            String family = "Dialog"; // default dialog font
            if (OptionsManager.getInstance().getGeneralOptions().useSystemFont()) {
                family = plainFont.getName();
            }
            boldFont = new Font(family, plainFont.getStyle() + (LookAndFeelManager.getInstance().usePlainFonts() ? 0 : Font.BOLD), plainFont.getSize());
        }
        else {
            // Under the native look and feel the tree font's own family is kept and bold is always
            // added.
            boldFont = new Font(plainFont.getName(), plainFont.getStyle() + Font.BOLD, plainFont.getSize());
        }
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {

        Color bckgrndColor;
        Color foreColor;

        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        // An open menu path, such as a popup shown over the tree, takes focus away from the tree.
        // Counting it keeps the selected row in selection colours meanwhile.
        boolean isMenuVisible = path != null && path.length > 0;

        // Set the color
        if (selected) {
            if (tree.hasFocus() || isMenuVisible) {
                bckgrndColor = UIManager.getColor("Tree.selectionBackground");
                foreColor = UIManager.getColor("Tree.selectionForeground");
            }
            else {
                // A selected row in an unfocused tree falls back to panel background with normal
                // foreground.
                bckgrndColor = UIManager.getColor("Panel.background");
                foreColor = UIManager.getColor("Tree.foreground");
            }
        }
        else {
            bckgrndColor = UIManager.getColor("Tree.background");
            foreColor = UIManager.getColor("Tree.foreground");
        }
        // Without cell focus an empty 1-pixel border is used in place of the focus border.
        Border selectBorder = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);
        textLabel.setBackground(bckgrndColor);
        textLabel.setForeground(foreColor);
        textLabel.setBorder(selectBorder);

        String title = null;
        ImageIcon icon = null;
        // The labels are reused for every row, so the font is reset to plain here; only category
        // rows switch to bold.
        textLabel.setFont(plainFont);
        if (value instanceof ProjectNode) {
            ProjectNode model = (ProjectNode) value;
            title = model.getName();
            icon = projectIcon;
        }
        else if (value == ProjectTreeModel.ROOT_LABEL) {
            title = ProjectTreeModel.ROOT_LABEL;
            icon = projectIcon;
        }
        else if (value instanceof CategoryNode) {
            textLabel.setFont(boldFont);
            CategoryNode node = (CategoryNode) value;
            int keyCount = node.getCount();
            title = node.getLabel();
            // The count appears only when positive: label "Tables" with 3 gives "Tables (3)", with
            // 0 just "Tables".
            if (keyCount > 0) {
                StringBuffer buf = new StringBuffer();
                buf.append(title).append(" (").append(keyCount).append(")");
                title = buf.toString();
            }
            if (expanded) {
                icon = node.getExpandedIcon();
            }
            else {
                icon = node.getCollapsedIcon();
            }
        }
        else if (value instanceof TextProperties) {
            TextProperties property = (TextProperties) value;
            title = property.getDescription();
            // The icon is looked up from the property's title while the text shown is its
            // description.
            icon = TypeLabels.getInstance().getIcon(property.getTitle());
        }
        
        textLabel.setText(title);
        iconLabel.setIcon(icon);

        return this;
    }
}
