package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/** Makes the component of a plug-in's command: a button that runs it on the repository. */
public class CommandComponentFactory {

    /**
     * One factory is shared; it holds no state.
     */
    private static final CommandComponentFactory INSTANCE = new CommandComponentFactory();

    public static CommandComponentFactory getInstance() {
        return INSTANCE;
    }

    public Component createComponent(final PluginCommand command, final ModelRepository2 repository,
            final CommandCallback callback) {
        JButton button = new JButton(command.getName());
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The repository and callback are fixed when the button is made, so every click
                // runs the command on that repository, on the event thread.
                command.execute(repository, callback);
            }
        });
        return button;
    }
}
