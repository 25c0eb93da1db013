/*
 * Declares an empty class with no fields or methods.
 */
package me.rennomex.cubed.gen;

public class NetherVillageComponents
{
}
