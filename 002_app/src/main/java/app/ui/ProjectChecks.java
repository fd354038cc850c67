package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the project checks (the checks a generation from the project runs first) on a project and
 * gathers what they report on the MessageBus.
 */
public class ProjectChecks {

    /** The messages the checks posted while they ran over the project, in order; empty when all pass. */
    public static List run(Project2 project, Component owner) {
        ProjectSettings settings = new ProjectSettings(project);
        // Final so the anonymous listener can add to it; it holds whatever was posted, in posting
        // order.
        final List messages = new ArrayList();
        MessageBusListener gatherer = new MessageBusListener() {
            public void messagePosted(Object message) {
                messages.add(message);
            }
        };
        MessageBus bus = MessageBus.getInstance();
        // The gatherer listens only while the checks run. The finally removes it even when a check
        // throws, so it never stays registered or collects later messages.
        bus.addListener(gatherer);
        try {
            new UnderscoreNameCheck(settings).check(owner);
            // Its boolean result is not used; only what it posts on the bus ends up in the list.
            new ClassNameUniquenessChecker(settings).hasDuplicateClassName(owner);
            // A failure of the char column check goes to ErrorHandler and does not stop the
            // modifier check. A failure of the two checks before it propagates, after the listener
            // is removed.
            try {
                new CharColumnValidator(settings, project).check(owner);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
            checkModifiers(settings, bus);
        } finally {
            bus.removeListener(gatherer);
        }
        return messages;
    }

    /** Runs the checks on the project open in the frame and shows what they reported. */
    public static void runAndShow(ProjectFrame frame) {
        Project2 project = frame.getCurrentProject();
        if (project == null) {
            return;
        }
        List messages = run(project, frame);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < messages.size(); i++) {
            text.append(messages.get(i)).append('\n');
        }
        Localizer localizer = Localizer.getInstance();
        if (messages.isEmpty()) {
            DialogUtil.showMessage(frame, localizer.getText("No problems found."), frame.getLabel(971),
                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
        } else {
            // trim drops the newline added after the last message.
            DialogUtil.showMessage(frame, text.toString().trim(), frame.getLabel(971),
                    javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

    /** Posts each error the class modifier check finds on a class of the project. */
    private static void checkModifiers(ProjectSettings settings, MessageBus bus) {
        // Each error of a class becomes its own message tied to that class, so one class can
        // report several.
        ModelElement2[] classes = settings.getClassElements();
        ClassModifierChecker checker = new ClassModifierChecker();
        for (int i = 0; i < classes.length; i++) {
            String[] errors = checker.check(classes[i]).getErrors();
            for (int j = 0; j < errors.length; j++) {
                GenericNotificationHandler message = new GenericNotificationHandler();
                message.setKind(4);
                message.setMessage(errors[j]);
                message.setElement(classes[i]);
                bus.post(message);
            }
        }
    }
}
