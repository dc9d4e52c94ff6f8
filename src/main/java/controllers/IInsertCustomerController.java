/*
 * Fills customer fields by key, submits them and reports success.
 */
package controllers;

import java.util.Map;

public interface IInsertCustomerController {
    void updateMap(String key, Object text);

    boolean submit();

    void exampleMapBuilder(Map<String, String> map);
}
