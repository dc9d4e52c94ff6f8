/*
 * Gathers estate search criteria, runs estate queries through Operations and returns results as
 * string tables. Text criteria are kept in data, and numeric area and rent bounds in rangedata;
 * select passes both together. The update methods only overwrite keys set in the constructor and
 * show a dialog for any other key. getInstance returns one shared instance, created lazily, though
 * the public constructor still allows separate ones.
 */
package models;

import dboperations.Operations;

import enums.SearchEnum;

import exceptions.InexistentFieldException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Model that centralizes the information of estates to search in the database through operations
 * that are written in a different class.
 * 
 * It provides a shared instance through getInstance().
 */

public class SearchModel  {
	
	private static final int HEADERSIZE = 6;
	private final Map<String, Object> data = new LinkedHashMap<>();
	/**
	 * Each bound starts at 1 until updateRangeMap replaces it.
	 */
	private final Map<String, Integer> rangedata = new LinkedHashMap<>();
	private final Operations dbconn = Operations.getInstance();
	private static SearchModel obj;
	
    // ------------------------------
    //    CONSTRUCTOR
    // ------------------------------
	
	public SearchModel() {
		
		data.put("Town", "");
		data.put("Tipology", "");
		data.put("Rooms_number", "");
		rangedata.put("MQMin", 1);
		rangedata.put("MQMax", 1);
		rangedata.put("RentPriceMin", 1);
		rangedata.put("RentPriceMax", 1);
		
	}
	
	// ------------------------------
    //    UPDATING MAP METHOD
    //    TAKES A KEY AND A VALUE
	//    THEN, PLACES THE VALUE IN THE MAP
    // ------------------------------
	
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
	
	public void updateRangeMap(String key, int value) {
		
		if(rangedata.containsKey(key))
			rangedata.put(key, value);
		else
			try {
				throw new InexistentFieldException();
			} catch (InexistentFieldException e) {
				JOptionPane.showMessageDialog(null, "Error came up in updating the map.");
			}
		
	}
	
	// ------------------------------
    //    QUERYING THE DATABASE
	// ------------------------------
	
	public Object[][] select() { 
		
		return mapToArray(this.dbconn.select(this.data, this.rangedata));
		
	}
	
	public Object[][] selectAll(){
		
		return mapToArray(this.dbconn.selectAll());
		
	}
	
	public Object[][] selectByCode(int code) {
		
		return mapToArray(this.dbconn.selectByCode(code));
		
	}
	
	public Object[][] selectOwnedEstates(int codOwner) {
		
		return mapToArray(this.dbconn.selectOwnedEstates(codOwner));
		
	}
	
	// ------------------------------
    //    SHARED INSTANCE
	// ------------------------------
	
	public static SearchModel getInstance() {
			
		// The null check and the creation run under one lock, so two threads cannot each create an
		// instance.
		synchronized(SearchModel.class) {
			if(obj == null)
				obj = new SearchModel();
		}
		
		return obj;
		
	}
	
	/**
	 * Builds rows as in the customer search, but the column names come from SearchEnum.values() in
	 * order. For example, estate 12 with five values becomes ["12", v1, …, v5]. Null or empty
	 * input gives zero rows.
	 */
	private String[][] mapToArray(Map <Integer, LinkedHashMap<String, String>> map) {
				
		if(map == null) 
			return new String[0][];
		
		if(map.isEmpty())
			return new String[0][];

		String[][] array = new String[map.size()][HEADERSIZE];
		
		int i = 0, j = 0;
		
		for(var app : map.entrySet()) {
			
			array[i][0] = app.getKey().toString();
			
			// j runs from 1 to the inner map's size, so more than five values overflow the
			// six-wide row.
			for(j = 1; j <= app.getValue().size(); j++)
				array[i][j] = app.getValue().get(SearchEnum.values()[j - 1].getName());
				
			i++;
			
		}
		
		return array;
		
	}
	
	public int[] getMax() {
		
		// Returns the array from getMaxMQPrice unchanged.
		return this.dbconn.getMaxMQPrice();
		
	}
	
}
