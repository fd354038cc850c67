/*
 * Lowers a lower bound of one to zero: "1..*" becomes "0..*" and "1" becomes "0..1", written
 * through the accessor, while any other value is left as it is.
 */
package app.ui;

class MultiplicityWidener
    implements MultiplicityAdjuster
{

    MultiplicityWidener(DbColumn host)
    {
        owner = host;
    }

    public void adjust(String mult, StringPropertyAccessor accessor, DeploymentNode element)
    {
        if("1..*".equals(mult))
            accessor.set(element, "0..*");
        else
        if("1".equals(mult))
            accessor.set(element, "0..1");
    }

    final DbColumn owner;
}
