/*
 * Holds one customer's form fields as strings keyed by the Customers names, validates them and
 * inserts them through the shared Operations instance. updateMap only overwrites keys created in
 * the constructor and reports any other key in a dialog. submit checks every field and gathers a
 * message for each failure. If any field fails, it beeps and shows the messages; otherwise it
 * inserts the map and records the CF. It returns true when errors were found.
 */
package models;

import dboperations.Operations;

import enums.Customers;

import exceptions.InexistentFieldException;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import utilities.CheckStrings;

public class DataClientModel implements ICustomer {

	private static final String ONLY_LETTERS = "String";
	private static final String ONLY_DIGITS = "Number";
	private static final Operations DBCONN = Operations.getInstance();
	/**
	 * The keys keep the order of Customers.values(), so submit checks and reports fields in that
	 * order.
	 */
	private Map <String, String> data = new LinkedHashMap<>();
	private final List<String> storedCFs = new ArrayList<>();
	private final CheckStrings check = new CheckStrings();
	
	public DataClientModel() {
		
		for(Customers value : Customers.values()) {
			data.put(value.getName(), "");
		}
		
	}
	
	@Override
	public void updateMap(String key, Object value) {
		
		// The value must be a String, or the cast throws ClassCastException.
		if(data.containsKey(key))
			data.put(key, (String) value);
		else
			try {
				throw new InexistentFieldException();
			} catch (InexistentFieldException e) {
				JOptionPane.showMessageDialog(null, "Error came up in updating the map.");
			}
		
	}
	
	public boolean submit() {
		
		boolean err = false, mainErr = false;
		
		StringBuffer sb = new StringBuffer(41);
		
		for(String key : data.keySet()) {
			
			// err is reset for each key, so each message names only the field that failed; mainErr
			// stays set across keys.
			err = false;
			
			if("CF".equals(key)) {
				// storedCFs holds the CF values this instance has already accepted, so a repeated CF is
				// rejected.
				if(storedCFs.contains(data.get(key))) {
					err = true;
					mainErr = true;
					sb.append("CF already stored in the database!\n");
				}else {
					if(check.isTooShort(data.get(key), 16)) {
						err = true;
						mainErr = true;
						sb.append("CF is too short!\n");
					}
				}
			}
			
			for(Customers cust : Customers.values()) {
				if(cust.getName().equals(key)) {
					if(cust.getControl().equals(ONLY_LETTERS)) {
						if(!check.isAlpha(data.get(key))) {
							err = true;
							mainErr = true;
						}
					}
					else if(cust.getControl().equals(ONLY_DIGITS)) {
						if(!check.isNumber(data.get(key))) {
							err = true;
							mainErr = true;
						}
					}
				}
				// An empty value fails every field; this check repeats for each Customers value
				// but only sets the same flags.
				if(data.get(key).equals("")) {
					mainErr = true;
					err = true;
				}
			}
			
			if(err)
				sb.append("Error in the field: " + key + "!\n");
		}
		
		if(mainErr) {
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showMessageDialog(null, sb.toString());
		}else {
			DBCONN.insertCustomer(data);
			// Only a stored CF is recorded, so a failed submit can be corrected and sent again.
			storedCFs.add(data.get("CF"));
		}
		
		// Returns true when validation failed and nothing was inserted, false after a successful
		// insert.
		return mainErr;
		
	}
	
	/**
	 * Replaces the whole map with the caller's map, so later updates and submits use that map's
	 * keys.
	 */
	public void exampleMapBuilder(Map <String, String> map) {
		data = map;
	}
	
}
