package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The name models of a repository (ModelRepository2.getNamingSupport): at first the one of all its
 * diagrams.
 */
public class NamingSupport {

    private final List<NameModel> models = new ArrayList<NameModel>();

    public NamingSupport(ModelRepository2 repository) {
        models.add(new NameModel(repository));
    }

    public void addModel(NameModel model) {
        models.add(model);
    }

    public Iterator models() {
        return new ArrayList<NameModel>(models).iterator();
    }
}
