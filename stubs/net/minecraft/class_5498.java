// Stand-in for Minecraft's Perspective: first person, back, front
package net.minecraft;

public enum class_5498 { field_26664, field_26665, field_26666 }
