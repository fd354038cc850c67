package app.ui;

import java.io.File;

/** Where the program keeps its named settings files: in the user's directory (App). */
public class PathResolver {

    private static final PathResolver INSTANCE = new PathResolver();

    public static PathResolver getInstance() {
        return INSTANCE;
    }

    /** The settings file of the name ("genericShapeStencil": name.ini in the user's directory). */
    public String getPath(String name) {
        App app = AppContext.getInstance();
        return new File(app.getUserDirectory(), name + ".ini").getPath();
    }
}
