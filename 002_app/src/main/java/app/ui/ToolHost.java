package app.ui;

/** What a tool panel shows the references of (ReferenceTablePanel): the sources it works on. */
public interface ToolHost {

    ReferenceSource[] getReferences();
}
