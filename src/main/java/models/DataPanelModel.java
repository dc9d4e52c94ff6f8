/*
 * Keeps one String per LabelEnum name, each starting empty, and lets callers overwrite only those
 * keys. An unknown key shows an error dialog and leaves the map unchanged. A non-String value
 * fails the cast with ClassCastException.
 */
package models;

import enums.LabelEnum;

import exceptions.InexistentFieldException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class DataPanelModel implements IEstate<Object> {
		
	private final Map<String, String> data = new LinkedHashMap<>();
	
	public DataPanelModel() {	
		for(LabelEnum value : LabelEnum.values())
			data.put(value.getName(), "");
	}
	
	@Override
	public void updateMap(String key, Object value) {
		
		if(data.containsKey(key))
			data.put(key, (String) value);
		else
			try {
				throw new InexistentFieldException();
			} catch (InexistentFieldException e) {
				JOptionPane.showMessageDialog(null, "Error came up in updating the map.");
			}
		
	}
	
}
