/*
 * Builds a key-value map of insert data, submits it and counts customers.
 */
package controllers;

import java.util.Map;

public interface IInsertController {
    void updateMap(String key, Object text);
    int submit();
    int numCustomers();
    Map<String, Object> getMap();
}
