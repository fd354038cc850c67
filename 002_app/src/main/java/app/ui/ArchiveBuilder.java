package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The archive models of an export, in the order they are added.
 */
public class ArchiveBuilder {

    private final List<ArchiveModel> models = new ArrayList<ArchiveModel>();

    public void add(ArchiveModel model) {
        models.add(model);
    }
}
