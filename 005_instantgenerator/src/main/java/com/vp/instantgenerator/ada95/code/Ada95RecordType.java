/*
 * Models an Ada 95 record type for code generation. It holds a name, a type keyword that starts as
 * "tagged", private and abstract flags, free-text comment lines and an ordered list of Ada95Record
 * components. Components and comments keep the order in which they were added. The array accessors
 * build new arrays sized to the current contents.
 */
package com.vp.instantgenerator.ada95.code;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Ada95RecordType implements Ada95Type {
    private List _records;
    private ArrayList _comments;
    private boolean _private;
    private String _name;
    private String _type;
    private boolean _abstract;
    
    public Ada95RecordType() {
        _type = "tagged"; //default ada type
        _comments = new ArrayList();
        _records = new ArrayList();
    }
    
    public void addRecord(Ada95Record record) {
        _records.add(record);
    }

    public Iterator recordIterator() {
        return _records.iterator();
    }

    public int recordCount() {
        return _records.size();
    }
    
    /**
     * Throws IndexOutOfBoundsException outside 0 to recordCount() - 1. The cast holds because
     * addRecord only accepts Ada95Record.
     */
    public Ada95Record recordAt(int index) {
        return (Ada95Record)_records.get(index);
    }
    
    /**
     * An empty list gives an empty array, not null.
     */
    public Ada95Record[] toRecordArray() {
        Ada95Record[] aRecord = new Ada95Record[_records.size()];
        return (Ada95Record[])_records.toArray(aRecord);
    }
    
    public String[] getComments() {
        String[] sComments = new String[_comments.size()];
        return (String[])_comments.toArray(sComments);
    }
    
    public void addComment(String comment) {
        _comments.add(comment);
    }
    
    public boolean isPrivate() {
        return _private;
    }

    public void setPrivate(boolean value) {
        _private = value;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }
       
    public boolean isAccessType() {
        return false;
    }
    
    public boolean isRecordType() {
        return true;
    }

    public String getType() {
        return _type;
    }

    public void setType(String type) {
        _type = type;
    }

    public boolean isAbstract() {
        return _abstract;
    }

    public void setAbstract(boolean value) {
        _abstract = value;
    }
}
