/*
 * Contract for a list of chosen images: list their paths, add files, remove one by path.
 */
package models;

import java.io.File;
import java.util.List;

public interface IGallery {

	List<String> getList();
	
	void addImages(File... files);
	
	void remove(String path);
	
}
