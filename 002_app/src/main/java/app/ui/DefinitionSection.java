/*
 * Section type that adds nothing to ReqDocBaseSection; all of its behaviour is inherited.
 */
package app.ui;

public class DefinitionSection extends ReqDocBaseSection {

}
