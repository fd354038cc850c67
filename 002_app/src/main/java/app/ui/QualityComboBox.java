package app.ui;

import javax.swing.JComboBox;

/**
 * The combo box of a quality check's view; its item changes go to an ItemStateForwarder of the
 * view's controller.
 */
class QualityComboBox extends JComboBox {

    QualityComboBox(QualityCheckController controller, Object[] items) {
        super(items);
        // Every item change of this box reaches the controller.
        addItemListener(new ItemStateForwarder(controller, this));
    }
}
