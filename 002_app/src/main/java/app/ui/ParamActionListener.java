package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ParamActionListener implements ActionListener {

    private final EditorController owner;

    private final String key;

    private final boolean value;

    ParamActionListener(EditorController owner, String key, boolean value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Each click sets the option to the fixed value given at construction, so it does not toggle.
     */
    public void actionPerformed(ActionEvent event) {
        owner.setOption(key, value);
    }
}
