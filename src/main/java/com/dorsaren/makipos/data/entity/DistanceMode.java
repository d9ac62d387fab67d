/*
 * Lists the ways a distance can be measured, each with a numeric code and a request parameter
 * string.
 */
package com.dorsaren.makipos.data.entity;

public enum DistanceMode {
    LINEAR(1, ""),
    DRIVING(2, "driving"),
    BICYCLING(3, "bicycling"),
    WALKING(4, "walking");

    public final int value;
    public final String parameter;

    DistanceMode(int value, String parameter) {
        this.value = value;
        this.parameter = parameter;
    }

}
