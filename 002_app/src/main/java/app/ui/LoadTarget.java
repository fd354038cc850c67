package app.ui;

/**
 * The format a list shape of a user interface diagram is read back with
 * (DiagramListBase.loadNode): a ReadFormat over the repository being loaded.
 */
public class LoadTarget extends ReadFormat {

    /**
     * Only the repository is given here; all reading is done by ReadFormat.
     */
    public LoadTarget(ModelRepository2 repository) {
        super(repository);
    }
}
