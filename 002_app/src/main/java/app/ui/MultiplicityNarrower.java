/*
 * Raises a zero lower bound to one: "0..*" becomes "1..*" and "0..1" becomes "1", written through
 * the accessor, while any other value is left as it is.
 */
package app.ui;

class MultiplicityNarrower
    implements MultiplicityAdjuster
{

    MultiplicityNarrower(DbColumn host)
    {
        owner = host;
    }

    public void adjust(String mult, StringPropertyAccessor accessor, DeploymentNode element)
    {
        if("0..*".equals(mult))
            accessor.set(element, "1..*");
        else
        if("0..1".equals(mult))
            accessor.set(element, "1");
    }

    final DbColumn owner;
}
