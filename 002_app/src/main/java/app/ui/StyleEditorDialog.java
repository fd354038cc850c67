package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The style classes of the context's document, each shown in its font and colours; OK (or a
 * double click) chooses the one selected, Cancel none (getSelectedStyle then gives null).
 */
public class StyleEditorDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final JList list;
    private String selectedStyle;

    /** The style classes with the one of the name selected; owner is the dialog's parent (null: the context's frame). */
    public StyleEditorDialog(EditorContext context, String selected, Component owner) {
        // The parent is always the context's frame; owner only decides where the dialog appears.
        // Being modal, the caller's setVisible returns once the dialog is disposed.
        super(context.getFrame(), Localizer.getInstance().translate("Style Classes"), true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // A copy of the registry's classes as they are now; classes added while the dialog is open
        // are not listed.
        list = new JList(context.getDocument().getStyleRegistry().getStyleClasses().toArray());
        list.setName("styleClasses");
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList l, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                MenuStyle style = (MenuStyle) value;
                // The name is passed on in place of the style, so the label shows the name and not
                // toString.
                super.getListCellRendererComponent(l, style.getName(), index, isSelected, cellHasFocus);
                setFont(style.getFont());
                // A selected row keeps the list's selection colours so it stays visible; a null
                // colour keeps the list's own.
                if (!isSelected && style.getForeground() != null) {
                    setForeground(style.getForeground());
                }
                if (!isSelected && style.getBackground() != null) {
                    setBackground(style.getBackground());
                }
                return this;
            }
        });
        if (selected != null) {
            // An unknown name finds no class and leaves nothing selected; true scrolls the
            // selected class into view.
            list.setSelectedValue(context.getDocument().getStyleRegistry().getStyleClass(selected), true);
        }
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click with nothing selected does nothing.
                if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
                    choose();
                }
            }
        });
        JButton ok = new JButton(Localizer.getInstance().translate("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                choose();
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cancel, like closing the window, leaves selectedStyle null.
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JScrollPane(list), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // Enter in the dialog acts as OK.
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(owner != null ? owner : context.getFrame());
    }

    public JList getList() {
        return list;
    }

    /** The name of the style class chosen, or null. */
    public String getSelectedStyle() {
        return selectedStyle;
    }

    private void choose() {
        MenuStyle style = (MenuStyle) list.getSelectedValue();
        // OK with nothing selected leaves null, as Cancel does.
        selectedStyle = style == null ? null : style.getName();
        dispose();
    }
}
