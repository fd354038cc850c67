package app.ui;

import java.io.File;

/** The program as the stencil library asks it: where the user's own files are kept. */
public interface App {

    /**
     * AppContext answers with the folder that holds the options file.
     */
    File getUserDirectory();
}
