/*
 * Checks every DBTable in the project repository and each of its DBColumn children. A column is
 * flagged when its type resolves to the name "char" and its length is below 0 or above 254. Each
 * flagged column is stored in the column field, and reportInvalid then posts a type-4 message for
 * it through the MessageBus. check returns false if at least one column was flagged.
 */
package app.ui;

import java.awt.Component;
import java.util.Iterator;

public class CharColumnValidator extends ProjectValidator {
    /**
     * Set by check just before each reportInvalid call; reportInvalid reads it, so calling
     * reportInvalid without a prior check dereferences null.
     */
    private DbColumn column;

    protected CharColumnValidator(ProjectSettings projectSettings, Project2 project) {
        super(projectSettings, project);
    }

    @Override
    public void reportInvalid() {
        UndoHandlerBase msg = new UndoHandlerBase();
        msg.setElement(column);
        msg.setType(4);
        msg.setMessage(column.getParent().getName() + "." + column.getName() + ": \"char\" only accept 1 to 254.");
        MessageBus.getInstance().post(msg);
    }

    @Override
    public boolean check(Component owner) throws Exception {
        Iterator tableIt = project.getRepository().elementIterator("DBTable");
        boolean hasError = false;
        while(tableIt.hasNext()) {
            DbTable db = (DbTable) tableIt.next();
            Iterator colIt = db.childIterator("DBColumn");
            while(colIt.hasNext()) {
                DbColumn col = (DbColumn) colIt.next();
                String type = ColumnTypes.forType(col.getType()).toTypeName(1024);

                if("char".equals(type)) {
                    // Lengths 0 through 254 pass; for example, 255 or -1 is reported.
                    if(col.getLength() < 0 || col.getLength() > 254) {
                        this.column = col;
                        reportInvalid();
                        // The scan continues after a hit, so every offending column gets its own
                        // message rather than only the first.
                        hasError = true;
                    }
                }
            }
        }
        return !hasError;
    }
}
