package models;

import dboperations.Operations;

import enums.Features;
import enums.LabelEnum;

import exceptions.InexistentFieldException;

import java.awt.Toolkit;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import utilities.CheckStrings;

/**
 * Model that centralizes the information of estates to insert in the database through operations
 * that are written in a different class.
 * Boolean and numeric feature values are stored too.
 * 
 * It provides a shared instance through getInstance().
 */

public class InsertModel  {
	
	/**
	 * Label control values: "Letters" differs from the "String" used by DataClientModel.
	 */
	private static final String ONLY_LETTERS = "Letters";
	private static final String ONLY_DIGITS = "Number";
	/**
	 * NUMBERS and STRING are both 1, so type-1 features start at "0" and must also parse as
	 * numbers.
	 */
	private static final int NUMBERS = 1;
	private static final int STRING = 1;
	private static final int BOOL = 2;
	private Map <String, Object> data = new LinkedHashMap<>();
	private final Operations dbconn = Operations.getInstance();
	private static InsertModel obj;
	
    // ------------------------------
    //    CONSTRUCTOR
    // ------------------------------
	
	public InsertModel() {
		
		// Keys come from LabelEnum, then Features, then CodOwner; isValid and the insert read this
		// map.
		this.initializeMap();
		
	}
	
	private void initializeMap() {
		
		for(LabelEnum value : LabelEnum.values()) {
				data.put(value.getName(), "");
		}
		for(Features value : Features.values()) {
				if(value.getType() == STRING)
					data.put(value.getName(), "0");
				if(value.getType() == BOOL) 
					data.put(value.getName(), false);
		}
		// CodOwner starts as "0" and must later match an existing customer code.
		data.put("CodOwner", "0");
		
	}
	
	// ------------------------------
    //    UPDATING MAP METHOD
    //    TAKES A KEY AND A VALUE
	//    THEN, PLACES THE VALUE IN THE MAP
	//    (REINITIALIZES THE MAP IF IT IS EMPTY)
    // ------------------------------
	
	public void updateMap(String key, Object value) {
		
		// After intoDB clears the map, this first call rebuilds the keys before storing its value.
		if(data.isEmpty())
			initializeMap();
		if(data.containsKey(key))
			data.put(key, value);
		else {
			System.out.println(data);
			try {
				throw new InexistentFieldException();
			} catch (InexistentFieldException e) {
				JOptionPane.showMessageDialog(null, "Error came up in updating the map.");
			}
		}
		
	}

	// ------------------------------
    //    SENDING DATA INTO THE DATABASE
	// ------------------------------
	
	public int intoDB() {
		
		// Validating the fields before inserting
		if(isValid()) {
			
			// Cleared only after a good insert, so a failed check keeps the entered values.
			this.dbconn.insertInto(data);
			
			data.clear();
			
			return 1;
			
		}else {
			return 0;
		}
		
	}
	
	// ------------------------------
    //    SHARED INSTANCE
	// ------------------------------
	
	public static InsertModel getInstance() {
			
		// The whole check is locked, so concurrent first calls make only one instance.
		synchronized(InsertModel.class) {
			if(obj == null)
				obj = new InsertModel();
		}
		
		return obj;
		
	}
	
	private boolean isValid() {
		
		boolean err = false, mainErr = false;
		
		StringBuffer sb = new StringBuffer(52);
		
		CheckStrings check = new CheckStrings();
		
		for(String key : data.keySet()) {
			
			for(LabelEnum lab : LabelEnum.values()) {
				
				if((lab.getName()).equals(key)) {
					if(lab.getControll().equals(ONLY_DIGITS)) {
						if(!check.isNumber(this.data.get(key).toString())) {
							err = true;
							mainErr = true;
						}
					}
					// Spaces, apostrophes and hyphens join the words of a name such as a town's.
					if(lab.getControll().equals(ONLY_LETTERS)) {
						if(!check.isAlpha(this.data.get(key).toString().replaceAll("[ '-]", ""))) {
							err = true;
							mainErr = true;
						}
					}
				}
				// Runs for every label on every key, so any empty value, feature or CodOwner
				// included, fails.
				if(this.data.get(key).toString().equals("")) {
					mainErr = true;
					err = true;
				}
				
			}
			
			for(Features fea : Features.values()) {
				
				if(fea.getName().equals(key) && fea.getType() == NUMBERS) {
					if(!check.isNumber(this.data.get(key).toString())) {
						err = true;
						mainErr = true;
					}
				}
				
			}
			
			// err is reset per key, so each failing field is listed once.
			if(err) {
				sb.append("Error in the field: " + key + "!\n");
				err = false;
				
			}
			
		}
		
		// A non-numeric CodOwner is reported without a database lookup; the cast fails if a
		// non-String was stored.
		if(check.isNumber((String)this.data.get("CodOwner"))) {
			if(this.dbconn.selectCustomerByCode(Integer.parseInt((String)this.data.get("CodOwner"))).isEmpty()) {
				sb.append("Error in the field: CodOwner no such element");
				mainErr = true;
			}
		}else {
			sb.append("Error in the field: CodOwner!");
			mainErr = true;
		}
		
		if(mainErr) {
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showMessageDialog(null, sb.toString());
			// Returns false after showing all collected messages at once.
			return false;
		}
		
		return true;
		
	}
	
	public int numCustomers() {
		
		return this.dbconn.numCustomers();
		
	}
	
	public void exampleMapBuilder(Map<String, Object> map) {
		data = map;
	}
	
	public Map <String, Object> getMap() {
		// Callers get the live map, not a copy.
		if(data != null)
			return data;
		else
			return new LinkedHashMap<>();
	}
	
}
