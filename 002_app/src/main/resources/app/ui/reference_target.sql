-- The database of records: the description data of a reference's target, by the target's id
-- (ReferenceTarget.load, read by ReferenceTablePanel through DbUtil.getConnection).
CREATE TABLE REFERENCE_TARGET (
    ID VARCHAR(64) NOT NULL PRIMARY KEY,
    DATA BLOB
);
