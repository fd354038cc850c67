/*
 * File-list filter that sorts with one DiagramFolderComparator, created with the filter and
 * returned on every getComparator call rather than made anew.
 */
package com.vp.vpsde.jd.models;

import java.util.Comparator;

import oracle.ide.model.FilelistFilter;

import core.DiagramFolderComparator;

public class DiagramFolderFilelistFilter extends FilelistFilter {
    private Comparator comparator = new DiagramFolderComparator();
    
    public DiagramFolderFilelistFilter() {
    }

    public Comparator getComparator()
    {
        return comparator;
    }
}
