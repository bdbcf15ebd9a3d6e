/*
 * Four product kinds, each holding a lowercase label passed to its constructor.
 */
package com.alveren.core.comms.data.products;

public enum ProductType {
    COURSE("course"), WORKSHOP("workshop"), BOOK("book"), EVENT("event");
    private String value;

    private ProductType(String value) {
        this.value = value;
    }
}
