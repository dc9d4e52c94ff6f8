/*
 * Collects image files chosen by the user and writes them to the database through
 * Operations.insertImages. The list starts null and is created by addImages, exampleImages or
 * submit; getList and remove need it to exist. submit drops files whose extension is not an
 * ImageIO reader suffix and shows which were dropped. If nothing remains, it uses res/noImage.jpg
 * instead. It then inserts the list and clears it for the next batch.
 */
package models;

import dboperations.Operations;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ImageChooserModel implements IGallery {

	private List<File> chosen;
	private final Operations dbconn = Operations.getInstance();
	
	@Override
	public List<String> getList() {
		
		List<String> urls = new ArrayList<>();
		
		// Throws NullPointerException if no files were added yet, because chosen is still null.
		this.chosen.forEach(f -> urls.add(f.getPath()));
		
		return urls;
		
	}
	
	@Override
	public void addImages(File... files) {
		
		if(this.chosen == null)
			this.chosen = new ArrayList<>();
		
		this.chosen.addAll(Arrays.asList(files));
		
	}
	
	@Override
	public void remove(String path) {
		
		int i;
		
		// Stops at the first file with that path; if none matches, get throws
		// IndexOutOfBoundsException.
		for(i = 0; !this.chosen.get(i).getPath().equals(path); i++);
		
		this.chosen.remove(i);
		
	}
	
	public void submit() {
		
		List<File> toRemove = new ArrayList<>();
		String ext;
		String[] extList = new FileNameExtensionFilter("Image files",ImageIO.getReaderFileSuffixes()).getExtensions();
		boolean err = false;
		
		if(this.chosen == null)
			this.chosen = new ArrayList<>();
		
		for(File ch : this.chosen) {
			// Text after the last dot; with no dot it is the whole path. It is compared in lower
			// case, the case of the listed suffixes.
			ext = ch.getAbsolutePath().substring(ch.getAbsolutePath().lastIndexOf(".") + 1, ch.getAbsolutePath().length());
			if(!Arrays.asList(extList).contains(ext.toLowerCase())) {
				toRemove.add(ch);
				err = true;
			}
		}
		
		if(err) {
			// Removal waits until after the loop, since removing inside the for-each would throw
			// ConcurrentModificationException.
			this.chosen.removeAll(toRemove);
			JOptionPane.showMessageDialog(null, "Some files have been removed from the selection:\n" + toRemove);
		}
		
		if(this.chosen.isEmpty())
			this.chosen.add(new File("res/noImage.jpg"));
		
		this.dbconn.insertImages(chosen);
		
		this.chosen.clear();
		
	}
	
	public void exampleImages(File... files) {
		
		// A null array is ignored here, while addImages passes it to Arrays.asList.
		if(files != null) {
			if(this.chosen == null)
				this.chosen = new ArrayList<>();
			
			this.chosen.addAll(Arrays.asList(files));
		}
		
	}
	
	public boolean isEmpty() {
		
		// True both before anything was added and after submit has cleared the list.
		if(this.chosen == null)
			return true;
		
		return this.chosen.isEmpty();
		
	}
	
}
