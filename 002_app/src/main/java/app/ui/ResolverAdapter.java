package app.ui;

class ResolverAdapter
    implements ValueResolver
{
    final ValueResolverImpl owner;

    ResolverAdapter(ValueResolverImpl owner)
    {
        this.owner = owner;
    }

    public int resolveInt(ValueSource source, String s, int i)
    {
        // Both methods only forward to the owning ValueResolverImpl through its static accessors.
        return ValueResolverImpl.resolveInt(owner, source, s, i);
    }

    public boolean resolveBoolean(ValueSource source, String s, boolean flag)
    {
        return ValueResolverImpl.resolveBoolean(owner, source, s, flag);
    }
}
