-- The database of records: a shape's bounds record by the record's id (BoundsRecord.save, written
-- by CircleHandle through DbUtil.getConnection when a handle's drag ends).
CREATE TABLE BOUNDS_RECORD (
    ID VARCHAR(64) NOT NULL PRIMARY KEY,
    VERSION INTEGER,
    WIDTH INTEGER,
    HEIGHT INTEGER,
    X_OFFSET INTEGER,
    Y_OFFSET INTEGER
);
