package app.ui;

/**
 * The format a shape's view is read back with (ActivityNode.restoreView): a ReadFormat over the
 * repository being loaded.
 */
public class LoadFormat extends ReadFormat {

    /**
     * Only the repository is given here; all reading is done by ReadFormat.
     */
    public LoadFormat(ModelRepository2 repository) {
        super(repository);
    }
}
