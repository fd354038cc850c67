package app.ui;

/**
 * The data form of one item of an ItemHolder (ItemArrayCodec): a fresh object that a ReferenceMap
 * ties to the item it was made for.
 */
public class ItemCopy {
}
