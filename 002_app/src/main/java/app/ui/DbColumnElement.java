/*
 * Diagram element for DBColumn model elements. It stays editable and reports "DBColumn" as its
 * type name only for DbColumn instances. Acceptance is decided by a new AcceptanceChecker on each
 * call.
 */
package app.ui;

public class DbColumnElement extends BaseDiagramElement implements ElementTypeProvider
{
    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    public final String getElementTypeName(ModelElement2 modelElem)
    {
        return modelElem instanceof DbColumn ? "DBColumn" : null;
    }

    @Override
    protected final boolean checkAcceptable(ModelElement2 me)
    {
        AcceptanceChecker checker = new AcceptanceChecker();
        return checker.isAcceptable(this, me);
    }

    @Override
    protected DiagramElement createCopy(CloneContext conversionContext, ModelRepository2 modelRepository, boolean copyChildren) {
        DbColumnElement copy = (DbColumnElement) super.createCopy(
                conversionContext, modelRepository, copyChildren
        );

        // The copy gets its own array, so changing the copy's value slots does not change this
        // element's values. A null array stays null on the copy.
        String[] values = getValues();
        if (values == null) {
            copy.setValues((String[])null);

        } else {
            String[] valueCopies = new String[values.length];
            System.arraycopy(values, 0, valueCopies, 0, values.length);
            copy.setValues(valueCopies);
        }
        return copy;
    }

    public ElementHelper createHelper(String s) {
        // Any other name, including null, gets a DefaultElementHelper.
        return "DBColumn".equals(s) ? new DbColumnHelper(this) : new DefaultElementHelper(this);
    }
}
