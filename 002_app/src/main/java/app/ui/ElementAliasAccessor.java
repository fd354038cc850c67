/*
 * Reads and writes a DeploymentNode's element alias as a string property, keeping the given
 * DbColumn as owner.
 */
package app.ui;

class ElementAliasAccessor implements StringPropertyAccessor
{

    ElementAliasAccessor(DbColumn host)
    {
        owner = host;
    }

    public String get(DeploymentNode element)
    {
        return element.getElementAlias();
    }

    public void set(DeploymentNode element, String value)
    {
        element.setElementAlias(value);
    }

    final DbColumn owner;
}
