/*
 * A panel with fixed positions for editing a shape definition: name, description, renderer and
 * model class files, a list of assist class files, and a preview. load fills the fields from a
 * ShapeDefinition. The buttons pick .class files through a file chooser. save writes the name and
 * description back and passes the file texts to a ShapeInstaller, then redraws the preview. load
 * must run before save or createPreviewImage, since both read the loaded shape.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ShapeDefinitionPanel extends DefinitionPanel implements ActionListener {

    private ShapeDefinition shape = null;
    private ShapePreview preview = null;

    private JLabel nameLabel = new JLabel("Name");
    private JTextField nameField = new JTextField();

    private JLabel descriptionLabel = new JLabel("Description");
    private JTextField descriptionField = new JTextField();

    private JLabel rendererLabel = new JLabel("Shape Renderer");
    private JTextField rendererField = new JTextField();

    private JLabel modelLabel = new JLabel("Shape Model");
    private JTextField modelField = new JTextField();

    private JLabel assistLabel = new JLabel("Assist Classes");
    private JList assistList = new JList(new DefaultListModel());
    private JScrollPane assistScrollPane = new JScrollPane();

    private JButton rendererButton = new JButton("...");
    private JButton modelButton = new JButton("...");
    private JButton addButton = new JButton("+");
    private JButton removeButton = new JButton("-");

    private String shapeName = null;

    public ShapeDefinitionPanel(String shapeName) {
        super();
        this.shapeName = shapeName;
        this.preview = new ShapePreview(this.shapeName);

        // With a null layout each child needs explicit bounds. Rows sit 40 pixels apart starting
        // at y 10, and the preview ends at y 660, within the preferred height of 700.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(350, 700));

        // name
        nameLabel.setBounds(10, 10, 100, 30);
        super.add(nameLabel);
        nameField.setBounds(110, 10, 200, 30);
        super.add(nameField);

        // description
        descriptionLabel.setBounds(10, 50, 100, 30);
        super.add(descriptionLabel);
        descriptionField.setBounds(110, 50, 200, 30);
        super.add(descriptionField);

        // shape renderer
        rendererLabel.setBounds(10, 90, 100, 30);
        super.add(rendererLabel);
        rendererField.setBounds(110, 90, 200, 30);
        super.add(rendererField);
        rendererButton.setBounds(315, 90, 30, 30);
        rendererButton.addActionListener(this);
        super.add(rendererButton);

        // shape model
        modelLabel.setBounds(10, 130, 100, 30);
        super.add(modelLabel);
        modelField.setBounds(110, 130, 200, 30);
        super.add(modelField);
        modelButton.setBounds(315, 130, 30, 30);
        modelButton.addActionListener(this);
        super.add(modelButton);

        // assist classes
        assistLabel.setBounds(10, 170, 100, 30);
        super.add(assistLabel);
        assistList.setLayoutOrientation(JList.VERTICAL);
        assistScrollPane = new JScrollPane(assistList);
        // The explicit bounds of 200 by 150 decide the size on screen; the preferred size has no
        // effect under a null layout.
        assistScrollPane.setBounds(110, 170, 200, 150);
        assistScrollPane.setPreferredSize(new Dimension(300, 300));
        super.add(assistScrollPane);

        addButton.setBounds(315, 170, 30, 30);
        addButton.addActionListener(this);
        super.add(addButton);

        removeButton.setBounds(315, 210, 30, 30);
        removeButton.addActionListener(this);
        super.add(removeButton);

        // preview
        preview.setBackground(Color.white);
        preview.setBounds(10, 330, 300, 330);
        super.add(preview);

        super.show();
    }

    /**
     * The atom must be a ShapeDefinition. A class name becomes a path, so "a.b.Shape" is shown as
     * TEMP_DIR\a/b/Shape.class. A null renderer or model name leaves that field as it was.
     */
    public void load(ShapeAtom atom) {
        this.shape = (ShapeDefinition) atom;

        nameField.setText(this.shape.getInfo().getName());
        descriptionField.setText(this.shape.getInfo().getDescription());

        if (this.shape.getRendererClassName() != null) {
            rendererField
                    .setText("TEMP_DIR\\" + this.shape.getRendererClassName().replace('.', '/') + ".class");
        }

        if (this.shape.getModelClassName() != null) {
            modelField
                    .setText("TEMP_DIR\\" + this.shape.getModelClassName().replace('.', '/') + ".class");
        }

        ((DefaultListModel) this.assistList.getModel()).clear();
        String[] assistClass = this.shape.getAssistClassNames();
        if (assistClass != null) {
            for (int i = 0; i < assistClass.length; i++) {
                ((DefaultListModel) this.assistList.getModel())
                        .addElement("TEMP_DIR\\" + assistClass[i].replace('.', '/') + ".class");
            }
        }

        preview.setShape(atom);
    }

    public void save() {
        // The name is written back only when it is not empty. The description is written whenever
        // it is non-null, so an empty field clears it.
        if (nameField.getText() != null && !nameField.getText().equals("")) {
            this.shape.getInfo().setName(nameField.getText());
        }

        if (descriptionField.getText() != null) {
            this.shape.getInfo().setDescription(descriptionField.getText());
        }

        ShapeInstaller installation = new ShapeInstaller();
        String rendererName = rendererField.getText();
        String modelName = modelField.getText();

        // The assist names stay null when the list is empty. Otherwise each list index is copied
        // to the same array index.
        String[] assistNames = null;
        if (this.assistList.getModel().getSize() > 0) {
            assistNames = new String[this.assistList.getModel().getSize()];

            for (int i = assistNames.length - 1; i >= 0; i--) {
                assistNames[i] = (String) this.assistList.getModel().getElementAt(i);
            }
        }

        // The installer receives the raw field texts, including the TEMP_DIR paths filled in by
        // load.
        installation.install(this.shapeName, rendererName, modelName, assistNames, this.shape);

        preview.setShape(this.shape);
        preview.repaint();
    }

    public void actionPerformed(ActionEvent event) {
        Object value = null;
        if (event.getSource().equals(rendererButton)) {
            value = this.chooseFile("Set Shape Renderer");
            // A cancelled or empty choice returns before the repaint, leaving the panel unchanged.
            if (value != null && !value.equals("")) {
                this.rendererField.setText((String) value);
            } else {
                return;
            }
        } else if (event.getSource().equals(modelButton)) {
            value = this.chooseFile("Set Shape Model");
            if (value != null && !value.equals("")) {
                this.modelField.setText((String) value);
            } else {
                return;
            }
        } else if (event.getSource().equals(addButton)) {
            value = this.chooseFile("Add Assist Class");
            if (value != null && !value.equals("")) {
                ((DefaultListModel) this.assistList.getModel()).addElement(value);
            } else {
                return;
            }
        } else if (event.getSource().equals(removeButton)) {
            // Remove does nothing without a selection but still repaints.
            if (this.assistList.getSelectedIndex() != -1) {
                ((DefaultListModel) this.assistList.getModel())
                        .remove(this.assistList.getSelectedIndex());
                this.assistList.updateUI();
            }
        }
        super.repaint();
    }

    private String chooseFile(String title) {
        JFileChooser fc = new JFileChooser();

        String[] filterValues = {".class"};
        fc.setFileFilter(new ExtensionFileFilter(filterValues));

        int ret = fc.showDialog(this, title);
        // Any result other than cancel, error included, reads the selected file. The absolute path
        // is returned, or null when no file is chosen.
        if (ret != JFileChooser.CANCEL_OPTION) {
            File file = fc.getSelectedFile();
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public BufferedImage createPreviewImage() {
        // Renders the loaded shape at 80 by 80 pixels.
        return ShapeImageRenderer.render(shapeName, this.shape, 80, 80);
    }
}
