package app.ui;

public class CellBuilder extends CellFactoryBase
{
	
	public HtmlContainer buildNamedElementCell(DiagramNode2 node, NodeContext2 context){
		      
		String name = NameFormatter.formatName(node.getDisplayName()) + " : " + NameFormatter.nodeTypeLabel(node);

		HtmlContainer cell = new HtmlContainer();
		HtmlSpan span = new HtmlSpan("TableContent");
		
		 String imgId = IconUrlResolver.nodeIconUrl(node, context); 
		  
		//define a block element
		HtmlDiv div = new HtmlDiv();
		
		div.setStyle("float: left; width: 18px !important;height: 18px !important;background-image:url(" + imgId + ") !important; " +
				"background-image:url(''); " +
				"filter:progid:DXImageTransform.Microsoft.AlphaImageLoader(src='" + imgId + "');");
		 
		span.add(div);
		
		//add spacing
		span.add(new HtmlText("&nbsp;"));
		
		HtmlText text = new HtmlText(name);
		text.setHref(context.getLinkResolver().resolve(node, true).getPath());
		text.setCssClass("ItemLink");
		text.setTarget(context.getSetting("env_content_pane_name").toString());
		
		span.add(text);
		cell.add(span);   
		return cell;

	}
	
	public HtmlContainer buildLinkCell(LinkInfo linkInfo, String linkTitle, String linkHeader, NodeContext2 context){
		
		String fromNick = linkInfo.getName(); 
		String toNick = linkInfo.getType();

		String name = NameFormatter.formatName(fromNick) + " : " + NameFormatter.formatType(toNick);

		HtmlContainer cell = new HtmlContainer();
		HtmlSpan span = new HtmlSpan("TableContent");
		
		String imgId = IconUrlResolver.typeIconUrl(toNick, context); 
		  
		//define a block element
		HtmlDiv div = new HtmlDiv();
		
		div.setStyle("float: left; width: 18px !important;height: 18px !important;background-image:url(" + imgId + ") !important; " +
				"background-image:url(''); " +
				"filter:progid:DXImageTransform.Microsoft.AlphaImageLoader(src='" + imgId + "');");
		 
		span.add(div);
		
		//add spacing
		span.add(new HtmlText("&nbsp;"));
		
		HtmlLink link = new HtmlLink("#", null);

		link.add(new HtmlText(name));
		link.setName("my_name");
		link.setOnClick("javascript: showVpLink('" + toScriptString(linkTitle) + "', '" + toScriptString(linkHeader.replaceAll("\r\n", "\n")) + "', this); return false;");
		link.setCssClass("ItemLink");
		
		span.add(link);
		cell.add(span);   
		return cell;

	}
		

	public HtmlContainer buildElementCell(ModelElement2 element, NodeContext2 context){
		if ( element == null) return new HtmlContainer();
		String elementType = element.getModelType();
		
		String nickName = NameFormatter.formatName(element.getNickname());
		if ( nickName == null) {
			nickName = "";
		}
		
		String nickName_type = nickName + " : " + NameFormatter.typeLabel(element);
		
		if ( elementType.equals("UseCaseRank") ){
			
			HtmlContainer cell = new HtmlContainer();
			HtmlSpan span = new HtmlSpan("TableContent");
			
			HtmlText text = new HtmlText(nickName_type);
			text.setHref(context.getFileName("use_case_ranks_filename"));
			text.setCssClass("ItemLink");
			text.setTarget(context.getSetting("env_content_pane_name").toString());
			span.add(text);   
			
			cell.add(span);   
			return cell;			
		}
		
		 HtmlContainer cell = new HtmlContainer();
		 HtmlSpan span = new HtmlSpan("TableContent");
		  
		  String imgId = ElementIconResolver.elementIconUrl(element, context); 
		  
		//define a block element
		HtmlDiv div = new HtmlDiv();
		
		div.setStyle("float: left; width: 18px !important;height: 18px !important;background-image:url(" + imgId + ") !important; " +
				"background-image:url(''); " +
				"filter:progid:DXImageTransform.Microsoft.AlphaImageLoader(src='" + imgId + "');");
		 
		span.add(div);
		
		//add spacing
		span.add(new HtmlText("&nbsp;"));
		
		
		boolean isHyperlinkable = context.isLinkable(elementType);
		
		//show a link if this element or its parent is hyperlinkable
		boolean isParentHyperlinkabled = false;
		if ( !isHyperlinkable){
			ModelParent parent = element.getParent();
			if ( parent != null){
				 isParentHyperlinkabled = context.isLinkable(parent.getModelType());
			}
		}
		   
		if ( isHyperlinkable || isParentHyperlinkabled){
			  
		   HtmlText text = new HtmlText(nickName_type);
	  	   
		   String path = null;
	     		   
		   //link to the parent if the parent is hyperlinkable
		   if ( isParentHyperlinkabled == true){

			    path = context.getLinkResolver().resolve(element.getParent(), true).getPath();
			   
			    path +="#"+element.getId();
			   
		   } else {
			   
			   path = context.getLinkResolver().resolve(element, true).getPath();
		   }
		   
		   text.setHref(path);
		   text.setCssClass("ItemLink");
		   text.setTarget(context.getSetting("env_content_pane_name").toString());
		  
		   span.add(text);		  
		   
		} else {
			HtmlText text = new HtmlText(nickName_type, "TableContent");
			span.add(text);
 
		}
		 
		cell.add(span);  
		return cell;

		
	}
	
    //like buildElementCell, but links to the given path when there is one
	protected HtmlContainer buildElementCellNoName(ModelElement2 element, String path, NodeContext2 context){
		String elementType = element.getModelType();
		
		String nickName = NameFormatter.formatName(element.getNickname());
		if ( nickName == null) {
			nickName = "";
		}
		
		String nickName_type = nickName + " : " + NameFormatter.typeLabel(element);

		 HtmlContainer cell = new HtmlContainer();
		 HtmlSpan span = new HtmlSpan("TableContent");
		  
		  String imgId = ElementIconResolver.elementIconUrl(element, context); 
		  
		//define a block element
		HtmlDiv div = new HtmlDiv();
		
		div.setStyle("float: left; width: 18px !important;height: 18px !important;background-image:url(" + imgId + ") !important; " +
				"background-image:url(''); " +
				"filter:progid:DXImageTransform.Microsoft.AlphaImageLoader(src='" + imgId + "');");
		 
		span.add(div);
		
		//add spacing
		span.add(new HtmlText("&nbsp;"));
		
		
		if ( path == null && !context.isLinkable(elementType)){
			span.add(new HtmlText(nickName_type, "TableContent"));
		} else {
			
			
			HtmlText text = new HtmlText(nickName_type);

			if ( path == null) {
				path = context.getLinkResolver().resolve(element, true).getPath();
			}
			
			text.setHref(path);
			text.setCssClass("ItemLink");
			text.setTarget(context.getSetting("env_content_pane_name").toString());
			span.add(text);   
		}
		 
		cell.add(span);  
		return cell;

		
	}
	
	
    protected HtmlContainer buildTextCell(String text, String destination, NodeContext2 context){

        HtmlContainer cell = new HtmlContainer();
        HtmlSpan span = new HtmlSpan("TableContent");

        if ( destination != null){
          HtmlText link = new HtmlText(text);
          link.setHref(destination);
          link.setCssClass("ItemLink");
          link.setTarget(context.getSetting("env_content_pane_name").toString());
          span.add(link);
        } else {
          span.add(new HtmlText(text, "TableContent"));

        }
      cell.add(span);

      return cell;
      
    }
 
    protected HtmlContainer buildElementCellWithLink(ModelElement2 element, NodeContext2 context){
        return buildElementLinkCell(element, context, null);
    }

    protected HtmlContainer buildElementLinkCell(ModelElement2 element, NodeContext2 context, String cellText){
        if ( element == null) return buildPlainCell("");

        if ( cellText == null) {
          cellText = element.getNickname();
        }          
        cellText = NameFormatter.formatName(cellText );

        String destination = null;
        boolean isHyperlinkable = context.isLinkable(element.getModelType());

        //show a link if this element or its parent is hyperlinkable
        boolean isParentHyperlinkabled = false;
        if ( !isHyperlinkable){
           ModelParent parent = element.getParent();
           if ( parent != null){
            isParentHyperlinkabled = context.isLinkable(parent.getModelType());
           }
        }

        if ( isHyperlinkable || isParentHyperlinkabled){
         
           String path = null;
           //link to the parent if the parent is hyperlinkable
           if ( isParentHyperlinkabled == true){
              path = context.getLinkResolver().resolve(element.getParent(), true).getPath();
              path +="#"+element.getId();

          } else {
            path = context.getLinkResolver().resolve(element, true).getPath();
          }

          destination = path;   

        } 

        if ( destination != null){ //we have a link
          return buildTextCell(cellText, destination, context);   
        } else {
          return buildPlainCell(cellText);
        }
      }
      
	protected HtmlContainer buildRelationshipCell(ModelRelationship relationship, NodeContext2 context){
		
		relationship.getModelType();
		   HtmlContainer cell = new HtmlContainer();
		   HtmlSpan span = new HtmlSpan("TableContent");
		   
		   String imgId = ElementIconResolver.relationshipIconUrl(relationship, context); 

		    //define a block element
			HtmlDiv div = new HtmlDiv();
			
			div.setStyle("float: left; width: 18px !important;height: 18px !important;background-image:url(" + imgId + ") !important; " +
					"background-image:url(''); " +
					"filter:progid:DXImageTransform.Microsoft.AlphaImageLoader(src='" + imgId + "');");
			 
			span.add(div);
			
			//add spacing
			span.add(new HtmlText("&nbsp;"));
		   
		   span.add(new HtmlRawText("("));

		   NamedElement fromElement = relationship.getFromModelElement();
		   if ( fromElement != null){ //we have a link part
			  
			 HtmlText link = new HtmlText(fromElement.getNickname(), true);
		  	 link.setHref(context.getLinkResolver().resolve(fromElement, true).getPath());
		  	 link.setCssClass("ItemLink");
		  	 link.setTarget(context.getSetting("env_content_pane_name").toString());
			 span.add(link);   
			  
		   } else {
			  span.add(new HtmlRawText("&nbsp; "));
		   }
 			
		   span.add(new HtmlRawText("->"));
		   
		   NamedElement toElement = relationship.getToModelElement();		   
		   if ( toElement != null){ //we have a link part
			  
			 HtmlText link = new HtmlText(toElement.getNickname(), true);
		  	 link.setHref(context.getLinkResolver().resolve(toElement, true).getPath());
		  	 link.setCssClass("ItemLink");
		  	 link.setTarget(context.getSetting("env_content_pane_name").toString());
			 span.add(link);   
			  
		   } else {
			  span.add(new HtmlRawText("&nbsp; "));
		   }
		   
		   
		   span.add(new HtmlRawText(")"));
		   
		   cell.add(span);
		   
		  return cell;
	  }
	
	public  HtmlContainer buildDiagramElementCell(DiagramElement de, NodeContext2 context)
	{
	  return buildElementCell(de.getModelElement(), context);
	}
 
	protected HtmlContainer buildMultiLinkCell(ModelProperty property,  NodeContext2 context){
		
		HtmlContainer container = new HtmlContainer("TableContent"); 
		HtmlSpan span = new HtmlSpan("TableContent");
		CollectionProperty cpa=(CollectionProperty) property;
		ElementCollection ec=cpa.getCollection();
		
		ModelElement2[] models = ec.getElements();
		for ( int i = 0; i < models.length; i++){
			ModelElement2 element = models[i];
			
			 String path = context.getLinkResolver().resolve(element, true).getPath();
 
			 HtmlText link = new HtmlText(element.getNickname(), true);
		  	 link.setHref(path);
		  	 link.setCssClass("ItemLink");
		  	 link.setTarget(context.getSetting("env_content_pane_name").toString());
			  
			 span.add(link);
			 
			 if ( i < models.length - 1){
				 span.add(new HtmlText(", "));
			 }
		}

		container.add(span);  
		
		return container;
		
	}
	 
	protected  HtmlContainer buildPropertyRows(ModelElement2 element, NodeContext2 context){
		HtmlContainer container = new HtmlContainer("TableContent"); 
		HtmlSpan span = new HtmlSpan("TableContent");
		
		HtmlTable dimensionTable = null;
		String rowClass = "";

		int rowCount = 0;

		HtmlTableRow dimensionRow;
		dimensionTable = new HtmlTable(context.settings.locale);

	  
		LinkPair attributes[] = ModelLinkUtil.getLinkPairs(element);
	 
		if (attributes != null) {
	 
	      int attrSize = attributes.length;
	  
	      if ( attrSize > 0){
	    	 
	         for (int i = 0; i < attrSize; i++) {
	        
	            LinkPair pair = attributes[i];
	        
	           rowClass = ((rowCount % 2 == 0) ? "TableRow1" : "TableRow2");
	           dimensionRow = new HtmlTableRow(rowClass);
	  
		 	  dimensionRow.add(new HtmlContainer("TableCellSpaceHolder10Px"));
		 	  if ( pair.getSecond() != null){
		  	     dimensionRow.add(buildElementCell(pair.getSecond(),  context));
		 	  } else 	if ( pair.getFirst() != null){
			  	     dimensionRow.add(buildElementCell(pair.getFirst(),  context));
			 	  }
		   
		      dimensionTable.add(dimensionRow);
		      rowCount++;
	      
	         }
	                
	         span.add(dimensionTable);
	      }
		}
	      
		container.add(span);  
		
		return container;
	}
	
	protected  HtmlContainer buildPropertyRowsAlt(ModelElement2 element, NodeContext2 context){
		HtmlContainer container = new HtmlContainer("TableContent"); 
		HtmlSpan span = new HtmlSpan("TableContent");
		
		HtmlTable dimensionTable = null;
		String rowClass = "";

		int rowCount = 0;

		HtmlTableRow dimensionRow;
		dimensionTable = new HtmlTable(context.settings.locale);

	  
		LinkPair attributes[] = ModelLinkUtil.getOtherLinkPairs(element);
	 
		if (attributes != null) {
	 
	      int attrSize = attributes.length;
	  
	      if ( attrSize > 0){
	    	 
	         for (int i = 0; i < attrSize; i++) {
	        
	            LinkPair pair = attributes[i];
	        
	           rowClass = ((rowCount % 2 == 0) ? "TableRow1" : "TableRow2");
	           dimensionRow = new HtmlTableRow(rowClass);
	  
		 	  dimensionRow.add(new HtmlContainer("TableCellSpaceHolder10Px"));
		 	  if ( pair.getSecond() != null){
		  	     dimensionRow.add(buildElementCell(pair.getSecond(),  context));
		 	  } else 	if ( pair.getFirst() != null){
			  	     dimensionRow.add(buildElementCell(pair.getFirst(),  context));
			 	  }
		   
		      dimensionTable.add(dimensionRow);
		      rowCount++;
	      
	         }
	                
	         span.add(dimensionTable);
	      }
		}
	      
		container.add(span);  
		
		return container;
	}
 
	protected HtmlContainer buildPlainCell(String text){
		HtmlContainer cell = new HtmlContainer("TableContent"); 
	    cell.setText(text);

		return cell;

	}
 

 
	private static String toScriptString(String input){
		if ( input == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(input.length() + 16);
		for ( int i = 0; i < input.length(); i++){
			char c = input.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\u0022"); break;
				case '<': sb.append("\\u003c"); break;
				case '>': sb.append("\\u003e"); break;
				case '&': sb.append("\\u0026"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String toHtmlText(String input){

		if ( input != null){

		return input.replaceAll("\n", "<br>"); 
		}

		return null;

	}
	
  
	
}
