package app.ui;

/**
 * The texts of procedure steps as a report writes them (ProcedureHtmlWriter): a step's control
 * text (its "control" property), whose first line opens the step and whose rest closes it below
 * its sub-steps; its kind (its "kind"; 7 puts its own text after the closing text); and the
 * elements its text refers to, in the render context of the report.
 */
public class StepTextProvider {

    final RenderContext2 context;

    public StepTextProvider(RenderContext2 context) {
        this.context = context;
    }

    /** The opening and closing text of the step at the index; the closing one is null where there is none. */
    public String[] splitText(ModelElement2[] elements, int index) {
        // The step is read at the index, so the index must lie within elements.
        String control = elements[index].getModelPropertyAsString("control");
        if (control == null) {
            // Without a control property, the step opens with an empty text and has no closing
            // text.
            return new String[] {"", null};
        }
        // The text is split at the first newline only. For example, "a\nb\nc" gives "a" and
        // "b\nc". With "\r\n", the '\r' stays at the end of the opening text.
        int lineEnd = control.indexOf('\n');
        return lineEnd < 0 ? new String[] {control, null}
                : new String[] {control.substring(0, lineEnd), control.substring(lineEnd + 1)};
    }

    public int getStepKind(ModelElement2 step) {
        // The kind is read as an int; 7 is the kind that puts the step's own text after the
        // closing text.
        return step.getModelPropertyAsInt("kind");
    }

    /** The elements the step's text refers to by address. */
    public ModelElement2[] getReferences(ModelElement2 step) {
        // The references are resolved from the step's nickname within the report's render context.
        return TokenStyles.references(step.getNickname(), context);
    }
}
