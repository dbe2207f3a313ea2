/*
 * Pairs each field type key with a display title held in two fixed strings; ARRAY uses "[]" as its
 * key, while STRING and TEXT both carry the title "String".
 */
package com.bravobex.json.harmonyjsontoobject.enums;

/**
 * @Description Field Api type enum
 */
public enum FieldApiTypeEnum {
    INTEGER("integer", "Integer"),
    STRING("string", "String"),
    TEXT("text", "String"),
    BOOLEAN("boolean", "Boolean"),
    DECIMAL("decimal", "BigDecimal"),
    OBJECT("object", "Object"),
    ARRAY("[]", "Array");

    private String value;
    private String title;

    FieldApiTypeEnum(String value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getValue() {
        return this.value;
    }

    public String getTitle() {
        return title;
    }
}
