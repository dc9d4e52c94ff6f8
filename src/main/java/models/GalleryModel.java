/*
 * Fetches the image paths for one code when constructed and returns that same list from getList
 * without querying again.
 */
package models;

import dboperations.Operations;

import java.util.List;

public class GalleryModel {

	private final List<String> images;
	private final Operations dbconn = Operations.getInstance();
	
	public GalleryModel(int code) {
		
		this.images = getImagesByCode(code);
		
	}
	
	private List<String> getImagesByCode(int code) {
		
		return this.dbconn.selectImagesByCode(code);
		
	}

	public List<String> getList() {
		
		return this.images;
		
	}
	
}
