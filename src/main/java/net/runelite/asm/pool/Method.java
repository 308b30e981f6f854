/*
 * Names a method by owning class, name and descriptor.
 */
package net.runelite.asm.pool;

public record Method(String owner, String name, String type)
{
}
