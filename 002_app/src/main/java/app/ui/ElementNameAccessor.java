/*
 * Reads and writes a DeploymentNode's element name as a string property, keeping the given
 * DbColumn as owner.
 */
package app.ui;

class ElementNameAccessor implements StringPropertyAccessor
{

    ElementNameAccessor(DbColumn host)
    {
        owner = host;
    }

    public String get(DeploymentNode element)
    {
        return element.getElementName();
    }

    public void set(DeploymentNode element, String name)
    {
        element.setElementName(name);
    }

    final DbColumn owner;
}
