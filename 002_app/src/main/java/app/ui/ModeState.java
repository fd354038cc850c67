package app.ui;

/** The mode the modeler runs in: 0 unless set; in mode 1 the create items of CreateElementMenu are off. */
public class ModeState {

    /**
     * One static value for the whole application, shared by every reader.
     */
    public static int mode;
}
