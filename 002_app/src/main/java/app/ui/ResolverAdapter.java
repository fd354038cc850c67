/*
 * Implements ValueResolver by forwarding each int and boolean lookup, with its source, name and
 * default, to the static resolvers of ValueResolverImpl for the owning instance.
 */
package app.ui;

class ResolverAdapter
    implements ValueResolver
{
    final ValueResolverImpl owner;

    ResolverAdapter(ValueResolverImpl owner)
    {
        this.owner = owner;
    }

    public int resolveInt(ValueSource source, String name, int defaultValue)
    {
        return ValueResolverImpl.resolveInt(owner, source, name, defaultValue);
    }

    public boolean resolveBoolean(ValueSource source, String name, boolean defaultValue)
    {
        return ValueResolverImpl.resolveBoolean(owner, source, name, defaultValue);
    }
}
