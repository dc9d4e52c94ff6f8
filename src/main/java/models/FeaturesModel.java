/*
 * Holds feature values keyed by Features names: type 1 starts as the string "0", type 2 as false,
 * and other types are not added. updateMap stores any Object under an existing key without
 * checking its type, and shows a dialog for unknown keys.
 */
package models;

import enums.Features;

import exceptions.InexistentFieldException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class FeaturesModel implements IEstate <Object> {

	private static final int STRING = 1;
	private static final int BOOL = 2;
	
	private final Map<String, Object> data = new LinkedHashMap<>();
	
	public FeaturesModel() {
		
		for(Features value : Features.values()) {
			if(value.getType() == STRING)
				data.put(value.getName(), "0");
			if(value.getType() == BOOL)
				data.put(value.getName(), false);
		}
		
	}
	
	@Override
	public void updateMap(String key, Object value) {
		
		if(data.containsKey(key))
			data.put(key, value);
		else
			try {
				throw new InexistentFieldException();
			} catch (InexistentFieldException e) {
				JOptionPane.showMessageDialog(null, "Error came up in updating the map.");
			}
		
	}

}
