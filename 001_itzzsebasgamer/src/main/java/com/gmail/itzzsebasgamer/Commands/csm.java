/*
 * Declares an empty class that has no fields or methods.
 */
package com.gmail.itzzsebasgamer.Commands;

public class csm {
}
