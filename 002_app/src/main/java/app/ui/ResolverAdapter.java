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
        return ValueResolverImpl.access$1700(owner, source, s, i);
    }

    public boolean resolveBoolean(ValueSource source, String s, boolean flag)
    {
        return ValueResolverImpl.access$1800(owner, source, s, flag);
    }
}
