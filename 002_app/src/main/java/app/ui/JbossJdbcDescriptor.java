/*
 * Writes the jbosscmp-jdbc deployment descriptor as one XML string. The datasource, the datasource
 * mapping and the entity bean set are given through setters and read by toXml. toXml writes the
 * doctype, a defaults block and one entity element per bean, each with its CMP fields.
 */
package app.ui;

public class JbossJdbcDescriptor extends DeploymentDescriptor {

  //constants
  private static final String DOCTYPE_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
          "<!DOCTYPE jbosscmp-jdbc PUBLIC \"-//JBoss//DTD JBOSSCMP-JDBC 3.0//EN\" " +
          "\"http://www.jboss.org/j2ee/dtd/jbosscmp-jdbc_3_0.dtd\">";

  //members
  private String datasource = null;
  /**
   * Both datasource values are written into the defaults block even when unset; StringBuffer
   * appends a null value as the text null.
   */
  private String datasourceMapping = null;

  /**
   * This must be set before toXml is called, because buildEntities dereferences it.
   */
  private EntityBeanSet beans;


  public String toXml() {
    StringBuffer xmlTxt = new StringBuffer();
    xmlTxt.append(DOCTYPE_DECLARATION);
    xmlTxt.append("<jbosscmp-jdbc>"); //start document

    xmlTxt.append("<defaults>");//defaults start

    xmlTxt.append("<datasource>").append(datasource).append("</datasource>");
    xmlTxt.append("<datasource-mapping>").append(datasourceMapping).append("</datasource-mapping>");

    xmlTxt.append("</defaults>");//defaults end

    xmlTxt.append("<enterprise-beans>"); //enterprise-beans start
    xmlTxt.append(buildEntities());
    xmlTxt.append("</enterprise-beans>"); //enterprise-beans end

    xmlTxt.append("</jbosscmp-jdbc>"); //end document
    return xmlTxt.toString();
  }


  /**
   * Returns an empty string when the set has no bean array, which leaves an empty enterprise-beans
   * element.
   */
  private String buildEntities(){
    EntityBeanInfo[] ebs = beans.getEntityBeans();

    if(ebs==null){
      return "";
    }

    StringBuffer entities = new StringBuffer();

    for(int i =0, n = ebs.length; i < n; ++i){

      entities.append("<entity>");
      entities.append("<ejb-name>").append(ebs[i].getName()).append("</ejb-name>");
      boolean isTableDefined = ebs[i].isTableDefined();
      // Table and column mapping is written only for entities that define a table. Otherwise each
      // cmp-field holds just its field-name.
      if(isTableDefined){
        entities.append("<table-name>").append(ebs[i].getTableName()).append("</table-name>");
      }

      CmpFieldInfo[] attrs = ebs[i].getCmpFields();
      // A null field array is treated as zero fields, so the entity element is written with no
      // cmp-field children.
      for(int j =0, m = (attrs==null?0:attrs.length); j < m; ++j){
        entities.append("<cmp-field>");
        entities.append("<field-name>").append(attrs[j].getFieldName()).append("</field-name>");
        if(isTableDefined){
          entities.append("<column-name>").append(attrs[j].getColumnName()).append("</column-name>");

          String jdbcType = attrs[j].getJdbcType();
          String sqlType = attrs[j].getSqlType();

          // The JDBC and SQL types are written together or not at all; if either one is null, both
          // are left out.
          if(jdbcType!=null && sqlType!=null){
            entities.append("<jdbc-type>").append(jdbcType).append("</jdbc-type>");
            entities.append("<sql-type>").append(sqlType).append("</sql-type>");
          }

        }
        entities.append("</cmp-field>");
      }

      entities.append("</entity>");

    }

    return entities.toString();
  }


  public void setDatasource(String datasource) {
    this.datasource = datasource;
  }

  public void setDatasourceMapping(String  datasourceMapping) {
    this.datasourceMapping = datasourceMapping;
  }

  public void setBeans(EntityBeanSet beans) {
    this.beans = beans;
  }

  @Override
  public String getFileName() {
    // The descriptor's file name is fixed and does not depend on its contents.
    return "jbosscmp-jdbc.xml";
  }

}
