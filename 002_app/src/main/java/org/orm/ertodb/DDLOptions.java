package org.orm.ertodb;

/** The options of the data definition a DdlBuilder writes, as the project's DDL options flags. */
public class DDLOptions {

    /** Names are quoted the dialect's way. */
    public static final int QUOTE_NAMES = 1;
    /** Tables are dropped with their constraints (the dialect's cascade clause). */
    public static final int CASCADE_DROP = 2;

    private final int flags;

    public DDLOptions(int flags) {
        this.flags = flags;
    }

    public boolean isQuoteNames() {
        // Flags combine by OR: 3 asks for both quoted names and cascade drop.
        return (flags & QUOTE_NAMES) != 0;
    }

    public boolean isCascadeDrop() {
        return (flags & CASCADE_DROP) != 0;
    }
}
