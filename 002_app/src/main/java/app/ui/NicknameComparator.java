/*
 * Orders nicknamed elements by nickname, ignoring case, with null nicknames first.
 */
package app.ui;

import java.util.Comparator;

class NicknameComparator implements Comparator
{
    final ModelOwner owner;

    NicknameComparator (ModelOwner owner)
    {
        this.owner = owner;
    }

    public int compare  (Object a, Object b)
    {
        String nicknameA = ((NicknamedElement) a).getNickname ();
        String nicknameB = ((NicknamedElement) b).getNickname ();

        // Two nulls are equal, a null before "abc" gives -1, and "Beta" compared with "alpha" is
        // positive.
        if (nicknameA == null)
            return (nicknameB == null) ? 0 : -1;

        if (nicknameB == null)
            return 1;

        return nicknameA.compareToIgnoreCase (nicknameB);
    }
}
