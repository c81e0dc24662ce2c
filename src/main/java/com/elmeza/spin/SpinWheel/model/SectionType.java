/*
 * Names three section kinds as enum constants: BITMAP, DRAWABLE and COLOR.
 */
package com.elmeza.spin.SpinWheel.model;

public enum SectionType {
    BITMAP,
    DRAWABLE,
    COLOR
}
