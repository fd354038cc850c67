/*
 * Mutable name and description holder tied to a NameDescriptionEditor; both strings start as null
 * until their setters are called.
 */
package app.ui;

class NameDescription
{
  private String name;
  private String description;
  final NameDescriptionEditor owner;

  NameDescription(NameDescriptionEditor owner)
  {
    this.owner = owner;
  }

  final String getName() {
    return this.name;
  }
  final void setName(String name) {
    this.name = name;
  }
  final String getDescription() {
    return this.description;
  }
  final void setDescription(String description) {
    this.description = description;
  }
}
