package app.ui;

/**
 * What an icon-only IconAction belongs to (OffsetIconAction keeps it as its parent).
 */
interface IconActionHost {
}
