/*
 * Runs customer queries through the shared Operations instance and turns each result map into a
 * table of string rows, six columns wide. Each row holds the customer code followed by that
 * customer's values in Customers order. updateMap fills the search criteria, one key per Customers
 * name, and selectCustomer passes them to the query.
 */
package models;

import dboperations.Operations;

import enums.Customers;

import exceptions.InexistentFieldException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class SearchCustomerModel {

	private static final Operations DBCONN = Operations.getInstance();
	private static final int HEADERSIZE = 6;
	
	private final Map<String, Object> data = new LinkedHashMap<>();
	
	public SearchCustomerModel() {
		
		for(Customers value : Customers.values()) 
			this.data.put(value.getName(), "");
		
	}
	
	public Object[][] selectAll() {
		
		return mapToArray(DBCONN.selectAllCustomers());
		
	}
	
	public Object[][] selectByCode(int code) {
		
		return mapToArray(DBCONN.selectCustomerByCode(code));
		
	}
	
	/**
	 * Null or empty input yields zero rows. For example, a result holding customers 3 and 8 gives
	 * a 2×6 array, with "3" and "8" in column 0. Columns 1 onward take the values named by
	 * Customers.values() in order, up to the size of the inner map.
	 */
	public String[][] mapToArray(Map <Integer, LinkedHashMap<String, String>> map) {
			
		if(map == null) 
			return new String[0][];
		
		if(map.isEmpty())
			return new String[0][];

		String[][] array = new String[map.size()][HEADERSIZE];
		
		int i = 0, j = 0;
		
		for(var app : map.entrySet()) {
			
			array[i][0] = app.getKey().toString();
			
			// With HEADERSIZE 6, a row holds at most five values; a sixth would throw
			// ArrayIndexOutOfBoundsException, and fewer leave the last cells null.
			for(j = 1; j <= app.getValue().size(); j++)
				array[i][j] = app.getValue().get(Customers.values()[j-1].getName());
				
			i++;
			
		}
		
		return array;
		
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
	
	public Object[][] selectCustomer() { 
		
		return mapToArray(DBCONN.selectCustomer(this.data));
		
	}
	
}
