/*
 * Builds a ToolList whose contents grow with the design level. Each threshold the level reaches
 * adds its own block of tools on top of the lower blocks, so a higher level holds every lower
 * block first, in order, followed by its own. Each registry constructs its own new tool instances.
 */
package app.ui;

public class ToolRegistry
extends ToolList {

    public ToolRegistry(final int design_level) {
        // With design_level below 3, including zero or a negative value, this constructor adds no
        // tools to what the superclass set up.
        super();

        // The level-3 block adds 11 tools, so design_level 3 gets 11 tools from this constructor.
        if (design_level >= 3) {
            this.add(new Level3Tool01());
            this.add(new Level3Tool02());
            this.add(new Level3Tool03());
            this.add(new Level3Tool04());
            this.add(new Level3Tool05());
            this.add(new Level3Tool06());
            this.add(new Level3Tool07());
            this.add(new Level3Tool08());
            this.add(new Level3Tool09());
            this.add(new Level3Tool10());
            this.add(new Level3Tool11());
        }

        // The level-4 block adds 41 more, after the level-3 block: design_level 4 gets 11 + 41 =
        // 52.
        if (design_level >= 4) {
            this.add(new Level4Tool01());
            this.add(new Level4Tool02());
            this.add(new Level4Tool03());
            this.add(new Level4Tool04());
            this.add(new Level4Tool05());
            this.add(new Level4Tool06());
            this.add(new Level4Tool07());
            this.add(new Level4Tool08());
            this.add(new Level4Tool09());
            this.add(new Level4Tool10());
            this.add(new Level4Tool11());
            this.add(new Level4Tool12());
            this.add(new Level4Tool13());
            this.add(new Level4Tool14());
            this.add(new Level4Tool15());
            this.add(new Level4Tool16());
            this.add(new Level4Tool17());
            this.add(new Level4Tool18());
            this.add(new Level4Tool19());
            this.add(new Level4Tool20());
            this.add(new Level4Tool21());
            this.add(new Level4Tool22());
            this.add(new Level4Tool23());
            this.add(new Level4Tool24());
            this.add(new Level4Tool25());
            this.add(new Level4Tool26());
            this.add(new Level4Tool27());
            this.add(new Level4Tool28());
            this.add(new Level4Tool29());
            this.add(new Level4Tool30());
            this.add(new Level4Tool31());
            this.add(new Level4Tool32());
            this.add(new Level4Tool33());
            this.add(new Level4Tool34());
            this.add(new Level4Tool35());
            this.add(new Level4Tool36());
            this.add(new Level4Tool37());
            this.add(new Level4Tool38());
            this.add(new Level4Tool39());
            this.add(new Level4Tool40());
            this.add(new Level4Tool41());
        }

        // The level-5 block adds 36 more: design_level 5 gets 52 + 36 = 88.
        if (design_level >= 5) {
            this.add(new Level5Tool01());
            this.add(new Level5Tool02());
            this.add(new Level5Tool03());
            this.add(new Level5Tool04());
            this.add(new Level5Tool05());
            this.add(new Level5Tool06());
            this.add(new Level5Tool07());
            this.add(new Level5Tool08());
            this.add(new Level5Tool09());
            this.add(new Level5Tool10());
            this.add(new Level5Tool11());
            this.add(new Level5Tool12());
            this.add(new Level5Tool13());
            this.add(new Level5Tool14());
            this.add(new Level5Tool15());
            this.add(new Level5Tool16());
            this.add(new Level5Tool17());
            this.add(new Level5Tool18());
            this.add(new Level5Tool19());
            this.add(new Level5Tool20());
            this.add(new Level5Tool21());
            this.add(new Level5Tool22());
            this.add(new Level5Tool23());
            this.add(new Level5Tool24());
            this.add(new Level5Tool25());
            this.add(new Level5Tool26());
            this.add(new Level5Tool27());
            this.add(new Level5Tool28());
            this.add(new Level5Tool29());
            this.add(new Level5Tool30());
            this.add(new Level5Tool31());
            this.add(new Level5Tool32());
            this.add(new Level5Tool33());
            this.add(new Level5Tool34());
            this.add(new Level5Tool35());
            this.add(new Level5Tool36());
        }

        // The last block adds 5; any design_level of 6 or above, for example 9, gets all 93 tools,
        // since no higher threshold exists.
        if (design_level >= 6) {
            this.add(new Level6Tool01());
            this.add(new Level6Tool02());
            this.add(new Level6Tool03());
            this.add(new Level6Tool04());
            this.add(new Level6Tool05());
        }
    }
}
