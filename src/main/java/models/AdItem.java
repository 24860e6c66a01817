package models;

/** Marks the place of an ad row in the text tools' lists. */
public class AdItem {
}
