package app.ui;

/**
 * One load of model elements: who runs it, how far it got (it is the monitor of the readers it
 * is handed to) and whether it has finished.
 */
public class LoadOptions extends FeedbackMonitor {

    private final Object owner;
    private boolean finished;

    public LoadOptions(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean value) {
        finished = value;
    }

    /**
     * Loads, through its owner (a NameUtil), the model file of the id at the level of the path
     * from the index, below the parent, and gives the element at the end of the path (null where
     * the file lists none); the loaded definition goes into alsoSchemas[0]. A model that is in the
     * repository already was loaded on another path: the caller asks again by address
     * (LoadRetryException). The load is finished afterwards, whatever came of it.
     */
    public ModelElement2 load(String[] guids, int level, MetaModelClass index, ModelElement2 parent,
            JsonObject[] alsoSchemas, boolean parentBound, boolean createIfNeeded)
            throws java.io.IOException, LoadException, LoadRetryException {
        // The owner must be a NameUtil; the cast sits outside the try, so a failed cast leaves
        // finished false.
        NameUtil names = (NameUtil) owner;
        try {
            String file = index.getModelFile(guids[level]);
            JsonObject schema = file == null ? null : names.loadAcno(index, file);
            // With no file or no definition the result is null, and alsoSchemas is left untouched.
            if (schema == null) {
                return null;
            }
            // alsoSchemas is optional; a null or empty array skips this output.
            if (alsoSchemas != null && alsoSchemas.length > 0) {
                alsoSchemas[0] = schema;
            }
            ModelRepository2 repository = names.getRepository2();
            // Checked before loadModel so a model is never loaded twice; alsoSchemas[0] is already
            // set when the retry is thrown.
            if (repository.getModelById(schema.getId()) != null) {
                throw new LoadRetryException(schema.getId() + " is loaded already");
            }
            ModelElement2 model = repository.loadModel(schema.getNode(), parent);
            names.bindModel(model, schema);
            // Only loads bound to their parent are recorded with the owner.
            if (parentBound) {
                names.addLoadedModel(model);
            }
            // The id at the last level of the path: this model is the answer.
            if (level == guids.length - 1) {
                return model;
            }
            // The rest of the path is searched from the next level down. For three ids loaded at
            // level 0, the search starts at 1 and accepts only a match at level 2.
            ModelMatch match = names.findMatch(guids, level + 1, model, parentBound, createIfNeeded, false);
            return match != null && match.level == guids.length - 1 ? match.element : null;
        } finally {
            // This is in finally, so an IOException, LoadException or LoadRetryException still
            // marks the load finished.
            finished = true;
        }
    }
}
