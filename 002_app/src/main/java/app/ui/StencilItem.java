package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of a stencil category: a named shape with its stencils (the drawings of it). As a
 * deferred stencil task (DeferredTask) it saves its category.
 */
public class StencilItem {

    private StencilCategory category;

    private String name;

    private final List stencils = new ArrayList();

    public StencilItem(StencilCategory category, String name) {
        this.category = category;
        this.name = name;
    }

    /** Saves the item's category, with the item as it stands now. */
    public void execute() {
        category.save();
    }

    public String getName() {
        return name;
    }

    /** What describes the item in the library (its name): the item itself. */
    public StencilItem getInfo() {
        return this;
    }

    public StencilCategory getCategory() {
        return category;
    }

    /** The category the item is kept in (its file is the category's). */
    public StencilCategory getDiagram() {
        return category;
    }

    void setCategory(StencilCategory category) {
        this.category = category;
    }

    /** The item's stencils, in the order they were added. */
    public List getStencils() {
        return stencils;
    }

    public Stencil findStencil(String stencilName) {
        for (int i = 0; i < stencils.size(); i++) {
            Stencil stencil = (Stencil) stencils.get(i);
            if (stencil.getName().equals(stencilName)) {
                return stencil;
            }
        }
        return null;
    }

    /** "Stencil" and the first number from 1 that no stencil of the item is named with. */
    public String getNextStencilName() {
        int count = 1;
        while (findStencil("Stencil" + count) != null) {
            count++;
        }
        return "Stencil" + count;
    }

    /** A new stencil of the item, named with the next free name; it joins the item when saved. */
    public Stencil getShape() {
        return new Stencil(this, getNextStencilName());
    }

    /** Keeps the stencil among the item's stencils. */
    public void setShape(Stencil stencil) {
        // The contains check keeps each stencil in the list once.
        if (!stencils.contains(stencil)) {
            stencils.add(stencil);
        }
    }

    public boolean removeStencil(Stencil stencil) {
        return stencils.remove(stencil);
    }

    /** A new stencil that joins the item at once (the request names the item). */
    public Stencil createShape(ShapeRequest request) {
        // Added at once, so the next call picks the next free name.
        Stencil stencil = getShape();
        setShape(stencil);
        return stencil;
    }

    /** Renames the item; a blank name, or one another item of the category has, is refused. */
    public boolean rename(String newName) {
        // The check is exact and case-sensitive. Keeping the item's own name passes, and the name
        // is stored untrimmed.
        if (newName == null || newName.trim().length() == 0) {
            return false;
        }
        List items = category.getItems();
        for (int i = 0; i < items.size(); i++) {
            StencilItem other = (StencilItem) items.get(i);
            if (other != this && other.getName().equals(newName)) {
                return false;
            }
        }
        name = newName;
        return true;
    }

    public String toString() {
        return name;
    }
}
