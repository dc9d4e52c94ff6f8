/*
 * Loads every column of the record with the given code once, through selectAllByCode, and answers
 * later lookups by column name from that cached row.
 */
package models;

import dboperations.Operations;

import java.util.LinkedHashMap;
import java.util.Map;

public class DetailsModel {
	
	private final Map<Integer, LinkedHashMap<String, String>> map;
	
	private final int code;
	
	private final Operations dbconn = Operations.getInstance();
	
	public DetailsModel(int codeparam) {
		
		this.code = codeparam;
		
		this.map = dbconn.selectAllByCode(this.code);
		
	}
	
	public String getData(String name) {
		
		return this.map.get(this.code).get(name);
		
	}
	
}
