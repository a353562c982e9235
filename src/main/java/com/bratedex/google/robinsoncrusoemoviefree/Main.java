/*
 * Subclasses MainActivity and adds no members, so it inherits all of its behaviour unchanged.
 */
package com.bratedex.google.robinsoncrusoemoviefree;

public class Main extends MainActivity {
}
