package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.orm.ermodel.ERModel;

/** The entity relationship model of a project: its database tables that are not deleted, by name. */
public class ERModelConverter {

    public ERModel convert(Project2 project) {
        List tables = new ArrayList();
        TableFilter filter = new TableFilter();
        // Only "DBTable" elements are walked, and the TableFilter drops those that are deleted.
        for (Iterator i = project.getModelRepository().iteratorFor("DBTable"); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            if (filter.accepts(element)) {
                tables.add(element);
            }
        }
        // Sorting by name makes the order independent of the repository's order.
        Collections.sort(tables, new TableNameComparator(null));
        // Every element must be a DbTable, or toArray throws ArrayStoreException.
        return new ERModel((DbTable[]) tables.toArray(new DbTable[tables.size()]), null);
    }
}
